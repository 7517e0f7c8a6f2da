/*
 * Wraps gen_inputChangeContent_fn as a String-taking function, forwarding value to the held
 * component unchanged.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateInputChangeContent(val `$this`: GenComponentsTagTemplateTagTemplate) : Function1<String, Unit> {
    override fun invoke(value: String) {
        return `$this`.gen_inputChangeContent_fn(value)
    }
}
