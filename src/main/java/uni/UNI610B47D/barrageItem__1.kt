/*
 * Holds one barrage entry as mutable, JSON-non-null properties, most of which implement
 * LiveBarrage members, and produces its reactive wrapper when asked.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Every Boolean flag defaults to false, so callers must supply only the strings and blackLevel.
 * dyMsgId and dyRoomId are open rather than override, making them the only properties here not
 * declared by a supertype.
 */
open class barrageItem__1(
    @JsonNotNull
    override var id: String,
    @JsonNotNull
    open var dyMsgId: String,
    @JsonNotNull
    override var danmuUserId: String,
    @JsonNotNull
    override var nickname: String,
    @JsonNotNull
    override var content: String,

    @JsonNotNull
    override var number: String,
    @JsonNotNull
    override var price: String,
    @JsonNotNull
    override var checked: Boolean = false,
    @JsonNotNull
    override var printed: Boolean = false,

    @JsonNotNull
    override var printFailed: Boolean = false,
    @JsonNotNull
    open var dyRoomId: String,

    @JsonNotNull
    override var orderNumber: String,

    @JsonNotNull
    override var blackLevel: Number,
    @JsonNotNull
    override var isMyBlack: Boolean = false,
    @JsonNotNull
    override var isWating: Boolean = false,
    @JsonNotNull
    override var fansStatus: String,
    @JsonNotNull
    override var blackBgShow: Boolean = false,
    @JsonNotNull
    override var bgColor: String,
) : UTSReactiveObject(), LiveBarrage {
    /**
     * Hands this instance and the three flags straight to barrageItem__1ReactiveObject and returns
     * the result typed as UTSReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return barrageItem__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
