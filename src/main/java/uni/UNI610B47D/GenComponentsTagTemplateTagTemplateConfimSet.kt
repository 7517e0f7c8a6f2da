/*
 * Wraps the owner's gen_confimSet_fn as a no-argument function, so it can be passed around as a
 * value.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateConfimSet (
    private val owner: GenComponentsTagTemplateTagTemplate
)  : Function0<Unit> {
    override fun invoke(): Unit {
        return owner.gen_confimSet_fn()
    }
}
