package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Plain data holder for one barrage entry. Every Boolean flag defaults to false, and every other
 * field must be supplied by the caller.
 */
open class barrageItem__1(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var dyMsgId: String,
    @JsonNotNull
    open var danmuUserId: String,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var content: String,

    @JsonNotNull
    open var number: String,
    @JsonNotNull
    open var price: String,
    @JsonNotNull
    open var checked: Boolean = false,
    @JsonNotNull
    open var printed: Boolean = false,

    @JsonNotNull
    open var printFailed: Boolean = false,
    @JsonNotNull
    open var dyRoomId: String,

    @JsonNotNull
    open var orderNumber: String,

    @JsonNotNull
    open var blackLevel: Number,
    @JsonNotNull
    open var isMyBlack: Boolean = false,
    @JsonNotNull
    open var isWating: Boolean = false,
    @JsonNotNull
    open var fansStatus: String,
    @JsonNotNull
    open var blackBgShow: Boolean = false,
    @JsonNotNull
    open var bgColor: String,
) : UTSReactiveObject() {
    /**
     * Returns a new wrapper around this instance that carries the given readonly, shallow and skip
     * flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return barrageItem__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
