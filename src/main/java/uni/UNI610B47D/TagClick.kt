/*
 * Turns the page's tagClick routine into a one-argument callback: the clicked priceTagItem__1 is
 * forwarded along with the captured item-list and selected-tag refs.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class TagClick (
    private val priceTagItems: Ref<UTSArray<priceTagItem__1>>,
    private val selectedPriceTag: Ref<priceTagItem__1>,
) : ((priceTagItem__1) -> Unit) {
    override fun invoke(item: priceTagItem__1) {
        `GenPagesLiveIndexXHS`.`setup$lambda$117$gen_tagClick_fn`(priceTagItems, selectedPriceTag, item)
    }
}
