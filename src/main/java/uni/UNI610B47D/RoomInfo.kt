/*
 * Holds a room record as a reactive object: fields annotated JsonNotNull have no default and must
 * be passed to the constructor, while the nullable ones default to null. Subclassing
 * UTSReactiveObject lets Vue's reactivity wrap instances through __v_create.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RoomInfo (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var userId: String,
    open var roomNumber: String? = null,
    open var roomUrl: String? = null,
    @JsonNotNull
    open var roomName: String,
    @JsonNotNull
    open var liveType: String,
    @JsonNotNull
    open var autoTagFlag: String,
    open var autoTagRange: String? = null,
    open var autoTagInterval: Number? = null,
    @JsonNotNull
    open var createdUser: String,
    @JsonNotNull
    open var createdTime: String,
    open var updatedUser: String? = null,
    open var updatedTime: String? = null,
    @JsonNotNull
    open var firstOrderPostage: Number,
    @JsonNotNull
    open var tagCustomContent: String,
    @JsonNotNull
    open var deletion: String,
    open var templateLayout: String? = null,
    open var liveSession: String? = null
) : UTSReactiveObject() {
    /**
     * Returns a RoomInfoReactiveObject built around this instance, forwarding the readonly,
     * shallow and skip flags as given.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RoomInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
