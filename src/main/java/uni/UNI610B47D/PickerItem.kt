/*
 * A picker choice, a label with a number value, that the reactive system can wrap.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * A picker choice with a number value.
 */
open class PickerItem(
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: Number
) : UTSReactiveObject() {
    /**
     * Wraps this same item, passing on the requested readonly, shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PickerItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
