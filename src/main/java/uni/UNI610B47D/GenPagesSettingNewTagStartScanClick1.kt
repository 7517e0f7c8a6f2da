/*
 * Wraps a GenPagesSettingNewTag as a one-Boolean function, passing the reScan flag unchanged to
 * gen_startScanClick_fn.
 */
package uni.UNI610B47D

internal open class GenPagesSettingNewTagStartScanClick1 (private val `$receiver`: GenPagesSettingNewTag): Function1<Boolean, Unit> {
    override fun invoke(reScan: Boolean) {
        return `$receiver`.gen_startScanClick_fn(reScan)
    }
}
