/*
 * Binds the print mode radio group to the page by forwarding each change event to its print mode
 * handler unchanged.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent

/**
 * 打印模式
 */
internal class GenPagesSettingLiveSettingOnPrintModeChange1(
    private val receiver: GenPagesSettingLiveSetting
) : Function1<UniRadioGroupChangeEvent, Unit> {
    override fun invoke(e: UniRadioGroupChangeEvent) {
        receiver.gen_onPrintModeChange_fn(e)
    }
}
