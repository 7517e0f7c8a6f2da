/*
 * Function object that forwards each call to the page's gen_payApple_fn.
 */
package uni.UNI610B47D

internal class GenComponentsPaymentPagePaymentPagePayApple1 (private val page: GenComponentsPaymentPagePaymentPage) : () -> Unit {
    override operator fun invoke() {
        return page.gen_payApple_fn()
    }
}
