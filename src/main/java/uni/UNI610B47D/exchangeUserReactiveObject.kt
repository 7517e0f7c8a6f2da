/*
 * Wraps an exchangeUser so that its four string properties live only on the raw instance. Reads
 * pass through _tRG with the readonly and shallow flags. A write goes ahead only if __v_canSet
 * accepts the key, and is then reported to _tRS with the old and new values.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class exchangeUserReactiveObject(
    __v_raw: exchangeUser,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : exchangeUser(__v_raw.name, __v_raw.passKey, __v_raw.token, __v_raw.phone), IUTSReactive<exchangeUser> {
    override var __v_raw: exchangeUser
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    open override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            // Capturing the previous value first lets _tRS receive both sides of the change; a
            // rejected key returns earlier and leaves passKey untouched.
            var oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    open override var passKey: String
        get() {
            return _tRG(__v_raw, "passKey", __v_raw.passKey, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("passKey")) {
                return
            }
            var oldValue = __v_raw.passKey
            __v_raw.passKey = value
            _tRS(__v_raw, "passKey", oldValue, value)
        }
    open override var token: String
        get() {
            return _tRG(__v_raw, "token", __v_raw.token, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("token")) {
                return
            }
            var oldValue = __v_raw.token
            __v_raw.token = value
            _tRS(__v_raw, "token", oldValue, value)
        }
    open override var phone: String
        get() {
            return _tRG(__v_raw, "phone", __v_raw.phone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("phone")) {
                return
            }
            var oldValue = __v_raw.phone
            __v_raw.phone = value
            _tRS(__v_raw, "phone", oldValue, value)
        }
    /**
     * The new wrapper points at the same raw user, so only the flags differ between the two.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): exchangeUserReactiveObject {
        return exchangeUserReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
