/*
 * Adapts a scroll handler to (UniScrollEvent) -> Unit. It passes the event, the computed barrage
 * height, the go-bottom and at-bottom Refs, BOTTOM_STICKY_THRESHOLD and the load-more callback to
 * GenPagesLiveIndexXHS.setupLambda117GenOnBarrageScrollFn.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

/**
 * BOTTOM_STICKY_THRESHOLD is a plain Number set when the object is built, so unlike the Refs it
 * cannot change between calls.
 */
internal class OnBarrageScrollFn(val currentBarrageHeight: ComputedRef<Number>, val showGoBottomBtn: Ref<Boolean>, val BOTTOM_STICKY_THRESHOLD: Number, val isAtBottom: Ref<Boolean>, val _autoLoadMoreIfNeeded: (scrollHeight: Number) -> Unit) : (UniScrollEvent) -> Unit {
    override fun invoke(evt: UniScrollEvent) {
        return GenPagesLiveIndexXHS.setupLambda117GenOnBarrageScrollFn(
            this.currentBarrageHeight,
            this.showGoBottomBtn,
            this.BOTTOM_STICKY_THRESHOLD,
            this.isAtBottom,
            this._autoLoadMoreIfNeeded,
            evt
        )
    }
}
