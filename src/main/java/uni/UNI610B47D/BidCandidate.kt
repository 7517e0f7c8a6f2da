/*
 * Reactive data class that implements LiveBidCandidate for barrageItem, holding an item and its
 * numeric value; both properties override the interface's.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class BidCandidate(
    @JsonNotNull
    override var item: barrageItem,
    @JsonNotNull
    override var value: Number
) : UTSReactiveObject(), LiveBidCandidate<barrageItem> {
    /**
     * Wraps this raw candidate in BidCandidateReactiveObject with the given readonly, shallow and
     * skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BidCandidateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
