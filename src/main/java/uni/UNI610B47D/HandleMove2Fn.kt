/*
 * Adapts a touch-move handler to (UniTouchEvent) -> Unit. It passes the startY2, selectedHeight
 * and tagHeight Refs with the event to GenPagesLiveIndexXHS.setupLambda117GenHandleMove2Fn;
 * HandleStart2Fn is given startY2 as well.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref

internal class HandleMove2Fn(val startY2: Ref<Number>, val selectedHeight: Ref<Number>, val tagHeight: Ref<Number>) : (UniTouchEvent) -> Unit {
    override fun invoke(`$e`: UniTouchEvent) {
        return GenPagesLiveIndexXHS.setupLambda117GenHandleMove2Fn(
            this.startY2,
            this.selectedHeight,
            this.tagHeight,
            `$e`
        )
    }
}
