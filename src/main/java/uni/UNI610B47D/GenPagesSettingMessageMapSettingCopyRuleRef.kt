/*
 * Passes a rule string straight through to gen_copyRule_fn on the held page instance.
 */
package uni.UNI610B47D

internal class GenPagesSettingMessageMapSettingCopyRuleRef(
  private val `$this`: GenPagesSettingMessageMapSetting
) : Function1<String, Unit> {
  override fun invoke(rule: String) {
    `$this`.gen_copyRule_fn(rule)
  }
}
