/*
 * Relays a numeric index, a string and an input event to gen_onMappingInput_fn on the held page,
 * keeping the same argument order.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniInputEvent

internal class GenPagesSettingMessageMapSettingOnMappingInputRef(
  private val `$this`: GenPagesSettingMessageMapSetting
) : Function3<Number, String, UniInputEvent, Unit> {
  override fun invoke(index: Number, str: String, e: UniInputEvent) {
    `$this`.gen_onMappingInput_fn(index, str, e)
  }
}
