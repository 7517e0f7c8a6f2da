/*
 * Holds one barrage entry's data in plain fields and implements LiveBarrage. It adds two fields of
 * its own, wxMsgId and wxRoomId, which are declared open instead of override. It extends
 * UTSReactiveObject, and __v_create is how it hands itself to its reactive wrapper.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class barrageItem__2 : UTSReactiveObject, LiveBarrage {
    @JsonNotNull
    override lateinit var id: String
    @JsonNotNull
    open lateinit var wxMsgId: String
    @JsonNotNull
    override lateinit var danmuUserId: String
    @JsonNotNull
    override lateinit var nickname: String
    @JsonNotNull
    override lateinit var content: String
    @JsonNotNull
    override lateinit var number: String
    @JsonNotNull
    override lateinit var price: String
    @JsonNotNull
    override var checked: Boolean = false
    @JsonNotNull
    override var printed: Boolean = false
    @JsonNotNull
    override var printFailed: Boolean = false
    @JsonNotNull
    open lateinit var wxRoomId: String
    @JsonNotNull
    override lateinit var orderNumber: String
    @JsonNotNull
    override lateinit var blackLevel: Number
    @JsonNotNull
    override var isMyBlack: Boolean = false
    @JsonNotNull
    override var isWating: Boolean = false
    @JsonNotNull
    override lateinit var fansStatus: String
    @JsonNotNull
    override var blackBgShow: Boolean = false
    @JsonNotNull
    override lateinit var bgColor: String
    constructor(id: String, wxMsgId: String, danmuUserId: String, nickname: String, content: String, number: String, price: String, checked: Boolean = false, printed: Boolean = false, printFailed: Boolean = false, wxRoomId: String, orderNumber: String, blackLevel: Number, isMyBlack: Boolean = false, isWating: Boolean = false, fansStatus: String, blackBgShow: Boolean = false, bgColor: String) {
        this.id = id
        this.wxMsgId = wxMsgId
        this.danmuUserId = danmuUserId
        this.nickname = nickname
        this.content = content
        this.number = number
        this.price = price
        this.checked = checked
        this.printed = printed
        this.printFailed = printFailed
        this.wxRoomId = wxRoomId
        this.orderNumber = orderNumber
        this.blackLevel = blackLevel
        this.isMyBlack = isMyBlack
        this.isWating = isWating
        this.fansStatus = fansStatus
        this.blackBgShow = blackBgShow
        this.bgColor = bgColor
    }
    /**
     * Wraps this very instance in a barrageItem__2ReactiveObject with the given flags and returns
     * it typed as UTSReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return barrageItem__2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
