/*
 * Two-string function object passing both arguments, in order, to the page's gen_hrefClick_fn.
 */
package uni.UNI610B47D

internal class GenComponentsPaymentPagePaymentPageHrefClick1 (private val page: GenComponentsPaymentPagePaymentPage) : (String, String) -> Unit {
    override operator fun invoke(first: String, second: String) {
        return page.gen_hrefClick_fn(first, second)
    }
}
