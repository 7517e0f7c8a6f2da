/*
 * Wraps genStartConnWatchFn as a no-argument function value. It captures the stop and clear-state
 * helpers plus Refs for the timer id, device id, mode, miss count, recovering flag and connection
 * flag.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * refreshBleChannelFunc is a Kotlin ObjectRef box, so the generator finds whatever function sits
 * in its element, including one stored after construction, or null. The timer-id, miss-count and
 * recovering Refs are also taken by StopConnWatchFunc.
 */
internal class StartConnWatchFunc(private val stopConnWatch: KFunction<Unit>, private val connWatchTimerId: Ref<Number?>, private val connectedDeviceId: Ref<String?>, private val btMode: Ref<String?>, private val clearConnectedState: KFunction<Unit>, private val bleMissCount: Ref<Number>, private val connWatchRecovering: Ref<Boolean>, private val refreshBleChannelFunc: ObjectRef<() -> UTSPromise<Boolean>?>, private val isConnected: Ref<Boolean>): () -> Unit {
    override fun invoke() {
    return GenComponentsBlueToothBlueTooth.genStartConnWatchFn(stopConnWatch, connWatchTimerId, connectedDeviceId, btMode, clearConnectedState, bleMissCount, connWatchRecovering, refreshBleChannelFunc, isConnected)}
}
