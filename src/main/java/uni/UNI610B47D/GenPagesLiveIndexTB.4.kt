package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.match
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction0

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.limeScreenUtils.GetScreenBrightnessOption
import uts.sdk.modules.limeScreenUtils.SetKeepScreenOnOption
import uts.sdk.modules.limeScreenUtils.SetScreenBrightnessOption
import uts.sdk.modules.limeScreenUtils.getScreenBrightness
import uts.sdk.modules.limeScreenUtils.setKeepScreenOn
import uts.sdk.modules.limeScreenUtils.setScreenBrightness

open class GenPagesLiveIndexTB : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Hands a job over by publishing printContents and printId, and keeps the item in map
         * under that id so onPrintResult can find it. Null or empty lines only show a toast and
         * change no state.
         */
        fun submitPrintJob(map: Map<Number, barrageItem__3>, printContents: Ref<UTSArray<String>>, printId: Ref<Number>, barrageItem: barrageItem__3, allLines: UTSArray<String>?): Unit {
            if (allLines == null || numberEquals(allLines.length, 0)) {
                showToast(ShowToastOptions(title = "无打印内容", icon = "none"))
                return
            }
            val item = barrageItem
            // The id is the current millisecond time, so a second job submitted in the same
            // millisecond reuses the key and replaces the earlier item in map.
            val uniqueId = Date.now()
            val results: UTSArray<String> = (allLines).map(fun(v): String {
                // Null lines become empty strings, so the output keeps one entry per input line.
                return (v ?: "").toString()
            }
            )
            map.set(uniqueId, item)
            item.checked = true
            item.wating = true
            item.printFailed = false
            printContents.value = results
            printId.value = uniqueId
        }
        /**
         * Starts at most one job at a time. It does nothing while isSubmittingJob is set or the
         * queue is empty, and the head item stays queued until onPrintResult shifts it off.
         */
        fun pumpQueue(isSubmittingJob: Ref<Boolean>, queueOrderPrint: Ref<UTSArray<barrageItem__3>>, printTagClick: (barrageItem: barrageItem__3) -> UTSPromise<Unit>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (isSubmittingJob.value) {
                    return@w
                }
                if (numberEquals(queueOrderPrint.value.length, 0)) {
                    return@w
                }
                isSubmittingJob.value = true
                val item = queueOrderPrint.value[0]
                await(printTagClick(item))
            })
        }
        /**
         * Results whose jobId is not in map are ignored. Because the entry is deleted once
         * handled, a second result for the same job has no effect.
         */
        fun onPrintResult(map: Map<Number, barrageItem__3>, isSubmittingJob: Ref<Boolean>, onItemDone: (item: barrageItem__3) -> Unit, queueOrderPrint: Ref<UTSArray<barrageItem__3>>, isSubmitting: Ref<Boolean>, pumpQueue: KFunction0<UTSPromise<Unit>>, jobId: Number, success: Boolean, msg: String): Unit {
            val item: barrageItem__3
            val jobItem = map.get(jobId)
            if (jobItem != null) {
                item = jobItem
            } else {
                return 
            }
            item.wating = false
            item.checked = false
            if (success) {
                item.printed = true
                item.printFailed = false
            } else {
                item.printed = false
                item.printFailed = true
                // The failure toast is shown only while isSubmittingJob is false.
                if (!isSubmittingJob.value) {
                    showToast(ShowToastOptions(title = msg.toString(), icon = "none"))
                }
            }
            onItemDone(item)
            map.delete(jobId)
            // Drop the finished job from the queue and start the next one
            if (queueOrderPrint.value.length > 0) {
                queueOrderPrint.value.shift()
            }
            isSubmitting.value = false
            pumpQueue()
        }
        fun showEditTBHttp(roomShareUrl: Ref<String>, isAutoFill: Ref<Boolean>, roomId: Ref<String>, linkResult: Ref<String>, storageKeyProvider: () -> String, isBusy: Ref<Boolean>, inputValue: Ref<String>, onDone: () -> Boolean): Unit {
            showModal(ShowModalOptions(title = "请输入淘宝直播间分享链接", content = roomShareUrl.value, showCancel = true, cancelText = "退出", editable = true, placeholderText = "请输入淘宝直播间分享链接", success = fun(res: UniShowModalResult){
                if (res.cancel) {
                    isAutoFill.value = false
                    navigateBack(NavigateBackOptions(delta = 1))
                }
                if (res.confirm) {
                    val inputLinkContent = res.content as String
                    val matchResult = inputLinkContent.match(UTSRegExp("https?:\\/\\/[^\\s]+", "g"))
                    if (matchResult == null || numberEquals(matchResult.length, 0)) {
                        showToast(ShowToastOptions(title = "无效链接，请重新输入", icon = "none"))
                        // Asks again with the same arguments. roomShareUrl is unchanged, so the
                        // dialog reopens with its earlier content rather than the rejected text.
                        showEditTBHttp(roomShareUrl, isAutoFill, roomId, linkResult, storageKeyProvider, isBusy, inputValue, onDone)
                        return
                    }
                    // The whole input is saved under "<roomId>-TB" so onPageLoad can offer it next
                    // time, while linkResult holds only the first URL found in it.
                    setStorageSync(roomId.value + "-TB", inputLinkContent)
                    linkResult.value = matchResult[0]
                    // A stored value of exactly "1" sets isBusy; any other value leaves it as it
                    // was.
                    val isClearPrinter = getStorageSync(storageKeyProvider()) as String
                    if (isClearPrinter == "1") {
                        isBusy.value = true
                    }
                    inputValue.value = ""
                    onDone()
                    getScreenBrightness(GetScreenBrightnessOption(success = fun(res){
                        // Raises brightness relative to the current level, for example 0.5 becomes
                        // 0.6.
                        setScreenBrightness(SetScreenBrightnessOption(value = res.value + 0.1, success = fun(res){
                            console.log("res", res)
                        }
                        ))
                        setKeepScreenOn(SetKeepScreenOnOption(keepScreenOn = true, fail = fun(err){
                            console.log("err", err)
                        }
                        , success = fun(res){
                            console.log("setKeepScreenOn", res)
                        }
                        ))
                    }
                    ))
                }
            }
            ))
        }
        // Resets the page state and reads the room parameters when the page loads
        private fun onPageLoad(runningFlag: Ref<Boolean>, barrageList: Ref<UTSArray<barrageItem__3>>, printQueue: Ref<UTSArray<barrageItem__3>>, doneList: Ref<UTSArray<barrageItem__3>>, presetValue: Ref<Number>, presetDefault: Number, counter: Ref<Number>, errorFlag: Ref<Boolean>, statusText: Ref<String>, enabledFlag: Ref<Boolean>, pausedFlag: Ref<Boolean>, totalCount: Ref<Number>, printedCount: Ref<Number>, failedCount: Ref<Number>, stoppedFlag: Ref<Boolean>, tagWidth: Ref<Number>, tagHeight: Ref<Number>, roomId: Ref<String?>, roomSavedValue: Ref<Number>, showLinkEditor: KFunction0<Unit>, roomName: Ref<String>, formatRoomName: (name: String) -> String, liveRecordId: Ref<String>, sortBatchId: Ref<String>, loadByKey: (key: String) -> Unit, loadKey: Ref<String>, shareLinkContent: Ref<String>, options: OnLoadOptions): Unit {
            hideLoading()
            runningFlag.value = false
            barrageList.value = UTSArray()
            printQueue.value = UTSArray()
            doneList.value = UTSArray()
            presetValue.value = presetDefault
            counter.value = 0
            errorFlag.value = false
            statusText.value = ""
            enabledFlag.value = true
            pausedFlag.value = false
            totalCount.value = 0
            printedCount.value = 0
            failedCount.value = 0
            stoppedFlag.value = false
            val savedTagWidth = getStorageSync("tagWidth") as String
            val savedTagHeight = getStorageSync("tagHeight") as String
            // Saved tag size is applied only when both width and height are stored; otherwise the
            // current values stay.
            if (savedTagWidth != "" && savedTagHeight != "") {
                tagWidth.value = parseInt(savedTagWidth)
                tagHeight.value = parseInt(savedTagHeight)
            }
            roomId.value = options.get("roomId")
            val roomNameOption = options.get("roomName")
            val liveRecordIdOption = options.get("liveRecordId")
            val sortBatchIdOption = options.get("sortBatchId")
            val savedLink = getStorageSync(roomId.value + "-TB") as String
            if (roomId.value != "") {
                // The room id itself is also a storage key, and its value is read as a Number.
                if (getStorageSync(roomId.value as String) != "") {
                    roomSavedValue.value = getStorageSync(roomId.value as String) as Number
                }
            }
            // Both branches end in the link editor. Choosing auto-fill first copies the saved link
            // into shareLinkContent.
            if (savedLink == "") {
                showLinkEditor()
            } else {
                showModal(ShowModalOptions(title = "当前直播间存在历史链接，是否自动填充？", showCancel = true, cancelText = "取消", confirmText = "自动填充", success = fun(res: UniShowModalResult){
                    if (res.cancel) {
                        showLinkEditor()
                    }
                    if (res.confirm) {
                        shareLinkContent.value = savedLink
                        showLinkEditor()
                    }
                }
                ))
            }
            if (roomNameOption != null) {
                roomName.value = formatRoomName(roomNameOption)
            }
            // Missing or empty options leave the existing values in place.
            if (liveRecordIdOption != null && liveRecordIdOption != "") {
                liveRecordId.value = liveRecordIdOption
            }
            if (sortBatchIdOption != null && sortBatchIdOption != "") {
                sortBatchId.value = sortBatchIdOption
            }
            loadByKey(loadKey.value)
        }
        // Sets the initial layout values and fills the print count choices 1 to 20
        private fun onPageInit(scale: Ref<Number>, refresh: () -> Unit, loadByKey: (key: String) -> Unit, loadKey: Ref<String>, listHeight: Ref<Number>, printCounts: Ref<UTSArray<printCountItem__3>>): Unit {
            scale.value = 0.71
            refresh()
            loadByKey(loadKey.value)
            // Half the window height, rounded down; for example 843 gives 421.
            listHeight.value = Math.floor(getSystemInfoSync().windowHeight * 0.5)
            var count: Number = 1
            while (count <= 20) {
                // count is passed as both of the first two arguments, so entries run 1 to 20.
                printCounts.value.push(printCountItem__3(count, count, false))
                count++
            }
        }
    }
}
