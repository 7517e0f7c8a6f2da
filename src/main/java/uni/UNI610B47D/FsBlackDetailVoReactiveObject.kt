/*
 * Wraps a FsBlackDetailVo so that every field access goes through the reactive helpers rather than
 * the wrapper's own state. Each getter reads the value from __v_raw and hands it to _tRG with the
 * field's name and the readonly and shallow flags. Each setter first asks __v_canSet, then writes
 * into __v_raw and passes the old and new values to _tRS. The raw object is shared, so wrappers
 * made by __v_clone see and change the same data. Writing to the raw object directly does not call
 * _tRS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class FsBlackDetailVoReactiveObject : FsBlackDetailVo, IUTSReactive<FsBlackDetailVo> {
    /**
     * The wrapped object that holds the real values; every accessor below reads and writes this
     * object, not the fields inherited from FsBlackDetailVo.
     */
    override var __v_raw: FsBlackDetailVo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * FsBlackDetailVo has only its ten-argument constructor, so the raw object's current values
     * are passed up; the overridden accessors then go to __v_raw instead.
     */
    constructor(__v_raw: FsBlackDetailVo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.blackId, __v_raw.orderNameId, __v_raw.skipBillAmount, __v_raw.blackType, __v_raw.blackRemark, __v_raw.liveRecordId, __v_raw.createdUser, __v_raw.createdTime, __v_raw.orderName) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper over the same __v_raw rather than a copy of it, so only the three
     * flags differ, and a change made through either wrapper lands in the same raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FsBlackDetailVoReactiveObject {
        return FsBlackDetailVoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // The result is whatever _tRG returns for this key, current raw value and flags, not
            // necessarily __v_raw.id as stored.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns early: __v_raw keeps its old
            // value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value has to be read before the assignment, because afterwards __v_raw.id
            // already holds the new one and _tRS would get the same value twice.
            var oldValue = __v_raw.id
            __v_raw.id = value
            // _tRS runs only after the raw field is updated, and it runs even when value equals
            // oldValue, since the setter does no comparison of its own.
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var blackId: String
        get() {
            return _tRG(__v_raw, "blackId", __v_raw.blackId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("blackId")) {
                return
            }
            var oldValue = __v_raw.blackId
            __v_raw.blackId = value
            _tRS(__v_raw, "blackId", oldValue, value)
        }
    override var orderNameId: String
        get() {
            return _tRG(__v_raw, "orderNameId", __v_raw.orderNameId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderNameId")) {
                return
            }
            var oldValue = __v_raw.orderNameId
            __v_raw.orderNameId = value
            _tRS(__v_raw, "orderNameId", oldValue, value)
        }
    override var skipBillAmount: String
        get() {
            return _tRG(__v_raw, "skipBillAmount", __v_raw.skipBillAmount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("skipBillAmount")) {
                return
            }
            var oldValue = __v_raw.skipBillAmount
            __v_raw.skipBillAmount = value
            _tRS(__v_raw, "skipBillAmount", oldValue, value)
        }
    override var blackType: String
        get() {
            return _tRG(__v_raw, "blackType", __v_raw.blackType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("blackType")) {
                return
            }
            var oldValue = __v_raw.blackType
            __v_raw.blackType = value
            _tRS(__v_raw, "blackType", oldValue, value)
        }
    override var blackRemark: String
        get() {
            return _tRG(__v_raw, "blackRemark", __v_raw.blackRemark, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("blackRemark")) {
                return
            }
            var oldValue = __v_raw.blackRemark
            __v_raw.blackRemark = value
            _tRS(__v_raw, "blackRemark", oldValue, value)
        }
    override var liveRecordId: String
        get() {
            return _tRG(__v_raw, "liveRecordId", __v_raw.liveRecordId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("liveRecordId")) {
                return
            }
            var oldValue = __v_raw.liveRecordId
            __v_raw.liveRecordId = value
            _tRS(__v_raw, "liveRecordId", oldValue, value)
        }
    override var createdUser: String
        get() {
            return _tRG(__v_raw, "createdUser", __v_raw.createdUser, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createdUser")) {
                return
            }
            var oldValue = __v_raw.createdUser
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
            var oldValue = __v_raw.createdTime
            __v_raw.createdTime = value
            _tRS(__v_raw, "createdTime", oldValue, value)
        }
    override var orderName: String
        get() {
            // Like every accessor here, this one passes a hand-written key string equal to the
            // property's name to both _tRG and _tRS.
            return _tRG(__v_raw, "orderName", __v_raw.orderName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderName")) {
                return
            }
            var oldValue = __v_raw.orderName
            __v_raw.orderName = value
            // Same order as every setter in this class: check the key, remember the old value,
            // write the raw field, then report the change.
            _tRS(__v_raw, "orderName", oldValue, value)
        }
}
