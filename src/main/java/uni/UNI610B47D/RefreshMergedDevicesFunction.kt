/*
 * Captures the devices ref, the bleDevicesCache and classicDevices refs, and the mergeDeviceLists
 * function, so that rebuilding the merged device list can run as a no-argument function with no
 * result.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class RefreshMergedDevicesFunction(public val devices: Ref<UTSArray<DeviceData>>, public val mergeDeviceLists: KFunction<UTSArray<DeviceData>>, public val bleDevicesCache: Ref<UTSArray<DeviceData>>, public val classicDevices: Ref<UTSArray<DeviceData>>) : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_refreshMergedDevices_fn",
    "setup\$lambda\$81\$gen_refreshMergedDevices_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V",
    0
), () -> Unit {
    /**
     * Because this call has no return value, it can report an outcome only through side effects,
     * such as writes to the captured refs.
     */
    override fun invoke() {
        return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_refreshMergedDevices_fn`(devices, mergeDeviceLists, bleDevicesCache, classicDevices);
    }
}
