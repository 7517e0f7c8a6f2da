/*
 * Wraps the setup-local wait-for-device function as a three-argument callable that returns a
 * promise of DeviceData. It captures the devices ref and a sleep callable that returns a promise,
 * and the static implementation receives both along with the device id, the name and the timeout.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the local function gen_waitFindDevice_fn of setup
internal class WaitFindDeviceFn (private val devices: Ref<UTSArray<DeviceData>>, private val sleep: KFunction<UTSPromise<Unit>>): FunctionReferenceImpl(3, Intrinsics.Kotlin::class.java, "gen_waitFindDevice_fn", "setup\$lambda\$81\$gen_waitFindDevice_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Number;)Lio/dcloud/uts/UTSPromise;", 0), (String, String, Number) -> UTSPromise<DeviceData> {
  override fun invoke(deviceId: String, name: String, timeout: Number): UTSPromise<DeviceData> {
    // Passing the Ref rather than its current array lets the implementation see devices added
    // during the wait.
    return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_waitFindDevice_fn`(this.devices, this.sleep, deviceId, name, timeout)
  }
}
