/*
 * Exposes gen_isBatchPrint_fn as a no-argument function, returning its Boolean result unchanged.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateIsBatchPrint(val `$this`: GenComponentsTagTemplateTagTemplate) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return `$this`.gen_isBatchPrint_fn()
    }
}
