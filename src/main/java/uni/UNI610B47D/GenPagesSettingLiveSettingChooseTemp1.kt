/*
 * Wraps the page's template-choice handler as a function taking one tagItem.
 */
package uni.UNI610B47D

internal class GenPagesSettingLiveSettingChooseTemp1(
    private val receiver: GenPagesSettingLiveSetting
) : Function1<tagItem, Unit> {
    override fun invoke(e: tagItem) {
        receiver.gen_chooseTemp_fn(e)
    }
}
