package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Has the same three non-null string fields as tagItem but is a separate type, with its own
 * reactive proxy.
 */
open class tagItem__1 (
    @JsonNotNull
	open var id: String,
    @JsonNotNull
	open var templateName: String,
    @JsonNotNull
	open var templateLayout: String
) : UTSReactiveObject() {
    
    /**
     * The proxy returned here refers back to this instance instead of a copy.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return tagItem__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    
}
