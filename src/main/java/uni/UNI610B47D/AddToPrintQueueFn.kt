/*
 * Acts as a pointer-event callback for one barrage item. It closes over the print-mode flags, the
 * bid candidates and the helper function references from setup. It forwards them, with the event
 * and the item, to the static handler on GenPagesLiveIndexXHS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Function reference to gen_addToPrintQueue_fn, bound to the setup's captured state.
internal class AddToPrintQueueFn(
    private val uniqueMode: Ref<Boolean>,
    private val lastUniqueKey: Ref<String>,
    private val bidModeEnabled: Ref<Boolean>,
    private val isFullAutoPrint: Ref<Boolean>,
    private val bidCandidates: Ref<UTSArray<BidCandidate__1>>,
    private val tryEnqueuePrint: KFunction<Boolean>,
    private val stopBidRoundAndWaitNext: KFunction<Unit>,
    private val isDefault: Ref<Boolean>,
    private val getMappingHit: KFunction<MapHit__1>,
    private val extractNumbers: KFunction<UTSArray<String>>,
    private val shouldPrint: KFunction<Boolean>
) : (UniPointerEvent, barrageItem__1) -> Unit {
    override fun invoke(event: UniPointerEvent, barrageItem: barrageItem__1): Unit {
        // Several arguments share a type: uniqueMode, bidModeEnabled, isFullAutoPrint and
        // isDefault are all Ref<Boolean>, and tryEnqueuePrint and shouldPrint are both
        // KFunction<Boolean>. A swapped position would therefore still compile, so keep this order
        // in step with the handler's parameters.
        GenPagesLiveIndexXHS.`setup$lambda$117$gen_addToPrintQueue_fn`(uniqueMode, lastUniqueKey, bidModeEnabled, isFullAutoPrint, bidCandidates, tryEnqueuePrint, stopBidRoundAndWaitNext, isDefault, getMappingHit, extractNumbers, shouldPrint, event, barrageItem)
    }
}
