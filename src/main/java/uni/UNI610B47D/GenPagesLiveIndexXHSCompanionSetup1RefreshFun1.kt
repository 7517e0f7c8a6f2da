/*
 * Packages six captured values from the live page's setup into an object that takes no arguments,
 * so the refresh routine can be stored or passed as a plain function. Each call hands every
 * captured value, in constructor order, to one static routine on GenPagesLiveIndexXHS.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Function reference to the page setup's local refresh function.
internal class GenPagesLiveIndexXHSCompanionSetup1RefreshFun1(private val refreshFlag: Ref<Boolean>, private val closeWebSocket: KFunction<Unit>, private val refreshNum: Ref<Number>, private val colorRefresh: String, private val enqueueBarrage: (barrageItem__1) -> Unit, private val createWebSocketConnection: KFunction<Unit>): Function0<UTSPromise<Unit>> {
    /**
     * Returns that routine's UTSPromise unchanged, so callers can await it. The Refs held here are
     * the same objects passed in at construction, so whatever the routine writes to refreshFlag or
     * refreshNum is seen by every other holder.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesLiveIndexXHS.`setup$lambda$117$gen_refreshFun_fn`(refreshFlag, closeWebSocket, refreshNum, colorRefresh, enqueueBarrage, createWebSocketConnection)
    }
}
