/*
 * Wraps a ListItem__1 so that each property access passes through the uni-app Vue helpers _tRG and
 * _tRS, while the data itself stays in the wrapped raw object. Every getter hands the raw field to
 * _tRG along with the read-only and shallow flags and returns what it gives back. Every setter
 * first asks __v_canSet, then writes the raw field and reports the old and new values to _tRS.
 * Wrappers come from ListItem__1.__v_create or from __v_clone, and all wrappers over one raw
 * instance see the same data.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives every raw value so that its non-null parameters are
 * satisfied, but those inherited backing fields are then bypassed, because each property below is
 * overridden with accessors that go to __v_raw. Base-class property initializers write their own
 * fields directly, so no overridden accessor runs during superclass construction, before __v_raw
 * is assigned.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class ListItem__1ReactiveObject(__v_raw: ListItem__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ListItem__1(__v_raw.id, __v_raw.vipUserId, __v_raw.vipInfoId, __v_raw.vipInfoName, __v_raw.vipInfoDuration, __v_raw.vipAddType, __v_raw.aliPaymentOrderUrl, __v_raw.userId, __v_raw.vipStartTime, __v_raw.vipEndTime, __v_raw.paymentPrice, __v_raw.paymentStatus, __v_raw.orderNumber, __v_raw.orderTime, __v_raw.createdUser, __v_raw.createdTime, __v_raw.updatedUser, __v_raw.updatedTime, __v_raw.deletion), IUTSReactive<ListItem__1> {
    /**
     * The record that all reads and writes go to; it has no initializer here and is set in the
     * init block, which runs after superclass construction.
     */
    override var __v_raw: ListItem__1
    override var id: String
        get() {
            // Returns whatever _tRG yields for the raw value, the property name and the two flags,
            // not the raw field directly; every getter below follows this pattern.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the name, the setter returns quietly: nothing is written, no
            // error is raised and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be captured before the write, because _tRS receives both old and
            // new values afterwards; reading it after the assignment would pass the new value
            // twice.
            val rawValue = __v_raw.id
            __v_raw.id = value
            // Runs only after the raw field already holds the new value, so anything it triggers
            // reads the updated record. Every setter below repeats this sequence of check,
            // capture, write and report under its own property name.
            _tRS(__v_raw, "id", rawValue, value)
        }
    override var vipUserId: String
        get() {
            return _tRG(__v_raw, "vipUserId", __v_raw.vipUserId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vipUserId")) {
                return
            }
            val rawValue = __v_raw.vipUserId
            __v_raw.vipUserId = value
            _tRS(__v_raw, "vipUserId", rawValue, value)
        }
    override var vipInfoId: String
        get() {
            return _tRG(__v_raw, "vipInfoId", __v_raw.vipInfoId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vipInfoId")) {
                return
            }
            val rawValue = __v_raw.vipInfoId
            __v_raw.vipInfoId = value
            _tRS(__v_raw, "vipInfoId", rawValue, value)
        }
    override var vipInfoName: String
        get() {
            return _tRG(__v_raw, "vipInfoName", __v_raw.vipInfoName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vipInfoName")) {
                return
            }
            val rawValue = __v_raw.vipInfoName
            __v_raw.vipInfoName = value
            _tRS(__v_raw, "vipInfoName", rawValue, value)
        }
    override var vipInfoDuration: String
        get() {
            return _tRG(__v_raw, "vipInfoDuration", __v_raw.vipInfoDuration, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vipInfoDuration")) {
                return
            }
            val rawValue = __v_raw.vipInfoDuration
            __v_raw.vipInfoDuration = value
            _tRS(__v_raw, "vipInfoDuration", rawValue, value)
        }
    override var vipAddType: String
        get() {
            return _tRG(__v_raw, "vipAddType", __v_raw.vipAddType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vipAddType")) {
                return
            }
            val rawValue = __v_raw.vipAddType
            __v_raw.vipAddType = value
            _tRS(__v_raw, "vipAddType", rawValue, value)
        }
    /**
     * Nullable, so null is passed to _tRG and _tRS as an ordinary value. The wrapper adds no null
     * check of its own.
     */
    override var aliPaymentOrderUrl: String?
        get() {
            return _tRG(__v_raw, "aliPaymentOrderUrl", __v_raw.aliPaymentOrderUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("aliPaymentOrderUrl")) {
                return
            }
            val rawValue = __v_raw.aliPaymentOrderUrl
            __v_raw.aliPaymentOrderUrl = value
            _tRS(__v_raw, "aliPaymentOrderUrl", rawValue, value)
        }
    override var userId: String
        get() {
            return _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userId")) {
                return
            }
            val rawValue = __v_raw.userId
            __v_raw.userId = value
            _tRS(__v_raw, "userId", rawValue, value)
        }
    override var vipStartTime: String
        get() {
            return _tRG(__v_raw, "vipStartTime", __v_raw.vipStartTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vipStartTime")) {
                return
            }
            val rawValue = __v_raw.vipStartTime
            __v_raw.vipStartTime = value
            _tRS(__v_raw, "vipStartTime", rawValue, value)
        }
    override var vipEndTime: String
        get() {
            return _tRG(__v_raw, "vipEndTime", __v_raw.vipEndTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vipEndTime")) {
                return
            }
            val rawValue = __v_raw.vipEndTime
            __v_raw.vipEndTime = value
            _tRS(__v_raw, "vipEndTime", rawValue, value)
        }
    /**
     * The name string passed to __v_canSet, _tRG and _tRS must match the property it sits in; a
     * mismatched string would attribute this property's reads and writes to another name.
     */
    override var paymentPrice: Number
        get() {
            return _tRG(__v_raw, "paymentPrice", __v_raw.paymentPrice, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("paymentPrice")) {
                return
            }
            val rawValue = __v_raw.paymentPrice
            __v_raw.paymentPrice = value
            _tRS(__v_raw, "paymentPrice", rawValue, value)
        }
    override var paymentStatus: Number
        get() {
            return _tRG(__v_raw, "paymentStatus", __v_raw.paymentStatus, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("paymentStatus")) {
                return
            }
            val rawValue = __v_raw.paymentStatus
            __v_raw.paymentStatus = value
            _tRS(__v_raw, "paymentStatus", rawValue, value)
        }
    override var orderNumber: String
        get() {
            return _tRG(__v_raw, "orderNumber", __v_raw.orderNumber, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderNumber")) {
                return
            }
            val rawValue = __v_raw.orderNumber
            __v_raw.orderNumber = value
            _tRS(__v_raw, "orderNumber", rawValue, value)
        }
    override var orderTime: String
        get() {
            return _tRG(__v_raw, "orderTime", __v_raw.orderTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderTime")) {
                return
            }
            val rawValue = __v_raw.orderTime
            __v_raw.orderTime = value
            _tRS(__v_raw, "orderTime", rawValue, value)
        }
    override var createdUser: String?
        get() {
            return _tRG(__v_raw, "createdUser", __v_raw.createdUser, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createdUser")) {
                return
            }
            val rawValue = __v_raw.createdUser
            __v_raw.createdUser = value
            _tRS(__v_raw, "createdUser", rawValue, value)
        }
    override var createdTime: String
        get() {
            return _tRG(__v_raw, "createdTime", __v_raw.createdTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createdTime")) {
                return
            }
            val rawValue = __v_raw.createdTime
            __v_raw.createdTime = value
            _tRS(__v_raw, "createdTime", rawValue, value)
        }
    override var updatedUser: String?
        get() {
            return _tRG(__v_raw, "updatedUser", __v_raw.updatedUser, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("updatedUser")) {
                return
            }
            val rawValue = __v_raw.updatedUser
            __v_raw.updatedUser = value
            _tRS(__v_raw, "updatedUser", rawValue, value)
        }
    override var updatedTime: String?
        get() {
            return _tRG(__v_raw, "updatedTime", __v_raw.updatedTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("updatedTime")) {
                return
            }
            val rawValue = __v_raw.updatedTime
            __v_raw.updatedTime = value
            _tRS(__v_raw, "updatedTime", rawValue, value)
        }
    /**
     * Last of the nineteen overrides; like the others, it keeps no value in the wrapper and
     * forwards everything to __v_raw.
     */
    override var deletion: Number
        get() {
            return _tRG(__v_raw, "deletion", __v_raw.deletion, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("deletion")) {
                return
            }
            val rawValue = __v_raw.deletion
            __v_raw.deletion = value
            _tRS(__v_raw, "deletion", rawValue, value)
        }
    /**
     * The false defaults never survive construction: the init block runs after these initializers
     * in declaration order and overwrites all three with the constructor arguments.
     */
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    init{
        // Only after this assignment do the overridden accessors have a target. Any property read
        // or write on this wrapper must come after construction finishes.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a second wrapper over the same raw instance with different flags, for example a
     * read-only view of a writable one. Writes made through the writable wrapper show up in the
     * clone, because neither wrapper holds its own data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ListItem__1ReactiveObject {
        return ListItem__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
