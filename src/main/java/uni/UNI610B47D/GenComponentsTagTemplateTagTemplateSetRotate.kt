/*
 * Wraps gen_setRotate_fn as a Number-taking function, forwarding angle to the held component
 * unchanged.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateSetRotate(val `$this`: GenComponentsTagTemplateTagTemplate) : Function1<Number, Unit> {
    override fun invoke(angle: Number) {
        return `$this`.gen_setRotate_fn(angle)
    }
}
