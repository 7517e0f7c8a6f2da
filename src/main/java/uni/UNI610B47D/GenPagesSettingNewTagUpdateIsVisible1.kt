/*
 * Wraps a GenPagesSettingNewTag as a one-Boolean function, handing the isVisible flag straight to
 * gen_updateIsVisible_fn.
 */
package uni.UNI610B47D

internal open class GenPagesSettingNewTagUpdateIsVisible1 (private val `$receiver`: GenPagesSettingNewTag): Function1<Boolean, Unit> {
    override fun invoke(isVisible: Boolean) {
        return `$receiver`.gen_updateIsVisible_fn(isVisible)
    }
}
