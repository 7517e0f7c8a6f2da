/*
 * Holds two session strings, both required by the constructor and marked JsonNotNull; __v_create
 * hands this instance and the three flags to WXSessionObjReactiveObject to get its reactive
 * wrapper.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class WXSessionObj : UTSReactiveObject {
    @JsonNotNull
    open lateinit var sessionid: String
    @JsonNotNull
    open lateinit var wxuin: String
    constructor(sessionid: String, wxuin: String) : super() {
        this.sessionid = sessionid
        this.wxuin = wxuin
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return WXSessionObjReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
