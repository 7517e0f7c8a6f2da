/*
 * Holds one barrage entry as a plain data object whose ids carry a tb prefix. It implements
 * LiveBarrage for the shared fields and adds tbMsgId and tbRoomId as its own open properties.
 * __v_create turns it into a barrageItem__3ReactiveObject that wraps this same instance with the
 * requested flags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * The Boolean flags default to false, but later parameters such as tbRoomId have no default. A
 * caller that leaves out a flag must therefore pass the later arguments by name.
 */
open class barrageItem__3 constructor(
    id: String,
    tbMsgId: String,
    danmuUserId: String,
    nickname: String,
    content: String,
    number: String,
    price: String,
    checked: Boolean = false,
    printed: Boolean = false,
    printFailed: Boolean = false,
    tbRoomId: String,
    orderNumber: String,
    blackLevel: Number,
    isMyBlack: Boolean = false,
    isWating: Boolean = false,
    fansStatus: String,
    blackBgShow: Boolean = false,
    bgColor: String
) : UTSReactiveObject(), LiveBarrage {
    @JsonNotNull
    override var id: String = id
    /**
     * This property is declared open rather than override, so tbMsgId is not a LiveBarrage member;
     * the same holds for tbRoomId.
     */
    @JsonNotNull
    open var tbMsgId: String = tbMsgId
    @JsonNotNull
    override var danmuUserId: String = danmuUserId
    @JsonNotNull
    override var nickname: String = nickname
    @JsonNotNull
    override var content: String = content
    @JsonNotNull
    override var number: String = number
    @JsonNotNull
    override var price: String = price
    @JsonNotNull
    override var checked: Boolean = checked
    @JsonNotNull
    override var printed: Boolean = printed
    @JsonNotNull
    override var printFailed: Boolean = printFailed
    @JsonNotNull
    open var tbRoomId: String = tbRoomId
    @JsonNotNull
    override var orderNumber: String = orderNumber
    @JsonNotNull
    override var blackLevel: Number = blackLevel
    @JsonNotNull
    override var isMyBlack: Boolean = isMyBlack
    @JsonNotNull
    override var isWating: Boolean = isWating
    @JsonNotNull
    override var fansStatus: String = fansStatus
    @JsonNotNull
    override var blackBgShow: Boolean = blackBgShow
    @JsonNotNull
    override var bgColor: String = bgColor
    /**
     * Passes this object itself, not a copy, so edits made through the returned wrapper land on
     * this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return barrageItem__3ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
