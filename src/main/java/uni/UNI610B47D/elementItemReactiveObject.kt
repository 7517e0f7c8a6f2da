/*
 * Wraps an elementItem so that all eight of its properties are read from and written to the raw
 * item it was built from. Each read goes to _tRG with the readonly and shallow flags. Each
 * accepted write is reported to _tRS with the old and new values. __v_clone builds siblings over
 * the same raw item, so all of them share one set of data.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw values passed to the superclass constructor only satisfy that constructor; the
 * overriding accessors below never read those copies, so the raw item alone holds the live data.
 */
class elementItemReactiveObject(
    __v_raw: elementItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : elementItem(__v_raw.tagElementType, __v_raw.elementKey, __v_raw.elementValue, __v_raw.x, __v_raw.y, __v_raw.fontSize, __v_raw.bond, __v_raw.mirrorImage), IUTSReactive<elementItem> {
    override var __v_raw: elementItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    open override var tagElementType: String
        get() {
            // The getter reads the raw field first, then returns whatever _tRG yields for that
            // value, key and the two flags.
            return _tRG(__v_raw, "tagElementType", __v_raw.tagElementType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped silently: the raw item
            // keeps its value and _tRS is not called.
            if (!__v_canSet("tagElementType")) {
                return
            }
            // The old value is captured before the write, because reading it afterwards would hand
            // _tRS the new value twice.
            var oldValue = __v_raw.tagElementType
            __v_raw.tagElementType = value
            _tRS(__v_raw, "tagElementType", oldValue, value)
        }
    open override var elementKey: String
        get() {
            return _tRG(__v_raw, "elementKey", __v_raw.elementKey, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("elementKey")) {
                return
            }
            var oldValue = __v_raw.elementKey
            __v_raw.elementKey = value
            _tRS(__v_raw, "elementKey", oldValue, value)
        }
    open override var elementValue: String
        get() {
            return _tRG(__v_raw, "elementValue", __v_raw.elementValue, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("elementValue")) {
                return
            }
            var oldValue = __v_raw.elementValue
            __v_raw.elementValue = value
            _tRS(__v_raw, "elementValue", oldValue, value)
        }
    open override var x: Number
        get() {
            return _tRG(__v_raw, "x", __v_raw.x, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("x")) {
                return
            }
            var oldValue = __v_raw.x
            __v_raw.x = value
            _tRS(__v_raw, "x", oldValue, value)
        }
    open override var y: Number
        get() {
            return _tRG(__v_raw, "y", __v_raw.y, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("y")) {
                return
            }
            var oldValue = __v_raw.y
            __v_raw.y = value
            _tRS(__v_raw, "y", oldValue, value)
        }
    open override var fontSize: Number
        get() {
            return _tRG(__v_raw, "fontSize", __v_raw.fontSize, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("fontSize")) {
                return
            }
            var oldValue = __v_raw.fontSize
            __v_raw.fontSize = value
            _tRS(__v_raw, "fontSize", oldValue, value)
        }
    open override var bond: Boolean
        get() {
            return _tRG(__v_raw, "bond", __v_raw.bond, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bond")) {
                return
            }
            var oldValue = __v_raw.bond
            __v_raw.bond = value
            _tRS(__v_raw, "bond", oldValue, value)
        }
    open override var mirrorImage: Boolean
        get() {
            return _tRG(__v_raw, "mirrorImage", __v_raw.mirrorImage, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mirrorImage")) {
                return
            }
            var oldValue = __v_raw.mirrorImage
            __v_raw.mirrorImage = value
            _tRS(__v_raw, "mirrorImage", oldValue, value)
        }
    /**
     * The clone shares __v_raw rather than copying it, so a write through either wrapper changes
     * the same underlying item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): elementItemReactiveObject {
        return elementItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The overriding raw and flag properties have no initializers, so they get their values here,
     * after the superclass constructor has run.
     */
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
