/*
 * Wraps a GenPagesSettingMessageMapSetting instance so that invoking it calls
 * gen_addMappingField_fn.
 */
package uni.UNI610B47D

internal class GenPagesSettingMessageMapSettingAddMappingFieldRef(
  private val `$this`: GenPagesSettingMessageMapSetting
) : Function0<Unit> {
  override fun invoke() {
    `$this`.gen_addMappingField_fn()
  }
}
