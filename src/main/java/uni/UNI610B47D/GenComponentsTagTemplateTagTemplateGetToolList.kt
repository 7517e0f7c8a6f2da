/*
 * Wraps gen_getToolList_fn as a function value, passing the callback cb straight to the held
 * component.
 */
package uni.UNI610B47D

class GenComponentsTagTemplateTagTemplateGetToolList(val `$this`: GenComponentsTagTemplateTagTemplate) : Function1<() -> Unit, Unit> {
    override fun invoke(cb: () -> Unit) {
        `$this`.gen_getToolList_fn(cb)
    }
}
