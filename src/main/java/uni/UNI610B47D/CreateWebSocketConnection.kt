/*
 * Captures the fifteen values a connection attempt needs and exposes them as a no-argument
 * callable, and each invoke hands all of them unchanged to gen_createWebSocketConnection_fn. Most
 * are Ref holders whose contents are read at call time, while COLOR_REFRESH is a plain string
 * fixed at construction.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

// Reference to the page's create-websocket-connection function with its captured state.
class CreateWebSocketConnection (
    private val roomNumber: Ref<String>,
    private val socketTask: Ref<SocketTask?>,
    private val reconnectTimer: Ref<Number>,
    private val reconnectCount: Ref<Number>,
    private val startHeartBeat: KFunction<Unit>,
    private val roomStatusText: Ref<String>,
    private val danmuConnectTimer: Ref<Number>,
    private val refreshFlag: Ref<Boolean>,
    private val notifyTick: Ref<Number>,
    private val refreshNum: Ref<Number>,
    private val COLOR_REFRESH: String,
    private val enqueueBarrage: (item: barrageItem__1) -> Unit,
    private val handleIncomingMessage: KFunction<Unit>,
    private val isManualClose: Ref<Boolean>,
    private val attemptReconnect: kotlin.jvm.internal.Ref.ObjectRef<Function0<Unit>?>
) : Function0<Unit> {
    override fun invoke() {
        // attemptReconnect is a mutable ObjectRef box, so the callback inside it can be set after
        // this object is built and still be seen here.
        return GenPagesLiveIndexXHS.gen_createWebSocketConnection_fn(roomNumber,socketTask,reconnectTimer,reconnectCount,startHeartBeat,roomStatusText,danmuConnectTimer,refreshFlag,notifyTick,refreshNum,COLOR_REFRESH,enqueueBarrage,handleIncomingMessage,isManualClose,attemptReconnect)
    }
}
