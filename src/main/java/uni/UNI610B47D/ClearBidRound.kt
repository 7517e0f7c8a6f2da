/*
 * Packages seven pieces of bid-round state as a no-argument callable, so callers can run
 * gen_clearBidRound_fn on GenPagesLiveIndexXHS without holding that state themselves.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Reference to the page's clear-bid-round function with its captured state.
class ClearBidRound (
    private val bidCountdownToken: Ref<Number>,
    private val bidRoundFinished: Ref<Boolean>,
    private val bidTimerId: Ref<Number>,
    private val bidCountdownTimerId: Ref<Number>,
    private val bidCandidates: Ref<UTSArray<BidCandidate__1>>,
    private val bidCountdownView: Ref<Number>,
    private val safeBidWaitSeconds: ComputedRef<Number>
) : Function0<Unit> {
    override fun invoke() {
        // The Ref and ComputedRef holders are passed rather than their values, so the target reads
        // whatever they contain at call time.
        return GenPagesLiveIndexXHS.gen_clearBidRound_fn(bidCountdownToken,bidRoundFinished,bidTimerId,bidCountdownTimerId,bidCandidates,bidCountdownView,safeBidWaitSeconds)
    }
}
