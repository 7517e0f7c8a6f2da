/*
 * Wraps the page as a two-argument function that forwards href and target unchanged to its
 * gen_hrefClick_fn.
 */
package uni.UNI610B47D

internal class GenPagesLoginLoginHrefClickRef(private val page: GenPagesLoginLogin) : Function2<String, String, Unit> {
    override fun invoke(href: String, target: String) {
        return page.gen_hrefClick_fn(href, target)
    }
}
