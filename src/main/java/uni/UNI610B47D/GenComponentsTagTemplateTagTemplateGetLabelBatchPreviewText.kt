/*
 * Wraps gen_getLabelBatchPreviewText_fn as a LabelItem-to-String function, passing the row and
 * returning the text unchanged.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateGetLabelBatchPreviewText(val `$this`: GenComponentsTagTemplateTagTemplate) : Function1<LabelItem, String> {
    override fun invoke(row: LabelItem): String {
        return `$this`.gen_getLabelBatchPreviewText_fn(row)
    }
}
