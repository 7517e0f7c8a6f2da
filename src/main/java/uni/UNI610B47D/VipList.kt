/*
 * Holds one VIP package as a reactive object, keeping each constructor argument in an open
 * property of the same name. Only the remark, the created and updated user, the updated time and
 * the Apple product id may be null; all other fields carry @JsonNotNull. __v_create hands the
 * instance to VipListReactiveObject whenever the reactive runtime wraps it.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * A VIP package: its name and remark, the list price, the discount and the price paid, and the days it adds.
 */
open class VipList(
    id: String,
    vipType: String,
    vipName: String,
    vipRemark: String? = null,
    price: Number,
    discount: Number,
    discountedPrice: Number,
    duration: Number,
    createdUser: String? = null,
    createdTime: String,
    updatedUser: String? = null,
    updatedTime: String? = null,
    deletion: String,
    appleProductId: String? = null
) : UTSReactiveObject() {
    @JsonNotNull
    open var id: String = id
    @JsonNotNull
    open var vipType: String = vipType
    @JsonNotNull
    open var vipName: String = vipName
    open var vipRemark: String? = vipRemark
    @JsonNotNull
    open var price: Number = price
    @JsonNotNull
    open var discount: Number = discount
    @JsonNotNull
    open var discountedPrice: Number = discountedPrice
    @JsonNotNull
    open var duration: Number = duration
    open var createdUser: String? = createdUser
    @JsonNotNull
    open var createdTime: String = createdTime
    open var updatedUser: String? = updatedUser
    open var updatedTime: String? = updatedTime
    @JsonNotNull
    open var deletion: String = deletion
    open var appleProductId: String? = appleProductId
    /**
     * Called by the reactive runtime with the readonly, shallow and skip flags; each call builds a
     * new VipListReactiveObject over this same instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VipListReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
