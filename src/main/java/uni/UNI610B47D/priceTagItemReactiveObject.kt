/*
 * Wraps a priceTagItem so that reads and writes of price, id and selected act on the wrapped raw
 * instance through _tRG and _tRS, with reads also passing __v_isReadonly and __v_isShallow. Clones
 * and the raw object share one set of values, and each key string must match its property name.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw values passed up only satisfy the inherited constructor; the overriding accessors below
 * never touch those copied fields.
 */
class priceTagItemReactiveObject (__v_raw: priceTagItem, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : priceTagItem(__v_raw.price, __v_raw.id, __v_raw.selected), IUTSReactive<priceTagItem>{
    override var __v_raw: priceTagItem
    /**
     * Clones wrap the same raw instance, not this wrapper, so only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): priceTagItemReactiveObject
    {
        return priceTagItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var price: String
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the write is dropped without any notice.
            if (!__v_canSet("price")) {
                return
            }
            // Captured before the write so that _tRS gets both values, e.g. old "9.9" and new
            // "12".
            val old_price = __v_raw.price
            __v_raw.price = value
            _tRS(__v_raw, "price", old_price, value)
        }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val old_id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", old_id, value)
        }
    override var selected: Boolean
        get() {
            return _tRG(__v_raw, "selected", __v_raw.selected, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("selected")) {
                return
            }
            val old_selected = __v_raw.selected
            __v_raw.selected = value
            _tRS(__v_raw, "selected", old_selected, value)
        }
    init{
        this.__v_raw = __v_raw
    }
}
