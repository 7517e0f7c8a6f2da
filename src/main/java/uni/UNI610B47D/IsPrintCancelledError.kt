/*
 * Stateless predicate that accepts any non-null value and forwards it to the helper.
 */
package uni.UNI610B47D

object IsPrintCancelledError : (Any) -> Boolean {
	override fun invoke(error: Any): Boolean {
		return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_isPrintCancelledError_fn`(error);
	}
}
