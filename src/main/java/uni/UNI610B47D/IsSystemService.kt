package uni.UNI610B47D

/**
 * Stateless predicate whose lowerUuid argument goes to the helper unchanged.
 */
object IsSystemService : (String) -> Boolean {
	override fun invoke(lowerUuid: String): Boolean {
		return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_isSystemService_fn`(lowerUuid);
	}
}
