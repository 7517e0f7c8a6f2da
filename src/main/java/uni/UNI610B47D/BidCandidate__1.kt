/*
 * Holds one bid candidate, an item and its numeric value, and hands the reactive system a
 * BidCandidate__1ReactiveObject proxy wrapping this instance.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BidCandidate__1 (@JsonNotNull override var item: barrageItem__1, @JsonNotNull override var value: Number): UTSReactiveObject(), LiveBidCandidate<barrageItem__1> {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BidCandidate__1ReactiveObject(this as BidCandidate__1, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
