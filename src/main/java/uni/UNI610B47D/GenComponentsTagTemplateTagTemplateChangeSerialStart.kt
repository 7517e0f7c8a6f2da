/*
 * Wraps the owner's gen_changeSerialStart_fn as a function value that passes its String argument
 * straight through.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateChangeSerialStart (
    private val owner: GenComponentsTagTemplateTagTemplate
)  : Function1<String, Unit> {
    override fun invoke(p0: String): Unit {
        return owner.gen_changeSerialStart_fn(p0)
    }
}
