/*
 * Suspending reconnect action for the barrage socket: a call made while refreshFlag is set only
 * shows a toast and returns; otherwise it closes the socket, posts a notice, waits one UI tick,
 * opens a new connection and increments refreshNum.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.await
import io.dcloud.uts.inc
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class RefreshFunCoroutine(private val refreshFlag: Ref<Boolean>, private val closeWebSocket: () -> Unit, private val addNotify: (message: String) -> Unit, private val createWebSocketConnection: () -> Unit, private val refreshNum: Ref<Number>) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // a reconnect is already in progress
        if (refreshFlag.value) {
            showToast(ShowToastOptions(title = "正在连接中，请稍后。。。", icon = "none"));
            return;
        }
        // The flag is set before the await, so a second call made during the nextTick wait is
        // turned away by the check above.
        refreshFlag.value = true;
        closeWebSocket();
        addNotify("弹幕通道开启中");
        await(nextTick());
        createWebSocketConnection();
        refreshNum.value++;
    }

}
