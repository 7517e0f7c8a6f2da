/*
 * Adapts gen_closeModal_fn on the held page instance into a no-argument callback.
 */
package uni.UNI610B47D

internal class GenPagesSettingMessageMapSettingCloseModalRef(
  private val `$this`: GenPagesSettingMessageMapSetting
) : Function0<Unit> {
  override fun invoke() {
    `$this`.gen_closeModal_fn()
  }
}
