/*
 * A record of seven fields, six marked @JsonNotNull, with liveType optional and null by default;
 * __v_create wraps the instance itself in an FsBlackVoReactiveObject carrying the given flags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FsBlackVo (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var orderNameId: String,
    @JsonNotNull
    open var orderName: String,
    @JsonNotNull
    open var blackType: String,
    @JsonNotNull
    open var blackLevel: Number,
    @JsonNotNull
    open var updatedTime: String,
    open var liveType: String? = null,
) : UTSReactiveObject() {
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FsBlackVoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
