/*
 * Holds one list entry's record as nineteen mutable properties: fifteen non-null strings or
 * numbers, and four nullable strings that default to null in the constructor. When the framework
 * asks for a reactive view through __v_create, it gets back a ListItem__1ReactiveObject that wraps
 * this same instance, and that wrapper's property accessors read and write these fields.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
open class ListItem__1 constructor(
    id: String,
    vipUserId: String,
    vipInfoId: String,
    vipInfoName: String,
    vipInfoDuration: String,
    vipAddType: String,
    aliPaymentOrderUrl: String? = null,
    userId: String,
    vipStartTime: String,
    vipEndTime: String,
    paymentPrice: Number,
    paymentStatus: Number,
    orderNumber: String,
    orderTime: String,
    createdUser: String? = null,
    createdTime: String,
    updatedUser: String? = null,
    updatedTime: String? = null,
    deletion: Number
) : UTSReactiveObject() {
    @JsonNotNull
    open var id: String = id
    @JsonNotNull
    open var vipUserId: String = vipUserId
    @JsonNotNull
    open var vipInfoId: String = vipInfoId
    @JsonNotNull
    open var vipInfoName: String = vipInfoName
    @JsonNotNull
    open var vipInfoDuration: String = vipInfoDuration
    @JsonNotNull
    open var vipAddType: String = vipAddType
    /**
     * Nullable with a constructor default of null, as are createdUser, updatedUser and
     * updatedTime, so callers may leave all four out.
     */
    open var aliPaymentOrderUrl: String? = aliPaymentOrderUrl
    @JsonNotNull
    open var userId: String = userId
    @JsonNotNull
    open var vipStartTime: String = vipStartTime
    @JsonNotNull
    open var vipEndTime: String = vipEndTime
    /**
     * Typed as Number rather than a fixed numeric type, so it holds whatever numeric kind the
     * caller supplies, as paymentStatus and deletion also do.
     */
    @JsonNotNull
    open var paymentPrice: Number = paymentPrice
    @JsonNotNull
    open var paymentStatus: Number = paymentStatus
    @JsonNotNull
    open var orderNumber: String = orderNumber
    @JsonNotNull
    open var orderTime: String = orderTime
    open var createdUser: String? = createdUser
    @JsonNotNull
    open var createdTime: String = createdTime
    open var updatedUser: String? = updatedUser
    open var updatedTime: String? = updatedTime
    @JsonNotNull
    open var deletion: Number = deletion
    /**
     * Passes this instance as the raw target together with the three flags, so the wrapper's
     * accessors operate on this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ListItem__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
