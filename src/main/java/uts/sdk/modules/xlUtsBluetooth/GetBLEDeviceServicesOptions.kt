/*
 * Holds the arguments for listing a device's services: a required deviceId and optional callbacks,
 * with success receiving a GetBLEDeviceServicesSuccessCallbackResult.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetBLEDeviceServicesOptions(
    // 蓝牙设备 id
    @JsonNotNull
    var deviceId: String,
    var success: ((res: GetBLEDeviceServicesSuccessCallbackResult) -> Unit)? = null,
    var fail: ((res: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
