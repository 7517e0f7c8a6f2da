/*
 * Wraps a DeviceData so that its three properties are read through _tRG and written through _tRS
 * against the raw instance. It uses the same readonly, shallow and skip flags and the same
 * __v_canSet check as the ConfigItemsType wrapper.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

public class DeviceDataReactiveObject : DeviceData, io.dcloud.uniapp.vue.IUTSReactive<DeviceData> {
    /**
     * Explicitly uses the IUTSReactive versions of these hooks.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override var __v_raw: DeviceData;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The superclass gets a copy of raw's values only so it can be constructed; the overridden
     * accessors ignore those copies and use __v_raw.
     */
    constructor(__v_raw: DeviceData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.deviceId, __v_raw.deviceName, __v_raw.mode) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DeviceDataReactiveObject {
        // Shares __v_raw with this wrapper; only the flags differ.
        return DeviceDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var deviceId: String
        get() {
            return _tRG(__v_raw, "deviceId", __v_raw.deviceId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused key turns the assignment into a silent no-op.
            if (!__v_canSet("deviceId")) {
                return;
            }
            val _tmp_raw = __v_raw;
            val key = "deviceId";
            // Captured before the write, so _tRS sees both the previous and the new deviceId, for
            // example "a" and then "b".
            val oldValue = __v_raw.deviceId;
            _tmp_raw.deviceId = value;
            _tRS(_tmp_raw, key, oldValue, value);
        }
    override var deviceName: String
        get() {
            return _tRG(__v_raw, "deviceName", __v_raw.deviceName, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("deviceName")) {
                return;
            }
            val _tmp_raw = __v_raw;
            val key = "deviceName";
            val oldValue = __v_raw.deviceName;
            _tmp_raw.deviceName = value;
            _tRS(_tmp_raw, key, oldValue, value);
        }
    override var mode: String
        get() {
            // Here mode is a non-null String, unlike the nullable mode on ConfigItemsType.
            return _tRG(__v_raw, "mode", __v_raw.mode, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("mode")) {
                return;
            }
            val _tmp_raw = __v_raw;
            val key = "mode";
            val oldValue = __v_raw.mode;
            _tmp_raw.mode = value;
            _tRS(_tmp_raw, key, oldValue, value);
        }
}
