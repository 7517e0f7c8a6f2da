/*
 * Adapts gen_onTouchEnd_fn to a function over UniTouchEvent, passing each event to the held
 * component unchanged.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniTouchEvent

class GenComponentsTagTemplateTagTemplateOnTouchEnd(val `$this`: GenComponentsTagTemplateTagTemplate) : Function1<UniTouchEvent, Unit> {
    override fun invoke(e: UniTouchEvent) {
        return `$this`.gen_onTouchEnd_fn(e)
    }
}
