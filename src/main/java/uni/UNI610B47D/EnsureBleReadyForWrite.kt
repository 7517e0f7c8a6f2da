/*
 * Bundles the state used to check a BLE link before writing as a one-argument function returning a
 * promise. That state covers the mode, the connected device, the service and characteristic ids,
 * sleep, a channel refresh, a device-type check and a clock.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction

internal class EnsureBleReadyForWrite   (
    private val btMode: Ref<String>?,
    private val connectedPrint: Ref<DeviceData>?,
    private val serviceId: Ref<String>?,
    private val characteristicId: Ref<String>?,
    private val sleep: KFunction<UTSPromise<Unit>>?,
    private val refreshBleChannelFunc: KRef.ObjectRef<Function0<UTSPromise<Boolean>>>?,
    private val isYinmaiQr368DeviceFunc: KRef.ObjectRef<Function0<Boolean>>?,
    private val props: GenComponentsBlueToothBlueTooth,
    private val btNow: KFunction<String>?,
)  : Function1<Number, UTSPromise<Unit>> {
    /**
     * Passes every capture plus timeoutMs to the shared routine. The two KRef.ObjectRef holders
     * are passed as boxes, so functions stored in them after construction are still reachable.
     */
    override fun invoke (timeoutMs: Number): UTSPromise<Unit> {
        return GenComponentsBlueToothBlueTooth.setupLambda81GenEnsureBleReadyForWriteFn(this.btMode, this.connectedPrint, this.serviceId, this.characteristicId, this.sleep, this.refreshBleChannelFunc, this.isYinmaiQr368DeviceFunc, this.props, this.btNow, timeoutMs)
    }
}
