/*
 * Is the success payload for a characteristics query: a required UTSArray of BLECharacteristic and
 * a required errMsg string.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GetBLEDeviceCharacteristicsSuccessCallbackResult(
    @JsonNotNull
    var characteristics: UTSArray<BLECharacteristic>,
    @JsonNotNull
    var errMsg: String
) : UTSObject()
