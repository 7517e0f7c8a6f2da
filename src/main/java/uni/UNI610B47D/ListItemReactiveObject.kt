/*
 * Wraps a ListItem so that reads and writes of id and templateJsonVos go through __v_raw and the
 * reactive helpers. Each getter returns _tRG's result for the raw field under the readonly and
 * shallow flags. Each setter checks __v_canSet, writes the raw field, then passes the old and new
 * values to _tRS. __v_clone builds another wrapper over the same ListItem with different flags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class ListItemReactiveObject : ListItem, IUTSReactive<ListItem> {
    override var __v_raw: ListItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ListItemReactiveObject {
        return ListItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The values given to super are not read back by the overriding accessors, which all use
     * __v_raw.
     */
    constructor(__v_raw: ListItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.templateJsonVos) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val previous_id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", previous_id, value)
        }
    override var templateJsonVos: UTSArray<ElementArrayItem>
        get() {
            return _tRG(__v_raw, "templateJsonVos", __v_raw.templateJsonVos, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("templateJsonVos")) {
                return
            }
            // Replacing the whole array reports the old and new array references to _tRS; changing
            // elements inside the existing array does not go through this setter.
            val previous_templateJsonVos = __v_raw.templateJsonVos
            __v_raw.templateJsonVos = value
            _tRS(__v_raw, "templateJsonVos", previous_templateJsonVos, value)
        }
}
