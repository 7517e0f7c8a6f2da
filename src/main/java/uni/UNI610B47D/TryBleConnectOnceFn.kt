/*
 * Exposes a single setup-local BLE connection attempt as a stateless two-argument callable that
 * returns a promise of a Boolean. Because it is an object with no captured state, calls with
 * different device ids or attempt numbers share one instance.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the local function gen_tryBleConnectOnce_fn of setup
internal object TryBleConnectOnceFn: FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_tryBleConnectOnce_fn", "setup\$lambda\$81\$gen_tryBleConnectOnce_fn(Ljava/lang/String;Ljava/lang/Number;)Lio/dcloud/uts/UTSPromise;", 0), (String, Number) -> UTSPromise<Boolean> {
  override fun invoke(deviceId: String, attempt: Number): UTSPromise<Boolean> {
    // The attempt number is passed through unchanged.
    return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_tryBleConnectOnce_fn`(deviceId, attempt)
  }
}
