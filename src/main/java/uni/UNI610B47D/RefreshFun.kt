/*
 * Restarts the live message connection: if a refresh is already under way it shows a toast and
 * returns; otherwise it closes the socket, queues a placeholder notice, waits one tick and
 * reconnects.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.await
import io.dcloud.uts.inc
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun refreshFun(
 refreshFlag: Ref<Boolean>,
 closeWebSocket: () -> Unit,
 refreshNum: Ref<Number>,
 colorRefresh: String,
 enqueueBarrage: (barrageItem) -> Unit,
 createWebSocketConnection: () -> Unit
) {
 // 正在刷新时不重复建立连接
 if (refreshFlag.value) {
  showToast(ShowToastOptions(title = "正在连接中，请稍后。。。", icon = "none"))
  return
 }
 // This is set before any suspension, so a second call made during the await returns early.
 refreshFlag.value = true
 closeWebSocket()
 val item = barrageItem(
  "refreshContentId" + refreshNum.value.toString(10),
  "dyMsgId" + refreshNum.value.toString(10),
  "refreshContentUserId" + refreshNum.value.toString(10),
  "",
  "弹幕通道开启中",
  "1",
  "1",
  false,
  false,
  false,
  "888888888" + refreshNum.value.toString(10),
  "",
  0,
  false,
  false,
  "0",
  false,
  colorRefresh
 )
 enqueueBarrage(item);
 // 延点时创建长连接
 nextTick().await()
 createWebSocketConnection()
 // Incrementing at the end gives the next refresh's placeholder item different ids.
 refreshNum.value++
}
