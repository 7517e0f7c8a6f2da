/*
 * Holds the details of one WX live room as a reactive-capable object whose fields are all set in
 * the constructor; __v_create is how the reactive runtime gets a WXRoomInfoReactiveObject that
 * wraps this instance.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class WXRoomInfo : UTSReactiveObject {
    @JsonNotNull
    open var living: Boolean = false
    @JsonNotNull
    open lateinit var status: Number
    @JsonNotNull
    open lateinit var liveId: Number
    @JsonNotNull
    open lateinit var description: String
    @JsonNotNull
    open lateinit var nickname: String
    @JsonNotNull
    open lateinit var headImgUrl: String
    /**
     * coverImgUrl is the only optional field: it defaults to null and, unlike the other fields,
     * carries no JsonNotNull mark.
     */
    open var coverImgUrl: String? = null
    constructor(living: Boolean = false, status: Number, liveId: Number, description: String, nickname: String, headImgUrl: String, coverImgUrl: String? = null) : super() {
        this.living = living
        this.status = status
        this.liveId = liveId
        this.description = description
        this.nickname = nickname
        this.headImgUrl = headImgUrl
        this.coverImgUrl = coverImgUrl
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return WXRoomInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
