/*
 * Stores a count, an id and a selected flag, false unless given, for LivePrintCount; __v_create
 * wraps this instance in printCountItem__2ReactiveObject with the requested flags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class printCountItem__2 (
    @JsonNotNull
    override var count: Number, 
    @JsonNotNull
    override var id: Number, 
    @JsonNotNull
    override var selected: Boolean = false, 
): UTSReactiveObject(), LivePrintCount {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return printCountItem__2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
