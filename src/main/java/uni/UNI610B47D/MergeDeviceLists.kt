/*
 * Function object that takes two DeviceData lists and forwards them, bleDevices first, with the
 * captured makeDeviceData function to the helper, returning the list it produces.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class MergeDeviceLists(private val makeDeviceData: KFunction<DeviceData>) : (UTSArray<DeviceData>, UTSArray<DeviceData>) -> UTSArray<DeviceData> {
	override fun invoke(bleDevices: UTSArray<DeviceData>, classicDevices: UTSArray<DeviceData>): UTSArray<DeviceData> {
		return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_mergeDeviceLists_fn`(this.makeDeviceData, bleDevices, classicDevices);
	}
}
