package uni.UNI610B47D

/**
 * Stateless singleton predicate forwarding its uuid string unchanged to the helper.
 */
object IsSystemCharUuid : (String) -> Boolean {
	override fun invoke(uuid: String): Boolean {
		return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_isSystemCharUuid_fn`(uuid);
	}
}
