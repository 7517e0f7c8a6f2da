/*
 * Holds the same code, start and end fields as shelfData, plus an index and an ErrorItem, all
 * mutable and non-null.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class shelfItem (
    @JsonNotNull
	open var index: Number,
    @JsonNotNull
	open var code: Any,
    @JsonNotNull
	open var start: String,
    @JsonNotNull
	open var end: String,
    @JsonNotNull
	open var errors: ErrorItem
) : UTSReactiveObject() {
    
    /**
     * Wraps this same instance rather than a copy, so the proxy and the plain object share state.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return shelfItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    
}
