/*
 * Wraps gen_setLabelHW_fn as a two-Number function, forwarding w and then h to the held component.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateSetLabelHW(val `$this`: GenComponentsTagTemplateTagTemplate) : Function2<Number, Number, Unit> {
    override fun invoke(w: Number, h: Number) {
        return `$this`.gen_setLabelHW_fn(w, h)
    }
}
