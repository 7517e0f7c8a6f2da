/*
 * Reactive wrapper around a Rule in which id, name and mappings read and write straight through to
 * __v_raw. Getters return _tRG's result for the raw value and flags. Setters are guarded by
 * __v_canSet before they store the value and report the old and new values to _tRS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The values passed to the Rule constructor are copies that the overriding accessors ignore.
 */
class RuleReactiveObject(
override var __v_raw: Rule,
override var __v_isReadonly: Boolean,
override var __v_isShallow: Boolean,
override var __v_skip: Boolean
): Rule(__v_raw.id, __v_raw.name, __v_raw.mappings), IUTSReactive<Rule> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RuleReactiveObject {
        return RuleReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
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
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val _tmp_value = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", _tmp_value, value)
        }
    override var mappings: UTSArray<Mapping>
        get() {
            return _tRG(__v_raw, "mappings", __v_raw.mappings, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // Replacing the whole mappings array goes through this guard, but changing elements
            // inside the returned array never reaches this setter.
            if (!__v_canSet("mappings")) {
                return
            }
            val _tmp_value = __v_raw.mappings
            __v_raw.mappings = value
            _tRS(__v_raw, "mappings", _tmp_value, value)
        }
}
