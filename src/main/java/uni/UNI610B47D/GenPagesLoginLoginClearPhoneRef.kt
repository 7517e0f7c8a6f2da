/*
 * Wraps the page as a no-argument function that calls its gen_clearPhone_fn.
 */
package uni.UNI610B47D

internal class GenPagesLoginLoginClearPhoneRef(private val page: GenPagesLoginLogin) : Function0<Unit> {
    override fun invoke() {
        return page.gen_clearPhone_fn()
    }
}
