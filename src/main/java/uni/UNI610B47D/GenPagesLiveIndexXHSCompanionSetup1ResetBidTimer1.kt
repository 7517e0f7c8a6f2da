/*
 * Wraps six captured values as a function with no arguments: the countdown token, two timer-id
 * Refs, the computed safeBidWaitSeconds, the countdown view Ref and finalizeBidRound.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Function reference to the page setup's local resetBidTimer function.
internal class GenPagesLiveIndexXHSCompanionSetup1ResetBidTimer1(private val bidCountdownToken: Ref<Number>, private val bidTimerId: Ref<Number>, private val bidCountdownTimerId: Ref<Number>, private val safeBidWaitSeconds: ComputedRef<Number>, private val bidCountdownView: Ref<Number>, private val finalizeBidRound: KFunction<Unit>): Function0<Unit> {
    /**
     * Forwards the captured values in constructor order to the static resetBidTimer routine. Only
     * references are stored, so each call reads the current value of every Ref and ComputedRef,
     * not the value they held at construction.
     */
    override fun invoke(): Unit {
        return GenPagesLiveIndexXHS.`setup$lambda$117$gen_resetBidTimer_fn`(bidCountdownToken, bidTimerId, bidCountdownTimerId, safeBidWaitSeconds, bidCountdownView, finalizeBidRound)
    }
}
