/*
 * Adapts eight captured values (refs, a map and callbacks) into a three-argument function object,
 * so code that only holds a Function3 can invoke GenPagesLiveIndex2.handleBarrageItem with this
 * fixed state plus per-call arguments.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class BarrageItemHandler(val flagRef: Ref<Boolean>, val textListRef: Ref<UTSArray<String>>, val numberMap: Map<String, Number>, val numberCallback: Function1<Number, Unit>, val secondFlagRef: Ref<Boolean>, val thirdFlagRef: Ref<Boolean>, val itemsHandler: Function1<UTSArray<barrageItem>, UTSPromise<Unit>>, val itemsRef: Ref<UTSArray<barrageItem>>) : Function3<Any, Any, Any, Any?> {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any? {
        // The casts require p1 to be a barrageItem and p2 and p3 to be Booleans. Any other runtime
        // type throws before handleBarrageItem runs. The three Ref<Boolean> fields share a type,
        // so swapping their order would still compile.
        return GenPagesLiveIndex2.handleBarrageItem(this.flagRef, this.textListRef, this.numberMap, this.numberCallback, this.secondFlagRef, this.thirdFlagRef, this.itemsHandler, this.itemsRef, p1 as barrageItem, p2 as Boolean, p3 as Boolean)
    }
}
