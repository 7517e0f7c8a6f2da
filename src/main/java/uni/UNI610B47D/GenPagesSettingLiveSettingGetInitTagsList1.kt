/*
 * Zero-argument function that calls the page's initial tags list handler each time it runs.
 */
package uni.UNI610B47D

internal class GenPagesSettingLiveSettingGetInitTagsList1(
    private val receiver: GenPagesSettingLiveSetting
) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_getInitTagsList_fn()
    }
}
