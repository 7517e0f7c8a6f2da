/*
 * Function object handing each AppleOrderInfo unchanged to the page's
 * gen_requestApplePaymentConfirm_fn and returning nothing.
 */
package uni.UNI610B47D

internal class GenComponentsPaymentPagePaymentPageRequestApplePaymentConfirm1 (private val page: GenComponentsPaymentPagePaymentPage) : (AppleOrderInfo) -> Unit {
    override operator fun invoke(orderInfo: AppleOrderInfo) {
        return page.gen_requestApplePaymentConfirm_fn(orderInfo)
    }
}
