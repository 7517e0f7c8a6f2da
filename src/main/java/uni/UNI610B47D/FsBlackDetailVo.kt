/*
 * Holds one record's ten string fields in plain, non-reactive form. The constructor fills every
 * field. __v_create gives the reactive layer a FsBlackDetailVoReactiveObject that wraps this
 * instance, so reads and writes made through that wrapper land in these same fields.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class FsBlackDetailVo : UTSReactiveObject {
    @JsonNotNull
    open lateinit var id: String
    @JsonNotNull
    open lateinit var blackId: String
    @JsonNotNull
    open lateinit var orderNameId: String
    @JsonNotNull
    open lateinit var skipBillAmount: String
    @JsonNotNull
    open lateinit var blackType: String
    @JsonNotNull
    open lateinit var blackRemark: String
    @JsonNotNull
    open lateinit var liveRecordId: String
    @JsonNotNull
    open lateinit var createdUser: String
    @JsonNotNull
    open lateinit var createdTime: String
    @JsonNotNull
    open lateinit var orderName: String
    /**
     * All ten lateinit fields are assigned here, so an instance built with this constructor has
     * every field set. Values such as skipBillAmount and createdTime stay strings, so no number or
     * date parsing happens.
     */
    constructor(id: String, blackId: String, orderNameId: String, skipBillAmount: String, blackType: String, blackRemark: String, liveRecordId: String, createdUser: String, createdTime: String, orderName: String) {
        this.id = id
        this.blackId = blackId
        this.orderNameId = orderNameId
        this.skipBillAmount = skipBillAmount
        this.blackType = blackType
        this.blackRemark = blackRemark
        this.liveRecordId = liveRecordId
        this.createdUser = createdUser
        this.createdTime = createdTime
        this.orderName = orderName
    }
    /**
     * This instance itself, not a copy, becomes the wrapped object, and the three flags are passed
     * on unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FsBlackDetailVoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
