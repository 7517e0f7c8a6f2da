/*
 * Packages full-auto candidate handling as a callable that takes a barrage item and a message
 * colour. Each call passes the eight captured dependencies and both arguments to
 * GenPagesLiveIndexXHS.setupLambda117GenHandleFullAutoCandidateFn. The Ref and ComputedRef objects
 * are held, not copied, so the call sees their current values.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class HandleFullAutoCandidateFn(val filtterBlack: KFunction<Boolean>, val enqueueBarrage: (queueItem: barrageItem__1) -> Unit, val onlyPrintFans: Ref<Boolean>, val bidModeEnabled: Ref<Boolean>, val _addBidCandidate: KFunction<Unit>, val showFullAutoFrequency: ComputedRef<Boolean>, val remainingNumberView: Ref<Number>, val _tryEnqueuePrint: KFunction<Boolean>) : (barrageItem__1, Number) -> Unit {
    override fun invoke(item: barrageItem__1, messageColor: Number) {
        // The argument order must match the target's parameters; the two Ref<Boolean> and two
        // KFunction<Boolean> values could be swapped and still compile.
        return GenPagesLiveIndexXHS.setupLambda117GenHandleFullAutoCandidateFn(
            this.filtterBlack,
            this.enqueueBarrage,
            this.onlyPrintFans,
            this.bidModeEnabled,
            this._addBidCandidate,
            this.showFullAutoFrequency,
            this.remainingNumberView,
            this._tryEnqueuePrint,
            item,
            messageColor
        )
    }
}
