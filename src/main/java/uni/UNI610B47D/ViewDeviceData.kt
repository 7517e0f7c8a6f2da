package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject

/** A printer in the device picker's list: when it was last seen, and whether it is the connected one. */
open class ViewDeviceData(
    open var name: String,
    open var deviceId: String,
    open var rssi: Number,
    open var isConnected: Boolean,
    open var createTime: Number
) : UTSReactiveObject()
