/*
 * Takes no event and forwards the same four kinds of state as PrintCountClickHandler to the
 * no-count routine on GenPagesLiveIndexXHS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Bound reference to the page's "no count" selection handler.
internal class PrintNoCountClickHandler(
    private val isNoCountSelected: Ref<Boolean>,
    private val printCountItems: Ref<UTSArray<printCountItem__1>>,
    private val selectedPrintCount: Ref<printCountItem__1>,
    private val printedCount: Ref<Number>
) : () -> Unit {
    override fun invoke() {
        // Passes the Ref objects themselves, so any selection state the routine changes is seen by
        // the page through those refs.
        GenPagesLiveIndexXHS.`setup$lambda$117$gen_printNoCountClick_fn`(isNoCountSelected, printCountItems, selectedPrintCount, printedCount)
    }
}
