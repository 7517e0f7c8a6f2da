/*
 * Captures the component instance once so the adapter-opening step can run as a no-argument
 * function that returns UTSPromise<Unit>; every call forwards that same instance to
 * GenComponentsBlueToothBlueTooth and returns its promise unchanged.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class OpenBleAdapterFunction(public val instance: ComponentInternalInstance) : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_openBLEAdapter_fn",
    "setup\$lambda\$81\$gen_openBLEAdapter_fn(Lio/dcloud/uniapp/vue/ComponentInternalInstance;)Lio/dcloud/uts/UTSPromise;",
    0
), () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_openBLEAdapter_fn`(instance);
    }
}
