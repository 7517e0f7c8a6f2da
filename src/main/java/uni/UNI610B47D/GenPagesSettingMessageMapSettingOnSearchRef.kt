/*
 * Turns an input-event callback into a call to gen_onSearch_fn on the held page, passing the
 * UniInputEvent through unchanged.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniInputEvent

internal class GenPagesSettingMessageMapSettingOnSearchRef(
  private val `$this`: GenPagesSettingMessageMapSetting
) : Function1<UniInputEvent, Unit> {
  override fun invoke(e: UniInputEvent) {
    `$this`.gen_onSearch_fn(e)
  }
}
