// Stand-in for the host runtime's payment module types (uts.sdk.modules.DCloudUniPayment).
package uts.sdk.modules.DCloudUniPayment

import uts.sdk.modules.DCloudUniGetProvider.UniProvider

open class RequestPaymentOptions(
    var provider: String,
    var orderInfo: String,
    var success: ((RequestPaymentSuccess) -> Unit)? = null,
    var fail: ((IRequestPaymentFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
open class RequestPaymentSuccess(var data: Any? = null)
interface IRequestPaymentFail {
    val errCode: Number
    val errMsg: String
}
open class RequestPaymentFail(override val errCode: Number, override val errMsg: String) : IRequestPaymentFail

/** A payment provider: takes the order and answers success or fail. */
interface UniPaymentProvider : UniProvider {
    fun requestPayment(options: RequestPaymentOptions)
}
