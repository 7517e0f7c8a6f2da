// Billing stand-in: plays the payment app that the Alipay provider would open. It answers every payment unpaid
// (errCode 700607, 支付未完成), unless a test's own call has set it to pay.
package standin.billing

import uts.sdk.modules.DCloudUniPayment.RequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess

object Billing {
    /** Set by a test only: what a paid order tells the merchant (its orderInfo), as the payment service would. */
    private var payer: ((String) -> Unit)? = null
    /** The orderInfo strings the app asked to pay, in order. */
    val requests = ArrayList<String>()

    /** For tests only: from now on payments succeed, and each paid orderInfo goes to [notifyMerchant]. */
    fun payInTests(notifyMerchant: (orderInfo: String) -> Unit) { payer = notifyMerchant }
    /** Back to answering unpaid (each app start). */
    fun reset() { payer = null; requests.clear() }

    fun requestPayment(options: RequestPaymentOptions) {
        requests.add(options.orderInfo)
        val pay = payer
        io.dcloud.uts.setTimeout({
            if (pay == null) {
                options.fail?.invoke(RequestPaymentFail(700607, "支付未完成"))
            } else {
                pay(options.orderInfo)
                options.success?.invoke(RequestPaymentSuccess())
            }
            options.complete?.invoke(Unit)
        }, 0)
    }
}
