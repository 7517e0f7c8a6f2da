package uni.UNI610B47D

/**
 * Stateless singleton predicate that passes its lowerUuid argument straight to the helper.
 */
object IsLikelyPrinterService : (String) -> Boolean {
	override fun invoke(lowerUuid: String): Boolean {
		return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_isLikelyPrinterService_fn`(lowerUuid);
	}
}
