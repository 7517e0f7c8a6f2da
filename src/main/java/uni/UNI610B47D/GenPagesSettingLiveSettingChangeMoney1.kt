/*
 * Adapts the page's money-change handler to a two-argument function, passing value and tab through
 * unchanged.
 */
package uni.UNI610B47D

internal class GenPagesSettingLiveSettingChangeMoney1(
    private val receiver: GenPagesSettingLiveSetting
) : Function2<Number, String, Unit> {
    override fun invoke(value: Number, tab: String) {
        receiver.gen_changeMoney_fn(value, tab)
    }
}
