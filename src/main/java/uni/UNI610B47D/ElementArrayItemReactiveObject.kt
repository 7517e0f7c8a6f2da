/*
 * Wraps an ElementArrayItem so that reads and writes of its three fields go through the uni-app
 * vue reactive helpers, while the values stay in the raw object. Each getter defers to _tRG. Each
 * setter checks __v_canSet, writes the raw field and then calls _tRS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ElementArrayItemReactiveObject : ElementArrayItem, IUTSReactive<ElementArrayItem>{
    /**
     * The superclass gets the raw object's current values, but the overriding accessors below read
     * and write __v_raw, not those copies.
     */
    constructor(__v_raw: ElementArrayItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.templateElement, __v_raw.elementValue, __v_raw.maxLength) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }

    /**
     * These defaults are assigned before the constructor body runs, so the flags passed to the
     * constructor are the ones that remain.
     */
    override var __v_isShallow: Boolean = false
    override var __v_isReadonly: Boolean = false
    override var __v_raw: ElementArrayItem
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ElementArrayItemReactiveObject {
        return ElementArrayItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var templateElement: String
        get() = _tRG(__v_raw, "templateElement", __v_raw.templateElement, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet returns false the assignment returns early, so the raw value stays
            // as it was and _tRS is not called.
            if (!__v_canSet("templateElement")) {
                return
            }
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
