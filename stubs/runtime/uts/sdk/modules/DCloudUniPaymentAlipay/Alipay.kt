// Stand-in for the Alipay payment provider (uts.sdk.modules.DCloudUniPaymentAlipay): no Alipay here; the billing
// stand-in (standin.billing.Billing) answers each payment.
package uts.sdk.modules.DCloudUniPaymentAlipay

import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.UniPaymentProvider

interface UniPaymentAlipayProvider : UniPaymentProvider

class UniPaymentAlipayProviderImpl : UniPaymentAlipayProvider {
    override val id: String = "alipay"
    override val description: String = "支付宝"
    override fun requestPayment(options: RequestPaymentOptions) = standin.billing.Billing.requestPayment(options)
}
