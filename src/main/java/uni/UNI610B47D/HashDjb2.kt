/*
 * Stateless singleton function object forwarding each input string to the helper.
 */
package uni.UNI610B47D

object HashDjb2 : (String) -> String {
	override fun invoke(input: String): String {
		return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_hashDjb2_fn`(input);
	}
}
