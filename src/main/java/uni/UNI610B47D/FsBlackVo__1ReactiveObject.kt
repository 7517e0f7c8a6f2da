/*
 * Wraps an FsBlackVo__1 so that every property read and write is routed through the Vue reactivity
 * helpers of uni-app. The constructor passes the raw object's current values to the superclass,
 * but each overridden property ignores those copies and works on __v_raw directly, so the wrapper
 * and the raw object share one state. Getters hand the raw object, the key, the current value and
 * the readonly and shallow flags to _tRG and return its result. Setters first ask __v_canSet, then
 * write the raw field, then give _tRS the old and new values. __v_clone makes another wrapper over
 * the same raw object with different flags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "NAME_CONTAINS_ILLEGAL_CHARS")
class FsBlackVo__1ReactiveObject(__v_raw: FsBlackVo__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FsBlackVo__1(__v_raw.id, __v_raw.orderNameId, __v_raw.orderName, __v_raw.blackLevel, __v_raw.skipBillCount, __v_raw.spiteCount, __v_raw.skipBillAmount, __v_raw.blackDetailVoList), IUTSReactive<FsBlackVo__1> {
    /**
     * Holds the wrapped object, and every accessor below reads from and writes to it, so
     * reassigning it re-targets all eight properties at once.
     */
    override var __v_raw: FsBlackVo__1 = __v_raw
        set(value) {
            field = value
        }
    override var __v_isReadonly: Boolean = __v_isReadonly
        set(value) {
            field = value
        }
    override var __v_isShallow: Boolean = __v_isShallow
        set(value) {
            field = value
        }
    override var __v_skip: Boolean = __v_skip
        set(value) {
            field = value
        }
    /**
     * Builds a new wrapper with the given flags around the same __v_raw instance, not a copy, so
     * writes through either wrapper land in one shared object.
     */
    override open fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FsBlackVo__1ReactiveObject {
        return FsBlackVo__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Each property below repeats this pattern. For example, setting orderName from "A" to "B"
     * keeps "A" as oldValue, stores "B" in the raw object, then calls _tRS with key "orderName",
     * old value "A" and new value "B".
     */
    override var id: String
        get() {
            return _tRG(target = __v_raw, key = "id", source = __v_raw.id, isReadonly = __v_isReadonly, isShallow = __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns without touching the raw object
            // and without calling _tRS, so a refused write changes nothing and reports nothing.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment, because reading it afterwards
            // would hand _tRS the new value as both old and new.
            val id = __v_raw.id
            __v_raw.id = value
            // Runs only after the raw field already holds the new value, so anything triggered
            // from here that reads id sees the update.
            _tRS(target = __v_raw, key = "id", oldValue = id, newValue = value)
        }
    override var orderNameId: String
        get() {
            return _tRG(target = __v_raw, key = "orderNameId", source = __v_raw.orderNameId, isReadonly = __v_isReadonly, isShallow = __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderNameId")) {
                return
            }
            val orderNameId = __v_raw.orderNameId
            __v_raw.orderNameId = value
            _tRS(target = __v_raw, key = "orderNameId", oldValue = orderNameId, newValue = value)
        }
    override var orderName: String
        get() {
            return _tRG(target = __v_raw, key = "orderName", source = __v_raw.orderName, isReadonly = __v_isReadonly, isShallow = __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderName")) {
                return
            }
            val orderName = __v_raw.orderName
            __v_raw.orderName = value
            _tRS(target = __v_raw, key = "orderName", oldValue = orderName, newValue = value)
        }
    override var blackLevel: Number
        get() {
            return _tRG(target = __v_raw, key = "blackLevel", source = __v_raw.blackLevel, isReadonly = __v_isReadonly, isShallow = __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("blackLevel")) {
                return
            }
            val blackLevel = __v_raw.blackLevel
            __v_raw.blackLevel = value
            _tRS(target = __v_raw, key = "blackLevel", oldValue = blackLevel, newValue = value)
        }
    override var skipBillCount: Number
        get() {
            return _tRG(target = __v_raw, key = "skipBillCount", source = __v_raw.skipBillCount, isReadonly = __v_isReadonly, isShallow = __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("skipBillCount")) {
                return
            }
            val skipBillCount = __v_raw.skipBillCount
            __v_raw.skipBillCount = value
            _tRS(target = __v_raw, key = "skipBillCount", oldValue = skipBillCount, newValue = value)
        }
    override var spiteCount: Number
        get() {
            return _tRG(target = __v_raw, key = "spiteCount", source = __v_raw.spiteCount, isReadonly = __v_isReadonly, isShallow = __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("spiteCount")) {
                return
            }
            val spiteCount = __v_raw.spiteCount
            __v_raw.spiteCount = value
            _tRS(target = __v_raw, key = "spiteCount", oldValue = spiteCount, newValue = value)
        }
    override var skipBillAmount: String
        get() {
            return _tRG(target = __v_raw, key = "skipBillAmount", source = __v_raw.skipBillAmount, isReadonly = __v_isReadonly, isShallow = __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("skipBillAmount")) {
                return
            }
            val skipBillAmount = __v_raw.skipBillAmount
            __v_raw.skipBillAmount = value
            _tRS(target = __v_raw, key = "skipBillAmount", oldValue = skipBillAmount, newValue = value)
        }
    /**
     * Replacing the whole list goes through this setter and _tRS, but adding, removing or changing
     * elements inside the existing array does not pass through it.
     */
    override var blackDetailVoList: UTSArray<FsBlackDetailVo>
        get() {
            return _tRG(target = __v_raw, key = "blackDetailVoList", source = __v_raw.blackDetailVoList, isReadonly = __v_isReadonly, isShallow = __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("blackDetailVoList")) {
                return
            }
            val blackDetailVoList = __v_raw.blackDetailVoList
            __v_raw.blackDetailVoList = value
            _tRS(target = __v_raw, key = "blackDetailVoList", oldValue = blackDetailVoList, newValue = value)
        }
}
