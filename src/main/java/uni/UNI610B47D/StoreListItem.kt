/*
 * Holds one store list entry with an enable flag, id, name, scheme and priority, and can build a
 * reactive wrapper of itself.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class StoreListItem: UTSReactiveObject {
    @JsonNotNull
    open var enable: Boolean = false
    @JsonNotNull
    open lateinit var id: String
    @JsonNotNull
    open lateinit var name: String
    @JsonNotNull
    open lateinit var scheme: String
    @JsonNotNull
    open lateinit var priority: Number
    /**
     * Every lateinit field is assigned here, so an item built this way never throws on first read;
     * enable is false when omitted.
     */
    constructor(enable: Boolean = false, id: String, name: String, scheme: String, priority: Number): super() {
        this.enable = enable
        this.id = id
        this.name = name
        this.scheme = scheme
        this.priority = priority
    }

    /**
     * Hands this instance and the given flags to StoreListItemReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StoreListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
