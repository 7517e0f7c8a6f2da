/*
 * Runs gen_initList_fn on the held page instance whenever this callback is invoked.
 */
package uni.UNI610B47D

internal class GenPagesSettingMessageMapSettingInitListRef(
  private val `$this`: GenPagesSettingMessageMapSetting
) : Function0<Unit> {
  override fun invoke() {
    `$this`.gen_initList_fn()
  }
}
