/*
 * Wraps gen_setBatchMode_fn as a String-taking function, forwarding mode to the held component.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateSetBatchMode(val `$this`: GenComponentsTagTemplateTagTemplate) : Function1<String, Unit> {
    override fun invoke(mode: String) {
        return `$this`.gen_setBatchMode_fn(mode)
    }
}
