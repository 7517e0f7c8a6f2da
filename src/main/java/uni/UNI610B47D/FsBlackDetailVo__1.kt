package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Same ten non-null String fields and constructor order as FsBlackDetailVo, but a separate type,
 * so instances of one cannot be passed where the other is expected.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class FsBlackDetailVo__1 : UTSReactiveObject {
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
     * The wrapper takes this instance as its raw source, so writes through it land on this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FsBlackDetailVo__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
