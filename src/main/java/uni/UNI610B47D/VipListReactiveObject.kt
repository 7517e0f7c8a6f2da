/*
 * Wraps an existing VipList so that every property read and write goes through uni-app's reactive
 * helpers, while the data itself stays in the wrapped raw object. A read passes the raw object,
 * the property key, the current raw value and the readonly and shallow flags to _tRG, and returns
 * whatever _tRG returns. A write first asks __v_canSet, then stores the value in the raw object
 * and reports the old and new values to _tRS. The accessors never use fields of their own, so
 * several wrappers over one raw object always see the same values.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Extends VipList so it can stand wherever a VipList is expected, and implements IUTSReactive so
 * the reactive runtime can reach the raw object and the flags.
 */
internal class VipListReactiveObject : VipList, IUTSReactive<VipList> {
    /**
     * Every accessor below reads from and writes to this object; nothing in this class reassigns
     * it after the constructor.
     */
    override var __v_raw: VipList
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Returns a new wrapper over the same raw object with different flags, so a readonly or
     * shallow view shares data with this one: a write through either wrapper changes the single
     * VipList that both point to.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VipListReactiveObject {
        return VipListReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * VipList's constructor takes every field, so each one is read from __v_raw and passed by
     * position. Adding a field to VipList means adding it here at its matching position and adding
     * an override below.
     */
    constructor(__v_raw: VipList, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.vipType, __v_raw.vipName, __v_raw.vipRemark, __v_raw.price, __v_raw.discount, __v_raw.discountedPrice, __v_raw.duration, __v_raw.createdUser, __v_raw.createdTime, __v_raw.updatedUser, __v_raw.updatedTime, __v_raw.deletion, __v_raw.appleProductId) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var id: String
        get() {
            // The string key must match the property name exactly, because it is the only thing
            // that tells _tRG which property is being read; the same holds for every key below.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently: the raw object keeps
            // its value, _tRS is not called, and the caller gets no error.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before the write so that _tRS receives both values;
            // reading it after the assignment would pass the new value twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var vipType: String
        get() {
            return _tRG(__v_raw, "vipType", __v_raw.vipType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vipType")) {
                return
            }
            val oldValue = __v_raw.vipType
            __v_raw.vipType = value
            _tRS(__v_raw, "vipType", oldValue, value)
        }
    override var vipName: String
        get() {
            return _tRG(__v_raw, "vipName", __v_raw.vipName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vipName")) {
                return
            }
            val oldValue = __v_raw.vipName
            __v_raw.vipName = value
            _tRS(__v_raw, "vipName", oldValue, value)
        }
    /**
     * Nullable fields such as vipRemark follow the same pattern, and a null is stored in the raw
     * object and passed to _tRS like any other value.
     */
    override var vipRemark: String?
        get() {
            return _tRG(__v_raw, "vipRemark", __v_raw.vipRemark, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vipRemark")) {
                return
            }
            val oldValue = __v_raw.vipRemark
            __v_raw.vipRemark = value
            _tRS(__v_raw, "vipRemark", oldValue, value)
        }
    /**
     * price, discount, discountedPrice and duration are typed Number, so whatever numeric subtype
     * is assigned is stored and reported unchanged, with no conversion.
     */
    override var price: Number
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val oldValue = __v_raw.price
            __v_raw.price = value
            _tRS(__v_raw, "price", oldValue, value)
        }
    override var discount: Number
        get() {
            return _tRG(__v_raw, "discount", __v_raw.discount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("discount")) {
                return
            }
            val oldValue = __v_raw.discount
            __v_raw.discount = value
            _tRS(__v_raw, "discount", oldValue, value)
        }
    override var discountedPrice: Number
        get() {
            return _tRG(__v_raw, "discountedPrice", __v_raw.discountedPrice, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("discountedPrice")) {
                return
            }
            val oldValue = __v_raw.discountedPrice
            __v_raw.discountedPrice = value
            _tRS(__v_raw, "discountedPrice", oldValue, value)
        }
    override var duration: Number
        get() {
            return _tRG(__v_raw, "duration", __v_raw.duration, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("duration")) {
                return
            }
            val oldValue = __v_raw.duration
            __v_raw.duration = value
            _tRS(__v_raw, "duration", oldValue, value)
        }
    override var createdUser: String?
        get() {
            return _tRG(__v_raw, "createdUser", __v_raw.createdUser, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createdUser")) {
                return
            }
            val oldValue = __v_raw.createdUser
            __v_raw.createdUser = value
            _tRS(__v_raw, "createdUser", oldValue, value)
        }
    override var createdTime: String
        get() {
            return _tRG(__v_raw, "createdTime", __v_raw.createdTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createdTime")) {
                return
            }
            val oldValue = __v_raw.createdTime
            __v_raw.createdTime = value
            _tRS(__v_raw, "createdTime", oldValue, value)
        }
    override var updatedUser: String?
        get() {
            return _tRG(__v_raw, "updatedUser", __v_raw.updatedUser, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("updatedUser")) {
                return
            }
            val oldValue = __v_raw.updatedUser
            __v_raw.updatedUser = value
            _tRS(__v_raw, "updatedUser", oldValue, value)
        }
    override var updatedTime: String?
        get() {
            return _tRG(__v_raw, "updatedTime", __v_raw.updatedTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("updatedTime")) {
                return
            }
            val oldValue = __v_raw.updatedTime
            __v_raw.updatedTime = value
            _tRS(__v_raw, "updatedTime", oldValue, value)
        }
    override var deletion: String
        get() {
            return _tRG(__v_raw, "deletion", __v_raw.deletion, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("deletion")) {
                return
            }
            val oldValue = __v_raw.deletion
            __v_raw.deletion = value
            _tRS(__v_raw, "deletion", oldValue, value)
        }
    override var appleProductId: String?
        get() {
            return _tRG(__v_raw, "appleProductId", __v_raw.appleProductId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("appleProductId")) {
                return
            }
            val oldValue = __v_raw.appleProductId
            __v_raw.appleProductId = value
            _tRS(__v_raw, "appleProductId", oldValue, value)
        }
}
