/*
 * Holds four non-null strings as an object that can make a reactive form of itself through
 * __v_create.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class exchangeUser(
    name: kotlin.String,
    passKey: kotlin.String,
    token: kotlin.String,
    phone: kotlin.String,
) : UTSReactiveObject() {
    @JsonNotNull
    open var name: kotlin.String = name
    @JsonNotNull
    open var passKey: kotlin.String = passKey
    @JsonNotNull
    open var token: kotlin.String = token
    @JsonNotNull
    open var phone: kotlin.String = phone
    /**
     * Passes this very instance to the wrapper, so writes made through the returned object change
     * these fields directly.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return exchangeUserReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
} //账号信息
