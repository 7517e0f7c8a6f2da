/*
 * Handles the result of a payment confirmation step: a false result ends it, otherwise the
 * returned order's URL and number are copied onto the page and the failure held since construction
 * is checked.
 */
package uni.UNI610B47D

import uts.sdk.modules.DCloudUniPayment.IRequestPaymentFail

internal class GenComponentsPaymentPagePaymentPageGenRequestPaymentConfirmFn2Lambda1 (private val page: GenComponentsPaymentPagePaymentPage, private val fail: IRequestPaymentFail) : (Any?) -> Unit {
    override operator fun invoke(res: Any?) {
        if (res == false) {
            return
        }
        // Any value other than false must be a testResult, or this cast throws.
        page.curentOrder = res as testResult
        page.orderInfo = page.curentOrder.aliPaymentOrderUrl
        page.orderNumber = page.curentOrder.orderNumber
        page.checkFailReazon(FailReason(fail.errCode as Number, fail.errMsg as String))
    }
}
