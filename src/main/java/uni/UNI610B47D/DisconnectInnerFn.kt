/*
 * Holds ten collaborators for disconnectInner, including clearConnectedState and sleep, and
 * returns its promise when invoked with no arguments.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Many constructor parameters share types (KFunction<Unit>, Ref<String>), so callers must pass
 * them by position in exactly this order.
 */
class DisconnectInnerFn(private val stopConnWatch: KFunction<Unit>, private val stopFindDevices: KFunction<Unit>, private val stopScan: KFunction<Unit>, private val connectedPrint: Ref<DeviceData>, private val clearConnectedState: KFunction<Unit>, private val serviceId: Ref<String>, private val characteristicId: Ref<String>, private val isConnecting: Ref<Boolean>, private val stopAnimation: KFunction<Unit>, private val sleep: KFunction<UTSPromise<Unit>>): () -> UTSPromise<Unit> {
        override fun invoke(): UTSPromise<Unit> {
            // Passes every captured value straight through; nothing is awaited here.
            return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_disconnectInner_fn`(stopConnWatch, stopFindDevices, stopScan, connectedPrint, clearConnectedState, serviceId, characteristicId, isConnecting, stopAnimation, sleep)
        }
    }
