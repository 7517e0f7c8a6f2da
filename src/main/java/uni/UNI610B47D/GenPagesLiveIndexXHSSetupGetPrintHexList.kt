/*
 * Collects two Boolean Refs, a String-returning lookup function, a base URL and five String Refs,
 * so that each barrage item can be passed alone to the page's routine.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesLiveIndexXHSSetupGetPrintHexList(val bidModeEnabled: Ref<Boolean>, val isFullAutoPrint: Ref<Boolean>, val getMappingTextValue: KFunction<String>, val baseUrl: String, val userId: Ref<String>, val roomId: Ref<String>, val liveRecordId: Ref<String>, val sortBatchId: Ref<String>, val token: Ref<String>): (barrageItem__1) -> UTSPromise<UTSArray<String>> {
    override inline operator fun invoke(barrage: barrageItem__1): UTSPromise<UTSArray<String>> {
        // The routine's UTSPromise is handed back without being awaited, so the caller must
        // resolve it to get the string array.
        return GenPagesLiveIndexXHS.setup_lambda_117_gen_getPrintHexList_fn(this.`bidModeEnabled`, this.`isFullAutoPrint`, this.`getMappingTextValue`, this.`baseUrl`, this.`userId`, this.`roomId`, this.`liveRecordId`, this.`sortBatchId`, this.`token`, barrage)
    }
}
