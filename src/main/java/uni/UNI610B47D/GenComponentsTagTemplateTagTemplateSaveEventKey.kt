/*
 * Exposes gen_saveEventKey_fn as a no-argument function, returning its String result unchanged.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateSaveEventKey(val `$this`: GenComponentsTagTemplateTagTemplate) : Function0<String> {
    override fun invoke(): String {
        return `$this`.gen_saveEventKey_fn()
    }
}
