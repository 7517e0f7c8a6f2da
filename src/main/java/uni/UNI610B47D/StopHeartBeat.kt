/*
 * Wraps the page's stopHeartBeat routine as a no-argument function bound to the heartBeatTimer ref
 * it passes on.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

internal class StopHeartBeat (
    private val heartBeatTimer: Ref<Number>,
) : (() -> Unit) {
    override fun invoke() {
        `GenPagesLiveIndexXHS`.`setup$lambda$117$gen_stopHeartBeat_fn`(heartBeatTimer)
    }
}
