/*
 * Holds one item as a reactive record: a template element, its value and a maximum length.
 * __v_create returns an ElementArrayItemReactiveObject that wraps this instance, and later reads
 * and writes are routed through it.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ElementArrayItem (templateElement: String, elementValue: String, maxLength: Number): UTSReactiveObject() {
    @JsonNotNull
    open var templateElement: String = templateElement
    @JsonNotNull
    open var elementValue: String = elementValue
    @JsonNotNull
    open var maxLength: Number = maxLength
    init {
        this.templateElement = templateElement
        this.elementValue = elementValue
        this.maxLength = maxLength
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ElementArrayItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
