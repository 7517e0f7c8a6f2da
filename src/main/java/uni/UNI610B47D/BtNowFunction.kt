/*
 * A stateless singleton that returns the string produced by
 * GenComponentsBlueToothBlueTooth.gen__btNow_fn.
 */
package uni.UNI610B47D

object BtNowFunction : () -> String {
	override fun invoke(): String {
		
		return GenComponentsBlueToothBlueTooth.gen__btNow_fn();
	}
}
