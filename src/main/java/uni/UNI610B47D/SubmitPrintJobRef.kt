/*
 * Two-argument callable that passes a barrage item and its command hex strings to the
 * submitPrintJob function on GenPagesLiveIndexTB. With them it sends the captured print job map,
 * the hex list ref and the job id ref.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * printJobMap is held directly rather than through a Ref, so every call hands the callee this same
 * Map instance.
 */
internal class SubmitPrintJobRef(private val printJobMap: Map<Number, barrageItem__3>, private val printJobHexList: Ref<UTSArray<String>>, private val printJobId: Ref<Number>) : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_submitPrintJob_fn", "setup\$lambda\$170\$gen_submitPrintJob_fn(Lio/dcloud/uts/Map;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Luni/UNI610B47D/barrageItem__3;Lio/dcloud/uts/UTSArray;)V", 0), (barrageItem__3, UTSArray<String>) -> Unit {
    override operator fun invoke(barrage: barrageItem__3, commandHex: UTSArray<String>) {
        return GenPagesLiveIndexTB.`setup$lambda$170$gen_submitPrintJob_fn`(printJobMap, printJobHexList, printJobId, barrage, commandHex)
    }

}
