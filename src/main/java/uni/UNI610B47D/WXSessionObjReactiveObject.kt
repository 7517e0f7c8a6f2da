/*
 * Wraps a WXSessionObj so that reads and writes of sessionid and wxuin go through the reactive
 * helpers. Getters pass the raw value and the readonly and shallow flags to _tRG. Setters ask
 * __v_canSet first, then write to __v_raw and pass the old and new value to _tRS. Every access
 * through the wrapper reaches __v_raw, not the superclass copy made at construction.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class WXSessionObjReactiveObject(__v_raw: WXSessionObj, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WXSessionObj(__v_raw.sessionid, __v_raw.wxuin), IUTSReactive<WXSessionObj> {
    override var __v_raw: WXSessionObj = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * Keeps the same __v_raw and changes only the flags, so clones see each other's writes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WXSessionObjReactiveObject {
        return WXSessionObjReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var sessionid: String
        get() {
            return _tRG(__v_raw, "sessionid", __v_raw.sessionid, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused write returns silently, which leaves __v_raw unchanged and never calls
            // _tRS.
            if (!__v_canSet("sessionid")) {
                return;
            }
            // Read before the assignment so that _tRS gets the previous value alongside the new
            // one.
            val oldLen = __v_raw.sessionid
            __v_raw.sessionid = value
            _tRS(__v_raw, "sessionid", oldLen, value)
        }
    override var wxuin: String
        get() {
            return _tRG(__v_raw, "wxuin", __v_raw.wxuin, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("wxuin")) {
                return;
            }
            val oldLen = __v_raw.wxuin
            __v_raw.wxuin = value
            _tRS(__v_raw, "wxuin", oldLen, value)
        }
}
