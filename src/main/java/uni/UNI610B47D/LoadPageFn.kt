/*
 * A no-argument page-load callable. Each call passes ten captured values to
 * GenPagesLiveIndexXHS.setupLambda117GenLoadPageFn: the userId and token Refs, the config and
 * settings functions, a notify callback, the timer, record and batch Refs, and the WebSocket
 * connection function. userId is the same Ref that HandleIncomingMessageFn holds.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class LoadPageFn(val userId: Ref<String>, val token: Ref<String>, val _geConfigMessage: KFunction<Unit>, val _getInitSetting: KFunction<Unit>, val notifyTick: Ref<Number>, val addNotify: (text: String) -> Unit, val danmuConnectTimer: Ref<Number>, val liveRecordId: Ref<String>, val sortBatchId: Ref<String>, val _createWebSocketConnection: KFunction<Unit>) : () -> Unit {
    override fun invoke() {
        return GenPagesLiveIndexXHS.setupLambda117GenLoadPageFn(
            this.userId,
            this.token,
            this._geConfigMessage,
            this._getInitSetting,
            this.notifyTick,
            this.addNotify,
            this.danmuConnectTimer,
            this.liveRecordId,
            this.sortBatchId,
            this._createWebSocketConnection
        )
    }
}
