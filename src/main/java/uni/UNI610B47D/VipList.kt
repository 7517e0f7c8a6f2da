package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One VIP package: its type and name, the price before and after the discount, and how long it lasts.
 */
open class VipList(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var vipType: String,
    @JsonNotNull
    open var vipName: String,
    open var vipRemark: String? = null,
    @JsonNotNull
    open var price: Number,
    @JsonNotNull
    open var discount: Number,
    @JsonNotNull
    open var discountedPrice: Number,
    @JsonNotNull
    open var duration: Number,
    open var createdUser: String? = null,
    @JsonNotNull
    open var createdTime: String,
    open var updatedUser: String? = null,
    open var updatedTime: String? = null,
    @JsonNotNull
    open var deletion: String,
    open var appleProductId: String? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VipListReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
