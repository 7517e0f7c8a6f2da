/*
 * Holds one live-stream barrage entry: the sender, the message, the item number and price, the
 * order, and its print and blacklist state. Every field is marked @JsonNotNull. The boolean flags
 * default to false, so a new entry starts unchecked, unprinted, not failed, not waiting and not
 * blacklisted. Through __v_create, the reactive layer gets a barrageItemReactiveObject built from
 * this instance and the three flags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * dyMsgId and dyRoomId are open rather than override, so they are declared here and not inherited
 * from UTSReactiveObject or LiveBarrage. Every other property overrides a supertype member and
 * must keep that type.
 */
open class barrageItem (
    // 评论Id
    @JsonNotNull
    override var id: String,

    // 弹幕用户的抖音消息Id
    @JsonNotNull
    open var dyMsgId: String,

    // 弹幕用户的抖音Id
    @JsonNotNull
    override var danmuUserId: String,

    // 昵称
    @JsonNotNull
    override var nickname: String,

    // 评论内容
    @JsonNotNull
    override var content: String,

    // 编号
    @JsonNotNull
    override var number: String,

    // 价格
    @JsonNotNull
    override var price: String,

    // 视频有没被选中
    @JsonNotNull
    override var checked: Boolean = false,

    // 视频有没被打印(已架单)
    @JsonNotNull
    override var printed: Boolean = false,

    // 是否打印失败
    @JsonNotNull
    override var printFailed: Boolean = false,

    // 抖音直播Id
    @JsonNotNull
    open var dyRoomId: String,

    // 订单编号
    @JsonNotNull
    override var orderNumber: String,

    // 用户黑名单等级
    @JsonNotNull
    override var blackLevel: Number,

    // 是否此用户正在拉黑中
    @JsonNotNull
    override var isMyBlack: Boolean = false,

    @JsonNotNull
    override var isWating: Boolean = false,

    // 用户抖音粉丝状态
    @JsonNotNull
    override var fansStatus: String,

    // 拉黑是否展示回复内容
    @JsonNotNull
    override var blackBgShow: Boolean = false,

    // 背景颜色
    @JsonNotNull
    override var bgColor: String
): UTSReactiveObject(), LiveBarrage {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return barrageItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
