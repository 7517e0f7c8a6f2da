/*
 * Calls gen_openAddModal_fn on the held page instance as a no-argument callback.
 */
package uni.UNI610B47D

internal class GenPagesSettingMessageMapSettingOpenAddModalRef(
  private val `$this`: GenPagesSettingMessageMapSetting
) : Function0<Unit> {
  override fun invoke() {
    `$this`.gen_openAddModal_fn()
  }
}
