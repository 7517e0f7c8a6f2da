/*
 * Stores a LiveRulePage's id, danmuMappingName and danmuMappingElement as reactive-capable data.
 * The constructor assigns all three lateinit properties, so they are set once construction
 * completes. __v_create wraps this instance in a RulePageReactiveObject with the given flags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RulePage : UTSReactiveObject, LiveRulePage {
    @JsonNotNull
    override lateinit var id: String
    @JsonNotNull
    override lateinit var danmuMappingName: String
    @JsonNotNull
    override lateinit var danmuMappingElement: String
    constructor(id: String, danmuMappingName: String, danmuMappingElement: String) {
        this.id = id
        this.danmuMappingName = danmuMappingName
        this.danmuMappingElement = danmuMappingElement
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RulePageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
