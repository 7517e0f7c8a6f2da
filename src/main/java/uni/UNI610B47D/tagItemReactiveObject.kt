/*
 * Proxies a tagItem for the uni-app reactive system. Reads go through _tRG with the raw object,
 * key, value and the readonly and shallow flags. Writes are gated by __v_canSet, stored in __v_raw
 * and reported to _tRS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The inherited constructor receives the raw fields, but the overriding accessors bypass that
 * storage and use __v_raw.
 */
class tagItemReactiveObject(__v_raw: tagItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : tagItem(__v_raw.id, __v_raw.templateName, __v_raw.templateLayout), IUTSReactive<tagItem> {
    override var __v_raw: tagItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone reuses the same raw tagItem, so only the readonly, shallow and skip flags differ
     * between the two wrappers.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): tagItemReactiveObject {
        return tagItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // When this check fails, the raw id stays unchanged and no change is reported.
            if (!__v_canSet("id")) {
                return
            }
            // The old value has to be read before the assignment; afterwards only the new one
            // would be left.
            val old = __v_raw.id;
            __v_raw.id = value
            _tRS(__v_raw, "id", old, value)
        }
    override var templateName: String
        get() = _tRG(__v_raw, "templateName", __v_raw.templateName, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("templateName")) {
                return
            }
            val old = __v_raw.templateName;
            __v_raw.templateName = value
            _tRS(__v_raw, "templateName", old, value)
        }
    override var templateLayout: String
        get() = _tRG(__v_raw, "templateLayout", __v_raw.templateLayout, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("templateLayout")) {
                return
            }
            val old = __v_raw.templateLayout;
            __v_raw.templateLayout = value
            _tRS(__v_raw, "templateLayout", old, value)
        }
    
}
