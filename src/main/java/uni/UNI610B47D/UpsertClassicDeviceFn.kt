/*
 * Wraps the setup-local insert-or-update for classic Bluetooth devices as a two-argument callable
 * that takes a device id and a name. It captures the classic device list ref and two callable
 * references, one for refreshMergedDevices and one for makeDeviceData. All three are forwarded
 * ahead of the call arguments.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the local function gen_upsertClassicDevice_fn of setup
internal class UpsertClassicDeviceFn (private val classicDevices: Ref<UTSArray<DeviceData>>, private val refreshMergedDevices: KFunction<Unit>, private val makeDeviceData: KFunction<DeviceData>): FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_upsertClassicDevice_fn", "setup\$lambda\$81\$gen_upsertClassicDevice_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;Ljava/lang/String;)V", 0), (String, String) -> Unit {
  override fun invoke(deviceId: String, name: String): Unit {
    return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_upsertClassicDevice_fn`(this.classicDevices, this.refreshMergedDevices, this.makeDeviceData, deviceId, name)
  }
}
