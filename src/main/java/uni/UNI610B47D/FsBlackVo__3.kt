/*
 * Holds one entry of a list. Six fields are required and marked @JsonNotNull, while liveType may
 * be null and defaults to null, and isBackList defaults to false, so callers may omit those two.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 黑名单列表的bean
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class FsBlackVo__3 (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var orderNameId: String,
    @JsonNotNull
    open var orderName: String,
    @JsonNotNull
    open var orderAmounts: String,
    @JsonNotNull
    open var orderCount: Number,
    @JsonNotNull
    open var orderNumber: String,
    open var liveType: String? = null,
    @JsonNotNull
    open var isBackList: Boolean = false,
) : UTSReactiveObject() {
    /**
     * Hands this same instance, not a copy, to FsBlackVo__3ReactiveObject with the given flags and
     * returns it typed as UTSReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
                val __v_reactiveObject = FsBlackVo__3ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
                return (__v_reactiveObject as UTSReactiveObject)
    }
}
