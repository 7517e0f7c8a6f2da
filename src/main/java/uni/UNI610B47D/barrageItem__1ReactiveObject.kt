/*
 * Wraps a barrageItem__1 so that property reads and writes go through the uni-app Vue reactive
 * helpers rather than straight to the object. Each of the eighteen overridden properties reads
 * from and writes to the wrapped __v_raw object, passing the property name to _tRG on read and to
 * _tRS after a write. The wrapper's readonly and shallow flags go into every _tRG call, and every
 * setter first asks __v_canSet whether that key may change. Several wrappers can share one raw
 * object, as __v_clone shows, so the values these accessors return live in __v_raw, not in the
 * wrapper.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class barrageItem__1ReactiveObject : barrageItem__1, IUTSReactive<barrageItem__1> {
    /**
     * Hands every field of the raw item to the barrageItem__1 constructor, then stores the raw
     * reference and the three flags. The overridden accessors below never read the superclass
     * fields; they always go to __v_raw.
     */
    constructor(__v_raw: barrageItem__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, dyMsgId = __v_raw.dyMsgId, danmuUserId = __v_raw.danmuUserId, nickname = __v_raw.nickname, content = __v_raw.content, number = __v_raw.number, price = __v_raw.price, checked = __v_raw.checked, printed = __v_raw.printed, printFailed = __v_raw.printFailed, dyRoomId = __v_raw.dyRoomId, orderNumber = __v_raw.orderNumber, blackLevel = __v_raw.blackLevel, isMyBlack = __v_raw.isMyBlack, isWating = __v_raw.isWating, fansStatus = __v_raw.fansStatus, blackBgShow = __v_raw.blackBgShow, bgColor = __v_raw.bgColor) {
        // The raw object is kept by reference, so a later change made directly on it is seen by
        // this wrapper's getters, and writes made through the wrapper land on it.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: barrageItem__1 
    /**
     * Passed as the readonly argument to every _tRG call in the getters below.
     */
    override var __v_isReadonly: Boolean 
    /**
     * Passed as the shallow argument to every _tRG call, next to the readonly flag.
     */
    override var __v_isShallow: Boolean 
    override var __v_skip: Boolean 
    /**
     * The class inherits both barrageItem__1 and IUTSReactive, so the qualified super call picks
     * the interface's implementation; the same choice is made for the two logging methods below.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Makes a new wrapper around the same __v_raw with new flags; a write through either wrapper
     * changes the one shared raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): barrageItem__1ReactiveObject {
        return barrageItem__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // The current raw value is read here and passed to _tRG together with the key and both
            // flags, and whatever _tRG returns becomes the property's value; every getter in this
            // class follows this pattern.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns quietly: no exception, the raw
            // object stays as it was and _tRS is not called. Each setter below starts with this
            // check for its own key.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be captured before the assignment, because _tRS receives both old
            // and new. For example, changing id from "a1" to "b2" writes "b2" into the raw object
            // and then calls _tRS(__v_raw, "id", "a1", "b2").
            val _oldValue = __v_raw.id
            __v_raw.id = value
            // _tRS runs only after the raw field already holds the new value.
            _tRS(__v_raw, "id", _oldValue, value)
        }
    override var dyMsgId: String
        get() {
            return _tRG(__v_raw, "dyMsgId", __v_raw.dyMsgId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dyMsgId")) {
                return
            }
            val _oldValue = __v_raw.dyMsgId
            __v_raw.dyMsgId = value
            _tRS(__v_raw, "dyMsgId", _oldValue, value)
        }
    override var danmuUserId: String
        get() {
            return _tRG(__v_raw, "danmuUserId", __v_raw.danmuUserId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("danmuUserId")) {
                return
            }
            val _oldValue = __v_raw.danmuUserId
            __v_raw.danmuUserId = value
            _tRS(__v_raw, "danmuUserId", _oldValue, value)
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val _oldValue = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", _oldValue, value)
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val _oldValue = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", _oldValue, value)
        }
    override var number: String
        get() {
            return _tRG(__v_raw, "number", __v_raw.number, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("number")) {
                return
            }
            val _oldValue = __v_raw.number
            __v_raw.number = value
            _tRS(__v_raw, "number", _oldValue, value)
        }
    override var price: String
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val _oldValue = __v_raw.price
            __v_raw.price = value
            _tRS(__v_raw, "price", _oldValue, value)
        }
    override var checked: Boolean
        get() {
            return _tRG(__v_raw, "checked", __v_raw.checked, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("checked")) {
                return
            }
            val _oldValue = __v_raw.checked
            __v_raw.checked = value
            _tRS(__v_raw, "checked", _oldValue, value)
        }
    override var printed: Boolean
        get() {
            return _tRG(__v_raw, "printed", __v_raw.printed, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("printed")) {
                return
            }
            val _oldValue = __v_raw.printed
            __v_raw.printed = value
            _tRS(__v_raw, "printed", _oldValue, value)
        }
    override var printFailed: Boolean
        get() {
            return _tRG(__v_raw, "printFailed", __v_raw.printFailed, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("printFailed")) {
                return
            }
            val _oldValue = __v_raw.printFailed
            __v_raw.printFailed = value
            _tRS(__v_raw, "printFailed", _oldValue, value)
        }
    override var dyRoomId: String
        get() {
            return _tRG(__v_raw, "dyRoomId", __v_raw.dyRoomId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dyRoomId")) {
                return
            }
            val _oldValue = __v_raw.dyRoomId
            __v_raw.dyRoomId = value
            _tRS(__v_raw, "dyRoomId", _oldValue, value)
        }
    override var orderNumber: String
        get() {
            return _tRG(__v_raw, "orderNumber", __v_raw.orderNumber, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderNumber")) {
                return
            }
            val _oldValue = __v_raw.orderNumber
            __v_raw.orderNumber = value
            _tRS(__v_raw, "orderNumber", _oldValue, value)
        }
    /**
     * Typed as Number, not Int or Double, so the value keeps whatever numeric type was assigned as
     * it passes through _tRG and _tRS.
     */
    override var blackLevel: Number
        get() {
            return _tRG(__v_raw, "blackLevel", __v_raw.blackLevel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("blackLevel")) {
                return
            }
            val _oldValue = __v_raw.blackLevel
            __v_raw.blackLevel = value
            _tRS(__v_raw, "blackLevel", _oldValue, value)
        }
    override var isMyBlack: Boolean
        get() {
            return _tRG(__v_raw, "isMyBlack", __v_raw.isMyBlack, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isMyBlack")) {
                return
            }
            val _oldValue = __v_raw.isMyBlack
            __v_raw.isMyBlack = value
            _tRS(__v_raw, "isMyBlack", _oldValue, value)
        }
    /**
     * The key string here must stay spelled exactly like the property, isWating, since every _tRG,
     * _tRS and __v_canSet call is keyed by that text.
     */
    override var isWating: Boolean
        get() {
            return _tRG(__v_raw, "isWating", __v_raw.isWating, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isWating")) {
                return
            }
            val _oldValue = __v_raw.isWating
            __v_raw.isWating = value
            _tRS(__v_raw, "isWating", _oldValue, value)
        }
    override var fansStatus: String
        get() {
            return _tRG(__v_raw, "fansStatus", __v_raw.fansStatus, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("fansStatus")) {
                return
            }
            val _oldValue = __v_raw.fansStatus
            __v_raw.fansStatus = value
            _tRS(__v_raw, "fansStatus", _oldValue, value)
        }
    override var blackBgShow: Boolean
        get() {
            return _tRG(__v_raw, "blackBgShow", __v_raw.blackBgShow, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("blackBgShow")) {
                return
            }
            val _oldValue = __v_raw.blackBgShow
            __v_raw.blackBgShow = value
            _tRS(__v_raw, "blackBgShow", _oldValue, value)
        }
    /**
     * The last of the eighteen accessors; a property added to barrageItem__1 needs its own getter
     * and setter here, or it will bypass __v_raw and the reactive helpers.
     */
    override var bgColor: String
        get() {
            return _tRG(__v_raw, "bgColor", __v_raw.bgColor, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bgColor")) {
                return
            }
            val _oldValue = __v_raw.bgColor
            __v_raw.bgColor = value
            _tRS(__v_raw, "bgColor", _oldValue, value)
        }
}
