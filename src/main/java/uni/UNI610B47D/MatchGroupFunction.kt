/*
 * Turns gen_matchGroup_fn into a two-argument predicate over a ConfigRule array and a string. It
 * carries a fixed getMappingTextValue function that is passed to every call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Arity 2 here counts only the per-call arguments. The held KFunction is supplied separately, as
 * the first argument in the signature string.
 */
class MatchGroupFunction(val getMappingTextValue: KFunction<String>) : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_matchGroup_fn", "setup\$lambda\$190\$gen_matchGroup_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uts/UTSArray;Ljava/lang/String;)Z", 0), Function2<UTSArray<ConfigRule>, String, Boolean> {
    override fun invoke(p1: UTSArray<ConfigRule>, p2: String): Boolean {
        return GenPagesLiveIndex2.`setup$lambda$190$gen_matchGroup_fn`(this.getMappingTextValue, p1, p2)
    }
}
