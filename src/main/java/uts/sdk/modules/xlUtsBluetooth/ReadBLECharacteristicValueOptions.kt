/*
 * Holds the arguments for reading one BLE characteristic value: three required string ids marked
 * @JsonNotNull, an optional numeric handle, and three optional result callbacks, on a UTSObject
 * base.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Only the three ids must be passed to the constructor; every other property defaults to null, so
 * callbacks left unset stay null.
 */
open class ReadBLECharacteristicValueOptions(
    @JsonNotNull
    /**
     * 蓝牙设备 id
     */
    var deviceId: String,
    @JsonNotNull
    /**
     * 蓝牙服务 uuid
     */
    var serviceId: String,
    @JsonNotNull
    /**
     * 蓝牙特征值的 uuid
     */
    var characteristicId: String,
    /**
     * 蓝牙特征值的句柄
     */
    var characteristicHandle: Number? = null,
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
