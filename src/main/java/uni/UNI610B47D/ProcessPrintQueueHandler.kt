/*
 * Starts the print queue routine on GenPagesLiveIndexXHS with seven captured collaborators: three
 * refs and four functions. It hands back that routine's asynchronous result.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Bound reference to the page's print queue processing routine.
internal class ProcessPrintQueueHandler(
    private val isPrinting: Ref<Boolean>,
    private val queueOrderPrint: Ref<UTSArray<barrageItem__1>>,
    private val getPrintHexList: KFunction<UTSPromise<UTSArray<String>>>,
    private val refreshBarrageBgColor: (barrageItem__1) -> Unit,
    private val currentPrintingItem: Ref<barrageItem__1>,
    private val submitToBlueTooth: KFunction<Number>,
    private val waitForPrintResult: KFunction<UTSPromise<Boolean>>
) : () -> UTSPromise<Unit> {
    /**
     * Returns the routine's promise unchanged, so a caller can wait on or chain after the whole
     * run.
     */
    override fun invoke(): UTSPromise<Unit> {
        // refreshBarrageBgColor is a plain function type and may be a lambda; the other three
        // functions are KFunction values and need function references.
        return GenPagesLiveIndexXHS.`setup$lambda$117$gen_processPrintQueue_fn`(isPrinting, queueOrderPrint, getPrintHexList, refreshBarrageBgColor, currentPrintingItem, submitToBlueTooth, waitForPrintResult)
    }
}
