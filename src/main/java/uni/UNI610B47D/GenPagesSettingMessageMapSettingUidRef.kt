/*
 * Returns whatever String gen_uid_fn produces on the held page instance.
 */
package uni.UNI610B47D

internal class GenPagesSettingMessageMapSettingUidRef(
  private val `$this`: GenPagesSettingMessageMapSetting
) : Function0<String> {
  override fun invoke(): String {
    return `$this`.gen_uid_fn()
  }
}
