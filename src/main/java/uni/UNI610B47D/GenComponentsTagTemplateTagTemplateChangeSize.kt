/*
 * Wraps the owner's gen_changeSize_fn as a function value that forwards its Number argument
 * unchanged.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateChangeSize (
    private val owner: GenComponentsTagTemplateTagTemplate
)  : Function1<Number, Unit> {
    override fun invoke(p0: Number): Unit {
        return owner.gen_changeSize_fn(p0)
    }
}
