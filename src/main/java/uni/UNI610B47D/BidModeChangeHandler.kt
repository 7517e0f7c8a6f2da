/*
 * Adapts a switch change event into a call on GenPagesLiveIndexXHS. The constructor captures
 * nineteen refs, computed refs and function references from the page. Each invoke forwards all of
 * them, followed by the event. Because it implements (UniSwitchChangeEvent) -> Unit, an instance
 * can be passed wherever such a listener is expected.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Bound reference to the page's bid mode switch handler.
internal class BidModeChangeHandler(
    private val bidModeEnabled: Ref<Boolean>,
    private val getBidModeEnabledKey: KFunction<String>,
    private val bidWaitSeconds: Ref<Number>,
    private val defaultBidWaitSeconds: Ref<Number>,
    private val getBidWaitSecondsKey: KFunction<String>,
    private val bidRoundFinished: Ref<Boolean>,
    private val uniqueMode: Ref<Boolean>,
    private val getUniqueModeStorageKey: KFunction<String>,
    private val lastUniqueKey: Ref<String>,
    private val bidCountdownView: Ref<Number>,
    private val safeBidWaitSeconds: ComputedRef<Number>,
    private val clearBidRound: KFunction<Unit>,
    private val printMode: Ref<String>,
    private val timerId: Ref<Number>,
    private val showFullAutoFrequency: ComputedRef<Boolean>,
    private val timeIntervalView: Ref<Number>,
    private val timeInterval: Ref<Number>,
    private val remainingNumberView: Ref<Number>,
    private val remainingNumber: Ref<Number>
) : (UniSwitchChangeEvent) -> Unit {
    /**
     * The held Ref objects are passed as they are, not their current values, so the target reads
     * and writes the same state the page holds at call time.
     */
    override fun invoke(e: UniSwitchChangeEvent) {
        // Arguments must follow the target's parameter order. Neighbours such as timeIntervalView,
        // timeInterval, remainingNumberView and remainingNumber are all Ref<Number>, so swapping
        // any two still compiles but feeds the wrong state.
        GenPagesLiveIndexXHS.`setup$lambda$117$gen_onBidModeChange_fn`(bidModeEnabled, getBidModeEnabledKey, bidWaitSeconds, defaultBidWaitSeconds, getBidWaitSecondsKey, bidRoundFinished, uniqueMode, getUniqueModeStorageKey, lastUniqueKey, bidCountdownView, safeBidWaitSeconds, clearBidRound, printMode, timerId, showFullAutoFrequency, timeIntervalView, timeInterval, remainingNumberView, remainingNumber, e)
    }
}
