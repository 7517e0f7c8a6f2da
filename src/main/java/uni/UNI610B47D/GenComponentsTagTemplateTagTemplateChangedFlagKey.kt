/*
 * Wraps the owner's gen_changedFlagKey_fn as a no-argument function that returns the owner's
 * String result.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateChangedFlagKey (
    private val owner: GenComponentsTagTemplateTagTemplate
)  : Function0<String> {
    override fun invoke(): String {
        return owner.gen_changedFlagKey_fn()
    }
}
