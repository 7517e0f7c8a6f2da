/*
 * Stores one print job: an id, a list of hex strings and a creation-time number.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class PrintJob(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var hexList: UTSArray<String>,
    @JsonNotNull
    open var createdAt: Number
) : UTSReactiveObject() {
    /**
     * Returns a PrintJobReactiveObject that wraps this instance with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PrintJobReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
