/*
 * Holds one element's type, key, value, position, font size and two flags that default to false.
 * On request it wraps itself in an elementItemReactiveObject, passing this instance and the
 * readonly, shallow and skip flags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class elementItem (
    @JsonNotNull
    open var tagElementType: String,
    @JsonNotNull
    open var elementKey: String,
    @JsonNotNull
    open var elementValue: String,
    @JsonNotNull
    open var x: Number,
    @JsonNotNull
    open var y: Number,
    @JsonNotNull
    open var fontSize: Number,
    @JsonNotNull
    open var bond: Boolean = false,
    @JsonNotNull
    open var mirrorImage: Boolean = false
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return elementItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }

}
