/*
 * Turns a switch change event into a call to the unique mode routine on GenPagesLiveIndexXHS. It
 * passes seventeen captured values: refs and computed refs shared with the page, plus one storage
 * key getter. Its list overlaps the bid mode handler's, so both routines receive the same kinds of
 * bid, timer and print mode state.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the page's unique mode switch handler.
internal class UniqueModeChangeHandler(
    private val uniqueMode: Ref<Boolean>,
    private val getUniqueModeStorageKey: KFunction<String>,
    private val lastUniqueKey: Ref<String>,
    private val bidModeEnabled: Ref<Boolean>,
    private val roomId: Ref<String>,
    private val bidTimerId: Ref<Number>,
    private val bidCountdownTimerId: Ref<Number>,
    private val bidCandidates: Ref<UTSArray<BidCandidate__1>>,
    private val bidCountdownView: Ref<Number>,
    private val safeBidWaitSeconds: ComputedRef<Number>,
    private val printMode: Ref<String>,
    private val timerId: Ref<Number>,
    private val showFullAutoFrequency: ComputedRef<Boolean>,
    private val timeIntervalView: Ref<Number>,
    private val timeInterval: Ref<Number>,
    private val remainingNumberView: Ref<Number>,
    private val remainingNumber: Ref<Number>
) : (UniSwitchChangeEvent) -> Unit {
    /**
     * ComputedRef parameters are handed over as objects, so the target reads their value when it
     * runs rather than a snapshot taken when the handler was built.
     */
    override fun invoke(e: UniSwitchChangeEvent) {
        // Order must match the target exactly. bidTimerId and bidCountdownTimerId, and the four
        // interval and remaining refs, are each Ref<Number>, so a swap compiles but mixes timers
        // or counters.
        GenPagesLiveIndexXHS.`setup$lambda$117$gen_onUniqueModeChange_fn`(uniqueMode, getUniqueModeStorageKey, lastUniqueKey, bidModeEnabled, roomId, bidTimerId, bidCountdownTimerId, bidCandidates, bidCountdownView, safeBidWaitSeconds, printMode, timerId, showFullAutoFrequency, timeIntervalView, timeInterval, remainingNumberView, remainingNumber, e)
    }
}
