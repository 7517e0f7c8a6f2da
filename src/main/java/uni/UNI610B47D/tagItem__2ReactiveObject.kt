/*
 * Wraps one tagItem__2 and forwards each of its three properties to that raw object. Reads go
 * through _tRG together with the readonly and shallow flags. Accepted writes update the raw field
 * and then report the key, old value and new value to _tRS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class tagItem__2ReactiveObject constructor(
    override var `__v_raw`: tagItem__2,
    override var `__v_isReadonly`: Boolean,
    override var `__v_isShallow`: Boolean,
    override var `__v_skip`: Boolean
) : tagItem__2(`__v_raw`.id, `__v_raw`.templateName, `__v_raw`.templateLayout), IUTSReactive<tagItem__2> {
    /**
     * Builds a new wrapper over the same raw object with other flags, so both wrappers see one set
     * of values.
     */
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): tagItem__2ReactiveObject {
        return tagItem__2ReactiveObject(`__v_raw`, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
    override var id: String
        get() {
            return _tRG(`__v_raw`, "id", `__v_raw`.id, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped silently: the raw field keeps
            // its value and _tRS is not called.
            if (!`__v_canSet`("id")) {
                return
            }
            // Read before the raw field is overwritten, since _tRS receives both the old and the
            // new value.
            val oldValue = `__v_raw`.id
            `__v_raw`.id = value
            _tRS(`__v_raw`, "id", oldValue, `value`)
        }
    override var templateName: String
        get() {
            return _tRG(`__v_raw`, "templateName", `__v_raw`.templateName, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("templateName")) {
                return
            }
            val oldValue = `__v_raw`.templateName
            `__v_raw`.templateName = value
            _tRS(`__v_raw`, "templateName", oldValue, `value`)
        }
    override var templateLayout: String
        get() {
            return _tRG(`__v_raw`, "templateLayout", `__v_raw`.templateLayout, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("templateLayout")) {
                return
            }
            val oldValue = `__v_raw`.templateLayout
            `__v_raw`.templateLayout = value
            _tRS(`__v_raw`, "templateLayout", oldValue, `value`)
        }
}
