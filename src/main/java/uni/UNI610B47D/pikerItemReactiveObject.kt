/*
 * Wraps a pikerItem so that its name and value are kept only on the raw item. Reads go through
 * _tRG with the readonly and shallow flags. A write passes __v_canSet first, then updates the raw
 * item and reports the old and new strings to _tRS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class pikerItemReactiveObject(
    __v_raw: pikerItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : pikerItem(__v_raw.name, __v_raw.value), IUTSReactive<pikerItem> {
    override var __v_raw: pikerItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    open override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            var oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    open override var value: String
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // Inside this setter, value is the incoming string, while __v_raw.value is the stored
            // field it replaces.
            if (!__v_canSet("value")) {
                return
            }
            var oldValue = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", oldValue, value)
        }
    /**
     * Shares the same raw item, so changes made through the clone appear through this wrapper too.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): pikerItemReactiveObject {
        return pikerItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
