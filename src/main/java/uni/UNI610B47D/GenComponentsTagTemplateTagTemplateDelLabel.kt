/*
 * Wraps the owner's gen_delLabel_fn as a no-argument function, so it can be passed around as a
 * value.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateDelLabel (
    private val owner: GenComponentsTagTemplateTagTemplate
)  : Function0<Unit> {
    override fun invoke(): Unit {
        return owner.gen_delLabel_fn()
    }
}
