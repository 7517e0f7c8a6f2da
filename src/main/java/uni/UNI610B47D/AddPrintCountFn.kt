/*
 * Binds the print-count Refs to a (String) -> Unit. Each call hands the text and those same Ref
 * objects to the matching GenPagesLiveIndexXHS handler, so any updates it makes reach every other
 * holder.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Function reference to gen_addPrintCount_fn, bound to the setup's captured state.
internal class AddPrintCountFn(
    private val printCountId: Ref<Number>,
    private val printCountItems: Ref<UTSArray<printCountItem__1>>,
    private val isCountVisible: Ref<Boolean>
) : (String) -> Unit {
    override fun invoke(text: String): Unit {
        GenPagesLiveIndexXHS.`setup$lambda$117$gen_addPrintCount_fn`(printCountId, printCountItems, isCountVisible, text)
    }
}
