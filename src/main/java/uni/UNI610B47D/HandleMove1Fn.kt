/*
 * Adapts a touch-move handler to (UniTouchEvent) -> Unit. It passes the startY1, barrageHeight and
 * selectedHeight Refs with the event to GenPagesLiveIndexXHS.setupLambda117GenHandleMove1Fn;
 * HandleStart1Fn is given startY1 as well.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref

internal class HandleMove1Fn(val startY1: Ref<Number>, val barrageHeight: Ref<Number>, val selectedHeight: Ref<Number>) : (UniTouchEvent) -> Unit {
    override fun invoke(`$e`: UniTouchEvent) {
        return GenPagesLiveIndexXHS.setupLambda117GenHandleMove1Fn(
            this.startY1,
            this.barrageHeight,
            this.selectedHeight,
            `$e`
        )
    }
}
