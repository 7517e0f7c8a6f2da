/*
 * Turns a print job id into a promise of Boolean via the page's waitForPrintResult routine,
 * sharing the printResultItem ref captured at construction.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class WaitForPrintResult (
    private val printResultItem: Ref<Boolean>,
) : ((Number) -> UTSPromise<Boolean>) {
    override fun invoke(jobId: Number): UTSPromise<Boolean> {
        return `GenPagesLiveIndexXHS`.`setup$lambda$117$gen_waitForPrintResult_fn`(printResultItem, jobId)
    }
}
