/*
 * Adapts a touch-start handler to (UniTouchEvent) -> Unit. It passes the event and the startY1
 * Ref, the same Ref that HandleMove1Fn holds.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref

internal class HandleStart1Fn(val startY1: Ref<Number>) : (UniTouchEvent) -> Unit {
    override fun invoke(`$e`: UniTouchEvent) {
        return GenPagesLiveIndexXHS.setupLambda117GenHandleStart1Fn(
            this.startY1,
            `$e`
        )
    }
}
