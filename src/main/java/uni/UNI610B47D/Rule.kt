/*
 * Holds a rule's id, name and mapping list as a reactive-capable LiveRule; __v_create wraps this
 * instance in a RuleReactiveObject that carries the requested readonly, shallow and skip flags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class Rule(
    @JsonNotNull
    override var id: String,
    @JsonNotNull
    override var name: String,
    @JsonNotNull
    override var mappings: UTSArray<Mapping>
) : UTSReactiveObject(), LiveRule {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RuleReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
