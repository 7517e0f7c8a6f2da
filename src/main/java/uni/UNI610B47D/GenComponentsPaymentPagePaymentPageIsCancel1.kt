/*
 * Function object that forwards each call to the page's gen_isCancel_fn.
 */
package uni.UNI610B47D

internal class GenComponentsPaymentPagePaymentPageIsCancel1 (private val page: GenComponentsPaymentPagePaymentPage) : () -> Unit {
    override operator fun invoke() {
        return page.gen_isCancel_fn()
    }
}
