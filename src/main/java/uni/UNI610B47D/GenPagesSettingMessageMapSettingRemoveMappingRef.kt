/*
 * Forwards a numeric id to gen_removeMapping_fn on the held page as a one-argument callback.
 */
package uni.UNI610B47D

internal class GenPagesSettingMessageMapSettingRemoveMappingRef(
  private val `$this`: GenPagesSettingMessageMapSetting
) : Function1<Number, Unit> {
  override fun invoke(id: Number) {
    `$this`.gen_removeMapping_fn(id)
  }
}
