/*
 * Zero-argument function that calls the page's room list handler when invoked.
 */
package uni.UNI610B47D

internal class GenPagesSettingLiveSettingGetRoomList1(
    private val receiver: GenPagesSettingLiveSetting
) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_getRoomList_fn()
    }
}
