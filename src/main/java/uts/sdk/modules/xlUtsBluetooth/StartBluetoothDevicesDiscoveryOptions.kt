package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Every field is optional and defaults to null, so an empty options object is a valid argument.
 */
open class StartBluetoothDevicesDiscoveryOptions(
    /**
     * 要搜索蓝牙设备所提供的服务的 uuid 列表。某些蓝牙设备会广播自己的 service uuid，
     * 搜索时会根据传入的 services 进行过滤，只搜索广播包有对应 service uuid 的设备（建议传入）
     */
    var services: UTSArray<String>? = null,
    /**
     * 是否允许重复上报同一设备。如果允许重复上报，则onBluetoothDeviceFound方法会多次上报同一设备，
     * 但是 RSSI 值会有不同。
     */
    var allowDuplicatesKey: Boolean? = null,
    /**
     * 上报设备的间隔。0 表示找到新设备立即上报，其他数值根据传入的间隔上报。
     */
    var interval: Number? = null,
    /**
     * 蓝牙设备搜索功率
     */
    var powerLevel: String? = null,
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
