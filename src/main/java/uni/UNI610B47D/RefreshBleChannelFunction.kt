/*
 * Captures the connected device ref, the serviceId, characteristicId and writeTypeRef refs, and
 * six helper functions, so a channel refresh can run as a no-argument function returning
 * UTSPromise<Boolean>. The three id refs are passed as Ref objects rather than as their values.
 * This lets the routine in GenComponentsBlueToothBlueTooth both read and replace them, and any
 * replacement is seen by every other holder of the same refs.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction
import uts.sdk.modules.xlUtsBluetooth.BLEService

internal class RefreshBleChannelFunction(public val connectedPrint: Ref<DeviceData>, public val getServicesWithRetry: KFunction<UTSPromise<UTSArray<BLEService>>>, public val isYinmaiQr368Device: KFunction<Boolean>, public val serviceId: Ref<String>, public val characteristicId: Ref<String>, public val writeTypeRef: Ref<String>, public val btNow: KFunction<String>, public val isSystemService: KFunction<Boolean>, public val isLikelyPrinterService: KFunction<Boolean>, public val setCharacteristic: KFunction<UTSPromise<Boolean>>) : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_refreshBleChannel_fn",
    "setup\$lambda\$81\$gen_refreshBleChannel_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;",
    0
), () -> UTSPromise<Boolean> {
    /**
     * The argument order must follow the signature string in the superclass call. Swapping two
     * Refs or two KFunctions of the same type would still compile but would feed the wrong value.
     */
    override fun invoke(): UTSPromise<Boolean> {
        return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_refreshBleChannel_fn`(connectedPrint, getServicesWithRetry, isYinmaiQr368Device, serviceId, characteristicId, writeTypeRef, btNow, isSystemService, isLikelyPrinterService, setCharacteristic);
    }
}
