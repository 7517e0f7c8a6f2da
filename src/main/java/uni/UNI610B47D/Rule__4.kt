/*
 * A rule with an id, a name and a list of Mapping__4, all required in JSON; its open properties
 * let the reactive subclass override them.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class Rule__4(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var mappings: UTSArray<Mapping__4>
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Rule__4ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
