package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class Rule : UTSReactiveObject, LiveRule {
    @JsonNotNull
    override lateinit var id: String
    @JsonNotNull
    override lateinit var name: String
    @JsonNotNull
    override lateinit var mappings: UTSArray<Mapping>
    constructor(id: String, name: String, mappings: UTSArray<Mapping>) {
        this.id = id
        this.name = name
        this.mappings = mappings
    }
    /**
     * Passes this instance itself, with the three flags, to the reactive wrapper.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RuleReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
