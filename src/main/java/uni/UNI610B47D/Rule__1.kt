/*
 * Rule record that can be made reactive, with an id, a name and a Mapping__1 array, implementing
 * LiveRule. __v_create wraps this exact instance, not a copy, in a Rule__1ReactiveObject.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class Rule__1(
    @JsonNotNull
    override var id: String,
    @JsonNotNull
    override var name: String,
    @JsonNotNull
    override var mappings: UTSArray<Mapping__1>
) : UTSReactiveObject(), LiveRule {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Rule__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
