/*
 * Wraps seven captured values as a function with no arguments that ends the current bid round. The
 * values are the countdown token, the bid and countdown timer ids, the candidate list, the
 * round-finished flag, the countdown view and the computed safeBidWaitSeconds.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Function reference to the page setup's local stopBidRoundAndWaitNext function.
internal class GenPagesLiveIndexXHSCompanionSetup1StopBidRoundAndWaitNext1(private val bidCountdownToken: Ref<Number>, private val bidTimerId: Ref<Number>, private val bidCountdownTimerId: Ref<Number>, private val bidCandidates: Ref<UTSArray<BidCandidate__1>>, private val bidRoundFinished: Ref<Boolean>, private val bidCountdownView: Ref<Number>, private val safeBidWaitSeconds: ComputedRef<Number>): Function0<Unit> {
    /**
     * Hands all captured values to the static stopBidRoundAndWaitNext routine and returns nothing.
     * The token and timer-id Refs are the same objects captured by the resetBidTimer wrapper when
     * both are built from the same setup values.
     */
    override fun invoke(): Unit {
        return GenPagesLiveIndexXHS.`setup$lambda$117$gen_stopBidRoundAndWaitNext_fn`(bidCountdownToken, bidTimerId, bidCountdownTimerId, bidCandidates, bidRoundFinished, bidCountdownView, safeBidWaitSeconds)
    }
}
