/*
 * Has the same shape as Rule__1 but holds Mapping__2 entries. __v_create returns the
 * Rule__2ReactiveObject built from this instance and the three flags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class Rule__2(
    @JsonNotNull
    override var id: String,
    @JsonNotNull
    override var name: String,
    @JsonNotNull
    override var mappings: UTSArray<Mapping__2>
) : UTSReactiveObject(), LiveRule {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Rule__2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
