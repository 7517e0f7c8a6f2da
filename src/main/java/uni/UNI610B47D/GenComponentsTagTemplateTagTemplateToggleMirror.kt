/*
 * Exposes gen_toggleMirror_fn as a no-argument function value bound to the held component.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateToggleMirror(val `$this`: GenComponentsTagTemplateTagTemplate) : Function0<Unit> {
    override fun invoke(): Unit {
        return `$this`.gen_toggleMirror_fn()
    }
}
