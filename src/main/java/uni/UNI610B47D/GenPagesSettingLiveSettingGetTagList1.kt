/*
 * Zero-argument function that calls the page's tag list handler when invoked.
 */
package uni.UNI610B47D

internal class GenPagesSettingLiveSettingGetTagList1(
    private val receiver: GenPagesSettingLiveSetting
) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_getTagList_fn()
    }
}
