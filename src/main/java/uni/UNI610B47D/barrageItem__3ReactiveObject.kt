/*
 * Wraps a barrageItem__3 so that every property read and write goes through the reactive helpers
 * of the uni-app Vue runtime. The wrapped object in __v_raw is where values are stored and
 * changed. The fields filled by the superclass constructor are only copies taken when the wrapper
 * is built. Each getter passes the raw value and the readonly and shallow flags to _tRG and
 * returns its result. Each setter checks __v_canSet, writes the raw object, then reports the old
 * and new values to _tRS, and __v_clone gives another wrapper over the same raw object with new
 * flags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass is built from the raw object's current values, in barrageItem__3's constructor
 * order; since every property below is overridden, those copied values are not read back through
 * this wrapper.
 */
internal class barrageItem__3ReactiveObject(__v_raw: barrageItem__3, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : barrageItem__3(__v_raw.id, __v_raw.tbMsgId, __v_raw.danmuUserId, __v_raw.nickname, __v_raw.content, __v_raw.number, __v_raw.price, __v_raw.checked, __v_raw.printed, __v_raw.printFailed, __v_raw.tbRoomId, __v_raw.orderNumber, __v_raw.blackLevel, __v_raw.isMyBlack, __v_raw.isWating, __v_raw.fansStatus, __v_raw.blackBgShow, __v_raw.bgColor), IUTSReactive<barrageItem__3> {
    /**
     * Writes through the setters land in this object, so they are seen by whoever holds the raw
     * instance and by every clone made from this wrapper.
     */
    override var __v_raw: barrageItem__3 = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * The clone keeps the same __v_raw, so both wrappers read and write one object; only the three
     * flags differ, for example a readonly clone of a writable wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): barrageItem__3ReactiveObject {
        return barrageItem__3ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // Returns whatever _tRG gives for the key "id", not __v_raw.id directly; every getter
            // below follows the same pattern with its own key.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently: no exception is thrown, the
            // raw field keeps its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment; afterwards __v_raw.id already
            // holds the new value and _tRS would receive it twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            // The key string must match the field written above; each setter below passes its own
            // property name.
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var tbMsgId: String
        get() {
            return _tRG(__v_raw, "tbMsgId", __v_raw.tbMsgId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tbMsgId")) {
                return
            }
            val oldValue = __v_raw.tbMsgId
            __v_raw.tbMsgId = value
            _tRS(__v_raw, "tbMsgId", oldValue, value)
        }
    override var danmuUserId: String
        get() {
            return _tRG(__v_raw, "danmuUserId", __v_raw.danmuUserId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("danmuUserId")) {
                return
            }
            val oldValue = __v_raw.danmuUserId
            __v_raw.danmuUserId = value
            _tRS(__v_raw, "danmuUserId", oldValue, value)
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", oldValue, value)
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val oldValue = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", oldValue, value)
        }
    override var number: String
        get() {
            return _tRG(__v_raw, "number", __v_raw.number, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("number")) {
                return
            }
            val oldValue = __v_raw.number
            __v_raw.number = value
            _tRS(__v_raw, "number", oldValue, value)
        }
    override var price: String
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
    override var checked: Boolean
        get() {
            return _tRG(__v_raw, "checked", __v_raw.checked, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("checked")) {
                return
            }
            // No equality check is made, so writing the same value still reaches _tRS, with equal
            // old and new values.
            val oldValue = __v_raw.checked
            __v_raw.checked = value
            _tRS(__v_raw, "checked", oldValue, value)
        }
    override var printed: Boolean
        get() {
            return _tRG(__v_raw, "printed", __v_raw.printed, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("printed")) {
                return
            }
            val oldValue = __v_raw.printed
            __v_raw.printed = value
            _tRS(__v_raw, "printed", oldValue, value)
        }
    override var printFailed: Boolean
        get() {
            return _tRG(__v_raw, "printFailed", __v_raw.printFailed, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("printFailed")) {
                return
            }
            val oldValue = __v_raw.printFailed
            __v_raw.printFailed = value
            _tRS(__v_raw, "printFailed", oldValue, value)
        }
    override var tbRoomId: String
        get() {
            return _tRG(__v_raw, "tbRoomId", __v_raw.tbRoomId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tbRoomId")) {
                return
            }
            val oldValue = __v_raw.tbRoomId
            __v_raw.tbRoomId = value
            _tRS(__v_raw, "tbRoomId", oldValue, value)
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
     * Typed as Number, so any numeric value is stored as given, with no conversion or range check.
     */
    override var blackLevel: Number
        get() {
            return _tRG(__v_raw, "blackLevel", __v_raw.blackLevel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("blackLevel")) {
                return
            }
            val oldValue = __v_raw.blackLevel
            __v_raw.blackLevel = value
            _tRS(__v_raw, "blackLevel", oldValue, value)
        }
    override var isMyBlack: Boolean
        get() {
            return _tRG(__v_raw, "isMyBlack", __v_raw.isMyBlack, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isMyBlack")) {
                return
            }
            val oldValue = __v_raw.isMyBlack
            __v_raw.isMyBlack = value
            _tRS(__v_raw, "isMyBlack", oldValue, value)
        }
    /**
     * The property is spelled isWating, and the keys passed to _tRG and _tRS use the same
     * spelling, so a rename must change the property and both strings together.
     */
    override var isWating: Boolean
        get() {
            return _tRG(__v_raw, "isWating", __v_raw.isWating, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isWating")) {
                return
            }
            val oldValue = __v_raw.isWating
            __v_raw.isWating = value
            _tRS(__v_raw, "isWating", oldValue, value)
        }
    override var fansStatus: String
        get() {
            return _tRG(__v_raw, "fansStatus", __v_raw.fansStatus, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("fansStatus")) {
                return
            }
            val oldValue = __v_raw.fansStatus
            __v_raw.fansStatus = value
            _tRS(__v_raw, "fansStatus", oldValue, value)
        }
    override var blackBgShow: Boolean
        get() {
            return _tRG(__v_raw, "blackBgShow", __v_raw.blackBgShow, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("blackBgShow")) {
                return
            }
            val oldValue = __v_raw.blackBgShow
            __v_raw.blackBgShow = value
            _tRS(__v_raw, "blackBgShow", oldValue, value)
        }
    override var bgColor: String
        get() {
            return _tRG(__v_raw, "bgColor", __v_raw.bgColor, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bgColor")) {
                return
            }
            val oldValue = __v_raw.bgColor
            __v_raw.bgColor = value
            // Any string is stored as given; no format check is made on the colour value.
            _tRS(__v_raw, "bgColor", oldValue, value)
        }
}
