/*
 * Turns the bid state captured at setup into a callable that takes a barrage item and a computed
 * price. It forwards both, together with the captured Refs, to a static handler on
 * GenPagesLiveIndexXHS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Function reference to gen_addBidCandidate_fn, bound to the setup's captured state.
internal class AddBidCandidateFn(
    private val bidRoundFinished: Ref<Boolean>,
    private val bidTimerId: Ref<Number>,
    private val bidTopCandidate: ComputedRef<BidCandidate__1?>,
    private val bidCandidates: Ref<UTSArray<BidCandidate__1>>,
    private val resetBidTimer: KFunction<Unit>
) : (barrageItem__1, Number) -> Unit {
    override fun invoke(barrageItem: barrageItem__1, computedPrice: Number): Unit {
        // The captured values come first and the call arguments last, which matches the handler's
        // parameter order.
        GenPagesLiveIndexXHS.`setup$lambda$117$gen_addBidCandidate_fn`(bidRoundFinished, bidTimerId, bidTopCandidate, bidCandidates, resetBidTimer, barrageItem, computedPrice)
    }
}
