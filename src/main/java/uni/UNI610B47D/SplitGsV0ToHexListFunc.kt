/*
 * Wraps genSplitGsV0ToHexListFn as a function from a hex string to a UTSArray of strings. Each
 * call supplies the captured normalizeHexStr and extractTailCommands helpers.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SplitGsV0ToHexListFunc(private val normalizeHexStr: KFunction<String>, private val extractTailCommands: KFunction<TailSplitResult>): (String) -> UTSArray<String> {
    override fun invoke(gsv0Hex: String): UTSArray<String> {
    return GenComponentsBlueToothBlueTooth.genSplitGsV0ToHexListFn(normalizeHexStr, extractTailCommands, gsv0Hex)}
}
