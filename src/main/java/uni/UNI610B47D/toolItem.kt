/*
 * Reactive list entry for a tool with a name, numeric code, description, icon, remark and title
 * flag. __v_create wraps it in a toolItemReactiveObject built from this instance and the three
 * flags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * title is the only parameter with a default, so a call that leaves it out builds an entry whose
 * title is false.
 */
open class toolItem constructor(name: String, code: Number, desc: String, icon: String, remark: String, title: Boolean = false) : UTSReactiveObject() {
    @JsonNotNull
    open var name: String = name

    @JsonNotNull
    open var code: Number = code

    @JsonNotNull
    open var desc: String = desc

    @JsonNotNull
    open var icon: String = icon

    @JsonNotNull
    open var remark: String = remark

    @JsonNotNull
    open var title: Boolean = title
    init{
        this.name = name
        this.code = code
        this.desc = desc
        this.icon = icon
        this.remark = remark
        this.title = title
    }
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
        return toolItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
