/*
 * Wraps a RulePage__5 so that every read and write of its three fields goes to the wrapped raw
 * instance rather than to this object's own fields. Each getter passes the raw value, the field
 * key and the readonly and shallow flags to _tRG and returns its result. Each setter first asks
 * __v_canSet, then stores into raw and hands the old and new values to _tRS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass receives copies of raw's values only to satisfy its constructor; the overriding
 * accessors below never read those copies.
 */
class RulePage__5ReactiveObject(
override var __v_raw: RulePage__5,
override var __v_isReadonly: Boolean,
override var __v_isShallow: Boolean,
override var __v_skip: Boolean
): RulePage__5(__v_raw.id, __v_raw.danmuMappingName, __v_raw.danmuMappingElement), IUTSReactive<RulePage__5> {
    /**
     * The clone shares the same raw instance, so writes through either wrapper land on one object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RulePage__5ReactiveObject {
        return RulePage__5ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val _tmp_value = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", _tmp_value, value)
        }
    override var danmuMappingName: String
        get() {
            return _tRG(__v_raw, "danmuMappingName", __v_raw.danmuMappingName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("danmuMappingName")) {
                return
            }
            val _tmp_value = __v_raw.danmuMappingName
            __v_raw.danmuMappingName = value
            _tRS(__v_raw, "danmuMappingName", _tmp_value, value)
        }
    override var danmuMappingElement: String
        get() {
            return _tRG(__v_raw, "danmuMappingElement", __v_raw.danmuMappingElement, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("danmuMappingElement")) {
                return
            }
            val _tmp_value = __v_raw.danmuMappingElement
            __v_raw.danmuMappingElement = value
            _tRS(__v_raw, "danmuMappingElement", _tmp_value, value)
        }
}
