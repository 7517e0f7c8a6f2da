/*
 * Exposes the component's short-code generator as a single-argument function object.
 */
package uni.UNI610B47D

/**
 * 生成短码的函数引用
 */
internal object ShortCodeFunction : (String) -> String {
  override operator fun invoke(p0: String): String {
    return GenComponentsBlueToothBlueTooth.gen_generateShortCode_fn(p0)
  }
}
