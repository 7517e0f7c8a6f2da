/*
 * Wraps an FsBlackVo__3 so that every property read and write goes through the reactive helpers,
 * while the data itself stays in the wrapped raw object. Each getter passes the raw field value,
 * the field name and the readonly and shallow flags to _tRG and returns what that call gives back.
 * Each setter first asks __v_canSet, then writes the raw object and reports the old and new values
 * to _tRS. Several wrappers with different flags can share one raw object, because __v_clone
 * reuses it.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw object's eight field values are passed to the superclass constructor, but every property
 * below overrides its accessors to go to __v_raw, so reads and writes through this wrapper never
 * use those copied values.
 */
class FsBlackVo__3ReactiveObject(__v_raw: FsBlackVo__3, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : FsBlackVo__3(__v_raw.id, __v_raw.orderNameId, __v_raw.orderName, __v_raw.orderAmounts, __v_raw.orderCount, __v_raw.orderNumber, __v_raw.liveType, __v_raw.isBackList), IUTSReactive<FsBlackVo__3> {
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_raw: FsBlackVo__3
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper around the same __v_raw rather than a copy of it, so a value set
     * through the clone also shows up through this wrapper; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FsBlackVo__3ReactiveObject {
        return FsBlackVo__3ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: the raw field keeps
            // its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that _tRS receives both values; reading it
            // afterwards would hand _tRS the new value twice, for example "B" and "B" instead of
            // "A" and "B".
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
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
     * orderCount is a Number here, unlike the String? field of the same name in FsLiveTagVo, and
     * it passes through _tRG and _tRS with that type unchanged.
     */
    override var orderCount: Number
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
     * liveType is the only nullable property in this wrapper; a null is stored in the raw object
     * and reported to _tRS like any other value.
     */
    override var liveType: String?
        get() {
            return _tRG(__v_raw, "liveType", __v_raw.liveType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("liveType")) {
                return
            }
            val oldValue = __v_raw.liveType
            __v_raw.liveType = value
            _tRS(__v_raw, "liveType", oldValue, value)
        }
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
