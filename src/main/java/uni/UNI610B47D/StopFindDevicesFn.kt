/*
 * Wraps the setup-local stop-find-devices function as a zero-argument callable that holds the
 * timer id ref, so other handlers can call it as a plain () -> Unit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the local function gen_stopFindDevices_fn of setup
internal class StopFindDevicesFn (private val findDeviceTimerId: Ref<Number>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_stopFindDevices_fn", "setup\$lambda\$81\$gen_stopFindDevices_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0), () -> Unit {
  override fun invoke(): Unit {
    // Passing the Ref itself, not its number, gives the implementation the current value at call
    // time.
    return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_stopFindDevices_fn`(this.findDeviceTimerId)
  }
}
