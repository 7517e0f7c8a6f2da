/*
 * Opens the Bluetooth adapter in central mode, which scans for and connects to peripherals, and
 * shows an error toast with the message when errCode is nonzero.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.xlUtsBluetooth.OpenBluetoothAdapterOptions

internal suspend fun openBLEAdapter() {
    try {
        val res = openBluetoothAdapter(OpenBluetoothAdapterOptions(mode = "central"))!!.await()
        console.log("openBLEAdapter res:", res)
        if (!numberEquals(res.errCode, 0)) {
            showToast(ShowToastOptions(title = "\u6253\u5f00\u9002\u914d\u5668\u5f02\u5e38:" + res.errMsg, icon = "error"))
            return
        }
    }
     catch (e: Throwable) {
        // A thrown error is only logged, so the caller's await still completes normally.
        console.log("openBLEAdapter err:", e)
    }
}
