/*
 * Stateless factory passing name, deviceId and uuid, in that order, to the helper to obtain a
 * DeviceData.
 */
package uni.UNI610B47D

object MakeDeviceData : (String, String, String) -> DeviceData {
	override fun invoke(name: String, deviceId: String, uuid: String): DeviceData {
		return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_makeDeviceData_fn`(name, deviceId, uuid);
	}
}
