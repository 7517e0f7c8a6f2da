package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * A choice of the add-black page's time picker: its label and the start time it stands for.
 */
open class pikerItem(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var value: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return pikerItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
