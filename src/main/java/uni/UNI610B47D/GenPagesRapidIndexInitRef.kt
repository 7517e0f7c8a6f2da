/*
 * Function object that calls gen_init_fn on the held page instance.
 */
package uni.UNI610B47D

internal class GenPagesRapidIndexInitRef(val `$com`: GenPagesRapidIndex) : () -> Unit {
    override operator fun invoke() {
        return `$com`.gen_init_fn()
    }
}
