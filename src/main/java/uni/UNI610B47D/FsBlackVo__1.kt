/*
 * Holds eight non-null fields, mixing three Number fields with String ones and carrying a list of
 * FsBlackDetailVo entries; __v_create wraps the instance in an FsBlackVo__1ReactiveObject with the
 * given flags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class FsBlackVo__1 (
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
    open var blackDetailVoList: UTSArray<FsBlackDetailVo>,
) : UTSReactiveObject() {
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FsBlackVo__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
