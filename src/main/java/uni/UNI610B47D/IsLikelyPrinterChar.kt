package uni.UNI610B47D

/**
 * Stateless singleton predicate forwarding its lowerUuid argument to the helper.
 */
object IsLikelyPrinterChar : (String) -> Boolean {
	override fun invoke(lowerUuid: String): Boolean {
		return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_isLikelyPrinterChar_fn`(lowerUuid);
	}
}
