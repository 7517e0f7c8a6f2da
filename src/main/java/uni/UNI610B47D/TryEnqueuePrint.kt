/*
 * Packages the page's tryEnqueuePrint routine as a two-argument function returning a Boolean. The
 * refs, the recentPrintByUser map and both function values are captured once and passed as the
 * same objects on each call, so anything the routine changes in them is seen by every other
 * holder.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class TryEnqueuePrint (
    private val repeatFilterEnabled: Ref<Boolean>,
    private val repeatFilterSeconds: Ref<Number>,
    private val recentPrintByUser: Map<String, Number>,
    private val refreshBarrageBgColor: ((barrage: barrageItem__1) -> Unit),
    private val uniqueMode: Ref<Boolean>,
    private val queueOrderPrint: Ref<UTSArray<barrageItem__1>>,
    private val getUniqueKeyFromItem: KFunction<String>,
    private val lastUniqueKey: Ref<String>,
) : ((barrageItem__1, Boolean) -> Boolean) {
    /**
     * The barrage and flag follow the eight captured values, in the order the page routine takes
     * them.
     */
    override fun invoke(barrage: barrageItem__1, ignorePrintedUserCheck: Boolean): Boolean {
        return `GenPagesLiveIndexXHS`.`setup$lambda$117$gen_tryEnqueuePrint_fn`(repeatFilterEnabled, repeatFilterSeconds, recentPrintByUser, refreshBarrageBgColor, uniqueMode, queueOrderPrint, getUniqueKeyFromItem, lastUniqueKey, barrage, ignorePrintedUserCheck)
    }
}
