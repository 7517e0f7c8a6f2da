package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Defaulted Boolean parameters come before required ones such as tbRoomId. A caller that leaves
 * any of them out must therefore pass the later arguments by name.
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
) : UTSReactiveObject() {
    @JsonNotNull
    open var id: String = id
    @JsonNotNull
    open var tbMsgId: String = tbMsgId
    @JsonNotNull
    open var danmuUserId: String = danmuUserId
    @JsonNotNull
    open var nickname: String = nickname
    @JsonNotNull
    open var content: String = content
    @JsonNotNull
    open var number: String = number
    @JsonNotNull
    open var price: String = price
    @JsonNotNull
    open var checked: Boolean = checked
    @JsonNotNull
    open var printed: Boolean = printed
    @JsonNotNull
    open var printFailed: Boolean = printFailed
    @JsonNotNull
    open var tbRoomId: String = tbRoomId
    @JsonNotNull
    open var orderNumber: String = orderNumber
    @JsonNotNull
    open var blackLevel: Number = blackLevel
    @JsonNotNull
    open var isMyBlack: Boolean = isMyBlack
    @JsonNotNull
    open var isWating: Boolean = isWating
    @JsonNotNull
    open var fansStatus: String = fansStatus
    @JsonNotNull
    open var blackBgShow: Boolean = blackBgShow
    @JsonNotNull
    open var bgColor: String = bgColor
    /**
     * Each call builds a new barrageItem__3ReactiveObject over this same instance with the given
     * flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return barrageItem__3ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
