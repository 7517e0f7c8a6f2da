/*
 * A stateless singleton usable wherever a (BlueToothDevice) -> String is expected; it captures
 * nothing, so each call simply forwards the device to GenComponentsBlueToothBlueTooth and returns
 * its string.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import uts.sdk.modules.xlUtsBluetooth.BlueToothDevice

internal object NormalizeDeviceNameFunction : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_normalizeDeviceName_fn",
    "setup\$lambda\$81\$gen_normalizeDeviceName_fn(Luts/sdk/modules/xlUtsBluetooth/BlueToothDevice;)Ljava/lang/String;",
    0
), (BlueToothDevice) -> String {
    override fun invoke(device: BlueToothDevice): String {
        return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_normalizeDeviceName_fn`(device);
    }
}
