/*
 * Walks a device's services in order, asking the page to pick a writable characteristic on each
 * primary one, and stops at the first success, which sets the page's isConnected flag.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.xlUtsBluetooth.BLEService

internal suspend fun executeSequentially(tag: GenPagesSettingNewTag, services: UTSArray<BLEService>) {
    var shouldBreak = false
    for (service in services) {
        console.log(service)
        if (service.isPrimary) {
            console.log(service.uuid)
            // Awaiting here keeps the checks one at a time, so a later service is tried only after
            // this one fails.
            var result = tag.setCharacteristic(service.uuid).await()
            if (result) {
                console.log("shouldBreak in")
                tag.isConnected = true
                break
            }
        }
    }
    if (!tag.isConnected) {
        showToast(ShowToastOptions(title = "\u6253\u5370\u673a\u8fde\u63a5\u5931\u8d25", icon = "error"))
        tag.closeConnected()
    }
}
