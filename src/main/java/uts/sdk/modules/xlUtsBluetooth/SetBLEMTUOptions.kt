/*
 * Holds the arguments for setting a device's BLE MTU: a required device id and byte count, plus
 * three optional callbacks.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * mtu is typed Number, so it can hold integer or fractional values; this class checks no range.
 */
open class SetBLEMTUOptions(
    @JsonNotNull
    /**
     * 蓝牙设备 id
     */
    var deviceId: String,
    @JsonNotNull
    /**
     * 最大传输单元，单位 byte
     */
    var mtu: Number,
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
