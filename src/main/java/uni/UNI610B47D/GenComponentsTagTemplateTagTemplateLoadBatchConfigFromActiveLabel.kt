/*
 * Exposes gen_loadBatchConfigFromActiveLabel_fn as a no-argument function value bound to the held
 * component instance.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateLoadBatchConfigFromActiveLabel(val `$this`: GenComponentsTagTemplateTagTemplate) : Function0<Unit> {
    override fun invoke(): Unit {
        return `$this`.gen_loadBatchConfigFromActiveLabel_fn()
    }
}
