/*
 * Holds only the three optional result callbacks for stopping device discovery.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSObject

/**
 * With no required fields, a no-argument construction is valid and leaves all three callbacks
 * null.
 */
open class StopBluetoothDevicesDiscoveryOptions(
    /**
     * 接口调用成功的回调函数
     */
    var success: ((res: ApiCommonResult) -> Unit)? = null,
    /**
     * 接口调用失败的回调函数
     */
    var fail: ((err: UniError) -> Unit)? = null,
    /**
     * 接口调用结束的回调函数（调用成功、失败都会执行）
     */
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject() {
}
