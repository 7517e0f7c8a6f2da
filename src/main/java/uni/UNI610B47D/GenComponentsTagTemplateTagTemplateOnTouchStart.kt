/*
 * Adapts gen_onTouchStart_fn to a two-argument function, forwarding the UniTouchEvent and then the
 * direction number to the held component.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniTouchEvent

class GenComponentsTagTemplateTagTemplateOnTouchStart(val `$this`: GenComponentsTagTemplateTagTemplate) : Function2<UniTouchEvent, Number, Unit> {
    override fun invoke(e: UniTouchEvent, direction: Number) {
        return `$this`.gen_onTouchStart_fn(e, direction)
    }
}
