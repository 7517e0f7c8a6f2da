/*
 * Wraps an existing barrageItem so that every property access goes through the uni-app Vue
 * reactivity helpers, while the data itself stays in the wrapped object. A read passes the raw
 * object, the property key, its current value and the readonly and shallow flags to _tRG, then
 * returns whatever _tRG gives back. A write first asks __v_canSet, then stores into the raw object
 * and reports the key with the old and new values to _tRS. The wrapper and any clone of it share
 * one raw object, so a write made through either lands in that same object.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives the raw object's eighteen current field values. Every one of
 * those properties is overridden below with accessors that go to __v_raw, so the values handed to
 * the constructor are never what callers of this wrapper read or change.
 */
class barrageItemReactiveObject(__v_raw: barrageItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : barrageItem(
    __v_raw.id,
    __v_raw.dyMsgId,
    __v_raw.danmuUserId,
    __v_raw.nickname,
    __v_raw.content,
    __v_raw.number,
    __v_raw.price,
    __v_raw.checked,
    __v_raw.printed,
    __v_raw.printFailed,
    __v_raw.dyRoomId,
    __v_raw.orderNumber,
    __v_raw.blackLevel,
    __v_raw.isMyBlack,
    __v_raw.isWating,
    __v_raw.fansStatus,
    __v_raw.blackBgShow,
    __v_raw.bgColor), IUTSReactive<barrageItem> {
    /**
     * This is the object that actually holds the data: every getter reads from it and every setter
     * writes into it. Replacing it redirects all eighteen properties to another barrageItem at
     * once.
     */
    override var __v_raw: barrageItem = __v_raw
    /**
     * These three flags are stored exactly as given. Readonly and shallow are handed to _tRG on
     * every read, and __v_clone replaces all three.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Builds a second wrapper over the same __v_raw with new flags. For example, a readonly clone
     * of a writable wrapper still reads the same barrageItem that the writable one changes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): barrageItemReactiveObject {
        return barrageItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Each of the eighteen properties follows this same pattern, differing only in the key string
     * and the field touched. The key passed alongside must stay equal to the field it names when a
     * property is added or renamed, because each helper receives only that string to identify it.
     */
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: no exception is
            // thrown, the raw object keeps its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The previous value has to be captured before the assignment on the next line. If it
            // were read afterwards it would equal value, and _tRS would receive the new value
            // twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            // Called after every permitted write, even when value equals the old one, since this
            // setter makes no comparison itself.
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var dyMsgId: String
        get() {
            return _tRG(__v_raw, "dyMsgId", __v_raw.dyMsgId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dyMsgId")) {
                return
            }
            val oldValue = __v_raw.dyMsgId
            __v_raw.dyMsgId = value
            _tRS(__v_raw, "dyMsgId", oldValue, value)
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
    override var dyRoomId: String
        get() {
            return _tRG(__v_raw, "dyRoomId", __v_raw.dyRoomId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dyRoomId")) {
                return
            }
            val oldValue = __v_raw.dyRoomId
            __v_raw.dyRoomId = value
            _tRS(__v_raw, "dyRoomId", oldValue, value)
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
     * blackLevel is typed Number, so any numeric subclass can be stored, and it is passed to _tRS
     * unchanged.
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
    /**
     * bgColor is the last of the eighteen wrapped fields. A field added to barrageItem needs its
     * own override here; without one, that field would not be routed through __v_raw.
     */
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
            _tRS(__v_raw, "bgColor", oldValue, value)
        }
}
