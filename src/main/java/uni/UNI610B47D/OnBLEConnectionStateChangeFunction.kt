/*
 * Binds a connection-state callback to two captured values, the connectedPrint ref and the
 * clearConnectedState function, so it can be registered as a one-argument
 * (OnBLEConnectionStateChangeListenerResult) -> Unit. Each call passes both captured values and
 * then the result to GenComponentsBlueToothBlueTooth.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction
import uts.sdk.modules.xlUtsBluetooth.OnBLEConnectionStateChangeListenerResult

internal class OnBLEConnectionStateChangeFunction(public val connectedPrint: Ref<DeviceData>, public val clearConnectedState: KFunction<Unit>) : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_onBLEConnectionStateChange_fn",
    "setup\$lambda\$81\$gen_onBLEConnectionStateChange_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Luts/sdk/modules/xlUtsBluetooth/OnBLEConnectionStateChangeListenerResult;)V",
    0
), (OnBLEConnectionStateChangeListenerResult) -> Unit {
    /**
     * The captured values go first and the listener result last, the same order as in the
     * signature string.
     */
    override fun invoke(result: OnBLEConnectionStateChangeListenerResult) {
        return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_onBLEConnectionStateChange_fn`(connectedPrint, clearConnectedState, result);
    }
}
