/*
 * Holds one list entry with eight required fields, each marked @JsonNotNull, and its list holds
 * FsBlackDetailVo__1 items. Its reactive form is built by __v_create, which wraps this instance in
 * FsBlackVo__2ReactiveObject.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class FsBlackVo__2 (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var orderNameId: String,
    @JsonNotNull
    open var orderName: String,
    @JsonNotNull
    open var blackLevel: Number,
    @JsonNotNull
    open var skipBillCount: Number,
    @JsonNotNull
    open var spiteCount: Number,
    @JsonNotNull
    open var skipBillAmount: String,
    @JsonNotNull
    open var blackDetailVoList: UTSArray<FsBlackDetailVo__1>,
) : UTSReactiveObject() {
    /**
     * Passes this instance itself, not a copy, to the wrapper with the given flags, so writes made
     * through the wrapper change this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
                val __v_reactiveObject = FsBlackVo__2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
                return (__v_reactiveObject as UTSReactiveObject)
    }
}
