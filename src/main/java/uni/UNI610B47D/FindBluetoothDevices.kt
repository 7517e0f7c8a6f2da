/*
 * Binds the discovery dependencies into a function of isShow: a stop routine, the timer id ref,
 * the device cache ref, a merge refresh, a name normalizer and a short-code generator. Each call
 * hands these captures, with isShow, to the shared setup routine.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class FindBluetoothDevices   (
    private val stopFindDevices: KFunction<Unit>?,
    private val findDeviceTimerId: Ref<Number>?,
    private val bleDevicesCache: Ref<UTSArray<DeviceData>>?,
    private val refreshMergedDevices: KFunction<Unit>?,
    private val normalizeDeviceName: KFunction<String>?,
    private val generateShortCode: KFunction<String>?,
)  : Function1<Boolean, Unit> {
    override fun invoke (isShow: Boolean): Unit {
        return GenComponentsBlueToothBlueTooth.setupLambda81GenFindBluetoothDevicesFn(this.stopFindDevices, this.findDeviceTimerId, this.bleDevicesCache, this.refreshMergedDevices, this.normalizeDeviceName, this.generateShortCode, isShow)
    }
}
