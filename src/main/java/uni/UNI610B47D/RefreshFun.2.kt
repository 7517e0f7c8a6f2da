package uni.UNI610B47D

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.inc
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun refreshFun(
    // 刷新标识
    refreshFlag: Ref<Boolean>,
    // 关闭WebSocket连接
    closeWebSocket: () -> Unit,
    // 添加通知
    addNotify: (message1: String) -> Unit,
    // 创建WebSocket连接
    createWebSocketConnection: () -> Unit,
    // 刷新次数
    refreshNum: Ref<Number>
) {
    // While a refresh is in progress only a toast shows; refreshFlag is never cleared here, so the
    // caller must reset it.
    if (refreshFlag.value) {
        showToast(ShowToastOptions(title = "正在连接中，请稍后。。。", icon = "none"));
    } else {
        refreshFlag.value = true
        // 关闭websocket
        closeWebSocket()

        addNotify("弹幕通道开启中")
        // 等待下一次渲染
        await(nextTick());
        // 打开websocket
        createWebSocketConnection()
        // 更新页面刷新次数
        refreshNum.value++
    }
    return Unit
}
