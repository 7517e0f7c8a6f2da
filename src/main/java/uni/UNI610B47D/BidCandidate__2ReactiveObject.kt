/*
 * Proxies a BidCandidate__2 whose fields live on one shared raw instance: reads pass through _tRG
 * with the readonly and shallow flags, and writes go through __v_canSet, the raw field and then
 * _tRS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy that tracks reads and writes on the raw BidCandidate__2.
class BidCandidate__2ReactiveObject(__v_raw: BidCandidate__2, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean): BidCandidate__2(__v_raw.item, __v_raw.value), IUTSReactive<BidCandidate__2> {
    /**
     * The superclass constructor only receives the raw object's values at creation, so the
     * overridden accessors below read and write __v_raw, not those inherited fields.
     */
    override var __v_raw: BidCandidate__2 = __v_raw
        set(value) {
            field = value as BidCandidate__2
        }
        get() {
            return field as BidCandidate__2
        }
    override var item: barrageItem__2
        get() {
            return _tRG(__v_raw, "item", __v_raw.item, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the raw field stays unchanged and _tRS is never called.
            if (!__v_canSet("item")) {
                return
            }
            // The old value is captured before the write so _tRS receives both old and new values.
            val oldItem = __v_raw.item
            __v_raw.item = value
            _tRS(__v_raw, "item", oldItem, value)
        }
    override var value: Number
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            val oldValue = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", oldValue, value)
        }
    /**
     * Both proxies share the same raw object, so a write through either changes the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BidCandidate__2ReactiveObject {
        return BidCandidate__2ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
