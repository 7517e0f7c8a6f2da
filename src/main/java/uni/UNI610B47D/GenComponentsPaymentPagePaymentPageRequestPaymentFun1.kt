/*
 * Function object passing the chosen PayItem to the page's gen_requestPaymentFun_fn.
 */
package uni.UNI610B47D

internal class GenComponentsPaymentPagePaymentPageRequestPaymentFun1 (private val page: GenComponentsPaymentPagePaymentPage) : (PayItem) -> Unit {
    override operator fun invoke(item: PayItem) {
        return page.gen_requestPaymentFun_fn(item)
    }
}
