/*
 * Zero-argument function that calls the page's message map list handler each time it runs.
 */
package uni.UNI610B47D

internal class GenPagesSettingLiveSettingGetMessageMapList1(
    private val receiver: GenPagesSettingLiveSetting
) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_getMessageMapList_fn()
    }
}
