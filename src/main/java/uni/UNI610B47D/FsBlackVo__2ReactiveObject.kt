/*
 * Wraps an FsBlackVo__2 so that property access runs through the uni-app reactivity helpers, while
 * all state stays in the shared __v_raw object. Values handed to the superclass constructor are
 * only initial copies, because every overridden accessor reads and writes __v_raw instead. A read
 * returns whatever _tRG gives back for the raw object, the key, the current value and the readonly
 * and shallow flags. A write is checked by __v_canSet, stored in the raw field, then reported to
 * _tRS with the old and new value. __v_clone keeps the same raw object and changes only the flags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "NAME_CONTAINS_ILLEGAL_CHARS")
class FsBlackVo__2ReactiveObject(__v_raw: FsBlackVo__2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FsBlackVo__2(__v_raw.id, __v_raw.orderNameId, __v_raw.orderName, __v_raw.blackLevel, __v_raw.skipBillCount, __v_raw.spiteCount, __v_raw.skipBillAmount, __v_raw.blackDetailVoList), IUTSReactive<FsBlackVo__2> {
    /**
     * The single source of truth for all eight properties, and pointing it at another FsBlackVo__2
     * makes every getter and setter use that object instead.
     */
    override var __v_raw: FsBlackVo__2 = __v_raw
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
     * Returns a fresh wrapper sharing this __v_raw, so two wrappers with different readonly or
     * shallow flags still read and write the same data.
     */
    override open fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FsBlackVo__2ReactiveObject {
        return FsBlackVo__2ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Template for each property: setting skipBillCount from 2 to 3 saves 2, writes 3 into
     * __v_raw, then calls _tRS with key "skipBillCount", oldValue 2 and newValue 3.
     */
    override var id: String
        get() {
            return _tRG(target = __v_raw, key = "id", source = __v_raw.id, isReadonly = __v_isReadonly, isShallow = __v_isShallow)
        }
        set(value) {
            // A refused key ends the setter at once, leaving the raw field unchanged and skipping
            // _tRS entirely.
            if (!__v_canSet("id")) {
                return
            }
            // Captured before the overwrite so that _tRS receives the real previous value rather
            // than the one just assigned.
            val id = __v_raw.id
            __v_raw.id = value
            // Comes after the raw assignment so that code reacting to this change already finds
            // the new id in the raw object.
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
     * Only assigning a whole new array reaches this setter and _tRS, while edits to elements of
     * the current array bypass it.
     */
    override var blackDetailVoList: UTSArray<FsBlackDetailVo__1>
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
