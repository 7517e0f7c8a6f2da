/*
 * Holds the connection-related refs and two stop callbacks, and on each invoke hands them, with
 * the component instance, to clearConnectedState.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class ClearConnectedStateFn(private val stopConnWatch: KFunction<Unit>, private val isConnected: Ref<Boolean>, private val isConnecting: Ref<Boolean>, private val stopAnimation: KFunction<Unit>, private val connectedPrint: Ref<DeviceData>, private val serviceId: Ref<String>, private val characteristicId: Ref<String>, private val connectedDeviceId: Ref<String>, private val connectingDeviceId: Ref<String>, private val writeTypeRef: Ref<String>, private val ins: ComponentInternalInstance): () -> Unit {
        override fun invoke(): Unit {
            // Argument order must match the callee's parameter list exactly: several neighbours
            // share the types Ref<Boolean> and Ref<String>, so a swap would still compile.
            return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_clearConnectedState_fn`(stopConnWatch, isConnected, isConnecting, stopAnimation, connectedPrint, serviceId, characteristicId, connectedDeviceId, connectingDeviceId, writeTypeRef, ins)
        }
    }
