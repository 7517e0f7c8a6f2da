/*
 * Function object that calls gen_scrollToTop_fn on the held page instance.
 */
package uni.UNI610B47D

internal class GenPagesRapidIndexScrollToTopRef(val `$com`: GenPagesRapidIndex) : () -> Unit {
    override operator fun invoke() {
        return `$com`.gen_scrollToTop_fn()
    }
}
