/*
 * Wraps a ConfigItemsType so that each of its nine properties is read and written through the
 * wrapped raw instance, not through the wrapper's own inherited fields. Every getter passes the
 * raw object, the property key, its current value and the readonly and shallow flags to _tRG, and
 * returns what _tRG gives back. Every setter first asks __v_canSet. It then saves the old value,
 * writes the new one to the raw object and passes both values to _tRS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

public class ConfigItemsTypeReactiveObject : ConfigItemsType, io.dcloud.uniapp.vue.IUTSReactive<ConfigItemsType> {
    /**
     * Uses the IUTSReactive implementations of the three serialization and logging hooks in place
     * of those reachable through ConfigItemsType.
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
    /**
     * The wrapped instance; every accessor below reads from it and writes to it.
     */
    override var __v_raw: ConfigItemsType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Copies raw's current values into the superclass only to satisfy its constructor. Every
     * property is overridden to use __v_raw, so these accessors never read those copies, and the
     * copies go stale after the first write.
     */
    constructor(__v_raw: ConfigItemsType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.type, __v_raw.value, __v_raw.name, __v_raw.maxLength, __v_raw.mode, __v_raw.min, __v_raw.max, __v_raw.values) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Returns a new wrapper with other flags over the same raw object, so a write through either
     * wrapper is seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ConfigItemsTypeReactiveObject {
        return ConfigItemsTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            // The key string must match the property name; the same pattern repeats for every
            // property below.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently, with no error
            // and no call to _tRS.
            if (!__v_canSet("id")) {
                return;
            }
            val _tmp_raw = __v_raw;
            val key = "id";
            // The old value is read before the write, so setting id from 1 to 2 passes 1 and 2 to
            // _tRS; reading it afterward would pass 2 twice.
            val oldValue = __v_raw.id;
            _tmp_raw.id = value;
            _tRS(_tmp_raw, key, oldValue, value);
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("type")) {
                return;
            }
            val _tmp_raw = __v_raw;
            val key = "type";
            val oldValue = __v_raw.type;
            _tmp_raw.type = value;
            _tRS(_tmp_raw, key, oldValue, value);
        }
    override var value: String
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("value")) {
                return;
            }
            val _tmp_raw = __v_raw;
            val key = "value";
            val oldValue = __v_raw.value;
            _tmp_raw.value = value;
            _tRS(_tmp_raw, key, oldValue, value);
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("name")) {
                return;
            }
            val _tmp_raw = __v_raw;
            val key = "name";
            val oldValue = __v_raw.name;
            _tmp_raw.name = value;
            _tRS(_tmp_raw, key, oldValue, value);
        }
    override var maxLength: Number
        get() {
            return _tRG(__v_raw, "maxLength", __v_raw.maxLength, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("maxLength")) {
                return;
            }
            val _tmp_raw = __v_raw;
            val key = "maxLength";
            val oldValue = __v_raw.maxLength;
            _tmp_raw.maxLength = value;
            _tRS(_tmp_raw, key, oldValue, value);
        }
    override var mode: String?
        get() {
            // Nullable properties take the same path, and null is passed to _tRG and _tRS like any
            // other value.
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
    override var min: Number?
        get() {
            return _tRG(__v_raw, "min", __v_raw.min, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("min")) {
                return;
            }
            val _tmp_raw = __v_raw;
            val key = "min";
            val oldValue = __v_raw.min;
            _tmp_raw.min = value;
            _tRS(_tmp_raw, key, oldValue, value);
        }
    override var max: Number?
        get() {
            return _tRG(__v_raw, "max", __v_raw.max, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("max")) {
                return;
            }
            val _tmp_raw = __v_raw;
            val key = "max";
            val oldValue = __v_raw.max;
            _tmp_raw.max = value;
            _tRS(_tmp_raw, key, oldValue, value);
        }
    override var values: UTSArray<String>?
        get() {
            return _tRG(__v_raw, "values", __v_raw.values, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("values")) {
                return;
            }
            val _tmp_raw = __v_raw;
            val key = "values";
            val oldValue = __v_raw.values;
            _tmp_raw.values = value;
            _tRS(_tmp_raw, key, oldValue, value);
        }
}
