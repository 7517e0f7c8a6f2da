/*
 * A stateless singleton usable as a (String) -> String; the superclass arguments give arity 1, the
 * name and the JVM signature, and invoke hands the string to GenComponentsBlueToothBlueTooth.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object NormalizeHexStrFunction : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_normalizeHexStr_fn",
    "setup\$lambda\$81\$gen_normalizeHexStr_fn(Ljava/lang/String;)Ljava/lang/String;",
    0
), (String) -> String {
    override fun invoke(hex: String): String {
        return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_normalizeHexStr_fn`(hex);
    }
}
