/*
 * Wraps an ElementArrayItem__1 so that reads and writes of the template element, value and maximum
 * length go through the uni-app vue reactive helpers. The values are kept in the raw object.
 * Getters hand the raw value and flags to _tRG. Setters check __v_canSet, update the raw field and
 * then notify _tRS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ElementArrayItem__1ReactiveObject : ElementArrayItem__1, IUTSReactive<ElementArrayItem__1>{
    constructor(__v_raw: ElementArrayItem__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.templateElement, __v_raw.elementValue, __v_raw.maxLength) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }

    /**
     * These initial values are replaced by the constructor body, which runs after the field
     * initializers.
     */
    override var __v_isShallow: Boolean = false
    override var __v_isReadonly: Boolean = false
    override var __v_raw: ElementArrayItem__1
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ElementArrayItem__1ReactiveObject {
        // Builds a wrapper over the shared raw object with new flags, so a change made through any
        // clone shows in all of them.
        return ElementArrayItem__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var templateElement: String
        get() = _tRG(__v_raw, "templateElement", __v_raw.templateElement, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("templateElement")) {
                return
            }
            // The previous value is captured before the overwrite so that _tRS receives both the
            // old value and the new value.
            val oldValue = __v_raw.templateElement
            __v_raw.templateElement = value
            _tRS(__v_raw, "templateElement", oldValue, value)
        }
    override var elementValue: String
        get() = _tRG(__v_raw, "elementValue", __v_raw.elementValue, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("elementValue")) {
                return
            }
            val oldValue = __v_raw.elementValue
            __v_raw.elementValue = value
            _tRS(__v_raw, "elementValue", oldValue, value)
        }
    override var maxLength: Number
        get() = _tRG(__v_raw, "maxLength", __v_raw.maxLength, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("maxLength")) {
                return
            }
            val oldValue = __v_raw.maxLength
            __v_raw.maxLength = value
            _tRS(__v_raw, "maxLength", oldValue, value)
        }
}
