/*
 * Wraps gen_padToFourDigits_fn as a Number-to-String function, returning the held component's
 * string unchanged.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplatePadToFourDigits(val `$this`: GenComponentsTagTemplateTagTemplate) : Function1<Number, String> {
    override fun invoke(value: Number): String {
        return `$this`.gen_padToFourDigits_fn(value)
    }
}
