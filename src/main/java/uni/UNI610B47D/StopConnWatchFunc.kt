/*
 * Forwards to genStopConnWatchFn with the timer-id, miss-count and recovering Refs, the same three
 * that StartConnWatchFunc captures.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

internal class StopConnWatchFunc(private val connWatchTimerId: Ref<Number?>, private val bleMissCount: Ref<Number>, private val connWatchRecovering: Ref<Boolean>): () -> Unit {
    override fun invoke() {
    return GenComponentsBlueToothBlueTooth.genStopConnWatchFn(connWatchTimerId, bleMissCount, connWatchRecovering)}
}
