/*
 * Adapts a touch-start handler to (UniTouchEvent) -> Unit. It passes the event and the startY2
 * Ref, the same Ref that HandleMove2Fn holds.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref

internal class HandleStart2Fn(val startY2: Ref<Number>) : (UniTouchEvent) -> Unit {
    override fun invoke(`$e`: UniTouchEvent) {
        return GenPagesLiveIndexXHS.setupLambda117GenHandleStart2Fn(
            this.startY2,
            `$e`
        )
    }
}
