/*
 * Exposes gen_hasDuplicateTextInForm_fn as a no-argument callback that returns its String result
 * unchanged.
 */
package uni.UNI610B47D

internal class GenPagesSettingMessageMapSettingHasDuplicateTextInFormRef(
  private val `$this`: GenPagesSettingMessageMapSetting
) : Function0<String> {
  override fun invoke(): String {
    return `$this`.gen_hasDuplicateTextInForm_fn()
  }
}
