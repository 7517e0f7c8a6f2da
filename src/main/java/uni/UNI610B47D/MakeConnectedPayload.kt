/*
 * Forwards deviceId and token to the helper and returns its result, typed only as Any.
 */
package uni.UNI610B47D

object MakeConnectedPayload : (String, String) -> Any {
	override fun invoke(deviceId: String, token: String): Any {
		return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_makeConnectedPayload_fn`(deviceId, token);
	}
}
