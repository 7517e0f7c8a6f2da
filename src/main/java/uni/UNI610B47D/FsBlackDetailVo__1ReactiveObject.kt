/*
 * Wraps a FsBlackDetailVo__1 so that each of its ten properties is read and written through a
 * shared raw instance, not through the wrapper's own inherited state. Reads hand the raw value,
 * the property key and the readonly and shallow flags to _tRG and return what it gives back.
 * Writes first ask __v_canSet, then store into the raw object, then pass the key with the old and
 * new values to _tRS. __v_clone makes another wrapper over the same raw object, so wrappers built
 * with different flags share one set of data.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets a copy of the raw field values taken at construction. Every
 * property below is overridden without a backing field, so the getters never return those
 * inherited values, and later edits land in __v_raw.
 */
class FsBlackDetailVo__1ReactiveObject(__v_raw: FsBlackDetailVo__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean):
    FsBlackDetailVo__1(__v_raw.id, __v_raw.blackId, __v_raw.orderNameId, __v_raw.skipBillAmount, __v_raw.blackType, __v_raw.blackRemark, __v_raw.liveRecordId, __v_raw.createdUser, __v_raw.createdTime, __v_raw.orderName), IUTSReactive<FsBlackDetailVo__1> {
    /**
     * The wrapped instance; all property access in this class goes to it, and __v_clone passes the
     * same reference on.
     */
    override var __v_raw: FsBlackDetailVo__1;
    /**
     * These flags go to _tRG on every read; to get other flag values over the same data, __v_clone
     * builds a new wrapper.
     */
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Does not copy the raw object: a clone made with readonly true shares __v_raw with the
     * original, so a write through the original shows up through the clone.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FsBlackDetailVo__1ReactiveObject {
        return FsBlackDetailVo__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns quietly: the raw object keeps its value
            // and _tRS is not called. The other nine setters follow the same order.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be captured before the assignment. For example, if id is "a" and
            // "b" is assigned, _tRS receives "a" and "b"; reading after the write would give "b"
            // twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var blackId: String
        get() {
            return _tRG(__v_raw, "blackId", __v_raw.blackId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("blackId")) {
                return
            }
            val oldValue = __v_raw.blackId
            __v_raw.blackId = value
            _tRS(this.__v_raw, "blackId", oldValue, value)
        }
    override var orderNameId: String
        get() {
            return _tRG(__v_raw, "orderNameId", __v_raw.orderNameId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderNameId")) {
                return
            }
            val oldValue = __v_raw.orderNameId
            __v_raw.orderNameId = value
            _tRS(this.__v_raw, "orderNameId", oldValue, value)
        }
    /**
     * skipBillAmount is typed String here to match the overridden property, so the amount is held
     * as text, not as a Number.
     */
    override var skipBillAmount: String
        get() {
            return _tRG(__v_raw, "skipBillAmount", __v_raw.skipBillAmount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("skipBillAmount")) {
                return
            }
            val oldValue = __v_raw.skipBillAmount
            __v_raw.skipBillAmount = value
            _tRS(this.__v_raw, "skipBillAmount", oldValue, value)
        }
    override var blackType: String
        get() {
            return _tRG(__v_raw, "blackType", __v_raw.blackType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("blackType")) {
                return
            }
            val oldValue = __v_raw.blackType
            __v_raw.blackType = value
            _tRS(this.__v_raw, "blackType", oldValue, value)
        }
    override var blackRemark: String
        get() {
            return _tRG(__v_raw, "blackRemark", __v_raw.blackRemark, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("blackRemark")) {
                return
            }
            val oldValue = __v_raw.blackRemark
            __v_raw.blackRemark = value
            _tRS(this.__v_raw, "blackRemark", oldValue, value)
        }
    override var liveRecordId: String
        get() {
            return _tRG(__v_raw, "liveRecordId", __v_raw.liveRecordId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("liveRecordId")) {
                return
            }
            val oldValue = __v_raw.liveRecordId
            __v_raw.liveRecordId = value
            _tRS(this.__v_raw, "liveRecordId", oldValue, value)
        }
    override var createdUser: String
        get() {
            return _tRG(__v_raw, "createdUser", __v_raw.createdUser, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createdUser")) {
                return
            }
            val oldValue = __v_raw.createdUser
            __v_raw.createdUser = value
            _tRS(this.__v_raw, "createdUser", oldValue, value)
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
            _tRS(this.__v_raw, "createdTime", oldValue, value)
        }
    override var orderName: String
        get() {
            return _tRG(__v_raw, "orderName", __v_raw.orderName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderName")) {
                return
            }
            val oldValue = __v_raw.orderName
            __v_raw.orderName = value
            _tRS(this.__v_raw, "orderName", oldValue, value)
        }
}
