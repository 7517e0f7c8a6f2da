package uni.UNI610B47D

/**
 * Stateless predicate passing its uuid argument directly to the helper.
 */
object IsSystemServiceUuid : (String) -> Boolean {
	override fun invoke(uuid: String): Boolean {
		return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_isSystemServiceUuid_fn`(uuid);
	}
}
