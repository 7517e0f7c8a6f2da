/*
 * Wraps an FsSortBatchVo in a reactive view for the uni-app Vue runtime: each of the six data
 * properties is routed to the wrapped raw object instead of to this instance's own fields. Reads
 * go through _tRG with the key, the raw value and the readonly and shallow flags. Writes first ask
 * __v_canSet, then store into the raw object and pass the old and new value to _tRS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw object's fields are handed to the superclass constructor, but the overriding accessors
 * below never read those copies; they serve only as initial superclass state.
 */
internal class FsSortBatchVoReactiveObject(__v_raw: FsSortBatchVo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean)
    : FsSortBatchVo(__v_raw.id, __v_raw.userId, __v_raw.batchName, __v_raw.createdTime, __v_raw.isRefreshIndexNumber, __v_raw.liveType), IUTSReactive<FsSortBatchVo> {
    override var __v_raw: FsSortBatchVo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone wraps the same raw object with new flags, so a write through either wrapper
     * changes the one shared FsSortBatchVo.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FsSortBatchVoReactiveObject {
        return FsSortBatchVoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key makes the assignment a silent no-op: neither the raw field nor _tRS is
            // touched.
            if (!__v_canSet("id")) {
                return;
            }
            // The old value is read before the write so _tRS gets both values for this key.
            val old_value = __v_raw.id;
            __v_raw.id = value;
            _tRS(__v_raw, "id", old_value, value);
        }
    override var userId: String
        get() {
            return _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userId")) {
                return;
            }
            val old_value = __v_raw.userId;
            __v_raw.userId = value;
            _tRS(__v_raw, "userId", old_value, value);
        }
    override var batchName: String
        get() {
            return _tRG(__v_raw, "batchName", __v_raw.batchName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("batchName")) {
                return;
            }
            val old_value = __v_raw.batchName;
            __v_raw.batchName = value;
            _tRS(__v_raw, "batchName", old_value, value);
        }
    override var createdTime: String
        get() {
            return _tRG(__v_raw, "createdTime", __v_raw.createdTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createdTime")) {
                return;
            }
            val old_value = __v_raw.createdTime;
            __v_raw.createdTime = value;
            _tRS(__v_raw, "createdTime", old_value, value);
        }
    override var isRefreshIndexNumber: Number
        get() {
            return _tRG(__v_raw, "isRefreshIndexNumber", __v_raw.isRefreshIndexNumber, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isRefreshIndexNumber")) {
                return;
            }
            val old_value = __v_raw.isRefreshIndexNumber;
            __v_raw.isRefreshIndexNumber = value;
            _tRS(__v_raw, "isRefreshIndexNumber", old_value, value);
        }
    override var liveType: String
        get() {
            return _tRG(__v_raw, "liveType", __v_raw.liveType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("liveType")) {
                return;
            }
            val old_value = __v_raw.liveType;
            __v_raw.liveType = value;
            _tRS(__v_raw, "liveType", old_value, value)
        }
    /**
     * The four flag properties are declared without initializers, so they are assigned here from
     * the constructor arguments.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
