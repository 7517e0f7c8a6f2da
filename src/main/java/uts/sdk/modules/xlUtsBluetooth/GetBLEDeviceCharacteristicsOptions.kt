/*
 * Holds the arguments for listing the characteristics of one service. It takes a required deviceId
 * and serviceId, and its success callback receives a
 * GetBLEDeviceCharacteristicsSuccessCallbackResult.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetBLEDeviceCharacteristicsOptions(
    // 蓝牙设备 id
    @JsonNotNull
    var deviceId: String,
    // 服务uuid
    @JsonNotNull
    var serviceId: String,
    var success: ((res: GetBLEDeviceCharacteristicsSuccessCallbackResult) -> Unit)? = null,
    var fail: ((res: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
