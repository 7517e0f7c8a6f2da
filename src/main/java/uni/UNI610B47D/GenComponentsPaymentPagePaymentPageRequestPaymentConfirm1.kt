/*
 * Function object passing a string value to the page's gen_requestPaymentConfirm_fn.
 */
package uni.UNI610B47D

internal class GenComponentsPaymentPagePaymentPageRequestPaymentConfirm1 (private val page: GenComponentsPaymentPagePaymentPage) : (String) -> Unit {
    override operator fun invoke(value: String) {
        return page.gen_requestPaymentConfirm_fn(value)
    }
}
