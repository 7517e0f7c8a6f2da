/*
 * A no-argument callable that passes the barrageHeight, windowHeightBase and barrageTextWidth Refs
 * to GenPagesLiveIndexXHS.setupLambda117GenInitializeHeightsFn on every call.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

internal class InitializeHeightsFn(val barrageHeight: Ref<Number>, val windowHeightBase: Ref<Number>, val barrageTextWidth: Ref<Number>) : () -> Unit {
    override fun invoke() {
        return GenPagesLiveIndexXHS.setupLambda117GenInitializeHeightsFn(this.barrageHeight, this.windowHeightBase, this.barrageTextWidth)
    }
}
