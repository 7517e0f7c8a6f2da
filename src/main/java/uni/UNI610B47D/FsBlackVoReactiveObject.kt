/*
 * Applies the same wrapper pattern to FsBlackVo: each of its seven properties reads from and
 * writes to __v_raw. Reads pass through _tRG together with the readonly and shallow flags, and
 * accepted writes are followed by a _tRS call with the old and new values. Writes are gated by
 * __v_canSet. __v_clone shares the raw instance, so all wrappers of one FsBlackVo see the same
 * data.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The inherited values are snapshots taken from __v_raw when the wrapper is built; the overrides
 * never read them.
 */
class FsBlackVoReactiveObject(__v_raw: FsBlackVo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean):
    FsBlackVo(__v_raw.id, __v_raw.orderNameId, __v_raw.orderName, __v_raw.blackType, __v_raw.blackLevel, __v_raw.updatedTime, __v_raw.liveType), IUTSReactive<FsBlackVo> {
    override var __v_raw: FsBlackVo;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Reuses this.__v_raw rather than this, so a clone wraps the original object and not another
     * wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FsBlackVoReactiveObject {
        return FsBlackVoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write leaves __v_raw untouched and skips _tRS.
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var orderNameId: String
        get() {
            return _tRG(__v_raw, "orderNameId", __v_raw.orderNameId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderNameId")) {
                return
            }
            val oldValue = __v_raw.orderNameId
            __v_raw.orderNameId = value
            _tRS(this.__v_raw, "orderNameId", oldValue, value)
        }
    override var orderName: String
        get() {
            return _tRG(__v_raw, "orderName", __v_raw.orderName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderName")) {
                return
            }
            val oldValue = __v_raw.orderName
            __v_raw.orderName = value
            _tRS(this.__v_raw, "orderName", oldValue, value)
        }
    override var blackType: String
        get() {
            return _tRG(__v_raw, "blackType", __v_raw.blackType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("blackType")) {
                return
            }
            val oldValue = __v_raw.blackType
            __v_raw.blackType = value
            _tRS(this.__v_raw, "blackType", oldValue, value)
        }
    /**
     * blackLevel is a Number. For example, when it is 1 and 2 is assigned through a wrapper that
     * __v_canSet allows, the raw object ends up holding 2 and _tRS gets 1 and 2.
     */
    override var blackLevel: Number
        get() {
            return _tRG(__v_raw, "blackLevel", __v_raw.blackLevel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("blackLevel")) {
                return
            }
            val oldValue = __v_raw.blackLevel
            __v_raw.blackLevel = value
            _tRS(this.__v_raw, "blackLevel", oldValue, value)
        }
    override var updatedTime: String
        get() {
            return _tRG(__v_raw, "updatedTime", __v_raw.updatedTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("updatedTime")) {
                return
            }
            val oldValue = __v_raw.updatedTime
            __v_raw.updatedTime = value
            _tRS(this.__v_raw, "updatedTime", oldValue, value)
        }
    /**
     * The only nullable property: the getter passes a null raw value straight to _tRG, and the
     * setter accepts null and records it as the new value.
     */
    override var liveType: String?
        get() {
            return _tRG(__v_raw, "liveType", __v_raw.liveType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("liveType")) {
                return
            }
            val oldValue = __v_raw.liveType
            __v_raw.liveType = value
            _tRS(this.__v_raw, "liveType", oldValue, value)
        }
}
