/*
 * Reactive record of a tag's id, template name and template layout; __v_create hands this instance
 * to a tagItem__2ReactiveObject, which reads and writes these fields through it.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class tagItem__2 constructor(id: String, templateName: String, templateLayout: String) : UTSReactiveObject() {
    @JsonNotNull
    open var id: String = id

    @JsonNotNull
    open var templateName: String = templateName

    @JsonNotNull
    open var templateLayout: String = templateLayout
    init{
        this.id = id
        this.templateName = templateName
        this.templateLayout = templateLayout
    }
    /**
     * The wrapper receives this instance itself rather than a copy, so writes made through the
     * wrapper change these fields.
     */
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
        return tagItem__2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
