/*
 * Holds a list entry's id and its array of ElementArrayItem; __v_create wraps this very instance
 * in a ListItemReactiveObject with the requested flags, so writes through that wrapper land on
 * these fields.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ListItem : UTSReactiveObject {
    @JsonNotNull
    open lateinit var id: String
    @JsonNotNull
    open lateinit var templateJsonVos: UTSArray<ElementArrayItem>
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    constructor(id: String, templateJsonVos: UTSArray<ElementArrayItem>) : super() {
        this.id = id
        this.templateJsonVos = templateJsonVos
    }
}
