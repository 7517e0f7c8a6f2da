/*
 * Predicate forwarding a list of hex string chunks, together with the captured normalizeHexStr
 * function, to the helper.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class IsLikelyImageHexList(private val normalizeHexStr: KFunction<String>) : (UTSArray<String>) -> Boolean {
	override fun invoke(hexChunks: UTSArray<String>): Boolean {
		return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_isLikelyImageHexList_fn`(this.normalizeHexStr, hexChunks);
	}
}
