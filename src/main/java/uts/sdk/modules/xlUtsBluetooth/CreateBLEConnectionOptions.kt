/*
 * Holds the arguments for creating a BLE connection. It takes a required deviceId, an optional
 * timeout whose unit this code does not fix, and optional success, fail and complete callbacks.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CreateBLEConnectionOptions(
    // 蓝牙设备 id
    @JsonNotNull
    var deviceId: String,
    // 超时时间
    var timeout: Number? = null,
    var success: ((res: ApiCommonResult) -> Unit)? = null,
    var fail: ((res: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
