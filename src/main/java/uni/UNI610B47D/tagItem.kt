/*
 * Holds an id, a template name and a template layout, all non-null mutable strings.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class tagItem (
    @JsonNotNull
	open var id: String,
    @JsonNotNull
	open var templateName: String,
    @JsonNotNull
	open var templateLayout: String
) : UTSReactiveObject() {
    
    /**
     * The reactive proxy built here keeps a reference to this instance and does not copy it.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return tagItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    
}
