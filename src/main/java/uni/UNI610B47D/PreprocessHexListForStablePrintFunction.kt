/*
 * Pairs the splitGsV0ToHexList and normalizeHexStr functions with the preprocessing step, so
 * callers need to supply only a hex list. invoke passes both functions and the list to
 * GenComponentsBlueToothBlueTooth and returns the UTSArray<String> it gets back, so the
 * transformation itself happens there.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class PreprocessHexListForStablePrintFunction(public val splitGsV0ToHexList: KFunction<UTSArray<String>>, public val normalizeHexStr: KFunction<String>) : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_preprocessHexListForStablePrint_fn",
    "setup\$lambda\$81\$gen_preprocessHexListForStablePrint_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uts/UTSArray;)Lio/dcloud/uts/UTSArray;",
    0
), (UTSArray<String>) -> UTSArray<String> {
    override fun invoke(hexList: UTSArray<String>): UTSArray<String> {
        return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_preprocessHexListForStablePrint_fn`(splitGsV0ToHexList, normalizeHexStr, hexList);
    }
}
