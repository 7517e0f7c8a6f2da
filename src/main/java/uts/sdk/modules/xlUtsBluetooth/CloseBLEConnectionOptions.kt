/*
 * Holds the arguments for closing a BLE connection: a required deviceId plus optional success,
 * fail and complete callbacks, where fail receives a UniError and complete receives any value.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CloseBLEConnectionOptions(
    // 蓝牙设备 id
    @JsonNotNull
    var deviceId: String,
    var success: ((res: ApiCommonResult) -> Unit)? = null,
    var fail: ((res: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
