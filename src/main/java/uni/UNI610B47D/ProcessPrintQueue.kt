/*
 * Drains queueOrderPrint one item at a time and holds isPrinting true for the whole run. Each head
 * item becomes currentPrintingItem and is sent with printTagClick, and then
 * waitForPrintResult(10000) is awaited. If that wait throws, the item is marked failed. The
 * finally block resets the shared refs and shifts the head off the queue, so the loop reaches an
 * empty queue even when steps throw.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

open class ProcessPrintQueue (
    private val isPrinting: Ref<Boolean>,
    private val queueOrderPrint: Ref<UTSArray<barrageItem>>,
    private val currentPrintingItem: Ref<barrageItem?>,
    private val printTagClick: (barrageItem) -> UTSPromise<Unit>,
    private val waitForPrintResult: (Number) -> UTSPromise<Unit>,
    private val refreshBarrageBgColor: (barrageItem) -> Unit,
    private val printResultItem: Ref<Boolean?>
) {
    suspend fun run() {
        isPrinting.value = true
        while (queueOrderPrint.value.length > 0) {
            // The head is read, not removed, so it stays in the queue until the finally block
            // shifts it off.
            val item = queueOrderPrint.value[0]
            currentPrintingItem.value = item
            console.log(item, "print item")
            try {
                await(printTagClick(item))
                try {
                    await(waitForPrintResult(10000))
                } catch (waitError: Throwable) {
                    item.isWating = false
                    item.printFailed = true
                    item.printed = false
                    refreshBarrageBgColor(item)
                }
            } catch (e: Throwable) {
                // A failed print request still waits for the printer result before the loop goes on
                try {
                    await(waitForPrintResult(10000))
                } catch (waitError: Throwable) {
                    item.isWating = false
                    item.printFailed = true
                    item.printed = false
                    refreshBarrageBgColor(item)
                }
                // The error is logged and the loop goes on to the next item.
                console.log(e, "print error")
            } finally {
                // Resetting to null means the next item starts with no result left over from this
                // one.
                printResultItem.value = null
                currentPrintingItem.value = null
                item.isWating = false
                refreshBarrageBgColor(item)
                queueOrderPrint.value.shift()
            }
        }
        isPrinting.value = false
    }
}
