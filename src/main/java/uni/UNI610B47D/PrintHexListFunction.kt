/*
 * Turns printing a hex list into a (UTSArray<String>) -> Unit by capturing enqueueJob and
 * cloneStringArray. invoke returns neither a value nor a promise, so a caller gets no completion
 * signal from it; GenComponentsBlueToothBlueTooth decides what happens to the list.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class PrintHexListFunction(public val enqueueJob: KFunction<Unit>, public val cloneStringArray: KFunction<UTSArray<String>>) : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_printHexList_fn",
    "setup\$lambda\$81\$gen_printHexList_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uts/UTSArray;)V",
    0
), (UTSArray<String>) -> Unit {
    override fun invoke(hexList: UTSArray<String>) {
        return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_printHexList_fn`(enqueueJob, cloneStringArray, hexList);
    }
}
