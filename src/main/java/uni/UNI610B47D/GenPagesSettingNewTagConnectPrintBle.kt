/*
 * Starts a BLE connection to one printer by id and, only when the connection succeeds, passes that
 * id and its display name back to the page; failures are only logged.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.xlUtsBluetooth.ApiCommonResult
import uts.sdk.modules.xlUtsBluetooth.CreateBLEConnectionOptions

internal suspend fun connectPrintBle(deviceId: String, tag: GenPagesSettingNewTag, deviceName: String): UTSPromise<ApiCommonResult> {
    return createBLEConnection(CreateBLEConnectionOptions(deviceId = deviceId, success = fun(res){
        console.log(res)
        tag.connectedPrintDeviceData(deviceId, deviceName)
    }
    , fail = fun(err){
        console.log(deviceId)
        console.log(err)
    }
    ))
}
