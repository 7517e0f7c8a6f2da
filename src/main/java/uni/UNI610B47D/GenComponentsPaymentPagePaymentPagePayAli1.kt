/*
 * Function object passing the id string to the page's gen_payAli_fn.
 */
package uni.UNI610B47D

internal class GenComponentsPaymentPagePaymentPagePayAli1 (private val page: GenComponentsPaymentPagePaymentPage) : (String) -> Unit {
    override operator fun invoke(id: String) {
        return page.gen_payAli_fn(id)
    }
}
