/*
 * Binds a deviceId-to-string-promise function. The function is built from four helpers: a service
 * fetch with retry, a hashDjb2 hash and two system-UUID predicates. Each call passes the helpers
 * and the device id to gen_buildBleFingerprint_fn and returns its promise.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction
import uts.sdk.modules.xlUtsBluetooth.BLEService

class BuildBleFingerprintFunction(
	private val getServicesWithRetry: KFunction<UTSPromise<UTSArray<BLEService>>>,
	private val hashDjb2: KFunction<String>,
	private val isSystemService: KFunction<Boolean>,
	private val isSystemCharUuid: KFunction<Boolean>
) : (String) -> UTSPromise<String> {
	/**
	 * Only the device id varies between calls, so repeated calls for the same id use the same
	 * helper set.
	 */
	override fun invoke(deviceId: String): UTSPromise<String> {
		
		return GenComponentsBlueToothBlueTooth.gen_buildBleFingerprint_fn(this.getServicesWithRetry, this.hashDjb2, this.isSystemService, this.isSystemCharUuid, deviceId);
	}
}
