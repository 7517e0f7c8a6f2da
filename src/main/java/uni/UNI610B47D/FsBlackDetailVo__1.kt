/*
 * Carries the same ten string fields as FsBlackDetailVo, but as primary-constructor properties
 * rather than lateinit ones, so each field is set as the object is created. __v_create wraps the
 * instance in a FsBlackDetailVo__1ReactiveObject.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class FsBlackDetailVo__1(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var blackId: String,
    @JsonNotNull
    open var orderNameId: String,
    @JsonNotNull
    open var skipBillAmount: String,
    @JsonNotNull
    open var blackType: String,
    @JsonNotNull
    open var blackRemark: String,
    @JsonNotNull
    open var liveRecordId: String,
    @JsonNotNull
    open var createdUser: String,
    @JsonNotNull
    open var createdTime: String,
    @JsonNotNull
    open var orderName: String
) : UTSReactiveObject() {
    /**
     * The instance itself, not a copy, becomes the wrapped object, and the three flags are passed
     * on unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FsBlackDetailVo__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
