/*
 * Wraps the owner's gen_changeSerialMax_fn as a function value that forwards its String argument
 * unchanged.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateChangeSerialMax (
    private val owner: GenComponentsTagTemplateTagTemplate
)  : Function1<String, Unit> {
    override fun invoke(p0: String): Unit {
        return owner.gen_changeSerialMax_fn(p0)
    }
}
