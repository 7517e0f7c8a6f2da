/*
 * Function object that forwards its Boolean argument to the held page's gen_updateIsVisible_fn.
 */
package uni.UNI610B47D

internal class GenPagesRapidIndexUpdateIsVisibleRef(val `$com`: GenPagesRapidIndex) : (Boolean) -> Unit {
    override operator fun invoke(p0: Boolean) {
        return `$com`.gen_updateIsVisible_fn(p0)
    }
}
