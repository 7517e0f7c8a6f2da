/*
 * Is the success payload for a services query, carrying a required errMsg and a required UTSArray
 * of BLEService.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GetBLEDeviceServicesSuccessCallbackResult(
    @JsonNotNull
    var errMsg: String,
    @JsonNotNull
    var services: UTSArray<BLEService>
) : UTSObject()
