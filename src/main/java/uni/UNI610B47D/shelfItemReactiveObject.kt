/*
 * Proxies a shelfItem for the uni-app reactive system. Each getter passes the raw object, the key,
 * the raw value and the readonly and shallow flags to _tRG. Each setter checks __v_canSet, writes
 * into __v_raw, then reports the change to _tRS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor copies the raw values into inherited storage. Every overridden
 * property below reads and writes __v_raw instead, so those copies are never what callers see.
 */
class shelfItemReactiveObject(__v_raw: shelfItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : shelfItem(__v_raw.index, __v_raw.code, __v_raw.start, __v_raw.end, __v_raw.errors), IUTSReactive<shelfItem> {
    override var __v_raw: shelfItem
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
     * The clone keeps the same __v_raw and changes only the flags, so a write through either
     * wrapper changes the one underlying shelfItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): shelfItemReactiveObject {
        return shelfItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    
    override var index: Number
        get() = _tRG(__v_raw, "index", __v_raw.index, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused write returns silently. The raw field keeps its value and _tRS is not
            // called.
            if (!__v_canSet("index")) {
                return
            }
            // Captured before the assignment so that _tRS receives the previous value together
            // with the new one.
            val old = __v_raw.index;
            __v_raw.index = value
            _tRS(__v_raw, "index", old, value)
        }
    override var code: Any
        get() = _tRG(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("code")) {
                return
            }
            val old = __v_raw.code;
            __v_raw.code = value
            _tRS(__v_raw, "code", old, value)
        }
    override var start: String
        get() = _tRG(__v_raw, "start", __v_raw.start, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("start")) {
                return
            }
            val old = __v_raw.start;
            __v_raw.start = value
            _tRS(__v_raw, "start", old, value)
        }
    override var end: String
        get() = _tRG(__v_raw, "end", __v_raw.end, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("end")) {
                return
            }
            val old = __v_raw.end;
            __v_raw.end = value
            _tRS(__v_raw, "end", old, value)
        }
    /**
     * The setter follows the same guard, write and notify order as the one for index. The whole
     * ErrorItem reference is replaced, not merged.
     */
    override var errors: ErrorItem
        get() = _tRG(__v_raw, "errors", __v_raw.errors, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("errors")) {
                return
            }
            val old = __v_raw.errors;
            __v_raw.errors = value
            _tRS(__v_raw, "errors", old, value)
        }
    
}
