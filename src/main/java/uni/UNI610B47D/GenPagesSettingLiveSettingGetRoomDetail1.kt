/*
 * Zero-argument function that calls the page's room detail handler when invoked.
 */
package uni.UNI610B47D

internal class GenPagesSettingLiveSettingGetRoomDetail1(
    private val receiver: GenPagesSettingLiveSetting
) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_getRoomDetail_fn()
    }
}
