/*
 * Wraps the page as a no-argument function that calls its gen_clearCode_fn.
 */
package uni.UNI610B47D

internal class GenPagesLoginLoginClearCodeRef(private val page: GenPagesLoginLogin) : Function0<Unit> {
    override fun invoke() {
        return page.gen_clearCode_fn()
    }
}
