/*
 * Wraps the page's tab-change handler as a one-argument function that forwards the new index.
 */
package uni.UNI610B47D

internal class GenPagesSettingLiveSettingChangTabs1(
    private val receiver: GenPagesSettingLiveSetting
) : Function1<Number, Unit> {
    override fun invoke(newIndex: Number) {
        receiver.gen_changTabs_fn(newIndex)
    }
}
