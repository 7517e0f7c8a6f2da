package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import uts.sdk.modules.DCloudUniPaymentAlipay.UniPaymentAlipayProvider

/**
 * A payment method of the payment component: its provider's id and description, the icon under /static/vip/, and
 * the provider that pays.
 */
open class PayItem(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var icon: String,
    open var paymentProvider: UniPaymentAlipayProvider
) : UTSObject()
