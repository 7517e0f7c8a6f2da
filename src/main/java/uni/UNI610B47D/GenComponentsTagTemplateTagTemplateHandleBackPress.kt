/*
 * Exposes gen_handleBackPress_fn as a no-argument function and returns its Boolean unchanged.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateHandleBackPress(val `$this`: GenComponentsTagTemplateTagTemplate) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return `$this`.gen_handleBackPress_fn()
    }
}
