/*
 * Rule-page record of three strings that can be made reactive; __v_create returns a
 * RulePage__5ReactiveObject built around this same instance with the readonly, shallow and skip
 * flags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RulePage__5(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var danmuMappingName: String,
    @JsonNotNull
    open var danmuMappingElement: String
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RulePage__5ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
