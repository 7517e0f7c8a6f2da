/*
 * Holds one configuration item: id, type, value, name and maxLength are required, while mode, min,
 * max and values default to null when not given.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

public open class ConfigItemsType (
    @JsonNotNull
    open var id : Number,
    @JsonNotNull
    open var type : String,
    @JsonNotNull
    open var value : String,
    @JsonNotNull
    open var name : String,
    @JsonNotNull
    open var maxLength : Number,
    open var mode : String? = null,
    open var min : Number? = null,
    open var max : Number? = null,
    open var values : UTSArray<String>? = null
) : UTSReactiveObject() {
    /**
     * Builds the wrapper around this same instance, so reads and writes through it reach these
     * fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ConfigItemsTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
