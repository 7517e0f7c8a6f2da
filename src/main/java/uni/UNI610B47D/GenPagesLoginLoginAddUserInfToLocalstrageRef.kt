/*
 * Wraps the page as a one-argument function that passes each exchangeUser straight to its
 * gen_addUserInfToLocalstrage_fn.
 */
package uni.UNI610B47D

internal class GenPagesLoginLoginAddUserInfToLocalstrageRef(private val page: GenPagesLoginLogin) : Function1<exchangeUser, Unit> {
    override fun invoke(user: exchangeUser) {
        return page.gen_addUserInfToLocalstrage_fn(user)
    }
}
