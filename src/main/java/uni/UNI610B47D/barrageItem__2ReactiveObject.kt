/*
 * Exposes a barrageItem__2 through a wrapper whose every property is a pair of accessors routed to
 * the wrapped raw instance, not to the fields inherited from the superclass. Each getter passes
 * _tRG the raw object, the property's name as a string, its current raw value and the readonly and
 * shallow flags, and returns what that call returns. Each setter asks __v_canSet with the same
 * name, writes the raw field, then passes the old and new values to _tRS. Wrappers made by
 * __v_clone share one raw object, so a write through any of them is seen by all of them.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives a snapshot of each raw field, taken in declaration order.
 * Because every one of those properties is overridden to go through __v_raw, reads and writes made
 * through this class reach __v_raw and not those inherited copies. The argument order must still
 * match the barrageItem__2 constructor, because several neighbouring parameters share the String
 * or Boolean type and a swap would still compile.
 */
class barrageItem__2ReactiveObject(__v_raw: barrageItem__2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : barrageItem__2(__v_raw.id, __v_raw.wxMsgId, __v_raw.danmuUserId, __v_raw.nickname, __v_raw.content, __v_raw.number, __v_raw.price, __v_raw.checked, __v_raw.printed, __v_raw.printFailed, __v_raw.wxRoomId, __v_raw.orderNumber, __v_raw.blackLevel, __v_raw.isMyBlack, __v_raw.isWating, __v_raw.fansStatus, __v_raw.blackBgShow, __v_raw.bgColor), IUTSReactive<barrageItem__2> {
    /**
     * Holds the wrapped instance that all accessors read and write. It is the object passed in,
     * held by reference, so changes made directly on it are visible through this wrapper too.
     */
    override var __v_raw: barrageItem__2;
    /**
     * The readonly and shallow flags are forwarded unchanged to every _tRG call; __v_skip is
     * stored but no accessor here reads it.
     */
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Assigns the four interface properties from the constructor parameters of the same names; the
     * parameters shadow the properties, which is why each assignment names this explicitly.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper over the same __v_raw. All three flags come from the arguments and none
     * from this object, so a readonly or shallow view and the original wrapper edit one shared
     * instance.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): barrageItem__2ReactiveObject {
        return barrageItem__2ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * This property and every one after it follow the same pattern. The string key must equal the
     * property name; renaming one without the other would make __v_canSet, _tRG and _tRS receive a
     * name that no longer matches the field being read or written.
     */
    override var id: String
        get() {
            // The local named `this` is the same instance as the receiver, so `this`.__v_raw and
            // this.__v_raw are the same object.
            val `this` = this
            // The getter returns whatever _tRG returns, not the raw field directly, even though
            // the raw value has already been read and passed in as an argument.
            return _tRG(`this`.__v_raw, "id", `this`.__v_raw.id, `this`.__v_isReadonly, `this`.__v_isShallow)
        }
        set(`value`) {
            val `this` = this
            // When __v_canSet refuses the key, the assignment is dropped silently: no exception is
            // thrown, the raw field keeps its old value, and _tRS is not called.
            if (!`this`.__v_canSet("id")) {
                return
            }
            // The old value must be captured before the write, because reading it after the next
            // line would give _tRS the new value twice. For example, setting id from "a1" to "b2"
            // stores "b2" on the raw object and then calls _tRS with "id", "a1" and "b2".
            val oldValue = `this`.__v_raw.id
            `this`.__v_raw.id = `value`
            // _tRS is called after the raw field already holds the new value. It is called even
            // when the new value equals the old one, since no comparison is made here.
            _tRS(`this`.__v_raw, "id", oldValue, `value`)
        }
    override var wxMsgId: String
        get() {
            val `this` = this
            return _tRG(`this`.__v_raw, "wxMsgId", `this`.__v_raw.wxMsgId, `this`.__v_isReadonly, `this`.__v_isShallow)
        }
        set(`value`) {
            val `this` = this
            if (!`this`.__v_canSet("wxMsgId")) {
                return
            }
            val oldValue = `this`.__v_raw.wxMsgId
            `this`.__v_raw.wxMsgId = `value`
            _tRS(`this`.__v_raw, "wxMsgId", oldValue, `value`)
        }
    override var danmuUserId: String
        get() {
            val `this` = this
            return _tRG(`this`.__v_raw, "danmuUserId", `this`.__v_raw.danmuUserId, `this`.__v_isReadonly, `this`.__v_isShallow)
        }
        set(`value`) {
            val `this` = this
            if (!`this`.__v_canSet("danmuUserId")) {
                return
            }
            val oldValue = `this`.__v_raw.danmuUserId
            `this`.__v_raw.danmuUserId = `value`
            _tRS(`this`.__v_raw, "danmuUserId", oldValue, `value`)
        }
    override var nickname: String
        get() {
            val `this` = this
            return _tRG(`this`.__v_raw, "nickname", `this`.__v_raw.nickname, `this`.__v_isReadonly, `this`.__v_isShallow)
        }
        set(`value`) {
            val `this` = this
            if (!`this`.__v_canSet("nickname")) {
                return
            }
            val oldValue = `this`.__v_raw.nickname
            `this`.__v_raw.nickname = `value`
            _tRS(`this`.__v_raw, "nickname", oldValue, `value`)
        }
    override var content: String
        get() {
            val `this` = this
            return _tRG(`this`.__v_raw, "content", `this`.__v_raw.content, `this`.__v_isReadonly, `this`.__v_isShallow)
        }
        set(`value`) {
            val `this` = this
            if (!`this`.__v_canSet("content")) {
                return
            }
            val oldValue = `this`.__v_raw.content
            `this`.__v_raw.content = `value`
            _tRS(`this`.__v_raw, "content", oldValue, `value`)
        }
    override var number: String
        get() {
            val `this` = this
            return _tRG(`this`.__v_raw, "number", `this`.__v_raw.number, `this`.__v_isReadonly, `this`.__v_isShallow)
        }
        set(`value`) {
            val `this` = this
            if (!`this`.__v_canSet("number")) {
                return
            }
            val oldValue = `this`.__v_raw.number
            `this`.__v_raw.number = `value`
            _tRS(`this`.__v_raw, "number", oldValue, `value`)
        }
    override var price: String
        get() {
            val `this` = this
            return _tRG(`this`.__v_raw, "price", `this`.__v_raw.price, `this`.__v_isReadonly, `this`.__v_isShallow)
        }
        set(`value`) {
            val `this` = this
            if (!`this`.__v_canSet("price")) {
                return
            }
            val oldValue = `this`.__v_raw.price
            `this`.__v_raw.price = `value`
            _tRS(`this`.__v_raw, "price", oldValue, `value`)
        }
    override var checked: Boolean
        get() {
            val `this` = this
            return _tRG(`this`.__v_raw, "checked", `this`.__v_raw.checked, `this`.__v_isReadonly, `this`.__v_isShallow)
        }
        set(`value`) {
            val `this` = this
            if (!`this`.__v_canSet("checked")) {
                return
            }
            val oldValue = `this`.__v_raw.checked
            `this`.__v_raw.checked = `value`
            _tRS(`this`.__v_raw, "checked", oldValue, `value`)
        }
    override var printed: Boolean
        get() {
            val `this` = this
            return _tRG(`this`.__v_raw, "printed", `this`.__v_raw.printed, `this`.__v_isReadonly, `this`.__v_isShallow)
        }
        set(`value`) {
            val `this` = this
            if (!`this`.__v_canSet("printed")) {
                return
            }
            val oldValue = `this`.__v_raw.printed
            `this`.__v_raw.printed = `value`
            _tRS(`this`.__v_raw, "printed", oldValue, `value`)
        }
    override var printFailed: Boolean
        get() {
            val `this` = this
            return _tRG(`this`.__v_raw, "printFailed", `this`.__v_raw.printFailed, `this`.__v_isReadonly, `this`.__v_isShallow)
        }
        set(`value`) {
            val `this` = this
            if (!`this`.__v_canSet("printFailed")) {
                return
            }
            val oldValue = `this`.__v_raw.printFailed
            `this`.__v_raw.printFailed = `value`
            _tRS(`this`.__v_raw, "printFailed", oldValue, `value`)
        }
    override var wxRoomId: String
        get() {
            val `this` = this
            return _tRG(`this`.__v_raw, "wxRoomId", `this`.__v_raw.wxRoomId, `this`.__v_isReadonly, `this`.__v_isShallow)
        }
        set(`value`) {
            val `this` = this
            if (!`this`.__v_canSet("wxRoomId")) {
                return
            }
            val oldValue = `this`.__v_raw.wxRoomId
            `this`.__v_raw.wxRoomId = `value`
            _tRS(`this`.__v_raw, "wxRoomId", oldValue, `value`)
        }
    override var orderNumber: String
        get() {
            val `this` = this
            return _tRG(`this`.__v_raw, "orderNumber", `this`.__v_raw.orderNumber, `this`.__v_isReadonly, `this`.__v_isShallow)
        }
        set(`value`) {
            val `this` = this
            if (!`this`.__v_canSet("orderNumber")) {
                return
            }
            val oldValue = `this`.__v_raw.orderNumber
            `this`.__v_raw.orderNumber = `value`
            _tRS(`this`.__v_raw, "orderNumber", oldValue, `value`)
        }
    /**
     * blackLevel is typed Number, so the setter accepts any Number subtype and stores it as given,
     * with no conversion before the raw write.
     */
    override var blackLevel: Number
        get() {
            val `this` = this
            return _tRG(`this`.__v_raw, "blackLevel", `this`.__v_raw.blackLevel, `this`.__v_isReadonly, `this`.__v_isShallow)
        }
        set(`value`) {
            val `this` = this
            if (!`this`.__v_canSet("blackLevel")) {
                return
            }
            val oldValue = `this`.__v_raw.blackLevel
            `this`.__v_raw.blackLevel = `value`
            _tRS(`this`.__v_raw, "blackLevel", oldValue, `value`)
        }
    override var isMyBlack: Boolean
        get() {
            val `this` = this
            return _tRG(`this`.__v_raw, "isMyBlack", `this`.__v_raw.isMyBlack, `this`.__v_isReadonly, `this`.__v_isShallow)
        }
        set(`value`) {
            val `this` = this
            if (!`this`.__v_canSet("isMyBlack")) {
                return
            }
            val oldValue = `this`.__v_raw.isMyBlack
            `this`.__v_raw.isMyBlack = `value`
            _tRS(`this`.__v_raw, "isMyBlack", oldValue, `value`)
        }
    /**
     * The key "isWating" is spelled exactly as the property is, and the two must change together.
     */
    override var isWating: Boolean
        get() {
            val `this` = this
            return _tRG(`this`.__v_raw, "isWating", `this`.__v_raw.isWating, `this`.__v_isReadonly, `this`.__v_isShallow)
        }
        set(`value`) {
            val `this` = this
            if (!`this`.__v_canSet("isWating")) {
                return
            }
            val oldValue = `this`.__v_raw.isWating
            `this`.__v_raw.isWating = `value`
            _tRS(`this`.__v_raw, "isWating", oldValue, `value`)
        }
    override var fansStatus: String
        get() {
            val `this` = this
            return _tRG(`this`.__v_raw, "fansStatus", `this`.__v_raw.fansStatus, `this`.__v_isReadonly, `this`.__v_isShallow)
        }
        set(`value`) {
            val `this` = this
            if (!`this`.__v_canSet("fansStatus")) {
                return
            }
            val oldValue = `this`.__v_raw.fansStatus
            `this`.__v_raw.fansStatus = `value`
            _tRS(`this`.__v_raw, "fansStatus", oldValue, `value`)
        }
    override var blackBgShow: Boolean
        get() {
            val `this` = this
            return _tRG(`this`.__v_raw, "blackBgShow", `this`.__v_raw.blackBgShow, `this`.__v_isReadonly, `this`.__v_isShallow)
        }
        set(`value`) {
            val `this` = this
            if (!`this`.__v_canSet("blackBgShow")) {
                return
            }
            val oldValue = `this`.__v_raw.blackBgShow
            `this`.__v_raw.blackBgShow = `value`
            _tRS(`this`.__v_raw, "blackBgShow", oldValue, `value`)
        }
    /**
     * bgColor is the last of the eighteen wrapped properties, matching the eighteen constructor
     * arguments. A property added to barrageItem__2 needs both a constructor argument and an
     * override here; without the override, its accessor would read the inherited snapshot instead
     * of __v_raw.
     */
    override var bgColor: String
        get() {
            val `this` = this
            return _tRG(`this`.__v_raw, "bgColor", `this`.__v_raw.bgColor, `this`.__v_isReadonly, `this`.__v_isShallow)
        }
        set(`value`) {
            val `this` = this
            if (!`this`.__v_canSet("bgColor")) {
                return
            }
            val oldValue = `this`.__v_raw.bgColor
            `this`.__v_raw.bgColor = `value`
            _tRS(`this`.__v_raw, "bgColor", oldValue, `value`)
        }
}
