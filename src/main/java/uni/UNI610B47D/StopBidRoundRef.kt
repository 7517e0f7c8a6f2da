/*
 * Zero-argument callable that forwards to the stopBidRoundAndWaitNext function on
 * GenPagesLiveIndexTB. It hands that function the bid countdown token, both timer id refs, the
 * candidate list, the round-finished flag, the countdown display ref and the computed wait
 * seconds.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * When built from the same refs as ResetBidTimerRef, this callable shares the countdown token,
 * both timer ids, bidCountdownView and safeBidWaitSeconds with it, so both act on one timer state.
 */
internal class StopBidRoundRef(private val bidCountdownToken: Ref<Number>, private val bidTimerId: Ref<Number>, private val bidCountdownTimerId: Ref<Number>, private val bidCandidates: Ref<UTSArray<BidCandidate__3>>, private val bidRoundFinished: Ref<Boolean>, private val bidCountdownView: Ref<Number>, private val safeBidWaitSeconds: ComputedRef<Number>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_stopBidRoundAndWaitNext_fn", "setup\$lambda\$170\$gen_stopBidRoundAndWaitNext_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComputedRef;)V", 0), () -> Unit {
    override operator fun invoke() {
        return GenPagesLiveIndexTB.`setup$lambda$170$gen_stopBidRoundAndWaitNext_fn`(bidCountdownToken, bidTimerId, bidCountdownTimerId, bidCandidates, bidRoundFinished, bidCountdownView, safeBidWaitSeconds)
    }

}
