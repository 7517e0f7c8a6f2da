/*
 * Wraps a static helper of GenComponentsBlueToothBlueTooth as a two-argument function object,
 * passing the sleep function captured at construction along with each call's deviceId and
 * maxRetry.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.xlUtsBluetooth.BLEService
import kotlin.reflect.KFunction

class GetServicesWithRetry(private val sleep: KFunction<UTSPromise<Unit>>) : (String, Number) -> UTSPromise<UTSArray<BLEService>?> {
	override fun invoke(deviceId: String, maxRetry: Number): UTSPromise<UTSArray<BLEService>?> {
		return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_getServicesWithRetry_fn`(this.sleep, deviceId, maxRetry);
	}
}
