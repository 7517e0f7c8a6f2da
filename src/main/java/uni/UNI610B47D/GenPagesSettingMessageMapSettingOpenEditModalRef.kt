/*
 * Passes the given rule string on to gen_openEditModal_fn on the held page instance.
 */
package uni.UNI610B47D

internal class GenPagesSettingMessageMapSettingOpenEditModalRef(
  private val `$this`: GenPagesSettingMessageMapSetting
) : Function1<String, Unit> {
  override fun invoke(rule: String) {
    `$this`.gen_openEditModal_fn(rule)
  }
}
