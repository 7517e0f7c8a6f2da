/*
 * Wraps the owner's gen_changeH_fn as a function value that forwards its String argument
 * unchanged.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateChangeH (
    private val owner: GenComponentsTagTemplateTagTemplate
)  : Function1<String, Unit> {
    override fun invoke(p0: String): Unit {
        return owner.gen_changeH_fn(p0)
    }
}
