/*
 * Zero-argument function that serves as the save template action by calling the page's template
 * saving handler.
 */
package uni.UNI610B47D

/**
 * 保存模板
 */
internal class GenPagesSettingLiveSettingSaveRoomTemplate1(
    private val receiver: GenPagesSettingLiveSetting
) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_saveRoomTemplate_fn()
    }
}
