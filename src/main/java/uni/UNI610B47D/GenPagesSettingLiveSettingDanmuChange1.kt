/*
 * Lets checkbox group changes reach the page by forwarding each change event to its danmu change
 * handler.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent

internal class GenPagesSettingLiveSettingDanmuChange1(
    private val receiver: GenPagesSettingLiveSetting
) : Function1<UniCheckboxGroupChangeEvent, Unit> {
    override fun invoke(e: UniCheckboxGroupChangeEvent) {
        receiver.gen_danmuChange_fn(e)
    }
}
