/*
 * Posts one barrage item to the server's print-tag endpoint as a single-entry tag order, then acts
 * on the reply through shared Ref flags and the item's own fields. Every path resolves the
 * returned promise and none rejects it, so callers awaiting it always continue. Every path except
 * one clears isSubmittingJob; that one passes a non-empty returned list to submitPrintJob. Toasts
 * are skipped while isQuit is true, but the state changes still happen. Server code 5001 signs the
 * user out and relaunches the login page.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.console
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal fun printTagClickJob(
    bidModeEnabled: Ref<Boolean>,
    isFullAutoPrint: Ref<Boolean>,
    item: barrageItem__3,
    getMappingTextValue: (textValue: String) -> String,
    baseUrl: String,
    userId: Ref<String>,
    roomId: Ref<String>,
    liveRecordId: Ref<String>,
    sortBatchId: Ref<String>,
    printTagWidth: Ref<Number>,
    printTagHeight: Ref<Number>,
    token: Ref<String>,
    isQuit: Ref<Boolean>,
    isSubmittingJob: Ref<Boolean>,
    submitPrintJob: (item: barrageItem__3, tagList: UTSArray<String>) -> Unit
): UTSPromise<Unit> {
    // The list always holds exactly one entry, built for this item.
    val orderTagList = UTSArray<orderTag__2>()
    // In full-auto bid mode the raw price is printed without text mapping
    val resolvedPrice = if (bidModeEnabled.value!! && isFullAutoPrint.value!!) {
        item.price
    } else {
        getMappingTextValue(item.price)
    }
    // Only a null parse result falls back to a quantity of 1. For example, a number of "3" is sent
    // as 3.
    val parsedNumber = parseInt(item.number)
    orderTagList.push(
        orderTag__2(
            item.danmuUserId,
            item.nickname,
            resolvedPrice,
            parsedNumber ?: 1
        )
    )
    // baseUrl is joined as-is, so a baseUrl that ends in a slash produces a double slash in the
    // path.
    val url = "" + baseUrl + "/api/app/fsLiveTag/printLiveTagV2"
    // dyRoomId comes from the item's tbRoomId and not from the roomId Ref.
    val data = _uO("userId" to userId.value, "userRoomId" to roomId.value, "liveRecordId" to liveRecordId.value, "sortBatchId" to sortBatchId.value, "orderTagList" to orderTagList, "tagSizeWidth" to printTagWidth.value, "tagSizeHeight" to printTagHeight.value, "dyRoomId" to item.tbRoomId)
    // The token is read once, when the headers are built, so a later token change does not affect
    // this request.
    val header = PrintTagHeaders(token)
    return UTSPromise<Unit>(fun(resolve: (value: Unit) -> Unit, reject: (reason: Any?) -> Unit) {
        val options = RequestOptions(
            url = url,
            data = data,
            header = header,
            method = "POST",
            dataType = null,
            responseType = null,
            success = fun(res: RequestSuccess<ApiResponse<UTSArray<String>>>) {
                val isData = res.data
                // A null body leaves the item's flags untouched and only releases isSubmittingJob.
                if (isData == null) {
                    if (!isQuit.value!!) {
                        showToast(ShowToastOptions(title = "\u6253\u5370\u5931\u8d25\u60c5\u62a5\u83b7\u53d6\u5931\u8d25", icon = "none"))
                    }
                    isSubmittingJob.value = false
                    resolve(Unit)
                    return
                }
                // A server-side failure shows the server's own message and also leaves the item's
                // flags as they were.
                if (!isData.success) {
                    showToast(ShowToastOptions(title = isData.msg, icon = "error"))
                    isSubmittingJob.value = false
                    // Clears the stored token and user before relaunching, so the login page
                    // starts signed out.
                    if (numberEquals(isData.code, 5001)) {
                        removeStorageSync("token")
                        removeStorageSync("user")
                        reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                    }
                    resolve(Unit)
                    return
                }
                // isSubmittingJob stays set on this branch and is left for the submitPrintJob
                // path.
                if (isData.data != null && isData.data!!.length > 0) {
                    submitPrintJob(item, isData.data!!)
                } else {
                    if (!isQuit.value!!) {
                        showToast(ShowToastOptions(title = "\u6253\u5370\u5931\u8d25", icon = "none"))
                    }
                    // An empty list marks the item as failed and clears its waiting and checked
                    // state, as a network failure does.
                    item.isWating = false
                    item.checked = false
                    item.printFailed = true
                    isSubmittingJob.value = false
                }
                resolve(Unit)
            },
            fail = fun(err: RequestFail) {
                // A transport failure is handled like an empty result, marking the item failed.
                console.log(err)
                if (!isQuit.value!!) {
                    showToast(ShowToastOptions(title = "\u7f51\u7edc\u5f02\u5e38", icon = "error"))
                }
                item.isWating = false
                item.checked = false
                item.printFailed = true
                isSubmittingJob.value = false
                // The promise resolves instead of rejecting, so a network error never reaches the
                // caller as an exception.
                resolve(Unit)
            },
            complete = null
        )
        // Two type tokens give the listener the full generic type and the raw type name it needs
        // to parse the body into ApiResponse<UTSArray<String>>.
        val type: Type = PrintTagResponseType1().getType()
        val rawTypeName = PrintTagResponseType2().getRawType().name
        // The request is sent here, and the promise settles only inside the success or fail
        // callbacks.
        NetworkManager.getInstance().request(options, RequestNetworkListener<ApiResponse<UTSArray<String>>>(options, type, rawTypeName))
    })
}
