/*
 * Routes the id, name and mappings properties of a wrapped Rule__1 to __v_raw. Each getter returns
 * what _tRG yields for the raw value, key and flags. Each setter stops early when __v_canSet
 * refuses the key; otherwise it saves the old value, writes to raw, then calls _tRS with the old
 * and new values.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class Rule__1ReactiveObject(
override var __v_raw: Rule__1,
override var __v_isReadonly: Boolean,
override var __v_isShallow: Boolean,
override var __v_skip: Boolean
): Rule__1(__v_raw.id, __v_raw.name, __v_raw.mappings), IUTSReactive<Rule__1> {
    /**
     * Clones keep the same __v_raw and change only the three flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Rule__1ReactiveObject {
        return Rule__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the write, or _tRS would receive the new value
            // twice.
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
    override var mappings: UTSArray<Mapping__1>
        get() {
            return _tRG(__v_raw, "mappings", __v_raw.mappings, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mappings")) {
                return
            }
            val _tmp_value = __v_raw.mappings
            __v_raw.mappings = value
            _tRS(__v_raw, "mappings", _tmp_value, value)
        }
}
