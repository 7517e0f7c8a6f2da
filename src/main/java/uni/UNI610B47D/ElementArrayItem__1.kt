/*
 * Holds the same three fields as ElementArrayItem, but they are declared lateinit and set only in
 * the init block. __v_create wraps this instance in an ElementArrayItem__1ReactiveObject so that
 * reads and writes can be routed through it.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ElementArrayItem__1 (templateElement: String, elementValue: String, maxLength: Number): UTSReactiveObject() {
    @JsonNotNull
    open lateinit var templateElement: String
    @JsonNotNull
    open lateinit var elementValue: String
    @JsonNotNull
    open lateinit var maxLength: Number
    init {
        this.templateElement = templateElement
        this.elementValue = elementValue
        this.maxLength = maxLength
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ElementArrayItem__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
