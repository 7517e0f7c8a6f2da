/*
 * Bundles the manual-close flag, reconnect counter, socket holder and heartbeat-stop function into
 * a no-argument callable that forwards them to gen_closeWebSocket_fn.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

// Reference to the page's close-websocket function with its captured state.
class CloseWebSocket (
    private val isManualClose: Ref<Boolean>,
    private val reconnectCount: Ref<Number>,
    private val socketTask: Ref<SocketTask?>,
    private val stopHeartBeat: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        // stopHeartBeat is passed on as a function reference and is not called here.
        return GenPagesLiveIndexXHS.gen_closeWebSocket_fn(isManualClose,reconnectCount,socketTask,stopHeartBeat)
    }
}
