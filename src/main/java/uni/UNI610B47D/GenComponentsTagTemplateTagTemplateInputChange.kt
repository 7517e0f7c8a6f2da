/*
 * Wraps gen_inputChange_fn as a String-taking function, forwarding e to the held component.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateInputChange(val `$this`: GenComponentsTagTemplateTagTemplate) : Function1<String, Unit> {
    override fun invoke(e: String) {
        return `$this`.gen_inputChange_fn(e)
    }
}
