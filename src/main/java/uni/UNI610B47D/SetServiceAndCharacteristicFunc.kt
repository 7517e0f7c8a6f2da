/*
 * Turns GenComponentsBlueToothBlueTooth.genSetServiceAndCharacteristicFn into a no-argument
 * function value that can be stored and called later. The constructor captures twenty-three
 * collaborators: Refs for connection, panel and mode state, the nullable component instance, and
 * helper functions, several of which return UTSPromise. Each invoke passes them all in one fixed
 * order. Because invoke returns Unit, the caller gets nothing back to await, even though
 * promise-returning helpers are involved.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction
import uts.sdk.modules.xlUtsBluetooth.BLEService

/**
 * Arguments are matched by position, so adding, removing or reordering a constructor parameter
 * needs the same change in the generator call below. Otherwise Refs or helpers of matching types
 * would be silently swapped.
 */
internal class SetServiceAndCharacteristicFunc(private val connectedPrint: Ref<DeviceData?>, private val getServicesWithRetry: KFunction<UTSPromise<UTSArray<BLEService>>>, private val clearConnectedState: KFunction<Unit>, private val ins: ComponentInternalInstance?, private val isSystemService: KFunction<Boolean>, private val isLikelyPrinterService: KFunction<Boolean>, private val setCharacteristic: KFunction<UTSPromise<Boolean>>, private val serviceId: Ref<String?>, private val characteristicId: Ref<String?>, private val isConnected: Ref<Boolean>, private val isConnecting: Ref<Boolean>, private val connectedDeviceId: Ref<String?>, private val stopAnimation: KFunction<Unit>, private val stopFindDevices: KFunction<Unit>, private val stopScan: KFunction<Unit>, private val closePanelOnConnected: Ref<Boolean>, private val panelVisible: Ref<Boolean>, private val getSafeConnectedName: KFunction<String>, private val btMode: Ref<String?>, private val startConnWatch: KFunction<Unit>, private val makeConnectedPayload: KFunction<Any?>, private val buildBleFingerprint: KFunction<UTSPromise<String>>, private val processJobs: KFunction<UTSPromise<Unit>>): () -> Unit {
    override fun invoke() {
    // Each Ref is passed itself, not its current value, so reads and writes inside the generator
    // act on the shared reactive state.
    return GenComponentsBlueToothBlueTooth.genSetServiceAndCharacteristicFn(connectedPrint, getServicesWithRetry, clearConnectedState, ins, isSystemService, isLikelyPrinterService, setCharacteristic, serviceId, characteristicId, isConnected, isConnecting, connectedDeviceId, stopAnimation, stopFindDevices, stopScan, closePanelOnConnected, panelVisible, getSafeConnectedName, btMode, startConnWatch, makeConnectedPayload, buildBleFingerprint, processJobs)}
}
