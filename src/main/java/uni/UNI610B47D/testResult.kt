/*
 * Reactive record of one payment order's ids, price, status codes, order number and payment URLs.
 * __v_create wraps it in a testResultReactiveObject that reads and writes these fields through
 * this same instance.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * tradeNo defaults to null but is followed by required parameters, so a caller that omits it must
 * pass vipAddType and the later arguments by name.
 */
open class testResult constructor(id: String, vipUserId: String, paymentPrice: Number, paymentStatus: Number, orderNumber: String, tradeNo: String? = null, vipAddType: Number, aliPaymentOrderUrl: String, paymentType: Number, appleProductId: String? = null) : UTSReactiveObject() {
    @JsonNotNull
    open var id: String = id

    @JsonNotNull
    open var vipUserId: String = vipUserId

    @JsonNotNull
    open var paymentPrice: Number = paymentPrice

    @JsonNotNull
    open var paymentStatus: Number = paymentStatus

    @JsonNotNull
    open var orderNumber: String = orderNumber
    open var tradeNo: String? = tradeNo
    @JsonNotNull
    open var vipAddType: Number = vipAddType

    @JsonNotNull
    open var aliPaymentOrderUrl: String = aliPaymentOrderUrl

    @JsonNotNull
    open var paymentType: Number = paymentType
    open var appleProductId: String? = appleProductId
    init{
        this.id = id
        this.vipUserId = vipUserId
        this.paymentPrice = paymentPrice
        this.paymentStatus = paymentStatus
        this.orderNumber = orderNumber
        this.tradeNo = tradeNo
        this.vipAddType = vipAddType
        this.aliPaymentOrderUrl = aliPaymentOrderUrl
        this.paymentType = paymentType
        this.appleProductId = appleProductId
    }
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
        return testResultReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
