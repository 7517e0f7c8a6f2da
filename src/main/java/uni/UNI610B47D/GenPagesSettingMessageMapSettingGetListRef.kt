/*
 * Calls gen_getList_fn on the held page instance each time this no-argument callback runs.
 */
package uni.UNI610B47D

internal class GenPagesSettingMessageMapSettingGetListRef(
  private val `$this`: GenPagesSettingMessageMapSetting
) : Function0<Unit> {
  override fun invoke() {
    `$this`.gen_getList_fn()
  }
}
