/*
 * Wraps an existing WXRoomInfo so that reads of its seven fields go through _tRG and writes go
 * through __v_canSet and _tRS, while the values stay in the wrapped raw object. __v_clone makes
 * another wrapper over the same raw object with new flags, so a readonly or shallow view shares
 * state with this one. Each setter checks permission, saves the old value, writes to the raw
 * object and then reports the change, in that order.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class WXRoomInfoReactiveObject : WXRoomInfo, IUTSReactive<WXRoomInfo> {
    override var __v_raw: WXRoomInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WXRoomInfoReactiveObject {
        return WXRoomInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * WXRoomInfo's constructor needs every field, so each one is copied from __v_raw in parameter
     * order. A new WXRoomInfo field needs an entry here and an override below with a matching key
     * string.
     */
    constructor(__v_raw: WXRoomInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.living, __v_raw.status, __v_raw.liveId, __v_raw.description, __v_raw.nickname, __v_raw.headImgUrl, __v_raw.coverImgUrl) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var living: Boolean
        get() {
            return _tRG(__v_raw, "living", __v_raw.living, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns without touching the raw object or calling _tRS, so the
            // value silently stays as it was.
            if (!__v_canSet("living")) {
                return
            }
            // This is read before the assignment so that _tRS gets the previous value, for example
            // false when living is switched to true.
            val oldValue = __v_raw.living
            __v_raw.living = value
            _tRS(__v_raw, "living", oldValue, value)
        }
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var liveId: Number
        get() {
            return _tRG(__v_raw, "liveId", __v_raw.liveId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("liveId")) {
                return
            }
            val oldValue = __v_raw.liveId
            __v_raw.liveId = value
            _tRS(__v_raw, "liveId", oldValue, value)
        }
    override var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val oldValue = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", oldValue, value)
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", oldValue, value)
        }
    override var headImgUrl: String
        get() {
            return _tRG(__v_raw, "headImgUrl", __v_raw.headImgUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("headImgUrl")) {
                return
            }
            val oldValue = __v_raw.headImgUrl
            __v_raw.headImgUrl = value
            _tRS(__v_raw, "headImgUrl", oldValue, value)
        }
    /**
     * The nullable cover URL may be set to null; that null is stored in the raw object and passed
     * to _tRS like any other value.
     */
    override var coverImgUrl: String?
        get() {
            return _tRG(__v_raw, "coverImgUrl", __v_raw.coverImgUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("coverImgUrl")) {
                return
            }
            val oldValue = __v_raw.coverImgUrl
            __v_raw.coverImgUrl = value
            _tRS(__v_raw, "coverImgUrl", oldValue, value)
        }
}
