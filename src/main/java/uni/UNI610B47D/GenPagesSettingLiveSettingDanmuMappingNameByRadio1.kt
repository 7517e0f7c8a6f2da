/*
 * Forwards each radio group change event to the page's danmu name-mapping handler, so that handler
 * can be bound as a plain listener.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent

internal class GenPagesSettingLiveSettingDanmuMappingNameByRadio1(
    private val receiver: GenPagesSettingLiveSetting
) : Function1<UniRadioGroupChangeEvent, Unit> {
    override fun invoke(e: UniRadioGroupChangeEvent) {
        receiver.gen_danmuMappingNameByRadio_fn(e)
    }
}
