/*
 * Wraps a DeviceData__1 so that property access goes through the uni-app vue reactive helpers,
 * while the data itself stays in the raw object. Getters pass the raw value and the readonly and
 * shallow flags to _tRG and return its result. Setters update the raw object and report the change
 * to _tRS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class DeviceData__1ReactiveObject : DeviceData__1, IUTSReactive<DeviceData__1>{
    constructor(__v_raw: DeviceData__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.deviceId, __v_raw.deviceName) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }

    override var __v_isShallow: Boolean = false
    override var __v_isReadonly: Boolean = false
    override var __v_raw: DeviceData__1
    override var __v_skip: Boolean
    /**
     * Wraps the same raw object, not this wrapper, so clones made with other flags all share one
     * set of data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DeviceData__1ReactiveObject {
        return DeviceData__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var deviceId: String
        get() = _tRG(__v_raw, "deviceId", __v_raw.deviceId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("deviceId")) {
                return
            }
            // This is read before the write so that _tRS gets the previous value and not the new
            // value twice.
            val oldValue = __v_raw.deviceId
            __v_raw.deviceId = value
            _tRS(__v_raw, "deviceId", oldValue, value)
        }
    override var deviceName: String
        get() = _tRG(__v_raw, "deviceName", __v_raw.deviceName, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("deviceName")) {
                return
            }
            val oldValue = __v_raw.deviceName
            __v_raw.deviceName = value
            _tRS(__v_raw, "deviceName", oldValue, value)
        }
}
