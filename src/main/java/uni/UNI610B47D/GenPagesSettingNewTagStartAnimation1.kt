/*
 * Wraps a GenPagesSettingNewTag as a Function0 whose invoke simply forwards to
 * gen_startAnimation_fn.
 */
package uni.UNI610B47D

internal open class GenPagesSettingNewTagStartAnimation1 (private val `$receiver`: GenPagesSettingNewTag): Function0<Unit> {
    override fun invoke() {
        return `$receiver`.gen_startAnimation_fn()
    }
}
