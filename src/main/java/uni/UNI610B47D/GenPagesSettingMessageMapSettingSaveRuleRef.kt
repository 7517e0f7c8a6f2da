/*
 * Calls gen_saveRule_fn on the held page whenever this no-argument callback is invoked.
 */
package uni.UNI610B47D

internal class GenPagesSettingMessageMapSettingSaveRuleRef(
  private val `$this`: GenPagesSettingMessageMapSetting
) : Function0<Unit> {
  override fun invoke() {
    `$this`.gen_saveRule_fn()
  }
}
