/*
 * Exposes the setup-local string-array conversion as a singleton callable that captures nothing,
 * so one shared object serves every caller.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the local function gen_toPlainStringArray_fn of setup
internal object ToPlainStringArrayFn: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_toPlainStringArray_fn", "setup\$lambda\$81\$gen_toPlainStringArray_fn(Lio/dcloud/uts/UTSArray;)Lio/dcloud/uts/UTSArray;", 0), (UTSArray<String>) -> UTSArray<String> {
  override fun invoke(array: UTSArray<String>): UTSArray<String> {
    // The arity of 1 passed to the superclass matches this single array parameter.
    return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_toPlainStringArray_fn`(array)
  }
}
