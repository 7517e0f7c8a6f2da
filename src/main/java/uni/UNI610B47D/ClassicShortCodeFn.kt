/*
 * A stateless singleton that maps one code string to another by delegating to classicShortCode.
 */
package uni.UNI610B47D

object ClassicShortCodeFn: (String) -> String {
        override fun invoke(code: String): String {
            return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_classicShortCode_fn`(code)
        }
    }
