/*
 * Adapts a GenPagesSettingNewTag into a no-argument function that calls its gen_testPrint_fn.
 */
package uni.UNI610B47D

internal open class GenPagesSettingNewTagTestPrint1 (private val `$receiver`: GenPagesSettingNewTag): Function0<Unit> {
    override fun invoke() {
        return `$receiver`.gen_testPrint_fn()
    }
}
