/*
 * Wraps the setup-local BLE chunk writer as a two-argument callable that takes a chunk of numbers
 * and a string and returns a promise of Unit. It captures the connectedPrint ref, whose DeviceData
 * may be null, and the refs holding the service and characteristic ids.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the local function gen_writeBleChunk_fn of setup
internal class WriteBleChunkFn (private val connectedPrint: Ref<DeviceData?>, private val serviceId: Ref<String>, private val characteristicId: Ref<String>): FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_writeBleChunk_fn", "setup\$lambda\$81\$gen_writeBleChunk_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uts/UTSArray;Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), (UTSArray<Number>, String) -> UTSPromise<Unit> {
  override fun invoke(chunk: UTSArray<Number>, value: String): UTSPromise<Unit> {
    // The three refs are forwarded ahead of chunk and value, matching the order in the JVM
    // signature string.
    return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_writeBleChunk_fn`(this.connectedPrint, this.serviceId, this.characteristicId, chunk, value)
  }
}
