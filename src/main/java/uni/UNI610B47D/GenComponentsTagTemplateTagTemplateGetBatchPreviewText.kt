/*
 * Wraps the owner's gen_getBatchPreviewText_fn as a no-argument function that returns the owner's
 * String result.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateGetBatchPreviewText (
    private val owner: GenComponentsTagTemplateTagTemplate
)  : Function0<String> {
    override fun invoke(): String {
        return owner.gen_getBatchPreviewText_fn()
    }
}
