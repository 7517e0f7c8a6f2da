/*
 * Function object passing the message string unchanged to the page's gen_isAgain_fn.
 */
package uni.UNI610B47D

internal class GenComponentsPaymentPagePaymentPageIsAgain1 (private val page: GenComponentsPaymentPagePaymentPage) : (String) -> Unit {
    override operator fun invoke(message: String) {
        return page.gen_isAgain_fn(message)
    }
}
