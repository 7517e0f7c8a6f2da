/*
 * Wraps the owner's gen_addLabel_fn as a one-argument function that takes a toolItem and returns
 * Unit.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateAddLabel (
    private val owner: GenComponentsTagTemplateTagTemplate
)  : Function1<toolItem, Unit> {
    override fun invoke(p0: toolItem): Unit {
        return owner.gen_addLabel_fn(p0)
    }
}
