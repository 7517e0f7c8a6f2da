/*
 * Wraps an ErrorItem so that reads and writes of code and range go through the uni-app vue
 * reactive helpers, while the strings stay in the raw object. Getters defer to _tRG. Setters check
 * __v_canSet, write the raw field and then call _tRS with the old value and the new value.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ErrorItemReactiveObject : ErrorItem, IUTSReactive<ErrorItem>{
    constructor(__v_raw: ErrorItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.code, __v_raw.range) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }

    override var __v_isShallow: Boolean = false
    override var __v_isReadonly: Boolean = false
    override var __v_raw: ErrorItem
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ErrorItemReactiveObject {
        // Wraps the same raw object with the requested flags, so the clone and this wrapper share
        // the data.
        return ErrorItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var code: String
        get() = _tRG(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow)
        set(value) {
            // If __v_canSet returns false, the write is skipped silently and no change is
            // reported.
            if (!__v_canSet("code")) {
                return
            }
            val oldValue = __v_raw.code
            __v_raw.code = value
            _tRS(__v_raw, "code", oldValue, value)
        }
    override var range: String
        get() = _tRG(__v_raw, "range", __v_raw.range, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("range")) {
                return
            }
            val oldValue = __v_raw.range
            __v_raw.range = value
            _tRS(__v_raw, "range", oldValue, value)
        }
}
