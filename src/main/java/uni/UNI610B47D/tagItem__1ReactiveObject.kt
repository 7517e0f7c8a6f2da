/*
 * Proxies a tagItem__1 for the uni-app reactive system. Property reads call _tRG with the raw
 * object, key, current value and both flags. Property writes pass __v_canSet, update __v_raw and
 * notify _tRS with the old and new values.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed up to tagItem__1 fill inherited storage that the overridden accessors never
 * touch, because they all work on __v_raw.
 */
class tagItem__1ReactiveObject(__v_raw: tagItem__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : tagItem__1(__v_raw.id, __v_raw.templateName, __v_raw.templateLayout), IUTSReactive<tagItem__1> {
    override var __v_raw: tagItem__1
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
     * Both the original and the clone point at one raw object, so changes made through one are
     * seen through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): tagItem__1ReactiveObject {
        return tagItem__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // If setting is refused, the method exits before any write or notification.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read first, so _tRS can be told what the value was before the
            // change.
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
