/*
 * Reactive wrapper around a raw BidCandidate whose item and value accessors delegate to __v_raw.
 * Getters pass through _tRG with the readonly and shallow flags. Setters check __v_canSet, write
 * the raw object and then call _tRS with the old and new values.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class BidCandidateReactiveObject : BidCandidate, IUTSReactive<BidCandidate> {
    override var __v_raw: BidCandidate
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call copies item and value only to satisfy BidCandidate's constructor; the
     * accessors below use __v_raw instead.
     */
    constructor(__v_raw: BidCandidate, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.item, __v_raw.value) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Clones share one __v_raw, so a write through either wrapper is visible through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BidCandidateReactiveObject {
        return BidCandidateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var item: barrageItem
        get() {
            return _tRG(__v_raw, "item", __v_raw.item, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("item")) {
                return
            }
            // oldValue is read before the assignment so that _tRS gets the previous item rather
            // than the new one.
            val oldValue = __v_raw.item
            (__v_raw as BidCandidate).item = value
            _tRS(__v_raw, "item", oldValue = oldValue, newValue = value)
        }
    override var value: Number
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            val oldValue = __v_raw.value
            (__v_raw as BidCandidate).value = value
            _tRS(__v_raw, "value", oldValue = oldValue, newValue = value)
        }
}
