/*
 * Wraps the owner's gen_changeTemName_fn as a function value that forwards its String argument
 * unchanged.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateChangeTemName (
    private val owner: GenComponentsTagTemplateTagTemplate
)  : Function1<String, Unit> {
    override fun invoke(p0: String): Unit {
        return owner.gen_changeTemName_fn(p0)
    }
}
