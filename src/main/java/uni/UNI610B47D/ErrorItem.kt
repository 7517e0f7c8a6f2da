/*
 * Reactive record pairing an error code with a range, both kept as strings; __v_create returns an
 * ErrorItemReactiveObject over this instance.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ErrorItem (code: String, range: String): UTSReactiveObject() {
    @JsonNotNull
    open var code: String = code
    @JsonNotNull
    open var range: String = range
    init {
        this.code = code
        this.range = range
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ErrorItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
