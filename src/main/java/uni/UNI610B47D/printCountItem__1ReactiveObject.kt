/*
 * Puts a reactive face on a printCountItem__1 while the values themselves live only in __v_raw.
 * Each getter passes the raw value, its key and the readonly and shallow flags to _tRG and returns
 * the result. Each setter checks __v_canSet, writes the raw object, and then hands the key with
 * the old and new values to _tRS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The constructor copies into the superclass only to satisfy its parameters; the overriding
 * accessors never read those copies.
 */
class printCountItem__1ReactiveObject(__v_raw: printCountItem__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : printCountItem__1(__v_raw.count, __v_raw.id, __v_raw.selected), IUTSReactive<printCountItem__1> {
    override var __v_raw: printCountItem__1 = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): printCountItem__1ReactiveObject {
        // Only the flags change; the raw object is shared, so both wrappers read and write the
        // same data.
        return printCountItem__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var count: Number
        get() {
            return _tRG(this.__v_raw, "count", this.__v_raw.count, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("count")) {
                return
            }
            // The old value is read before the raw object is overwritten, so _tRS receives both
            // the previous and the new value.
            val oldValue = this.__v_raw.count
            this.__v_raw.count = value
            _tRS(this.__v_raw, "count", oldValue, value)
        }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var selected: Boolean
        get() {
            return _tRG(this.__v_raw, "selected", this.__v_raw.selected, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("selected")) {
                return
            }
            val oldValue = this.__v_raw.selected
            this.__v_raw.selected = value
            _tRS(this.__v_raw, "selected", oldValue, value)
        }
}
