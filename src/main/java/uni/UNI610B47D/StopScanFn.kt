/*
 * Packages the setup-local stop-scan function as a zero-argument callable that holds two other
 * callable references and the scanning flag ref. Invoking it forwards all three captured values,
 * in constructor order, to the static implementation on GenComponentsBlueToothBlueTooth.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the local function gen_stopScan_fn of setup
internal class StopScanFn (private val stopFindDevices: KFunction<Unit>, private val stopClassicScanMerged: KFunction<Unit>, private val isScanning: Ref<Boolean>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_stopScan_fn", "setup\$lambda\$81\$gen_stopScan_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;)V", 0), () -> Unit {
  override fun invoke(): Unit {
    return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_stopScan_fn`(this.stopFindDevices, this.stopClassicScanMerged, this.isScanning)
  }
}
