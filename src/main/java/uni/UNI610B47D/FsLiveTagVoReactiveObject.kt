/*
 * Wraps a FsLiveTagVo so that each of its seven properties is read through _tRG and written
 * through _tRS, while the values live only in the wrapped raw object. A setter runs in a fixed
 * order: the __v_canSet gate, then reading the old value, writing the raw field and reporting old
 * and new values to _tRS. Wrappers made by __v_clone share the same raw object and differ only in
 * the readonly, shallow and skip flags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives the raw object's values in FsLiveTagVo's own parameter
 * order, with orderName before orderNameId, but the overridden accessors never read those copies.
 */
class FsLiveTagVoReactiveObject(__v_raw: FsLiveTagVo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : FsLiveTagVo(__v_raw.id, __v_raw.orderName, __v_raw.orderNameId, __v_raw.orderAmounts, __v_raw.orderCount, __v_raw.orderNumber, __v_raw.isBackList), IUTSReactive<FsLiveTagVo> {
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_raw: FsLiveTagVo
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FsLiveTagVoReactiveObject {
        return FsLiveTagVoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // The flags passed here belong to this wrapper, so a clone with other flags makes the
            // same call with the same raw value but different flags.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key leaves the raw object untouched and skips _tRS, and no error reaches
            // the caller.
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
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
            _tRS(__v_raw, "orderName", oldValue, value)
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
            _tRS(__v_raw, "orderNameId", oldValue, value)
        }
    override var orderAmounts: String
        get() {
            return _tRG(__v_raw, "orderAmounts", __v_raw.orderAmounts, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderAmounts")) {
                return
            }
            val oldValue = __v_raw.orderAmounts
            __v_raw.orderAmounts = value
            _tRS(__v_raw, "orderAmounts", oldValue, value)
        }
    /**
     * orderCount is nullable; setting null stores null in the raw object and passes it to _tRS as
     * the new value, for example an old value of "3" and a new value of null.
     */
    override var orderCount: String?
        get() {
            return _tRG(__v_raw, "orderCount", __v_raw.orderCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderCount")) {
                return
            }
            val oldValue = __v_raw.orderCount
            __v_raw.orderCount = value
            _tRS(__v_raw, "orderCount", oldValue, value)
        }
    override var orderNumber: String
        get() {
            return _tRG(__v_raw, "orderNumber", __v_raw.orderNumber, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderNumber")) {
                return
            }
            val oldValue = __v_raw.orderNumber
            __v_raw.orderNumber = value
            _tRS(__v_raw, "orderNumber", oldValue, value)
        }
    /**
     * isBackList follows the same gate, write and report steps as the string properties; assigning
     * the value it already holds still calls _tRS, with equal old and new values.
     */
    override var isBackList: Boolean
        get() {
            return _tRG(__v_raw, "isBackList", __v_raw.isBackList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isBackList")) {
                return
            }
            val oldValue = __v_raw.isBackList
            __v_raw.isBackList = value
            _tRS(__v_raw, "isBackList", oldValue, value)
        }
}
