/*
 * Sends one barrage item to the server as a tag print job and turns the reply into item state.
 * send builds a one-entry order list from the item and posts it along with the room, record, batch
 * and tag-size values read from the shared refs. A non-empty list of strings in the reply goes
 * into printJobHexList with a fresh printJobId. Every failure path marks the item failed and
 * unchecked and sets printResultItem to false. Toasts are skipped while isQuit is true.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class PrintTagRequest (
    private val bidModeEnabled: Ref<Boolean>,
    private val isFullAutoPrint: Ref<Boolean>,
    private val item: barrageItem,
    private val getMappingTextValue: (String) -> String,
    private val baseUrl: String,
    private val userId: Ref<String>,
    private val roomId: Ref<String>,
    private val liveRecordId: Ref<String>,
    private val sortBatchId: Ref<String>,
    private val printTagWidth: Ref<Number>,
    private val printTagHeight: Ref<Number>,
    private val token: Ref<String>,
    private val isQuit: Ref<Boolean>,
    private val printResultItem: Ref<Boolean?>,
    private val printJobHexList: Ref<UTSArray<String>>,
    private val printJobId: Ref<Number>,
    private val refreshBarrageBgColor: (barrageItem) -> Unit
) {
    /**
     * The request task comes back at once, and the item flags change only later, inside the
     * success or fail callback.
     */
    fun send(): RequestTask? {
        val orderTagList = UTSArray<OrderTag>()
        // The raw item.price is sent only when bid mode and full auto print are both on. If either
        // flag is false, the text from getMappingTextValue is sent instead.
        val priceText = if (bidModeEnabled.value && isFullAutoPrint.value) item.price else getMappingTextValue(item.price)
        // The list always holds exactly this one tag, and amountCount falls back to 1 when
        // parseInt returns null.
        orderTagList.push(
            OrderTag(
                orderNameId = item.danmuUserId,
                orderName = item.nickname,
                amount = priceText,
                amountCount = parseInt(item.number) ?: 1
            )
        )
        return request<ApiResponse<UTSArray<String>>>(
            RequestOptions(
                url = "$baseUrl/api/app/fsLiveTag/printLiveTagV2",
                method = "POST",
                data = _uO(
                    "userId" to userId.value,
                    "userRoomId" to roomId.value,
                    "liveRecordId" to liveRecordId.value,
                    "sortBatchId" to sortBatchId.value,
                    "orderTagList" to orderTagList,
                    "tagSizeWidth" to printTagWidth.value,
                    "tagSizeHeight" to printTagHeight.value,
                    "dyRoomId" to item.dyRoomId,
                ),
                header = AuthHeaders(token) as UTSJSONObject,
                success = success@ { result ->
                    val response = result.data
                    // A missing body is handled as a failure. The item is unchecked,
                    // printResultItem becomes false, and the callback stops there.
                    if (response == null) {
                        if (!isQuit.value) {
                            uni_showToast(ShowToastOptions(title = "打印失败情报获取失败", icon = "none"))
                        }
                        item.printFailed = true
                        item.checked = false
                        printResultItem.value = false
                        return@success
                    }

                    if (!response.success) {
                        if (!isQuit.value) {
                            uni_showToast(ShowToastOptions(title = response.msg, icon = "error"))
                        }
                        // Code 5001 also clears the stored token and user and relaunches to the
                        // login page, and the item is still marked failed afterwards.
                        if (numberEquals(response.code, 5001)) {
                            uni_removeStorageSync("token")
                            uni_removeStorageSync("user")
                            uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                        }
                        item.printFailed = true
                        item.checked = false
                        printResultItem.value = false
                        return@success
                    }

                    // Only a non-empty array counts as success. Date.now() gives a new printJobId
                    // each time, so even an identical hex list produces a distinct job value.
                    val data = response.data as UTSArray<String>?
                    if (data != null && data.length > 0) {
                        printJobHexList.value = data
                        printJobId.value = Date.now()
                        // The item is left waiting and checked, and printResultItem is not set on
                        // this path.
                        item.isWating = true
                        item.checked = true
                        item.printed = false
                        item.printFailed = false
                        refreshBarrageBgColor(item)
                    } else {
                        // A null or empty array is treated like a rejected print, but here
                        // isWating is cleared and the colour is refreshed.
                        if (!isQuit.value) {
                            uni_showToast(ShowToastOptions(title = "打印失败", icon = "error"))
                        }
                        item.isWating = false
                        item.printFailed = true
                        item.printed = false
                        item.checked = false
                        refreshBarrageBgColor(item)
                        printResultItem.value = false
                    }
                },
                fail = {
                    if (!isQuit.value) {
                        // A transport failure also clears isWating and refreshes the colour, so
                        // the item is not left shown as waiting.
                        uni_showToast(ShowToastOptions(title = "网络异常", icon = "error"))
                    }
                    item.printFailed = true
                    item.checked = false
                    item.isWating = false
                    refreshBarrageBgColor(item)
                    printResultItem.value = false
                }
            )
        )
    }
}
