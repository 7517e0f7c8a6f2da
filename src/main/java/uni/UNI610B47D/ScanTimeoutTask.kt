/*
 * When fired, stops an active scan through runOnMain and hands scanList to the pending resolver,
 * if any.
 */
package uni.UNI610B47D

import java.util.TimerTask
import uts.sdk.modules.xlUtsBluetooth.runOnMain

open class ScanTimeoutTask: TimerTask() {
    override fun run() {
        runOnMain(fun(){
            // If the scan already ended, nothing is done.
            if (!isScanning) {
                return
            }
            stopScanInternal()
            isScanning = false
            val resolve = scanResolve
            // Cleared before the call, so later code reading scanResolve finds null.
            scanResolve = null
            resolve?.invoke(scanList)
        })
    }
}
