/*
 * Holds a device's id and name as a reactive record; __v_create returns a
 * DeviceData__1ReactiveObject that wraps this instance, so reads and writes can go through that
 * wrapper.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class DeviceData__1 (deviceId: String, deviceName: String): UTSReactiveObject() {
    @JsonNotNull
    open lateinit var deviceId: String
    @JsonNotNull
    open lateinit var deviceName: String
    init {
        this.deviceId = deviceId
        this.deviceName = deviceName
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DeviceData__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
