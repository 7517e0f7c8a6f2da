/*
 * Adapts one component-level retry routine into an object callable with five arguments: device id,
 * device name, code, attempt number and attempt limit. The constructor captures seventeen shared
 * dependencies, which are reactive refs and function references. Each call forwards those
 * dependencies, followed by the per-call arguments, to
 * GenComponentsBlueToothBlueTooth.gen_autoConnectBleRetry_fn, and returns that function's promise
 * unchanged.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The Ref fields are the same objects on every call, so any state the static function writes
 * through them persists and is visible to later calls and to the rest of the component.
 */
class AutoConnectBleRetryFunction(
	private val isScanning: Ref<Boolean>,
	private val startScan: KFunction<Unit>,
	private val findBluetoothDevices: KFunction<Unit>,
	private val sleep: KFunction<UTSPromise<Unit>>,
	private val waitFindDevice: KFunction<UTSPromise<DeviceData>>,
	private val closeBleConnectionSilently: KFunction<UTSPromise<Unit>>,
	private val tryBleConnectOnce: KFunction<UTSPromise<Boolean>>,
	private val buildBleFingerprint: KFunction<UTSPromise<String>>,
	private val connectedPrint: Ref<DeviceData>,
	private val generateShortCode: KFunction<String>,
	private val printDeviceId: Ref<String>,
	private val isConnected: Ref<Boolean>,
	private val isConnecting: Ref<Boolean>,
	private val connectingDeviceId: Ref<String>,
	private val connectedDeviceId: Ref<String>,
	private val stopAnimation: KFunction<Unit>,
	private val setServiceAndCharacteristic: KFunction<Unit>
) : (String, String, String, Number, Number) -> UTSPromise<Boolean> {
	override fun invoke(deviceId: String, deviceName: String, code: String, attempt: Number, maxAttempts: Number): UTSPromise<Boolean> {
		
		// Arguments are positional, so this order must match the static function's parameter list
		// exactly; swapping two refs of the same type, such as connectingDeviceId and
		// connectedDeviceId, would still compile.
		return GenComponentsBlueToothBlueTooth.gen_autoConnectBleRetry_fn(this.isScanning, this.startScan, this.findBluetoothDevices, this.sleep, this.waitFindDevice, this.closeBleConnectionSilently, this.tryBleConnectOnce, this.buildBleFingerprint, this.connectedPrint, this.generateShortCode, this.printDeviceId, this.isConnected, this.isConnecting, this.connectingDeviceId, this.connectedDeviceId, this.stopAnimation, this.setServiceAndCharacteristic, deviceId, deviceName, code, attempt, maxAttempts);
	}
}
