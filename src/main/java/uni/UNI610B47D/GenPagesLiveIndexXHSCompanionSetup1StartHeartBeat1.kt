package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

// Function reference to the page setup's local startHeartBeat function.
internal class GenPagesLiveIndexXHSCompanionSetup1StartHeartBeat1(private val heartBeatTimer: Ref<Number>, private val socketTask: Ref<SocketTask>): Function0<Unit> {
    /**
     * The socket is captured as a ref, so each call sees its current task.
     */
    override fun invoke(): Unit {
        return GenPagesLiveIndexXHS.`setup$lambda$117$gen_startHeartBeat_fn`(heartBeatTimer, socketTask)
    }
}
