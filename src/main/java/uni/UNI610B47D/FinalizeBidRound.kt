/*
 * Holds the bid-round state, the bid-mode and full-auto-print flags and the tryEnqueuePrint
 * function, and forwards all ten to gen_finalizeBidRound_fn whenever it is invoked with no
 * arguments.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Reference to the page's finalize-bid-round function with its captured state.
class FinalizeBidRound (
    private val bidCountdownToken: Ref<Number>,
    private val bidCandidates: Ref<UTSArray<BidCandidate__1>>,
    private val bidTimerId: Ref<Number>,
    private val bidCountdownTimerId: Ref<Number>,
    private val bidCountdownView: Ref<Number>,
    private val safeBidWaitSeconds: ComputedRef<Number>,
    private val bidModeEnabled: Ref<Boolean>,
    private val isFullAutoPrint: Ref<Boolean>,
    private val tryEnqueuePrint: KFunction<Boolean>,
    private val bidRoundFinished: Ref<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // The argument order differs from ClearBidRound's, so keep it matched to
        // gen_finalizeBidRound_fn's parameter list when editing either.
        return GenPagesLiveIndexXHS.gen_finalizeBidRound_fn(bidCountdownToken,bidCandidates,bidTimerId,bidCountdownTimerId,bidCountdownView,safeBidWaitSeconds,bidModeEnabled,isFullAutoPrint,tryEnqueuePrint,bidRoundFinished)
    }
}
