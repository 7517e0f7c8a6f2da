/*
 * Holds a device's id, name and mode, all required; __v_create wraps this instance in
 * DeviceDataReactiveObject, so reads and writes through the wrapper reach these fields.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

public open class DeviceData (
    @JsonNotNull
    open var deviceId : String,
    @JsonNotNull
    open var deviceName : String,
    @JsonNotNull
    open var mode : String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DeviceDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
