/*
 * Forwards a rule string to gen_deleteRule_fn on the held page, so it can serve as a one-argument
 * callback.
 */
package uni.UNI610B47D

internal class GenPagesSettingMessageMapSettingDeleteRuleRef(
  private val `$this`: GenPagesSettingMessageMapSetting
) : Function1<String, Unit> {
  override fun invoke(rule: String) {
    `$this`.gen_deleteRule_fn(rule)
  }
}
