/*
 * Zero-argument callable that forwards to the resetBidTimer function on GenPagesLiveIndexTB. It
 * passes that function the bid countdown token, both timer id refs, the computed wait seconds, the
 * countdown display ref and the finalize callback it holds.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Through FunctionReferenceImpl, reflection sees this object as a zero-arity function named
 * gen_resetBidTimer_fn.
 */
internal class ResetBidTimerRef(private val bidCountdownToken: Ref<Number>, private val bidTimerId: Ref<Number>, private val bidCountdownTimerId: Ref<Number>, private val safeBidWaitSeconds: ComputedRef<Number>, private val bidCountdownView: Ref<Number>, private val finalizeBidRound: KFunction<Unit>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_resetBidTimer_fn", "setup\$lambda\$170\$gen_resetBidTimer_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComputedRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), () -> Unit {
    override operator fun invoke() {
        return GenPagesLiveIndexTB.`setup$lambda$170$gen_resetBidTimer_fn`(bidCountdownToken, bidTimerId, bidCountdownTimerId, safeBidWaitSeconds, bidCountdownView, finalizeBidRound)
    }

}
