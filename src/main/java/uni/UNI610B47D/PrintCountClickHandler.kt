/*
 * Forwards a tapped print count item, together with four refs captured from the page, to the print
 * count click routine on GenPagesLiveIndexXHS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Bound reference to the page's print count selection handler.
internal class PrintCountClickHandler(
    private val isNoCountSelected: Ref<Boolean>,
    private val printCountItems: Ref<UTSArray<printCountItem__1>>,
    private val selectedPrintCount: Ref<printCountItem__1>,
    private val printedCount: Ref<Number>
) : (printCountItem__1) -> Unit {
    override fun invoke(item: printCountItem__1) {
        // The item is the only per-call argument; the refs are fixed at construction, so one
        // instance can handle any item.
        GenPagesLiveIndexXHS.`setup$lambda$117$gen_printCountClick_fn`(isNoCountSelected, printCountItems, selectedPrintCount, printedCount, item)
    }
}
