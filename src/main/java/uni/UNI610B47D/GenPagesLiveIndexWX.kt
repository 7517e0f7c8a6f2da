package uni.UNI610B47D

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Date
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.Map
import io.dcloud.uts.RegExpMatchArray
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.isNaN
import io.dcloud.uts.match
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction0
import kotlin.text.startsWith
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketFail
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketSuccess
import uts.sdk.modules.DCloudUniWebsocket.GeneralCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageFail
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask
import uts.sdk.modules.limeScreenUtils.GetScreenBrightnessOption
import uts.sdk.modules.limeScreenUtils.SetKeepScreenOnOption
import uts.sdk.modules.limeScreenUtils.SetScreenBrightnessOption
import uts.sdk.modules.limeScreenUtils.getScreenBrightness
import uts.sdk.modules.limeScreenUtils.setKeepScreenOn
import uts.sdk.modules.limeScreenUtils.setScreenBrightness

/**
 * The WeChat Channels live page (`/pages/live/indexWX?roomId&roomName&roomNumber&sessionId&wxuin&liveRecordId&sortBatchId`):
 * the live's comments over the `/wx-ws/` feed with the QR login's session, and order tags printed by tap, semi-auto or
 * full-auto (bid and unique modes).
 */
open class GenPagesLiveIndexWX : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(getStyles0()), _uA(GenApp.styles))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The page's state and the functions that join the helpers below: the share link, the room's print
         * configuration, the comment feed, the print queue, the three print modes with their filters, bid and
         * unique modes, and the render.
         */
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesLiveIndexWX) -> Any? = fun(__props: GenPagesLiveIndexWX): Any? {
            val baseUrl = baseHttp + "://" + baseIp
            val COLOR_REFRESH = "#e7f5ff"
            val MAX_BARRAGES: Number = 1000
            val PAGE_SIZE: Number = 50
            val BOTTOM_STICKY_THRESHOLD: Number = 80
            // Room and account.
            val token = ref(getStorageSync("token") as String)
            val userId = ref("")
            val roomId = ref("")
            val roomName = ref("")
            val roomNumber = ref("")
            val liveRecordId = ref("")
            val sortBatchId = ref("")
            val sessionId = ref("")
            val wxuin = ref("")
            val feedId = ref("")
            val isQuit = ref(false)
            // The room's configuration and the account's blacklist setting.
            val configRuleList = ref(UTSArray<UTSArray<ConfigRule__2>>())
            val isDefault = ref(false)
            val messageMapList = ref(UTSArray<Rule__2>())
            val isPrintFlag = ref<Number>(0)
            val notPrintLevel = ref<Number>(0)
            val printTagWidth = ref<Number>(40)
            val printTagHeight = ref<Number>(30)
            // Printer.
            val printStyle = ref("write")
            val speed = ref<Number>(100)
            val printJobId = ref<Number>(0)
            val printJobHexList = ref(UTSArray<String>())
            val printerRef = ref<Any?>(null)
            val printJobMap = Map<Number, barrageItem__2>()
            val queueOrderPrint = ref(UTSArray<barrageItem__2>())
            val isSubmittingJob = ref(false)
            // Comments.
            val allBarrages = ref(UTSArray<barrageItem__2>())
            val barrageList = ref(UTSArray<barrageItem__2>())
            val printedBarrages = ref(UTSArray<barrageItem__2>())
            val msgIdList = ref(UTSArray<String>())
            val hasMoreBarrages = ref(false)
            val displayCount = ref<Number>(PAGE_SIZE)
            val displayStart = ref<Number>(0)
            val loadMoreRemaining = ref<Number>(0)
            val isAtBottom = ref(true)
            val showGoBottomBtn = ref(false)
            val barrageScrollTop = ref<Number>(0)
            val barrageScrollIntoView = ref("")
            val messageFontSize = ref<Number>(16)
            val roomStatusText = ref("")
            val notifySeq = ref<Number>(0)
            // Layout.
            val windowHeightBase = ref<Number>(0.71)
            val barrageHeight = ref<Number>(400)
            val barrageTextWidth = ref<Number>(300)
            val selectedHeight = ref<Number>(120)
            val tagHeight = ref<Number>(120)
            val selectedScrollTop = ref<Number>(0)
            val priceScrollTop = ref<Number>(0)
            val startY1 = ref<Number>(0)
            val startY2 = ref<Number>(0)
            val showSettings = ref(false)
            val settingsHeight = ref<Number>(400)
            val fabOffset = ref(_uA<Number>(20, 160))
            // Print modes, count and price tags.
            val printMode = ref("manual")
            val isHalfAutoPrint = ref(false)
            val isFullAutoPrint = ref(false)
            val printCountItems = ref(UTSArray<printCountItem__2>())
            val printCountId = ref<Number>(20)
            val selectedPrintCount = ref<printCountItem__2?>(null)
            val isNoCountSelected = ref(true)
            val printedCount = ref<Number>(0)
            val isCountVisible = ref(false)
            val inputCountNumber = ref("")
            val priceTagItems = ref(UTSArray<priceTagItem__2>())
            val priceTagId = ref<Number>(0)
            val isPriceVisible = ref(false)
            // Full-auto frequency ("在 N 秒内，还可打印 M 条弹幕"), repeat filter, unique and bid modes.
            val timerId = ref<Number?>(null)
            val defaultTime = ref<Number>(2)
            val timeInterval = ref<Number>(2)
            val timeIntervalView = ref<Number>(2)
            val defaultCount = ref<Number>(5)
            val remainingNumber = ref<Number>(5)
            val remainingNumberView = ref<Number>(5)
            val repeatFilterEnabled = ref(false)
            val defaultRepeatSeconds = ref<Number>(5)
            val repeatFilterSeconds = ref<Number>(5)
            val recentPrintByUser = Map<String, Number>()
            val onlyPrintFans = ref(false)
            val uniqueMode = ref(false)
            val lastUniqueKey = ref("")
            val bidModeEnabled = ref(false)
            val defaultBidWaitSeconds = ref<Number>(5)
            val bidWaitSeconds = ref<Number>(5)
            val bidCountdownView = ref<Number>(5)
            val bidCountdownToken = ref<Number>(0)
            val bidTimerId = ref<Number?>(null)
            val bidCountdownTimerId = ref<Number?>(null)
            val bidCandidates = ref(UTSArray<BidCandidate__2>())
            val bidRoundFinished = ref(false)
            // Blacklist popup.
            val showBlackDetail = ref(false)
            val blackListItemId = ref("")
            // Comment feed.
            val socketTask = ref<SocketTask?>(null)
            val heartBeatTimer = ref<Number?>(null)
            val reconnectCount = ref<Number>(0)
            val isManualClose = ref(false)
            val refreshFlag = ref(false)
            val refreshNum = ref<Number>(0)
            val danmuConnectTimer = ref<Number>(0)
            val attemptReconnect = ref<() -> Unit>(fun() {})

            val safeBidWaitSeconds = computed(fun(): Number { return Math.max(5, bidWaitSeconds.value.toDouble()) })
            val showFullAutoFrequency = computed(fun(): Boolean { return printMode.value == "full-auto" && !bidModeEnabled.value })
            val bidTopCandidate = computed(fun(): BidCandidate__2? {
                return bidCandidates.value.reduce(fun(top: BidCandidate__2?, c: BidCandidate__2): BidCandidate__2? { return if (top == null || c.value > top.value) c else top }, null)
            })
            val currentPrice = computed(fun(): String { return bidTopCandidate.value?.item?.content ?: "--" })
            val buyerName = computed(fun(): String { return bidTopCandidate.value?.item?.nickname ?: "--" })
            val buyerSmall = computed(fun(): Boolean { return buyerName.value.length > 8 })
            val bidCountdownText = computed(fun(): String { return bidCountdownView.value.toString(10) + "s" })
            val displayTimeInterval = computed(fun(): Number { return timeIntervalView.value })
            val displayRemainingNumber = computed(fun(): Number { return remainingNumberView.value })
            val currentBarrageHeight = computed(fun(): Number { return barrageHeight.value })

            // Storage keys, per room (unique mode per share link).
            val getPrintTimeKey = fun(): String { return roomId.value + "-printTime" }
            val getCountNumberKey = fun(): String { return roomId.value + "-countNumber" }
            val getRepeatFilterEnabledKey = fun(): String { return roomId.value + "-repeatFilter" }
            val getRepeatFilterSecondsKey = fun(): String { return roomId.value + "-repeatSeconds" }
            val getBidModeEnabledKey = fun(): String { return roomId.value + "-bidMode" }
            val getBidWaitSecondsKey = fun(): String { return roomId.value + "-bidWait" }
            val getUniqueModeStorageKey = fun(): String { return "uniqueMode-" + roomNumber.value }
            val toPositiveInt = fun(value: Any?, fallback: Number): Number {
                val n = if (value is Number) value else parseInt(value?.toString() ?: "")
                return if (isNaN(n) || n <= 0) fallback else Math.floor(n.toDouble())
            }
            val getStoredPositiveInt = fun(key: String, fallback: Number): Number { return toPositiveInt(getStorageSync(key), fallback) }
            val truncateRoomName = fun(name: String): String { return if (name.length > 10) name.substring(0, 10) + "..." else name }

            // Colours of a comment row by its state.
            val colorOf = fun(index: Number, id: String): String { return if (id.startsWith("refresh")) COLOR_REFRESH else if (numberEquals(index.toInt() % 2, 0)) "#ffffff" else "#f7f9fc" }
            val paintRow = fun(item: barrageItem__2, index: Number) {
                updateBarrageBgColor(colorOf, "#495057", "#ffc9c9", "#d3f9d8", "#fff3bf", "#d0ebff", item, index)
            }
            val refreshBarrageBgColor = fun(item: barrageItem__2) {
                updateBarrageItemAt(barrageList, paintRow, "#495057", "#ffc9c9", "#d3f9d8", "#fff3bf", "#d0ebff", "#ffffff", item)
            }
            val scrollToBottomNow = fun() {
                // A new value each time, so the list scrolls even when it was already at the end.
                barrageScrollTop.value = 100000 + (barrageScrollTop.value.toInt() + 1) % 2
            }
            val updateDisplayWindow = fun(isForced: Boolean) {
                refreshVisibleBarrages(allBarrages, barrageList, hasMoreBarrages, displayCount, isAtBottom, displayStart, PAGE_SIZE, scrollToBottomNow, paintRow, isForced)
            }
            val enqueueBarrage = fun(item: barrageItem__2) {
                allBarrages.value.push(item)
                if (allBarrages.value.length > MAX_BARRAGES) {
                    allBarrages.value.shift()
                }
                if (isAtBottom.value) {
                    displayCount.value = PAGE_SIZE
                }
                updateDisplayWindow(true)
            }
            val addNotify = fun(text: String) {
                notifySeq.value = notifySeq.value + 1
                val seq = notifySeq.value.toString(10)
                enqueueBarrage(barrageItem__2("refreshNotify" + seq, "tbMsgId" + seq, "", "", text, "1", "1", false, false, false, "", "", 0, false, false, "0", false, COLOR_REFRESH))
            }
            val loadMore = fun() {
                advanceBarrageList(allBarrages, displayCount, barrageList, PAGE_SIZE, loadMoreRemaining, updateDisplayWindow, barrageScrollIntoView)
            }
            val autoLoadMoreIfNeeded = fun(scrollTop: Number) {
                if (scrollTop < 20 && hasMoreBarrages.value) {
                    loadMore()
                }
            }
            val onBarrageScroll = fun(e: UniScrollEvent) {
                onScrollChanged(currentBarrageHeight, showGoBottomBtn, BOTTOM_STICKY_THRESHOLD, isAtBottom, autoLoadMoreIfNeeded, e)
            }
            val barrageScrollToBottom = fun() {
                isAtBottom.value = true
                showGoBottomBtn.value = false
                displayCount.value = PAGE_SIZE
                updateDisplayWindow(true)
            }

            // Rules: mapping texts, template groups.
            val getMappingTextValueFn = fun(text: String): String { return getMappingTextValue(messageMapList, text) }
            fun matchGroupFn(group: UTSArray<ConfigRule__2>, text: String): Boolean { return matchGroup(getMappingTextValueFn, group, text) }
            val shouldPrintFn = fun(text: String): Boolean { return shouldPrint(configRuleList, ::matchGroupFn, text) }
            val extractNumbers = fun(text: String): UTSArray<String>? { return text.match(UTSRegExp("\\d+(\\.\\d+)?", "g")) as UTSArray<String>? }
            val getUniqueKeyFromItem = fun(item: barrageItem__2): String { return item.price.trim().toLowerCase() }

            // Blacklist filter: the account's own blacklist (unless set to print it) and the network-wide level.
            val filtterBlack = fun(level: Number?, isMyBlack: Boolean?): Boolean {
                if (isMyBlack == true && numberEquals(isPrintFlag.value, 0)) {
                    return true
                }
                return notPrintLevel.value > 0 && (level ?: 0) >= notPrintLevel.value
            }

            // The print queue: one job at a time, to the printer through blue-tooth's printJob props.
            val submitPrintJobFn = fun(item: barrageItem__2, lines: UTSArray<String>) { submitPrintJob(printJobMap, printJobHexList, printJobId, item, lines) }
            val printTagClick = fun(item: barrageItem__2): UTSPromise<Unit> {
                return printTagClickWX(bidModeEnabled, isFullAutoPrint, item, getMappingTextValueFn, baseUrl, userId, roomId, liveRecordId, sortBatchId, printTagWidth, printTagHeight, token, isQuit, isSubmittingJob, submitPrintJobFn)
            }
            fun pumpQueueFn(): UTSPromise<Unit> { return pumpQueue(isSubmittingJob, queueOrderPrint, printTagClick) }
            fun handlePrintResult(jobId: Number, success: Boolean, msg: String) {
                onPrintResult(printJobMap, isQuit, fun(item: barrageItem__2) {
                    if (item.printed) {
                        printedBarrages.value.push(item)
                    }
                    refreshBarrageBgColor(item)
                }, queueOrderPrint, isSubmittingJob, ::pumpQueueFn, jobId, success, msg)
            }
            val tryEnqueuePrint = fun(item: barrageItem__2, checkDedup: Boolean): Boolean {
                val accepted = isBarrageAccepted(repeatFilterEnabled, repeatFilterSeconds, recentPrintByUser, refreshBarrageBgColor, uniqueMode, queueOrderPrint, getUniqueKeyFromItem, lastUniqueKey, item, checkDedup)
                if (accepted) {
                    pumpQueueFn()
                }
                return accepted
            }

            // Full-auto frequency window.
            fun stopCountdown() {
                if (timerId.value != null) {
                    clearInterval(timerId.value!!)
                    timerId.value = null
                }
            }
            fun startCountdown() {
                stopCountdown()
                if (!showFullAutoFrequency.value) {
                    return
                }
                timeIntervalView.value = timeInterval.value
                remainingNumberView.value = remainingNumber.value
                timerId.value = setInterval(fun() {
                    tickCountdown(timeIntervalView, timeInterval, remainingNumberView, remainingNumber)
                }, 1000)
            }

            // Bid mode: a round collects numeric comments; when its time is up, the highest bid prints.
            fun clearBidRoundFn() {
                clearBidRound(bidCountdownToken, bidRoundFinished, bidTimerId, bidCountdownTimerId, bidCandidates, bidCountdownView, safeBidWaitSeconds)
            }
            fun finalizeBidRoundFn() {
                finalizeBidRound(bidCountdownToken, bidCandidates, bidTimerId, bidCountdownTimerId, bidCountdownView, safeBidWaitSeconds, bidModeEnabled, isFullAutoPrint, tryEnqueuePrint, bidRoundFinished)
            }
            fun resetBidTimerFn() {
                resetBidTimer(bidCountdownToken, bidTimerId, bidCountdownTimerId, safeBidWaitSeconds, bidCountdownView, ::finalizeBidRoundFn)
            }
            val addBidCandidateFn = fun(item: barrageItem__2, value: Number) {
                item.price = item.content.trim()
                item.number = "1"
                addBidCandidate(bidRoundFinished, bidTimerId, bidTopCandidate, bidCandidates, ::resetBidTimerFn, item, value)
            }

            // One comment in full-auto mode: blacklist, fans, bid, quota, then the queue's own filters.
            val handleFullAutoCandidateFn = fun(item: barrageItem__2, number: Number) {
                handleFullAutoCandidate(filtterBlack, refreshBarrageBgColor, onlyPrintFans, bidModeEnabled, addBidCandidateFn, showFullAutoFrequency, remainingNumberView, tryEnqueuePrint, item, number)
            }
            // A comment from the feed: {msgId, userId, nickname, content, fansStatus, blackLevel, isMyBlack}.
            val handleIncomingMessage = fun(raw: String) {
                val json = try { JSON.parse(raw) as UTSJSONObject? } catch (e: Throwable) { null } ?: return
                val msgId = json.getString("msgId") ?: return
                if (msgIdList.value.includes(msgId)) {
                    return
                }
                msgIdList.value.push(msgId)
                if (msgIdList.value.length > MAX_BARRAGES) {
                    msgIdList.value.shift()
                }
                val content = json.getString("content") ?: ""
                val item = barrageItem__2("b" + msgId, msgId, json.getString("userId") ?: "", json.getString("nickname") ?: "", content, "1", content, false, false, false, roomId.value, "", json.getNumber("blackLevel") ?: 0, json.getBoolean("isMyBlack") ?: false, false, json.getString("fansStatus") ?: "0", false, "#ffffff")
                item.blackBgShow = filtterBlack(item.blackLevel, item.isMyBlack)
                enqueueBarrage(item)
                if (!isFullAutoPrint.value || item.blackBgShow) {
                    return
                }
                if (bidModeEnabled.value) {
                    handleFullAutoCandidateFn(item, 1)
                    return
                }
                val hit = getMappingHit(messageMapList, content)
                if (!hit.hit && !shouldPrintFn(content)) {
                    return
                }
                val numbers = extractNumbers(content)
                handleFullAutoCandidateFn(item, if (numbers != null && numbers.length > 0) parseFloat(numbers[0]) else 1)
            }
            // A tap on a comment: print it now (manual, full-auto), or with the chosen count and price tags (semi-auto).
            val addToPrintQueue = fun(_e: UniPointerEvent, item: barrageItem__2) {
                if (item.id.startsWith("refresh") || item.isWating) {
                    return
                }
                if (isHalfAutoPrint.value) {
                    val tag = priceTagItems.value.find(fun(p: priceTagItem__2): Boolean { return p.selected })
                    if (tag == null) {
                        showToast(ShowToastOptions(title = "请先选择价格标签", icon = "none"))
                        return
                    }
                    val count = selectedPrintCount.value
                    if (count != null && printedCount.value >= count.count) {
                        showToast(ShowToastOptions(title = "已打印" + count.count.toString(10) + "张", icon = "none"))
                        return
                    }
                    item.price = tag.price
                    printedCount.value = printedCount.value + 1
                } else {
                    item.price = item.content
                }
                item.number = "1"
                tryEnqueuePrint(item, false)
            }

            // The comment feed.
            fun stopHeartBeat() {
                if (heartBeatTimer.value != null) {
                    clearInterval(heartBeatTimer.value!!)
                    heartBeatTimer.value = null
                }
            }
            fun startHeartBeat() {
                stopHeartBeat()
                startHeartbeat(heartBeatTimer, socketTask)
            }
            fun createWebSocketConnectionFn() {
                isManualClose.value = false
                createWebSocketConnection(feedId, socketTask, heartBeatTimer, reconnectCount, ::startHeartBeat, roomStatusText, danmuConnectTimer, refreshFlag, refreshNum, enqueueBarrage, notifySeq, COLOR_REFRESH, handleIncomingMessage, isManualClose, attemptReconnect)
            }
            fun closeWebSocket() {
                isManualClose.value = true
                reconnectCount.value = 0
                stopHeartBeat()
                socketTask.value?.close(CloseSocketOptions())
                socketTask.value = null
            }
            attemptReconnect.value = fun() {
                if (isManualClose.value || isQuit.value) {
                    return
                }
                reconnectCount.value = reconnectCount.value + 1
                if (reconnectCount.value > 5) {
                    roomStatusText.value = "弹幕通道已断开"
                    return
                }
                setTimeout(fun() { createWebSocketConnectionFn() }, 2000)
            }
            val refreshFun = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    if (refreshFlag.value) {
                        return@wrapUTSPromise
                    }
                    refreshFlag.value = true
                    refreshNum.value = refreshNum.value + 1
                    closeWebSocket()
                    addNotify("正在重新连接弹幕通道")
                    danmuConnectTimer.value = setInterval(fun() { refreshFlag.value = false }, 10000)
                    createWebSocketConnectionFn()
                }
            }

            // The room's print configuration and the account's blacklist setting.
            val geConfigMessage = fun() {
                showLoading(ShowLoadingOptions(title = "加载中"))
                val options = RequestOptions<ApiResponse<MessageDataType>>(url = baseUrl + "/api/app/fsUserRoom/getRoomConfig/" + roomId.value, header = GeConfigMessageHeaders(token), method = "POST", success = fun(res) {
                    handleSetupResponse(configRuleList, isDefault, printStyle, speed, messageMapList, priceTagItems, res)
                    priceTagId.value = priceTagItems.value.length
                }, fail = fun(_) {
                    hideLoading()
                    showToast(ShowToastOptions(title = "网络异常", icon = "error"))
                })
                NetworkManager.getInstance().request(options, RequestNetworkListener(options, GenPagesLiveIndexWXToken75Request1().type, GenPagesLiveIndexWXToken75Request2().rawType.name))
            }
            val getInitSetting = fun() {
                val options = RequestOptions<ApiResponse<Res>>(url = baseUrl + "/api/app/user/getInitSetting", header = GetInitSettingHeaders(token), method = "POST", success = fun(res) {
                    val data = res.data ?: return
                    if (data.success) {
                        isPrintFlag.value = data.data.isPrintFlag
                        notPrintLevel.value = data.data.blackLevel
                    }
                }, fail = fun(_) {})
                NetworkManager.getInstance().request(options, RequestNetworkListener(options, GenPagesLiveIndexWXToken78Request1().type, GenPagesLiveIndexWXToken78Request2().rawType.name))
            }
            val postCommon = fun(url: String, data: Any?, header: UTSJSONObject, type: java.lang.reflect.Type, rawTypeName: String) {
                val options = RequestOptions<ApiResponseCommon>(url = baseUrl + url, data = data, header = header, method = "POST", success = fun(res) {
                    val result = res.data
                    if (result != null && !result.success && !isQuit.value) {
                        showToast(ShowToastOptions(title = result.msg, icon = "none"))
                    }
                }, fail = fun(_) {})
                NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, rawTypeName))
            }
            val upDatePrice = fun() {
                postCommon("/api/app/fsUserRoom/updatePriceTags", UpDatePriceTagsJson(roomId, priceTagItems.value.map(fun(p: priceTagItem__2): String { return p.price })), UpDatePriceHeaders(token), GenPagesLiveIndexWXToken69Request1().type, GenPagesLiveIndexWXToken69Request2().rawType.name)
            }
            val loadPage = fun(): Boolean {
                geConfigMessage()
                getInitSetting()
                addNotify("正在连接弹幕通道")
                refreshFlag.value = true
                createWebSocketConnectionFn()
                return true
            }

            // Mode and settings.
            fun applyMode(mode: String) {
                applyPrintModeSelection(printMode, isNoCountSelected, printCountItems, selectedPrintCount, printedCount, isHalfAutoPrint, isFullAutoPrint, barrageHeight, selectedHeight, tagHeight, ::stopCountdown, ::clearBidRoundFn as KFunction<Unit>, recentPrintByUser, windowHeightBase, defaultTime, getStoredPositiveInt, getPrintTimeKey, timeInterval, defaultCount, getCountNumberKey, remainingNumber, repeatFilterEnabled, getRepeatFilterEnabledKey, defaultRepeatSeconds, getRepeatFilterSecondsKey, repeatFilterSeconds, bidModeEnabled, getBidModeEnabledKey, defaultBidWaitSeconds, getBidWaitSecondsKey, bidWaitSeconds, bidCountdownView, safeBidWaitSeconds, bidRoundFinished, uniqueMode, getUniqueModeStorageKey, ::startCountdown, mode)
                if (mode == "full-auto") {
                    timeIntervalView.value = timeInterval.value
                    remainingNumberView.value = remainingNumber.value
                }
            }
            val onModeChange = fun(e: UniRadioGroupChangeEvent) { applyMode(e.detail.value) }
            val onUniqueModeChange = fun(e: UniSwitchChangeEvent) {
                onAutoRollPausedChange(uniqueMode, getUniqueModeStorageKey, lastUniqueKey, bidModeEnabled, getBidModeEnabledKey, ::clearBidRoundFn, printMode, timerId, showFullAutoFrequency, timeIntervalView, timeInterval, remainingNumberView, remainingNumber, e)
            }
            val onBidModeChangeFn = fun(e: UniSwitchChangeEvent) {
                onBidModeChange(bidModeEnabled, getBidModeEnabledKey, bidWaitSeconds, defaultBidWaitSeconds, getBidWaitSecondsKey, bidRoundFinished, uniqueMode, getUniqueModeStorageKey, lastUniqueKey, bidCountdownView, safeBidWaitSeconds, ::clearBidRoundFn, printMode, timerId, showFullAutoFrequency, timeIntervalView, timeInterval, remainingNumberView, remainingNumber, e)
            }
            val onRepeatFilterChange = fun(e: UniSwitchChangeEvent) {
                repeatFilterEnabled.value = e.detail.value
                setStorageSync(getRepeatFilterEnabledKey(), if (e.detail.value) "1" else "0")
                recentPrintByUser.clear()
            }
            val setPrintTime = fun(time: Number) {
                timeInterval.value = toPositiveInt(time, defaultTime.value)
                setStorageSync(getPrintTimeKey(), timeInterval.value.toString(10))
                startCountdown()
            }
            val setCountNumber = fun(count: Number) {
                remainingNumber.value = toPositiveInt(count, defaultCount.value)
                setStorageSync(getCountNumberKey(), remainingNumber.value.toString(10))
                startCountdown()
            }
            val setBidWaitSeconds = fun(seconds: Number) {
                bidWaitSeconds.value = Math.max(5, toPositiveInt(seconds, defaultBidWaitSeconds.value).toDouble())
                setStorageSync(getBidWaitSecondsKey(), bidWaitSeconds.value.toString(10))
                bidCountdownView.value = safeBidWaitSeconds.value
            }
            val setRepeatFilterSeconds = fun(seconds: Number) {
                repeatFilterSeconds.value = Math.max(5, toPositiveInt(seconds, defaultRepeatSeconds.value).toDouble())
                setStorageSync(getRepeatFilterSecondsKey(), repeatFilterSeconds.value.toString(10))
            }
            val changeFontSize = fun(e: UniSliderChangeEvent) {
                messageFontSize.value = e.detail.value
                setStorageSync(roomId.value, e.detail.value)
            }

            // Count and price tags (semi-auto).
            val printCountClick = fun(item: printCountItem__2) {
                isNoCountSelected.value = false
                printCountItems.value.forEach(fun(c: printCountItem__2) { c.selected = c === item })
                selectedPrintCount.value = item
                printedCount.value = 0
            }
            val printNoCountClick = fun() {
                isNoCountSelected.value = true
                printCountItems.value.forEach(fun(c: printCountItem__2) { c.selected = false })
                selectedPrintCount.value = null
                printedCount.value = 0
            }
            val tagClick = fun(item: priceTagItem__2) {
                val select = !item.selected
                priceTagItems.value.forEach(fun(p: priceTagItem__2) { p.selected = false })
                item.selected = select
            }
            val removePriceTag = fun(index: Number) {
                priceTagItems.value.splice(index, 1)
                upDatePrice()
            }
            val addPriceItem = fun(text: String) {
                isPriceVisible.value = false
                if (text.trim() == "" || priceTagItems.value.some(fun(p: priceTagItem__2): Boolean { return p.price == text.trim() })) {
                    return
                }
                priceTagId.value = priceTagId.value + 1
                priceTagItems.value.push(priceTagItem__2(text.trim(), priceTagId.value, false))
                upDatePrice()
            }
            val addPrintCountFn = fun(text: String) { addPrintCount(printCountId, printCountId, printCountItems, isCountVisible, text) }
            val goBlackDetail = fun(userIdOfBuyer: String) {
                blackListItemId.value = userIdOfBuyer
                showBlackDetail.value = true
            }

            // The dividers between the comments, the count tags and the price tags.
            val touchY = fun(e: UniTouchEvent): Number { return e.touches[0].clientY }
            val handleStart1 = fun(e: UniTouchEvent) { startY1.value = touchY(e) }
            val handleMove1 = fun(e: UniTouchEvent) {
                val dy = touchY(e) - startY1.value
                if (barrageHeight.value + dy >= 80 && selectedHeight.value - dy >= 60) {
                    barrageHeight.value = barrageHeight.value + dy
                    selectedHeight.value = selectedHeight.value - dy
                }
                startY1.value = touchY(e)
            }
            val handleStart2 = fun(e: UniTouchEvent) { startY2.value = touchY(e) }
            val handleMove2 = fun(e: UniTouchEvent) {
                val dy = touchY(e) - startY2.value
                if (selectedHeight.value + dy >= 60 && tagHeight.value - dy >= 60) {
                    selectedHeight.value = selectedHeight.value + dy
                    tagHeight.value = tagHeight.value - dy
                }
                startY2.value = touchY(e)
            }

            // Leaving the room: the feed closes, the timers stop and the live record ends.
            val quitLive = fun() {
                if (isQuit.value) {
                    return
                }
                isQuit.value = true
                closeWebSocket()
                stopCountdown()
                clearBidRoundFn()
                clearInterval(danmuConnectTimer.value)
                if (liveRecordId.value != "") {
                    postCommon("/api/app/fsLiveRecord/quitLive", _uO("id" to liveRecordId.value), QuitLiveHeaders(token), GenPagesLiveIndexWXToken150Request1().type, GenPagesLiveIndexWXToken150Request2().rawType.name)
                }
            }

            val initializeHeights = fun() { updateWindowSizes(barrageHeight, windowHeightBase, barrageTextWidth) }
            onLoad(fun(options: OnLoadOptions) {
                val user = getStorageSync("user") as String
                if (user != "") {
                    userId.value = (JSON.parse(user) as UTSJSONObject).getString("id") ?: ""
                }
                roomId.value = options.get("roomId") ?: ""
                roomName.value = truncateRoomName(options.get("roomName") ?: "")
                roomNumber.value = options.get("roomNumber") ?: ""
                sessionId.value = decodeURIComponent(options.get("sessionId") ?: "") ?: ""
                wxuin.value = options.get("wxuin") ?: ""
                liveRecordId.value = options.get("liveRecordId") ?: ""
                sortBatchId.value = options.get("sortBatchId") ?: ""
                feedId.value = roomNumber.value + "?sessionid=" + encodeURIComponent(sessionId.value) + "&wxuin=" + wxuin.value
                val savedTagWidth = getStorageSync("tagWidth") as String
                val savedTagHeight = getStorageSync("tagHeight") as String
                if (savedTagWidth != "" && savedTagHeight != "") {
                    printTagWidth.value = parseInt(savedTagWidth)
                    printTagHeight.value = parseInt(savedTagHeight)
                }
                val fontSize = getStorageSync(roomId.value)
                if (fontSize is Number) {
                    messageFontSize.value = fontSize
                }
                uniqueMode.value = getStorageSync(getUniqueModeStorageKey()) == "1"
                setScreenBrightness(SetScreenBrightnessOption(value = 0.8))
                setKeepScreenOn(SetKeepScreenOnOption(keepScreenOn = true))
                loadPage()
            })
            onMounted(fun() {
                onPageInit(windowHeightBase, initializeHeights, ::applyMode, printMode, settingsHeight, printCountItems)
            })
            onUnload(fun() { quitLive() })

            return fun(): Any? {
                return renderPage(roomName, quitLive, showSettings, fabOffset, onModeChange, printStyle, speed, printJobId, printJobHexList, ::handlePrintResult, printerRef, printMode, bidModeEnabled, showFullAutoFrequency, currentPrice, buyerSmall, buyerName, bidCountdownText, displayTimeInterval, displayRemainingNumber, uniqueMode, showGoBottomBtn, barrageScrollToBottom, refreshFlag, refreshFun, barrageScrollTop, onBarrageScroll, barrageScrollIntoView, currentBarrageHeight, hasMoreBarrages, loadMore, barrageList, isHalfAutoPrint, handleMove1, handleStart1, selectedScrollTop, selectedHeight, isNoCountSelected, printCountItems, handleMove2, handleStart2, priceScrollTop, tagHeight, priceTagItems, showBlackDetail, isPriceVisible, fun(v: Boolean) { isPriceVisible.value = v }, addPriceItem, isCountVisible, inputCountNumber, fun(v: Boolean) { isCountVisible.value = v }, addPrintCountFn, roomStatusText, barrageTextWidth, messageFontSize, goBlackDetail, addToPrintQueue, printNoCountClick, printCountClick, tagClick, removePriceTag, blackListItemId, settingsHeight, timeInterval, setPrintTime, remainingNumber, setCountNumber, changeFontSize, onUniqueModeChange, safeBidWaitSeconds, onBidModeChangeFn, bidWaitSeconds, setBidWaitSeconds, repeatFilterSeconds, repeatFilterEnabled, onRepeatFilterChange, repeatFilterSeconds, setRepeatFilterSeconds)
            }
        }
        /**
         * Asks printLiveTagV2 for one comment's tag (the buyer's tag in the live record's picking batch) and hands its
         * lines to the printer; a refused or empty answer marks the comment failed and frees the queue.
         */
        private fun printTagClickWX(bidModeEnabled: Ref<Boolean>, isFullAutoPrint: Ref<Boolean>, item: barrageItem__2, getMappingTextValue: (String) -> String, baseUrl: String, userId: Ref<String>, roomId: Ref<String>, liveRecordId: Ref<String>, sortBatchId: Ref<String>, printTagWidth: Ref<Number>, printTagHeight: Ref<Number>, token: Ref<String>, isQuit: Ref<Boolean>, isSubmittingJob: Ref<Boolean>, submitPrintJob: (barrageItem__2, UTSArray<String>) -> Unit): UTSPromise<Unit> {
            val amount = if (bidModeEnabled.value && isFullAutoPrint.value) item.price else getMappingTextValue(item.price)
            val orderTagList = _uA(orderTag__2(item.danmuUserId, item.nickname, amount, parseInt(item.number).let { if (isNaN(it)) 1 else it }))
            val data = _uO("userId" to userId.value, "userRoomId" to roomId.value, "liveRecordId" to liveRecordId.value, "sortBatchId" to sortBatchId.value, "orderTagList" to orderTagList, "tagSizeWidth" to printTagWidth.value, "tagSizeHeight" to printTagHeight.value, "dyRoomId" to item.wxRoomId)
            val failed = fun(title: String) {
                if (!isQuit.value) {
                    showToast(ShowToastOptions(title = title, icon = "none"))
                }
                item.isWating = false
                item.checked = false
                item.printFailed = true
                isSubmittingJob.value = false
            }
            return UTSPromise(fun(resolve: (Unit) -> Unit, _reject: (Any?) -> Unit) {
                val options = RequestOptions<ApiResponse<UTSArray<String>>>(url = baseUrl + "/api/app/fsLiveTag/printLiveTagV2", data = data, header = PrintTagHeaders(token), method = "POST", success = fun(res) {
                    val result = res.data
                    if (result != null && !result.success && numberEquals(result.code, 5001)) {
                        removeStorageSync("token")
                        removeStorageSync("user")
                        reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                    }
                    if (result != null && result.success && result.data != null && result.data!!.length > 0) {
                        submitPrintJob(item, result.data!!)
                    } else {
                        failed(if (result != null && !result.success) result.msg else "打印失败")
                    }
                    resolve(Unit)
                }, fail = fun(_) {
                    failed("网络异常")
                    resolve(Unit)
                })
                NetworkManager.getInstance().request(options, RequestNetworkListener(options, GenPagesLiveIndexWXToken135Request1().type, GenPagesLiveIndexWXToken135Request2().rawType.name))
            })
        }
        /**
         * Ends the current bid round: bumps the round counter, hides the bid panel, stops both
         * timers and empties the snapshot. It can be called when no round is active.
         */
        private fun clearBidRound(`$baseRound`: Ref<Number>, `$showBid`: Ref<Boolean>, `$bidTimerId`: Ref<Number?>, `$countdownId`: Ref<Number?>, `$bidSnapshot`: Ref<UTSArray<BidCandidate__2>>, `$bidCountdown`: Ref<Number>, `$bidSeconds`: ComputedRef<Number>) {
            // The counter goes up on every call, even when no timer was running.
            `$baseRound`.value = `$baseRound`.value + 1
            `$showBid`.value = false
            if (`$bidTimerId`.value != null) {
                clearTimeout(`$bidTimerId`.value!!)
                `$bidTimerId`.value = null
            }
            if (`$countdownId`.value != null) {
                clearInterval(`$countdownId`.value!!)
                `$countdownId`.value = null
            }
            `$bidSnapshot`.value = UTSArray<BidCandidate__2>()
            // The countdown is reloaded from bidSeconds, so the next round starts from the full
            // value.
            `$bidCountdown`.value = `$bidSeconds`.value
        }
        private fun onAutoRollPausedChange(`$isAutoRollStopped`: Ref<Boolean>, `$getAutoRollPausedByBidKey`: () -> String, `$bidFilteredIds`: Ref<String>, `$bidMode`: Ref<Boolean>, `$getBidModeKey`: () -> String, `$clearBidRound`: () -> Unit, `$bidPhase`: Ref<String>, `$bidCountdownId`: Ref<Number?>, `$bidSeconds`: ComputedRef<Boolean>, `$bidCountdown`: Ref<Number>, `$bidCountdownSeconds`: Ref<Number>, `$bidRollRateSeconds`: Ref<Number>, `$bidRollTimeSeconds`: Ref<Number>, e: UniSwitchChangeEvent) {
            `$isAutoRollStopped`.value = e.detail.value
            // Stored as "1" or "0" so the choice outlasts a restart.
            uni_setStorageSync(`$getAutoRollPausedByBidKey`(), if (`$isAutoRollStopped`.value) "1" else "0")
            // Pausing also switches bid mode off, stores that, and ends the current round.
            if (`$isAutoRollStopped`.value) {
                `$bidFilteredIds`.value = ""
                `$bidMode`.value = false
                uni_setStorageSync(`$getBidModeKey`(), "0")
                `$clearBidRound`()
            }
            // In full-auto the old interval is always cleared before a new one starts, so repeated
            // toggles never leave two intervals ticking.
            if (`$bidPhase`.value === "full-auto") {
                if (`$bidCountdownId`.value != null) {
                    clearInterval(`$bidCountdownId`.value!!)
                    `$bidCountdownId`.value = null
                }
                if (`$bidSeconds`.value) {
                    `$bidCountdown`.value = `$bidCountdownSeconds`.value
                    `$bidRollRateSeconds`.value = `$bidRollTimeSeconds`.value
                    `$bidCountdownId`.value = setInterval({
                        tickCountdown(`$bidCountdown`, `$bidCountdownSeconds`, `$bidRollRateSeconds`, `$bidRollTimeSeconds`)
                    }, 1000)
                }
            }
        }
        
        private fun onBidModeChange(`$showBid`: Ref<Boolean>, `$getBidModeKey`: () -> String, `$ratio`: Ref<Number>, `$mappingRefreshDaysValue`: Ref<Number>, `$getMappingRefreshDaysKey`: () -> String, `$isAutoRollStopped`: Ref<Boolean>, `$hasMappingValue`: Ref<Boolean>, `$getAutoRollPausedByBidKey`: () -> String, `$bidFilteredIds`: Ref<String>, `$bidCountdownId`: Ref<Number>, `$bidSeconds`: ComputedRef<Number>, `$clearBidRound`: () -> Unit, `$bidPhase`: Ref<String>, `$bidRollTimerId`: Ref<Number?>, `$bidRollCountdownId`: ComputedRef<Boolean>, `$bidRollCountdown`: Ref<Number>, `$bidRollRateSeconds`: Ref<Number>, `$bidCountdownSeconds`: Ref<Number>, `$bidRollTimeSeconds`: Ref<Number>, e: UniSwitchChangeEvent) {
            `$showBid`.value = e.detail.value
            // Stored as "1" or "0" so the choice outlasts a restart.
            uni_setStorageSync(`$getBidModeKey`(), if (`$showBid`.value) "1" else "0")
            // Bid mode needs a ratio of at least 5. A lower ratio is raised to 5, and the
            // refresh-days setting is stored as "5" with it.
            if (`$showBid`.value && `$ratio`.value < 5) {
                `$ratio`.value = 5
                `$mappingRefreshDaysValue`.value = 5
                uni_setStorageSync(`$getMappingRefreshDaysKey`(), "5")
            }
            // Turning bid mode on always clears the auto-roll pause and stores "0" for it. Turning
            // it off ends the current round.
            if (`$showBid`.value) {
                `$isAutoRollStopped`.value = false
                `$hasMappingValue`.value = false
                uni_setStorageSync(`$getAutoRollPausedByBidKey`(), "0")
                `$bidFilteredIds`.value = ""
                `$bidCountdownId`.value = `$bidSeconds`.value
            } else {
                `$clearBidRound`()
            }
            if (`$bidPhase`.value === "full-auto") {
                if (`$bidRollTimerId`.value != null) {
                    clearInterval(`$bidRollTimerId`.value!!)
                    `$bidRollTimerId`.value = null
                }
                if (`$bidRollCountdownId`.value) {
                    `$bidRollCountdown`.value = `$bidRollRateSeconds`.value
                    `$bidCountdownSeconds`.value = `$bidRollTimeSeconds`.value
                    `$bidRollTimerId`.value = setInterval({
                        tickCountdown(`$bidRollCountdown`, `$bidRollRateSeconds`, `$bidCountdownSeconds`, `$bidRollTimeSeconds`)
                    }, 1000)
                }
            }
        }
        
        /**
         * Trimmed and case-insensitive. The first hit across all rules wins. For input " ABC " and
         * a mapping "abc" with value "1", the result is "abc-1", built from the mapping's own
         * text. Blank input gives ""; no hit returns the input unchanged.
         */
        private fun getMappingTextValue(`$parseConfigRules`: Ref<UTSArray<Rule__2>>, text: String): String {
            val clean = text.trim().toLowerCase()
            if (clean == "") {
                return ""
            }
            var r: String = ""
            for (it in `$parseConfigRules`.value) {
                if (r != "") {
                    continue
                }
                for (m in it.mappings) {
                    if (r != "") {
                        continue
                    }
                    val t = m.text as String
                    if (t.trim().toLowerCase() == clean) {
                        val v = m.value as String
                        r = "$t-$v"
                    }
                }
            }
            if (r == "") {
                return text
            }
            return r
        }
        /**
         * Unlike getMappingTextValue, text is compared case-sensitively and only trimmed.
         */
        private fun getMappingHit(`$parseConfigRules`: Ref<UTSArray<Rule__2>>, text: String): MapHit__2 {
            val clean = text.trim()
            if (clean == "") {
                return MapHit__2(false, "", "")
            }
            for (it in resolveUTSValueIterator(`$parseConfigRules`.value)) {
                for (m in resolveUTSValueIterator(it.mappings)) {
                    val t = m.text
                    if (t.trim() == clean) {
                        return MapHit__2(true, t, m.value)
                    }
                }
            }
            return MapHit__2(false, "", "")
        }
        // Consumes the input token by token; the group matches only if nothing is left over.
        private fun matchGroup(`$expandMappingsInText`: (text: String) -> String, tokens: UTSArray<ConfigRule__2>, input: String): Boolean {
            var s = input
            val expandedInput = `$expandMappingsInText`(s)
            // If any mapping rewrote the input, the group counts as matched without checking its
            // tokens.
            if (expandedInput != s) {
                return true
            }
            for (tEl in resolveUTSValueIterator(tokens)) {
                val type = tEl.templateElement
                val v = tEl.elementValue ?: ""
                val maxLen = tEl.maxLength ?: 0
                // A missing or empty numberType means "random". Any value other than "multiple" or
                // "range" is parsed as a plain number.
                val numberType = if (tEl.numberType == null || tEl.numberType === "") {
                    "random"
                } else {
                    tEl.numberType as String
                }
                // Each remaining token needs some input left. Running out early fails the group.
                if (s == "") {
                    return false
                }
                when (type) {
                    "TEXT" -> {
                        val vv = v.toLowerCase()
                        // Case-insensitive prefix check. If the input is shorter than the literal,
                        // the comparison simply fails.
                        if (s.substring(0, vv.length).toLowerCase() != vv) {
                            return false
                        }
                        s = s.substring(vv.length)
                        continue
                    }
                    "NUMBER" -> {
                        if (numberType == "multiple") {
                            val options = v.split(UTSRegExp("\\s+", "")).map(fun(x: String): String {
                                return x.trim()
                            }
                            ).filter(fun(x: String): Boolean {
                                return x.length > 0
                            }
                            )
                            if (numberEquals(options.length, 0)) {
                                return false
                            }
                            // Longest option first. With options "1 10" and input "10x", "10" is
                            // consumed; trying "1" first would leave "0x".
                            options.sort(fun(a: String, b: String): Number {
                                return b.length - a.length
                            }
                            )
                            var matchedOption: String? = null
                            for (option in resolveUTSValueIterator(options)) {
                                if (s.startsWith(option)) {
                                    matchedOption = option
                                    break
                                }
                            }
                            if (matchedOption == null) {
                                return false
                            }
                            s = s.substring((matchedOption as String).length)
                            continue
                        }
                        if (numberType == "range") {
                            // Bounds must be written as min～max, with the full-width tilde. Both
                            // bounds are inclusive and may be negative or decimal.
                            val rangeMatch = v.match(UTSRegExp("^\\s*(-?\\d+(?:\\.\\d+)?)\\s*[～]\\s*(-?\\d+(?:\\.\\d+)?)\\s*$", ""))
                            if (rangeMatch == null || rangeMatch[1] == null || rangeMatch[2] == null) {
                                return false
                            }
                            val min = parseFloat(rangeMatch[1] as String)
                            val max = parseFloat(rangeMatch[2] as String)
                            if (isNaN(min) || isNaN(max) || min > max) {
                                return false
                            }
                            // The input number is read without a sign. For range "1～10" and input
                            // "5.5kg", 5.5 is accepted and "kg" is left.
                            val numberMatch = s.match(UTSRegExp("^(?:\\d+(?:\\.\\d+)?|\\.\\d+)", ""))
                            if (numberMatch == null || numberMatch[0] == null) {
                                return false
                            }
                            val matchedNumberText = numberMatch[0] as String
                            val num = parseFloat(matchedNumberText)
                            if (isNaN(num) || num < min || num > max) {
                                return false
                            }
                            s = s.substring(matchedNumberText.length)
                            continue
                        }
                        // Accepts forms like "12", "12." and ".5".
                        val match: RegExpMatchArray? = s.match(UTSRegExp("^\\d+(\\.\\d*)?|\\.\\d+", ""))
                        if (match == null) {
                            return false
                        }
                        if (match.get(0) != null && UTSArray.isArray(match)) {
                            val num = match.get(0)
                            s = s.substring(num?.length ?: 0)
                        }
                        continue
                    }
                    "SYMBOL" -> {
                        // A zero length consumes the rest of the input, so any token after it
                        // fails on the empty input.
                        if (numberEquals(maxLen, 0)) {
                            s = ""
                            continue
                        }
                        // Otherwise it takes exactly maxLen characters, and none of them may be a
                        // digit.
                        if (s.length < maxLen) {
                            return false
                        }
                        val part = s.substring(0, maxLen)
                        if (UTSRegExp("[0-9]", "").test(part)) {
                            return false
                        }
                        s = s.substring(maxLen)
                        continue
                    }
                    else -> return false
                }
            }
            // The group matches only if the tokens consumed the whole input.
            return s == ""
        }
        /**
         * True if any group matches. With no groups it is always false.
         */
        private fun shouldPrint(`$configGroups`: Ref<UTSArray<UTSArray<ConfigRule__2>>>, `$matchGroup`: (group: UTSArray<ConfigRule__2>, input: String) -> Boolean, text: String): Boolean {
            for (b in resolveUTSValueIterator(`$configGroups`.value)) {
                if (`$matchGroup`(b, text)) {
                    return true
                }
            }
            return false
        }
	// Applies the template response: rules, price tags, print mode and danmu mappings.
	@Suppress("UNCHECKED_CAST")
	private fun handleSetupResponse(
		templatesRef: Ref<UTSArray<UTSArray<ConfigRule__2>>>,
		emptyFlagRef: Ref<Boolean>,
		printStyleRef: Ref<String>,
		speedRef: Ref<Number>,
		danmuRulesRef: Ref<UTSArray<Rule__2>>,
		priceTagsRef: Ref<UTSArray<priceTagItem__2>>,
		success: RequestSuccess<ApiResponse<MessageDataType>>
	): Unit {
		val data = success.data
		// The loading indicator is hidden before any check, so it is dismissed on every outcome.
		hideLoading()
		if (data == null) {
			showToast(ShowToastOptions(title = "获取失败", icon = "none"))
			return
		}
		if (!data.success) {
			showToast(ShowToastOptions(title = data.msg, icon = "error"))
			// Code 5001 drops the stored token and user and restarts at the login page.
			if (numberEquals(data.code, 5001)) {
				removeStorageSync("token")
				removeStorageSync("user")
				reLaunch(ReLaunchOptions(url = "/pages/login/login"))
			}
			return
		}
		val response = data.data
		templatesRef.value = response.templateJsonVos.map(fun(group: UTSArray<ConfigRule>): UTSArray<ConfigRule__2> {
			return group.map(fun(r: ConfigRule): ConfigRule__2 { return ConfigRule__2(r.templateElement, r.elementValue, r.maxLength, r.numberType) })
		})
		// An empty template list is flagged and given one placeholder rule, so later code always
		// has at least one template.
		if (numberEquals(templatesRef.value.length, 0)) {
			emptyFlagRef.value = true
			templatesRef.value.push(_uA(ConfigRule__2(templateElement = "NUMBER", elementValue = "9", maxLength = 0)))
		}
		// An empty string is skipped because splitting it would yield one empty tag. Each tag's
		// value is its position, e.g. "a,b" gives a:0 and b:1.
		if (response.priceTags != "") {
			response.priceTags.split(",").forEach(fun(value: kotlin.String, index: Number){
				priceTagsRef.value.push(priceTagItem__2(price = value, id = index, selected = false))
			})
		}
		console.log(response.printMode)
		val printMode = response.printMode
		// A missing print mode counts as 1. Only 1 selects "write", and only 2 selects speed 20;
		// every other mode gets "writeNoResponse" and 100.
		val printStyle: Number = if (printMode == null) {
			1
		} else {
			parseInt(printMode.toString(10))
		}
		printStyleRef.value = if (numberEquals(printStyle, 1)) {
			"write"
		} else {
			"writeNoResponse"
		}
		speedRef.value = if (numberEquals(printStyle, 2)) {
			20
		} else {
			100
		}
		val rulePages = response.danmuMappingVos
		if (rulePages == null) {
			danmuRulesRef.value = UTSArray()
			return
		}
		danmuRulesRef.value = UTSArray()
		rulePages.forEach(fun(rule){
			val mappings = UTSArray<Mapping__2>()
			(JSON.parse(rule.danmuMappingElement) as UTSArray<UTSJSONObject>).forEach(fun(item){
				mappings.push(Mapping__2(id = item.get("id") as String, text = item.get("text") as String, value = item.get("value") as String))
			})
			danmuRulesRef.value.push(Rule__2(id = rule.id, name = rule.danmuMappingName, mappings = mappings))
		})
	}
	private fun updateWindowSizes(heightRef: Ref<Number>, ratioRef: Ref<Number>, widthRef: Ref<Number>): Unit {
		val system = getSystemInfoSync()
		val windowHeight = system.windowHeight
		val windowWidth = system.windowWidth
		// e.g. a window 800 high with ratio 0.5 gives 400; the width is 80% of the window.
		heightRef.value = windowHeight * ratioRef.value
		widthRef.value = windowWidth * 0.8
	}
	// Counts down by one; on reaching zero the counter and its target are reset.
	private fun tickCountdown(countRef: Ref<Number>, resetValueRef: Ref<Number>, resetTargetRef: Ref<Number>, resetSourceRef: Ref<Number>): Unit {
		var base = 0
		// The count never goes below zero; a count already at zero resets on this call.
		if (countRef.value > base) {
			countRef.value = countRef.value - 1
		}
		if (numberEquals(countRef.value, base)) {
			countRef.value = resetValueRef.value
			resetTargetRef.value = resetSourceRef.value
		}
	}
	@Suppress("UNCHECKED_CAST")
	private fun applyPrintModeSelection(
		printStyleRef: Ref<String>,
		flagRef: Ref<Boolean>,
		printCountsRef: Ref<UTSArray<printCountItem__2>>,
		selectedCountRef: Ref<printCountItem__2?>,
		speedRef: Ref<Number>,
		manualFlagRef: Ref<Boolean>,
		autoFlagRef: Ref<Boolean>,
		heightRef: Ref<Number>,
		listHeightRef: Ref<Number>,
		bodyHeightRef: Ref<Number>,
		onSemiAuto: () -> Unit,
		onSemiAutoRef: KFunction<Unit>,
		storage: Map<String, Number>,
		ratioRef: Ref<Number>,
		sizeRef: Ref<Number>,
		numberOf: (kotlin.String, Number) -> Number,
		storageKeyFirst: () -> String,
		firstRef: Ref<Number>,
		secondRef: Ref<Number>,
		storageKeySecond: () -> String,
		secondValueRef: Ref<Number>,
		secondFlagRef: Ref<Boolean>,
		storageKeyThird: () -> String,
		thirdRef: Ref<Number>,
		storageKeyFourth: () -> String,
		fourthRef: Ref<Number>,
		fourthFlagRef: Ref<Boolean>,
		storageKeyFifth: () -> String,
		fifthRef: Ref<Number>,
		storageKeySixth: () -> String,
		sixthRef: Ref<Number>,
		sixthFlagRef: Ref<Number>,
		totalRef: ComputedRef<Number>,
		seventhFlagRef: Ref<Boolean>,
		flagRef2: Ref<Boolean>,
		storageKeySeventh: () -> String,
		onDone: () -> Unit,
		mode: String
	): Unit {
		val system = getSystemInfoSync()
		val windowHeight = system.windowHeight
		var base = 0
		var base2 = true
		var base3 = null as printCountItem__2?
		var base4 = 0.32
		var base5 = 0.18
		var base7 = 360
		var base8 = 2
		var base9 = 5
		var base11 = false
		printStyleRef.value = mode
		if (mode === "semi-auto") {
			flagRef.value = false
			printCountsRef.value.forEach(fun(item){
				item.selected = base11
			}
			)
			selectedCountRef.value = base3
			speedRef.value = base
			manualFlagRef.value = base2
			autoFlagRef.value = base11
			// Semi-auto heights are fixed fractions of the window; e.g. a 1000 high window gives
			// 320, 180 and 180.
			heightRef.value = windowHeight * base4
			listHeightRef.value = windowHeight * base5
			bodyHeightRef.value = windowHeight * base5
			onSemiAuto()
			(onSemiAutoRef as () -> Unit)()
			storage.clear()
		} else if (mode === "manual") {
			heightRef.value = windowHeight * ratioRef.value
			manualFlagRef.value = base11
			autoFlagRef.value = base11
			onSemiAuto()
			(onSemiAutoRef as () -> Unit)()
			storage.clear()
		} else {
			// Auto mode leaves 360 of the window height for the other content.
			heightRef.value = windowHeight - base7
			autoFlagRef.value = base2
			manualFlagRef.value = base11
			sizeRef.value = numberOf(storageKeyFirst(), base8)
			firstRef.value = sizeRef.value
			secondRef.value = numberOf(storageKeySecond(), base9)
			secondValueRef.value = secondRef.value
			// Stored values that are zero or negative fall back to 2 and 5, and the results are
			// written back so storage holds usable values next time.
			val fallbackFirst: Number = if (firstRef.value > base) {
				firstRef.value
			} else {
				base8
			}
			val fallbackSecond: Number = if (secondValueRef.value > base) {
				secondValueRef.value
			} else {
				base9
			}
			firstRef.value = fallbackFirst
			sizeRef.value = fallbackFirst
			secondValueRef.value = fallbackSecond
			secondRef.value = fallbackSecond
			setStorageSync(storageKeyFirst(), fallbackFirst.toString(10))
			setStorageSync(storageKeySecond(), fallbackSecond.toString(10))
			// The flag is on only when the stored string is exactly "1".
			secondFlagRef.value = getStorageSync(storageKeyThird()) as String == "1"
			// The stored value is floored at 5, e.g. a stored 3 becomes 5.
			thirdRef.value = Math.max(base9, numberOf(storageKeyFourth(), base9))
			fourthRef.value = thirdRef.value
			fourthFlagRef.value = (getStorageSync(storageKeyFifth()) as String) == "1"
			fifthRef.value = Math.max(base9, numberOf(storageKeySixth(), base9))
			sixthRef.value = fifthRef.value
			sixthFlagRef.value = totalRef.value
			seventhFlagRef.value = base11
			// When the fourth flag is on, flagRef2 is turned off and "0" is persisted, so the two
			// are not left on together.
			if (fourthFlagRef.value && flagRef2.value) {
				flagRef2.value = base11
				setStorageSync(storageKeySeventh(), "0")
			}
			(onSemiAutoRef as () -> Unit)()
			onDone()
		}
	}
	// Picks the background colour from the item's state; items on a black background keep colorBlackBg.
	private fun updateBarrageBgColor(colorOf: (Number, kotlin.String) -> kotlin.String, colorBlackBg: kotlin.String, colorPrintFailed: kotlin.String, colorPrinted: kotlin.String, colorWaiting: kotlin.String, colorChecked: kotlin.String, item: barrageItem__2, index: Number): Unit {
		val defaultColor = colorOf(index, item.id)
		var color = colorBlackBg
		// A black background overrides all states; otherwise failed beats printed, then waiting,
		// then checked.
		if (!item.blackBgShow) {
			color = if (item.printFailed) {
				colorPrintFailed
			} else if (item.printed) {
				colorPrinted
			} else if (item.isWating) {
				colorWaiting
			} else if (item.checked) {
				colorChecked
			} else {
				defaultColor
			}
		}
		item.bgColor = color
	}
	private fun updateBarrageItemAt(listRef: Ref<UTSArray<barrageItem__2>>, action: (barrageItem__2, Number) -> Unit, colorBlackBg: kotlin.String, colorPrintFailed: kotlin.String, colorPrinted: kotlin.String, colorWaiting: kotlin.String, colorChecked: kotlin.String, colorDefault: kotlin.String, item: barrageItem__2): Unit {
		// Items found in the list go to action with their index; others get the same state colours
		// but colorDefault instead of a per-index colour.
		val index = listRef.value.indexOf(item)
		if (index >= 0) {
			action(item, index)
			return
		}
		var color = colorBlackBg
		if (!item.blackBgShow) {
			color = if (item.printFailed) {
				colorPrintFailed
			} else if (item.printed) {
				colorPrinted
			} else if (item.isWating) {
				colorWaiting
			} else if (item.checked) {
				colorChecked
			} else {
				colorDefault
			}
		}
		item.bgColor = color
	}
	// Shows the last offsetRef items of the list, or keeps the current start when not following the end.
	private fun refreshVisibleBarrages(
		allRef: Ref<UTSArray<barrageItem__2>>,
		visibleRef: Ref<UTSArray<barrageItem__2>>,
		hasMoreRef: Ref<Boolean>,
		offsetRef: Ref<Number>,
		pausedRef: Ref<Boolean>,
		startRef: Ref<Number>,
		pageSize: Number,
		onChanged: () -> Unit,
		onVisible: (barrageItem__2, Number) -> Unit,
		isForced: Boolean
	): Unit {
		var base = 0
		var base3 = false
		val length = allRef.value.length
		if (numberEquals(length, base)) {
			visibleRef.value = UTSArray()
			hasMoreRef.value = base3
			return
		}
		// The window holds at most offsetRef items and ends at the list tail; e.g. length 50 and
		// offset 20 give a tail start of 30 and slice 30..50.
		val max = Math.min(offsetRef.value, length)
		var index: Number = base
		if (length > max) {
			index = length - max
		}
		// While paused the start snaps to the tail; otherwise it only moves back when it lies past
		// the tail start, so an earlier scroll position is kept.
		if (pausedRef.value) {
			startRef.value = index
		} else if (startRef.value > index) {
			startRef.value = index
		}
		visibleRef.value = allRef.value.slice(startRef.value, startRef.value + max)
		visibleRef.value.forEach(onVisible)
		// hasMore is true only when the list exceeds pageSize and the window does not start at
		// zero.
		val hasMore = if (length > pageSize) {
			startRef.value > base
		} else {
			base3
		}
		hasMoreRef.value = hasMore
		if (isForced && pausedRef.value) {
			onChanged()
		}
	}
	private fun scheduleHideTimer(timerRef: Ref<Number?>, delay: Number, onFire: () -> Unit): Unit {
		// Only one timer is pending at a time; calls while one is pending are ignored. The ref is
		// cleared before onFire so onFire can schedule again.
		if (timerRef.value != null) {
			return
		}
		timerRef.value = setTimeout(fun(){
			timerRef.value = null
			onFire()
		}
		, delay)
	}
	// Shows step more items and keeps the previous top item anchored.
	@Suppress("UNCHECKED_CAST")
	private fun advanceBarrageList(
		allRef: Ref<UTSArray<barrageItem__2>>,
		offsetRef: Ref<Number>,
		visibleRef: Ref<UTSArray<barrageItem__2>>,
		step: Number,
		remainingRef: Ref<Number>,
		onStep: (Boolean) -> Unit,
		anchorIdRef: Ref<kotlin.String>
	): Unit {
		var base = ""
		var base2 = 0
		val length = allRef.value.length
		// Nothing changes once the offset covers the whole list.
		if (length <= offsetRef.value) {
			return
		}
		// The top id is taken before onStep runs, since onStep may replace the visible list.
		val currentTopId = if (visibleRef.value.length > base2) {
			visibleRef.value[0].id
		} else {
			base
		}
		// The offset is capped at the list length and the remainder floored at zero; e.g. offset
		// 20, step 10 and length 25 give 25.
		offsetRef.value = Math.min(offsetRef.value + step, length)
		remainingRef.value -= step
		if (remainingRef.value < base2) {
			remainingRef.value = base2
		}
		onStep(false)
		if (currentTopId != base) {
			// The anchor "b_<id>" is cleared after the next tick plus a zero-delay timeout, so the
			// same id can be set again on a later step.
			anchorIdRef.value = "b_$currentTopId"
			nextTick(fun(){
				setTimeout(fun(){
					anchorIdRef.value = base
				}
				, base2)
			})
		}
	}
	private fun onScrollChanged(heightTotalRef: ComputedRef<Number>, atTopRef: Ref<Boolean>, threshold: Number, notAtTopRef: Ref<Boolean>, onOffset: (Number) -> Unit, event: UniScrollEvent): Unit {
		val detail = event.detail
		val scrollTop = detail.scrollTop
		// Remaining is the scroll distance left below the viewport; the two flags are exact
		// complements around threshold.
		val remaining = detail.scrollHeight - scrollTop - heightTotalRef.value
		atTopRef.value = remaining > threshold
		notAtTopRef.value = remaining <= threshold
		onOffset(scrollTop)
	}
	// Inserts a new print count in ascending order unless it already exists.
	@Suppress("UNCHECKED_CAST")
	private fun addPrintCount(totalRef: Ref<Number>, codeRef: Ref<Number>, countsRef: Ref<UTSArray<printCountItem__2>>, flagRef: Ref<Boolean>, text: kotlin.String): Unit {
		val count = parseInt(text)
		var base = false
		var base2 = 0
		run {
			var index: Number = base2
			while(index < countsRef.value.length){
				// A duplicate count only resets the flag; the total is not incremented.
				if (numberEquals(countsRef.value[index].count, count)) {
					flagRef.value = base
					return
				}
				index++
			}
		}
		totalRef.value = totalRef.value + 1
		val newItem = printCountItem__2(count = count, id = codeRef.value, selected = base)
		var insertIndex: Number = base2
		// The new item goes after equal or smaller counts, keeping ascending order; e.g. inserting
		// 4 into [1,3,5] uses index 2.
		while(insertIndex < countsRef.value.length && countsRef.value[insertIndex].count <= count){
			insertIndex++
		}
		countsRef.value.splice(insertIndex, base2, newItem)
		flagRef.value = base
	}

    private fun isBarrageAccepted(
		isLimitEnabled: Ref<Boolean>,
		limitSeconds: Ref<Number>,
		lastSentByUser: Map<String, Number>,
		onHandled: (item: barrageItem__2) -> Unit,
		isDedupEnabled: Ref<Boolean>,
		accepted: Ref<UTSArray<barrageItem__2>>,
		contentOf: (item: barrageItem__2) -> String,
		lastContent: Ref<String>,
		item: barrageItem__2,
		checkDedup: Boolean
	): Boolean {
		// Flags are reset up front so a re-checked item never keeps state from an earlier pass.
		// Every return path below calls onHandled exactly once.
		item.printed = false
		item.printFailed = false
		item.checked = true
		item.isWating = true
		if (isLimitEnabled.value && limitSeconds.value > 0) {
			val now = Date.now()
			val lastSent = lastSentByUser.get(item.danmuUserId)
			// The limit is per sender. With 5 seconds set, a second message from the same user
			// within 5000 ms is rejected.
			if (lastSent != null && now - lastSent < limitSeconds.value * 1000) {
				item.checked = false
				item.isWating = false
				onHandled(item)
				return false
			}
		}
		if (isDedupEnabled.value && checkDedup) {
			val s = contentOf(item)
			// Only the last accepted content is compared. Empty content is never treated as a
			// duplicate and never replaces the stored content.
			if (s != "" && s == lastContent.value) {
				item.checked = false
				item.isWating = false
				onHandled(item)
				return false
			}
			if (s != "") {
				lastContent.value = s
			}
			onHandled(item)
			accepted.value.push(item)
			if (isLimitEnabled.value && limitSeconds.value > 0) {
				// The send time is recorded only on acceptance, so rejected messages do not extend
				// a user's wait.
				lastSentByUser.set(item.danmuUserId, Date.now())
			}
			return true
		}
		onHandled(item)
		accepted.value.push(item)
		if (isLimitEnabled.value && limitSeconds.value > 0) {
			lastSentByUser.set(item.danmuUserId, Date.now())
		}
		return true
	}

	fun getBidValueFromContent(parse: (content: String) -> UTSArray<String>?, s: String): Number? {
		val array = parse(s)
		// Only the first parsed token is used. A null or empty result, or a token that is not
		// numeric, gives null.
		if (array != null && !numberEquals(array.length, 0)) {
			val o = array[0]
			val number = parseFloat(o)
			if (isNaN(number)) {
				return null
			}
			return number
		}
		return null
	}

	fun finalizeBidRound(
		bidRound: Ref<Number>,
		candidates: Ref<UTSArray<BidCandidate__2>>,
		timeoutId: Ref<Number?>,
		intervalId: Ref<Number?>,
		remainingSeconds: Ref<Number>,
		bidSeconds: ComputedRef<Number>,
		isAutoBidOn: Ref<Boolean>,
		isSortingEnabled: Ref<Boolean>,
		onCandidate: (item: barrageItem__2, checkBlacklist: Boolean) -> Boolean,
		hasWaiting: Ref<Boolean>
	) {
		// This is read before the list is cleared below, so it reflects whether the round ended
		// with any bids.
		val hasPending = candidates.value.length > 0
		bidRound.value++
		timeoutId.value = null
		if (intervalId.value != null) {
			clearInterval(intervalId.value!!)
			intervalId.value = null
		}
		remainingSeconds.value = bidSeconds.value
		if (!isAutoBidOn.value || !isSortingEnabled.value) {
			candidates.value = utsArrayOf()
			return
		}
		if (numberEquals(candidates.value.length, 0)) {
			return
		}
		// The sort is on a copy and runs highest value first: bids 5, 12 and 8 are tried as 12, 8,
		// 5. The loop stops at the first one the handler accepts.
		val ranked = candidates.value.slice().sort({ candidate: BidCandidate__2, candidate1: BidCandidate__2 ->
			candidate1.value - candidate.value
		})
		candidates.value = utsArrayOf()
		for (candidate in ranked) {
			if (onCandidate(candidate.item, true)) {
				break
			}
		}
		hasWaiting.value = hasPending
	}

	fun resetBidTimer(
		bidRound: Ref<Number>,
		timeoutId: Ref<Number?>,
		intervalId: Ref<Number?>,
		bidSeconds: ComputedRef<Number>,
		remainingSeconds: Ref<Number>,
		onExpire: () -> Unit
	) {
		// Each reset starts a new round, and the tick and timeout below capture its number.
		// Callbacks left from an earlier round see a different number and do nothing, even if
		// clearing them failed.
		bidRound.value++
		val currentRound = bidRound.value
		if (timeoutId.value != null) {
			clearTimeout(timeoutId.value!!)
		}
		if (intervalId.value != null) {
			clearInterval(intervalId.value!!)
			intervalId.value = null
		}
		val seconds = bidSeconds.value
		remainingSeconds.value = seconds
		val tick = { ->
			if (numberEquals(currentRound, bidRound.value)) {
				if (remainingSeconds.value > 0) {
					remainingSeconds.value--
				}
			}
		}
		intervalId.value = setInterval(tick, 1000)
		// Bid time is given in seconds and timers take milliseconds, so 10 seconds becomes a 10000
		// ms timeout.
		val delay = seconds * 1000
		timeoutId.value = setTimeout({ ->
			if (!numberEquals(currentRound, bidRound.value)) {
				return@setTimeout
			}
			onExpire()
		}, delay)
	}

	fun addBidCandidate(
		hasBidding: Ref<Boolean>,
		maxBid: Ref<Number?>,
		topCandidate: ComputedRef<BidCandidate__2?>,
		candidates: Ref<UTSArray<BidCandidate__2>>,
		onRoundEnd: () -> Unit,
		item: barrageItem__2,
		number: Number
	) {
		hasBidding.value = false
		val haveMax = maxBid.value != null
		// This is read before the push, so the new bid is compared with the previous best. A bid
		// equal to the top does not end the round.
		val top = topCandidate.value
		val needFinish = !haveMax || top == null || number > top.value
		val candidate = BidCandidate__2(item, number)
		candidates.value.push(candidate)
		if (needFinish) {
			onRoundEnd()
		}
	}

	fun stopBidRoundAndWaitNext(
		bidRound: Ref<Number>,
		timeoutId: Ref<Number?>,
		intervalId: Ref<Number?>,
		candidates: Ref<UTSArray<BidCandidate__2>>,
		isBidding: Ref<Boolean>,
		remainingSeconds: Ref<Number>,
		bidSeconds: ComputedRef<Number>
	) {
		// Bumping the round number makes any tick or timeout still in flight a no-op, because they
		// compare against the round they captured.
		bidRound.value++
		if (timeoutId.value != null) {
			clearTimeout(timeoutId.value!!)
			timeoutId.value = null
		}
		if (intervalId.value != null) {
			clearInterval(intervalId.value!!)
			intervalId.value = null
		}
		candidates.value = utsArrayOf()
		isBidding.value = false
		remainingSeconds.value = bidSeconds.value
	}

	fun handleFullAutoCandidate(
		blackLevelRule: (blackLevel: Number?, isMyBlack: Boolean?) -> Boolean,
		onDone: (item: barrageItem__2) -> Unit,
		isFilterOn: Ref<Boolean>,
		isBidParseOn: Ref<Boolean>,
		onBidValue: (item: barrageItem__2, value: Number) -> Unit,
		isAutoBidOn: ComputedRef<Boolean>,
		remainingCount: Ref<Number>,
		onCandidate: (item: barrageItem__2, checkBlacklist: Boolean) -> Boolean,
		item: barrageItem__2,
		number: Number
	) {
		// The checks run in a fixed order: blacklist, fan filter, bid parsing, then the remaining
		// quota. Every path ends in onDone.
		if (blackLevelRule(item.blackLevel, item.isMyBlack)) {
			item.blackBgShow = true
			onDone(item)
			return
		}
		if (isFilterOn.value && item.fansStatus != "1") {
			item.checked = false
			item.isWating = false
			onDone(item)
			return
		}
		if (isBidParseOn.value) {
			val s = item.content.trim()
			// This accepts plain decimals such as "12", "-3.5" and ".5", and rejects "5." and
			// "1e3".
			val matched = UTSRegExp("^-?\\d*\\.?\\d+\$", "").test(s)
			if (matched) {
				val v = parseFloat(s)
				if (!isNaN(v)) {
					onBidValue(item, v)
				}
			}
			// When bid parsing is on, the item is never offered as a candidate.
			onDone(item)
			return
		}
		if (isAutoBidOn.value && remainingCount.value <= 0) {
			onDone(item)
			return
		}
		val accepted = onCandidate(item, true)
		if (accepted) {
			if (isAutoBidOn.value) {
				// Quota is spent only when a candidate is accepted.
				remainingCount.value--
			}
		}
		onDone(item)
	}

	private fun startHeartbeat(heartbeatTimer: Ref<Number?>, socketTask: Ref<SocketTask?>) {
		// A ping goes out every 30000 ms. Ticks that fire while no task is set send nothing.
		heartbeatTimer.value = setInterval({
			if (socketTask.value != null) {
				val task = socketTask.value!!
				task.send(SendSocketMessageOptions(data = "ping", success = { result: GeneralCallbackResult ->
					console.log("心跳包已发送", result.errMsg)
				}, fail = { fail: SendSocketMessageFail ->
					console.error("发送心跳包失败:", fail)
				}))
			}
		}, 30000)
	}

	private fun createWebSocketConnection(
		roomId: Ref<String>,
		socketTask: Ref<SocketTask?>,
		heartbeatTimer: Ref<Number?>,
		reconnectCount: Ref<Number>,
		onConnected: () -> Unit,
		status: Ref<String>,
		refreshTimer: Ref<Number>,
		isRefreshing: Ref<Boolean>,
		refreshCount: Ref<Number>,
		onChat: (item: barrageItem__2) -> Unit,
		seqRef: Ref<Number>,
		s: String,
		onOther: (raw: String) -> Unit,
		isClosed: Ref<Boolean>,
		reconnect: Ref<() -> Unit>
	) {
		console.log(baseWsUrl + "/wx-ws/" + roomId.value)
		val task = connectSocket(ConnectSocketOptions(url = baseWsUrl + "/wx-ws/" + roomId.value, success = { success: ConnectSocketSuccess ->
			console.log("WebSocket 连接已创建", success.errMsg)
		}, fail = { fail: ConnectSocketFail ->
			console.error("WebSocket 连接失败:", fail)
		})) as SocketTask
		task.onOpen({ _ ->
			if (roomId.value == null) {
				return@onOpen
			}
			// Any heartbeat from an earlier connection is cleared, so intervals do not stack
			// across reconnects.
			if (heartbeatTimer.value != null) {
				clearInterval(heartbeatTimer.value!!)
				heartbeatTimer.value = null
			}
			// A nonzero count means this open is a reconnect, so the count is reset and success is
			// reported once.
			if (reconnectCount.value > 0) {
				reconnectCount.value = 0
				showToast(ShowToastOptions(title = "弹幕通道重连成功", icon = "success"))
			}
			onConnected()
		})
		task.onMessage({ res: OnSocketMessageCallbackResult ->
			val data = (res.data as String)
			when (data) {
				"pong" -> return@onMessage
				"1" -> status.value = "直播暂停"
				"2" -> status.value = "直播中"
				"3" -> navigateBack(NavigateBackOptions(delta = 1))
				"LIVING" -> {
					status.value = "直播中"
					clearInterval(refreshTimer.value)
					isRefreshing.value = false
					refreshCount.value = 0
					val seq = seqRef.value
					val contentId = "refreshContentId" + seq.toString(10)
					val msgId = "tbMsgId" + seq.toString(10)
					val danmuUserId = "888888888" + seq.toString(10)
					onChat(barrageItem__2(contentId, msgId, "", "", "弹幕通道开启成功", "1", "1", false, false, false, danmuUserId, "", 0, false, false, "0", false, s))
				}
				"STOPPED" -> {
					status.value = "直播已关闭"
					showToast(ShowToastOptions(title = "直播已关闭", icon = "none"))
					navigateBack(NavigateBackOptions(delta = 1))
				}
				else -> onOther(data)
			}
		})
		task.onError({ result ->
			if (socketTask.value !== task) {
				return@onError
			}
			console.error("WebSocket 错误:", result)
			clearInterval(refreshTimer.value)
			// isClosed marks a deliberate close, which must not trigger a reconnect.
			if (!isClosed.value) {
				reconnect.value()
			}
		})
		task.onClose({ res ->
			// A replaced connection closing late must not reconnect.
			if (socketTask.value !== task) {
				return@onClose
			}
			console.log("WebSocket 连接已关闭", res)
			if (!isClosed.value) {
				reconnect.value()
			}
		})
		// The task is stored only after every handler is registered.
		socketTask.value = task
	}
    // Builds the live page's view tree: header, settings button, mode controls, barrage list,
    // count and price tag panels and the popups.
    private fun renderPage(
        title: Ref<String>,
        onBackClick: () -> Unit,
        showSettings: Ref<Boolean>,
        fabOffset: Ref<UTSArray<Number>>,
        onModeChange: (UniRadioGroupChangeEvent) -> Unit,
        bleWriteType: Ref<String>,
        bleWriteSize: Ref<Number>,
        printJobId: Ref<Number>,
        printJobHexList: Ref<UTSArray<String>>,
        onPrintResult: KFunction<Unit>,
        printerRef: Ref<Any?>,
        mode: Ref<String>,
        bidActive: Ref<Boolean>,
        liveActive: ComputedRef<Boolean>,
        currentPrice: ComputedRef<String>,
        buyerSmall: ComputedRef<Boolean>,
        buyerName: ComputedRef<String>,
        countdown: ComputedRef<String>,
        intervalSeconds: ComputedRef<Number>,
        remainingBarrages: ComputedRef<Number>,
        uniqueMode: Ref<Boolean>,
        showJumpButton: Ref<Boolean>,
        onJumpToLatest: () -> Unit,
        refreshing: Ref<Boolean>,
        onRefresh: () -> UTSPromise<Unit>,
        barrageScrollTop: Ref<Number>,
        onBarrageScroll: (UniScrollEvent) -> Unit,
        barrageScrollIntoView: Ref<String>,
        barrageHeight: ComputedRef<Number>,
        hasMoreBarrages: Ref<Boolean>,
        onLoadMore: () -> Unit,
        barrageItems: Ref<UTSArray<barrageItem__2>>,
        panelVisible: Ref<Boolean>,
        onDividerMove: (UniTouchEvent) -> Unit,
        onDividerStart: (UniTouchEvent) -> Unit,
        selectedScrollTop: Ref<Number>,
        selectedHeight: Ref<Number>,
        unlimitedSelected: Ref<Boolean>,
        printCountItems: Ref<UTSArray<printCountItem__2>>,
        onPriceDividerMove: (UniTouchEvent) -> Unit,
        onPriceDividerStart: (UniTouchEvent) -> Unit,
        priceScrollTop: Ref<Number>,
        priceAreaHeight: Ref<Number>,
        priceTagItems: Ref<UTSArray<priceTagItem__2>>,
        detailVisible: Ref<Boolean>,
        priceTagVisible: Ref<Boolean>,
        onUpdatePriceVisible: (Boolean) -> Unit,
        onUpdateInputPrice: (String) -> Unit,
        countTagVisible: Ref<Boolean>,
        inputCountNumber: Ref<String>,
        onUpdateCountVisible: (Boolean) -> Unit,
        onUpdateInputCountNumber: (String) -> Unit,
        roomStatus: Ref<String>,
        barrageOffset: Ref<Number>,
        sliderValue: Ref<Number>,
        onBarrageAction: (String) -> Unit,
        onBarrageTouch: (UniPointerEvent, barrageItem__2) -> Unit,
        onClearSelected: () -> Unit,
        onPrintCountSelect: (printCountItem__2) -> Unit,
        onPriceTagSelect: (priceTagItem__2) -> Unit,
        onPriceChange: (Number) -> Unit,
        detailTitle: Ref<String>,
        numberBoxValue: Ref<Number>,
        numberBoxStep: Ref<Number>,
        onNumberBoxChange: (Number) -> Unit,
        sliderStep: Ref<Number>,
        onSliderChange: (Number) -> Unit,
        onSliderMove: (UniSliderChangeEvent) -> Unit,
        onSwitchChange: (UniSwitchChangeEvent) -> Unit,
        switchTimeout: ComputedRef<Number>,
        onAutoChange: (UniSwitchChangeEvent) -> Unit,
        autoValue: Ref<Number>,
        onAutoValueChange: (Number) -> Unit,
        extraValue: Ref<Number>,
        extraFlag: Ref<Boolean>,
        onExtraChange: (UniSwitchChangeEvent) -> Unit,
        extraNumber: Ref<Number>,
        onExtraNumberChange: (Number) -> Unit
    ): Any? {
        // Components are looked up by name on every render. The easy variant also takes the
        // component class, so these resolve even without a global registration.
        val headerComponent = resolveComponent("app-header")
        val iconComponent = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
        val fabComponent = resolveEasyComponent("l-fab", GenUniModulesLimeFabComponentsLFabLFabClass)
        val radioComponent = resolveComponent("radio")
        val radioGroupComponent = resolveComponent("radio-group")
        val bluetoothComponent = resolveEasyComponent("blue-tooth", GenComponentsBlueToothBlueToothClass)
        val uniIconsComponent = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        val detailComponent = resolveEasyComponent("blacklist-detail", GenComponentsBlacklistDetailBlacklistDetailClass)
        val popupComponent = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
        val numberBoxComponent = resolveComponent("number-box")
        val sliderComponent = resolveComponent("slider")
        val switchComponent = resolveComponent("switch")
        val addPriceComponent = resolveComponent("add-price")
        val addCountComponent = resolveComponent("addCount")
        return _cE("view", _uM("class" to "container"), _uA(
            _cV(headerComponent, _uM("title" to title.value, "onBackClick" to onBackClick), _uM("status" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(_cE("view", _uM("class" to "roomStatus"), _uA(_cE("text", _uM("class" to "room-status-text"), _tD(roomStatus.value), 1))))
            }
            ), "_" to 1), 8, _uA(
                "title"
            )),
            if (isTrue(!showSettings.value)) {
                // The floating button exists only while the settings popup is closed. Its offset
                // is two-way bound, so a drag writes the new position back into fabOffset.
                _cV(fabComponent, _uM("key" to 0, "offset" to fabOffset.value, "onUpdate:offset" to fun(v: UTSArray<Number>){
                    fabOffset.value = v
                }
                , "magnetic" to "x", "axis" to "xy", "onClick" to fun(){
                    // Setting this removes the floating button and opens the bottom settings
                    // popup, which is bound to the same flag.
                    showSettings.value = true
                }
                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cV(iconComponent, _uM("name" to "setting", "size" to "26", "color" to "#fff")))
                }
                ), "_" to 1), 8, _uA(
                    "offset",
                    "onUpdate:offset",
                    "onClick"
                ))
            } else {
                // A hidden branch renders as a comment node. This keeps every later sibling at the
                // same index, so toggling one branch never remounts its neighbours.
                _cC("v-if", true)
            }
            ,
            _cE("image", _uM("class" to "background-image", "src" to "/static/rapid/background.png")),
            _cE("view", _uM("class" to "content-container content-area"), _uA(
                _cE("view", _uM("class" to "topControl"), _uA(
                    _cV(radioGroupComponent, _uM("onChange" to onModeChange, "class" to "mode-group"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The mode radios are checked against mode. Changes go only through
                        // onModeChange; mode is not written here.
                        return renderModeRadios(radioComponent, mode)
                    }
                    ), "_" to 1)),
                    _cV(bluetoothComponent, _uM("class" to "printBox", "bleWriteType" to bleWriteType.value, "bleWriteSize" to bleWriteSize.value, "printJobId" to printJobId.value, "printJobHexList" to printJobHexList.value, "onPrintResult" to onPrintResult, "ref_key" to "printerRef", "ref" to printerRef), null, 8, _uA("bleWriteType", "bleWriteSize", "printJobId", "printJobHexList"))
                )),
                if (isTrue(mode.value == "full-auto" && (bidActive.value || liveActive.value))) {
                    // The status panel appears only in "full-auto" mode while bidding or live
                    // printing is active. The 4 marks its style as dynamic.
                    _cE("view", _uM("key" to 0, "style" to _nS(_uM("margin-top" to "20px"))), _uA(
                        _cE("view", _uM("class" to "number-view-box"), _uA(
                            if (isTrue(bidActive.value)) {
                                // When bidding and live are both active, the bid panel wins and
                                // the live tips are not shown.
                                _cE("view", _uM("key" to 0, "class" to "bid-panel"), _uA(
                                    _cE("view", _uM("class" to "bid-left"), _uA(
                                        _cE("view", _uM("class" to "bid-row"), _uA(
                                            _cE("text", _uM("class" to "bid-label"), "当前价格"),
                                            _cE("text", _uM("class" to "bid-price ml-4"), _tD(currentPrice.value), 1)
                                        )),
                                        _cE("view", _uM("class" to "bid-row bid-buyer-row"), _uA(
                                            _cE("text", _uM("class" to "bid-label"), "当前叫价买家"),
                                            _cE("text", _uM("class" to _nC(_uM("bid-buyer" to true, "ml-4" to true, "bid-buyer-small" to buyerSmall.value))), _tD(buyerName.value), 3)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "bid-right"), _uA(
                                        _cE("text", _uM("class" to "bid-countdown"), _tD(countdown.value), 1)
                                    ))
                                ))
                            } else {
                                // The live tips read as a sentence built from intervalSeconds and
                                // remainingBarrages. For example, 10 and 3 give "在 10 秒内，还可打印 3
                                // 条弹幕".
                                if (isTrue(liveActive.value)) {
                                    _cE("view", _uM("key" to 1, "class" to "tips-liveBox"), _uA(
                                        _cE("text", _uM("class" to "number-view-text"), "在"),
                                        _cE("text", _uM("class" to "time-interval ml-4"), _tD(intervalSeconds.value), 1),
                                        _cE("text", _uM("class" to "number-view-text"), "秒内，还可打印"),
                                        _cE("text", _uM("class" to "remaining-number ml-4"), _tD(remainingBarrages.value), 1),
                                        _cE("text", _uM("class" to "number-view-text"), "条弹幕")
                                    ))
                                } else {
                                    // The key values 0 and 1 tell the renderer that the bid panel
                                    // and the live tips are different nodes. Switching between
                                    // them replaces the node instead of patching it.
                                    _cC("v-if", true)
                                }
                            }
                        ))
                    ), 4)
                } else {
                    // This is the same comment placeholder. It keeps the barrage area at a fixed
                    // child index.
                    _cC("v-if", true)
                }
                ,
                _cE("view", _uM("class" to "barrage-area"), _uA(
                    if (isTrue(uniqueMode.value && mode.value == "full-auto")) {
                        // The banner is shown only in "full-auto" mode. uniqueMode can stay true
                        // in the other modes, but there it stays hidden.
                        _cE("view", _uM("key" to 0, "class" to "unique-mode-banner"), _uA(
                            _cE("text", _uM("class" to "unique-mode-banner-text"), "当前为孤品模式：连续相同数字只打印第一个")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(showJumpButton.value)) {
                        // The jump button's visibility depends only on showJumpButton. Whatever
                        // sets that flag decides when it appears.
                        _cE("button", _uM("key" to 1, "onClick" to onJumpToLatest, "type" to "primary", "size" to "mini", "class" to "barrage-bottom-btn"), "跳到最新")
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cE("view", _uM("class" to _nC("refreshBox " + if (refreshing.value) "dontTouch" else ""), "onClick" to onRefresh), _uA(
                        _cE("text", _uM("class" to "refreshBox-text"), _tD(if (refreshing.value) {
                            "正在连接，请稍后"
                        } else {
                            "点击此处刷新弹幕"
                        }
                        ), 1)
                    ), 2),
                    _cE("scroll-view", _uM("scroll-top" to barrageScrollTop.value, "onScroll" to onBarrageScroll, "show-scrollbar" to "false", "scroll-into-view" to barrageScrollIntoView.value, "class" to "barrage-scroll-box", "style" to _nS(_uM("height" to barrageHeight.value + "px"))), _uA(
                        if (isTrue(hasMoreBarrages.value)) {
                            // The load-more row sits at the top of the scroll list, above the
                            // barrage items.
                            _cE("view", _uM("key" to 0, "class" to "barrage-load-more-row"), _uA(
                                _cE("button", _uM("size" to "mini", "class" to "barrage-load-more-inner-btn", "onClick" to onLoadMore), "加载更多")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cE(Fragment, null, RenderHelpers.renderList(barrageItems.value, fun(item, index, count, slot): Any? {
                            // Items are rendered in a keyed fragment, flag 128, so their keys let
                            // the renderer reuse and reorder rows. The scroll-view's 44 is 32 + 8
                            // + 4: an event listener, the "scroll-top" and "scroll-into-view"
                            // props, and a dynamic style. The style carries the height, so a
                            // barrageHeight of 300 becomes "300px".
                            return renderBarrageItem(barrageItems, barrageOffset, sliderValue, onBarrageAction, onBarrageTouch, item, index, count, slot)
                        }
                        ), 128)
                    ), 44, _uA(
                        "scroll-top",
                        "scroll-into-view"
                    ))
                )),
                if (isTrue(panelVisible.value)) {
                    // This first divider is a drag handle. It is bound to touchstart and
                    // touchmove; the 32 marks it as carrying event listeners. The count and price
                    // panels and both dividers all share panelVisible, so they show and hide
                    // together.
                    _cE("view", _uM("key" to 1, "class" to "divider", "onTouchmove" to onDividerMove, "onTouchstart" to onDividerStart), _uA(
                        _cE("view", _uM("class" to "line")),
                        _cE("image", _uM("class" to "move-icon", "src" to "/static/live/move.png", "mode" to "aspectFit")),
                        _cE("view", _uM("class" to "line"))
                    ), 32)
                } else {
                    _cC("v-if", true)
                }
                ,
                if (isTrue(panelVisible.value)) {
                    // The height comes from selectedHeight in pixels, and scroll-top is re-applied
                    // on each update. The 12 is 8 + 4, meaning "scroll-top" as a prop plus a
                    // dynamic style.
                    _cE("scroll-view", _uM("key" to 2, "scroll-top" to selectedScrollTop.value, "direction" to "vertical", "show-scrollbar" to "false", "class" to "selected-area", "style" to _nS(_uM("height" to selectedHeight.value + "px"))), _uA(
                        _cE("view", _uM("class" to "add-price-tag mb-8"), _uA(
                            _cE("text", _uM("class" to "add-tag-text", "onClick" to fun(){
                                // This opens the add-count popup, which is the addCount component
                                // near the end of the tree bound to countTagVisible.
                                countTagVisible.value = true
                            }
                            ), "+ 添加数量标签", 8, _uA("onClick"))
                        )),
                        _cE("view", _uM("class" to "selected-container"), _uA(
                            _cE("view", _uM("class" to "selected-tag-area", "onClick" to fun(){
                                // Tapping "无限" goes through onClearSelected. Its highlight follows
                                // unlimitedSelected only, not the selected flags of the count
                                // items.
                                onClearSelected()
                            }
                            ), _uA(
                                _cE("view", _uM("class" to "selected-tag", "style" to _nS(_uM("backgroundColor" to if (unlimitedSelected.value) {
                                    "#8eb3b3"
                                } else {
                                    "#e9f0f8"
                                }
                                ))), _uA(
                                    _cE("text", _uM("class" to "selected-text", "style" to _nS(_uM("color" to if (unlimitedSelected.value) {
                                        "#fff"
                                    } else {
                                        "#8a8a8a"
                                    }, ))), "无限", 4)
                                ), 4)
                            ), 8, _uA("onClick")),
                            _cE(Fragment, null, RenderHelpers.renderList(printCountItems.value, fun(printCountItem, index, count, slot): VNode {
                                // Each count tag is keyed by its id, so ids must be unique within
                                // printCountItems. The text child's 5 is 1 + 4, meaning dynamic
                                // text and style.
                                return _cE("view", _uM("class" to "selected-tag-area", "key" to printCountItem.id, "onClick" to fun(){
                                    // Selection is handled by onPrintCountSelect. The selected
                                    // field read below only drives the tag's colours.
                                    onPrintCountSelect(printCountItem)
                                }
                                ), _uA(
                                    _cE("view", _uM("class" to "selected-tag", "style" to _nS(_uM("backgroundColor" to if (printCountItem.selected) {
                                        "#8eb3b3"
                                    } else {
                                        "#e9f0f8"
                                    }
                                    ))), _uA(
                                        _cE("text", _uM("class" to "selected-text", "style" to _nS(_uM("color" to if (printCountItem.selected) {
                                            "#fff"
                                        } else {
                                            "#8a8a8a"
                                        }
                                        ))), _tD(printCountItem.count), 5)
                                    ), 4)
                                ), 8, _uA("onClick"))
                            }
                            ), 128)
                        ))
                    ), 12, _uA("scroll-top"))
                } else {
                    _cC("v-if", true)
                }
                ,
                if (isTrue(panelVisible.value)) {
                    // The second divider sits between the count panel and the price panel and has
                    // its own drag handlers.
                    _cE("view", _uM("key" to 3, "class" to "divider", "onTouchmove" to onPriceDividerMove, "onTouchstart" to onPriceDividerStart), _uA(
                        _cE("view", _uM("class" to "line")),
                        _cE("image", _uM("class" to "move-icon", "src" to "/static/live/move.png", "mode" to "aspectFit")),
                        _cE("view", _uM("class" to "line"))
                    ), 32)
                } else {
                    _cC("v-if", true)
                }
                ,
                if (isTrue(panelVisible.value)) {
                    // The price panel's height comes from priceAreaHeight in pixels, the same way
                    // selectedHeight sizes the count panel.
                    _cE("scroll-view", _uM("key" to 4, "scroll-top" to priceScrollTop.value, "direction" to "vertical", "show-scrollbar" to "false", "class" to "price-tag-area", "style" to _nS(_uM("height" to priceAreaHeight.value + "px"))), _uA(
                        _cE("view", _uM("class" to "add-price-tag mb-8"), _uA(
                            _cE("text", _uM("class" to "add-tag-text", "onClick" to fun(){
                                // This opens the add-price popup, which is bound to
                                // priceTagVisible. Its result is reported through
                                // onUpdateInputPrice.
                                priceTagVisible.value = true
                            }
                            ), "+ 添加价格标签", 8, _uA("onClick"))
                        )),
                        _cE("view", _uM("class" to "price-container"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(priceTagItems.value, fun(item, index, count, slot): Any? {
                                // Price tags are passed no key here and the fragment is flagged
                                // 256 (unkeyed). They are therefore patched by position, so
                                // reordering priceTagItems reuses nodes in place.
                                return renderPriceTag(uniIconsComponent, onPriceTagSelect, onPriceChange, item, index, count, slot)
                            }
                            ), 256)
                        ))
                    ), 12, _uA("scroll-top"))
                } else {
                    _cC("v-if", true)
                }
            )),
            _cV(popupComponent, _uM("modelValue" to detailVisible.value, "onUpdate:modelValue" to fun(v: Boolean){
                // The detail popup is two-way bound. Closing it from inside, including with the
                // close button, writes false back to detailVisible.
                detailVisible.value = v
            }
            , "closeable" to true, "radius" to "20"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return renderBlacklistDetail(detailVisible, detailComponent, detailTitle)
            }
            ), "_" to 1), 8, _uA(
                "modelValue",
                "onUpdate:modelValue"
            )),
            _cV(popupComponent, _uM("modelValue" to showSettings.value, "onUpdate:modelValue" to fun(v: Boolean){
                // The settings popup shares showSettings with the floating button. Closing it
                // brings the button back.
                showSettings.value = v
            }
            , "position" to "bottom", "closeable" to true, "radius" to "20"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                // All settings controls are rendered in renderSettingsPopup. They read and write
                // the same refs the main view uses, such as mode, sliderValue, uniqueMode and
                // bidActive.
                return renderSettingsPopup(numberBoxValue, liveActive, numberBoxComponent, numberBoxStep, onNumberBoxChange, sliderStep, onSliderChange, sliderValue, sliderComponent, onSliderMove, mode, switchComponent, uniqueMode, onSwitchChange, switchTimeout, bidActive, onAutoChange, autoValue, onAutoValueChange, extraValue, extraFlag, onExtraChange, extraNumber, onExtraNumberChange)
            }
            ), "_" to 1), 8, _uA(
                "modelValue",
                "onUpdate:modelValue"
            )),
            _cV(addPriceComponent, _uM("isVisible" to priceTagVisible.value, "onUpdateIsVisible" to onUpdatePriceVisible, "onUpdateInputPrice" to onUpdateInputPrice), null, 8, _uA(
                "isVisible"
            )),
            _cV(addCountComponent, _uM("isVisible" to countTagVisible.value, "inputCountNumber" to inputCountNumber.value, "onUpdateIsCountVisible" to onUpdateCountVisible, "onUpdateInputCountNumber" to onUpdateInputCountNumber), null, 8, _uA(
                "isVisible",
                "inputCountNumber"
            ))
        ))
    }
    /**
     * A radio is checked only when qualityModeControl equals its value exactly. Any other value,
     * including an empty one, leaves all three unchecked.
     */
    private fun renderModeRadios(radio: Any, qualityModeControl: Ref<String>): UTSArray<Any> {
        return _uA(
            _cE("view", _uM("class" to "radio-item mr-10"), _uA(
                _cV(radio, _uM("value" to "manual", "color" to "#4cd964", "checked" to (qualityModeControl.value === "manual")), null, 8, _uA(
                    "checked"
                )),
                _cE("text", _uM("class" to "mt-8"), "手动")
            )),
            _cE("view", _uM("class" to "radio-item mr-10"), _uA(
                _cV(radio, _uM("value" to "semi-auto", "color" to "#4cd964", "checked" to (qualityModeControl.value === "semi-auto")), null, 8, _uA(
                    "checked"
                )),
                _cE("text", _uM("class" to "mt-8"), "半自动")
            )),
            _cE("view", _uM("class" to "radio-item"), _uA(
                _cV(radio, _uM("value" to "full-auto", "color" to "#4cd964", "checked" to (qualityModeControl.value === "full-auto")), null, 8, _uA(
                    "checked"
                )),
                _cE("text", _uM("class" to "mt-8"), "全自动")
            ))
        )
    }

    private fun renderBarrageItem(
        barrageList: Ref<UTSArray<barrageItem__2>>,
        barrageContainerWidth: Ref<Number>,
        barrageFontSize: Ref<Number>,
        blackClick: (String) -> Unit,
        usernameClick: (UniPointerEvent, barrageItem__2) -> Unit,
        barrageItem: barrageItem__2,
        index: Number,
        keyIndex: Number,
        cached: Any?
    ): Any {
        // Only the row at index length - 1 gets the last-barrage-content class. The id is used as
        // both the key and the element id ("b_" + id), so two barrages with the same id would
        // share both.
        return _cE("view", _uM("class" to _nC("barrage-content " + (if (numberEquals(index, barrageList.value.length - 1)) {
            "last-barrage-content"
        } else {
            ""
        })), "key" to barrageItem.id, "id" to "b_" + barrageItem.id, "style" to _nS(_uM("backgroundColor" to barrageItem.bgColor))), _uA(
            // Entries whose id holds "refresh" are system notices, all others are user barrages
            if (numberEquals(barrageItem.id.indexOf("refresh"), -1)) {
                // The text box is capped at the container width in px. Name and content use a line
                // height of 1.5 times the font size, so size 16 gives a line-height of 24px.
                _cE("view", _uM("key" to 0, "class" to "barrage-text-box", "style" to _nS(_uM("maxWidth" to barrageContainerWidth.value + "px"))), _uA(
                    if (barrageItem.orderNumber != "") {
                        _cE("view", _uM("key" to 0, "class" to "barage-number-box"), _uA(
                            _cE("text", _uM("class" to "barrage-number"), _tD(barrageItem.orderNumber), 1)
                        ))
                    } else {
                        // When the order number is empty, a placeholder comment node takes its
                        // place, so the badges after it keep their keys 0 to 3 in fixed positions.
                        _cC("v-if", true)
                    },
                    if (isTrue(barrageItem.isMyBlack)) {
                        _cE("view", _uM("key" to 1, "class" to "barrage-black-box", "onClick" to fun() {
                            blackBoxClick(blackClick, barrageItem)
                        }), _uA(
                            _cE("text", _uM("class" to "barrage-black"), "黑")
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        // This placeholder holds the black badge's position when isMyBlack is
                        // false.
                        _cC("v-if", true)
                    },
                    if (isTrue(barrageItem.blackLevel)) {
                        // A blackLevel of 0 hides this badge and is not counted toward the text
                        // box size class. A level of 3 shows as "Lv3".
                        _cE("view", _uM("key" to 2, "class" to "barrage-black-box", "onClick" to fun() {
                            levelBadgeClick(blackClick, barrageItem)
                        }), _uA(
                            _cE("text", _uM("class" to "barrage-black"), "Lv" + _tD(barrageItem.blackLevel.toString(10)), 1)
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        // This placeholder holds the level badge's position when blackLevel is 0.
                        _cC("v-if", true)
                    },
                    if (barrageItem.fansStatus == "1") {
                        _cE("view", _uM("key" to 3, "class" to "fans-logo-box"), _uA(
                            _cE("image", _uM("class" to "fans-logo", "src" to "/static/live/fans_logo.png", "mode" to "aspectFit"))
                        ))
                    } else {
                        // This placeholder holds the fans logo's position unless fansStatus is
                        // exactly "1".
                        _cC("v-if", true)
                    },
                    // The text box class depends on how many badges are shown in front of it
                    _cE("text", _uM("onClick" to fun(e: UniPointerEvent) {
                        usernameClick(e, barrageItem)
                    }, "class" to _nC("barrage-content-text-box-" + (if ((if (barrageItem.blackLevel > 0) 1 else 0) + (if (barrageItem.orderNumber != "") 1 else 0) + (if (barrageItem.isMyBlack) 1 else 0) + (if (barrageItem.fansStatus == "1") 1 else 0) == 4) {
                        "mini-small"
                    } else if ((if (barrageItem.blackLevel > 0) 1 else 0) + (if (barrageItem.orderNumber != "") 1 else 0) + (if (barrageItem.isMyBlack) 1 else 0) + (if (barrageItem.fansStatus == "1") 1 else 0) == 3) {
                        "mini"
                    } else if ((if (barrageItem.blackLevel > 0) 1 else 0) + (if (barrageItem.orderNumber != "") 1 else 0) + (if (barrageItem.isMyBlack) 1 else 0) + (if (barrageItem.fansStatus == "1") 1 else 0) == 2) {
                        "small"
                    } else if ((if (barrageItem.blackLevel > 0) 1 else 0) + (if (barrageItem.orderNumber != "") 1 else 0) + (if (barrageItem.isMyBlack) 1 else 0) + (if (barrageItem.fansStatus == "1") 1 else 0) >= 1) {
                        "media"
                    } else {
                        "big"
                    }))), _uA(
                        _cE("text", _uM("class" to "barrage-nickname", "style" to _nS("font-size: " + barrageFontSize.value.toString(10) + "px;line-height:" + (barrageFontSize.value + barrageFontSize.value / 2).toString(10) + "px"), "onClick" to fun(e: UniPointerEvent) {
                            // Tapping the nickname or the content passes the same barrage to
                            // usernameClick as tapping the box does.
                            usernameClick(e, barrageItem)
                        }), _tD(barrageItem.nickname) + ":", 13, _uA(
                            "onClick"
                        )),
                        _cE("text", _uM("class" to "barrage-text", "style" to _nS("font-size: " + barrageFontSize.value.toString(10) + "px;line-height:" + (barrageFontSize.value + barrageFontSize.value / 2).toString(10) + "px"), "onClick" to fun(e: UniPointerEvent) {
                            usernameClick(e, barrageItem)
                        }), _tD(barrageItem.content), 13, _uA(
                            "onClick"
                        ))
                    ), 10, _uA(
                        "onClick"
                    ))
                ), 4)
            } else {
                // A system notice shows only its content, without badges, nickname or width cap.
                _cE("view", _uM("key" to 1, "class" to "barrage-content system-notify"), _uA(
                    _cE("text", _uM("class" to "notify-text"), _tD(barrageItem.content), 1)
                ))
            }
        ), 14, _uA(
            "id"
        ))
    }

    /**
     * The black badge passes the barrage sender's danmuUserId, not the barrage id.
     */
    private fun blackBoxClick(blackClick: (String) -> Unit, barrageItem: barrageItem__2) {
        blackClick(barrageItem.danmuUserId)
    }
    /**
     * The level badge goes to the same handler with the same user id as the black badge.
     */
    private fun levelBadgeClick(blackClick: (String) -> Unit, barrageItem: barrageItem__2) {
        blackClick(barrageItem.danmuUserId)
    }
    private fun renderPriceTag(
        uniIcons: Any,
        tapTagItem: (priceTagItem__2) -> Unit,
        removePriceTag: (Number) -> Unit,
        priceTagItem: priceTagItem__2,
        index: Number,
        keyIndex: Number,
        cached: Any?
    ): Any {
        // Tapping anywhere on the tag hands the whole tag item to tapTagItem.
        return _cE("view", _uM("class" to "price-tag", "onClick" to fun() {
            tapTagItem(priceTagItem)
        }), _uA(
            _cE("view", _uM("class" to "price-tag-text-box", "style" to _nS(_uM("backgroundColor" to if (priceTagItem.selected == true) {
                "#1c97fd"
            } else {
                "#e9f0f8"
            }))), _uA(
                _cE("text", _uM("class" to "price-text", "style" to _nS(_uM("color" to if (priceTagItem.selected == true) {
                    "#fff"
                } else {
                    "#8a8a8a"
                }))), "￥" + _tD(priceTagItem.price), 5)
            ), 4),
            _cV(uniIcons, _uM("class" to "remove-icon", "type" to "clear", "size" to "18", "onClick" to fun() {
                // The tag is removed by its position in the list, so the index must match the
                // current list order.
                removePriceTag(index)
            }), null, 8, _uA(
                "onClick"
            ))
        ), 8, _uA(
            "onClick"
        ))
    }
    
    private fun renderBlacklistDetail(isShowBlackDialog: Ref<Boolean>, blackBox: Any, blackId: Ref<String>): UTSArray<Any> {
        return _uA(
            _cE("view", _uM("style" to _nS(_uM("width" to "600rpx", "height" to "500px"))), _uA(
                if (isTrue(isShowBlackDialog.value)) {
                    // The dialog is mounted only while isShowBlackDialog is true, so each opening
                    // creates it again with the current blackId.
                    _cV(blackBox, _uM("key" to 0, "blackId" to blackId.value), null, 8, _uA(
                        "blackId"
                    ))
                } else {
                    _cC("v-if", true)
                }
            ), 4)
        )
    }
    // Builds the print settings panel: auto-print frequency, barrage font size slider and the
    // options that only show in "full-auto" print mode.
    private fun renderSettingsPopup(heightRef: Ref<Number>, isAutoPrint: ComputedRef<Boolean>, numberBoxComponent: Any?, perNumberRef: Ref<Number>, onSetPerNumber: (Number) -> Unit, beforePrintRef: Ref<Number>, onSetBeforePrintNum: (Number) -> Unit, fontSizeRef: Ref<Number>, sliderComponent: Any?, onSliderChanging: (event: UniSliderChangeEvent) -> Unit, printMode: Ref<String>, switchComponent: Any?, uniqueModeRef: Ref<Boolean>, onUniqueModeChange: (e: UniSwitchChangeEvent) -> Unit, competeRef: ComputedRef<Number>, competeEnabled: Ref<Boolean>, onCompeteChange: (e: UniSwitchChangeEvent) -> Unit, waitNumRef: Ref<Number>, onSetWaitNum: (Number) -> Unit, repeatWindowRef: Ref<Number>, repeatFilterRef: Ref<Boolean>, onRepeatFilterChange: (e: UniSwitchChangeEvent) -> Unit, intervalRef: Ref<Number>, onSetInterval: (Number) -> Unit): UTSArray<Any> {
        // The scroll area's height comes from heightRef as a pixel value. All settings sit inside
        // one padded view.
        return _uA(_cE("scroll-view", _uM("scroll-y" to "true", "style" to _nS(_uM("height" to heightRef.value + "px"))), _uA(_cE("view", _uM("style" to _nS(_uM("padding" to "40rpx"))), _uA(if (isTrue(isAutoPrint.value)) {
            _cE("text", _uM("key" to 0, "class" to "mt-15 mb-15", "style" to _nS(_uM("font-weight" to "bold", "font-size" to "20px"))), "自动打印频率", 4)
        } else {
            // When hidden, a comment placeholder keeps this child's slot, so the siblings that
            // follow stay in the same positions. The other v-if placeholders work the same way.
            _cC("v-if", true)
        }, if (isTrue(isAutoPrint.value)) {
            // The seconds box falls back to 2 when perNumberRef is null or not positive. The flag
            // 8 with the list ["defaultNum"] marks defaultNum as the only changing prop, so any
            // other prop made dynamic here must be added to that list.
            _cE("view", _uM("key" to 1, "class" to "number-box-area mt-15 mb-15"), _uA(_cE("view", _uM("class" to "number-box-item"), _uA(_cE("text", _uM("class" to "number-view-text"), "每"), _cV(numberBoxComponent, _uM("class" to "ml-2", "defaultNum" to if (perNumberRef.value != null && perNumberRef.value > 0) {
                perNumberRef.value
            } else {
                // The box also enforces minNum 1, so the shown value is at least 1.
                2
            }, "minNum" to 1, "onSetNumber" to onSetPerNumber), null, 8, _uA(
                "defaultNum"
            )), _cE("text", _uM("class" to "number-view-text ml-2"), "秒"))), _cE("view", _uM("class" to "number-box-item"), _uA(_cE("text", _uM("class" to "number-view-text"), "打印前"), _cV(numberBoxComponent, _uM("class" to "ml-2", "defaultNum" to if (beforePrintRef.value != null && beforePrintRef.value > 0) {
                beforePrintRef.value
            } else {
                // The before-print count falls back to 5 when unset or not positive.
                5
            }, "minNum" to 1, "onSetNumber" to onSetBeforePrintNum), null, 8, _uA(
                "defaultNum"
            )), _cE("text", _uM("class" to "number-view-text ml-2"), "条弹幕")))))
        } else {
            // In the font size slider below, the label's left offset is (size - 14) / 22 * 100 -
            // (size - 19) / 2 percent, where 22 is the 14 to 36 slider range. For example, 14
            // gives 2.5%, 25 gives 47% and 36 gives 91.5%.
            _cC("v-if", true)
        }, _cE("text", _uM("class" to "mt-15 mb-15", "style" to _nS(_uM("font-weight" to "bold", "font-size" to "20px"))), "弹幕字体大小", 4), _cE("view", _uM("class" to "mt-15 mb-15"), _uA(_cE("view", _uM("class" to "tips-liveBox"), _uA(_cE("text", _uM("style" to _nS(_uM("font-size" to "14px"))), "14", 4), _cE("view", _uM("class" to "sliderBox ml-2"), _uA(_cE("text", _uM("class" to "dotText", "style" to _nS("left:" + ((fontSizeRef.value - 14) / 22 * 100 - (fontSizeRef.value - 19) / 2).toString(10) + "%")), _tD(fontSizeRef.value), 5), _cV(sliderComponent, _uM("onChanging" to onSliderChanging, "value" to fontSizeRef.value, "min" to 14, "max" to 36, "step" to 1), null, 8, _uA(
            "value"
        )))), _cE("text", _uM("style" to _nS(_uM("font-size" to "36px")), "class" to "ml-2"), "36", 4))))), if (printMode.value === "full-auto") {
            // The blocks with keys 2 to 8 show only when printMode is exactly "full-auto". Each
            // has its own key so they are told apart when toggled.
            _cE("text", _uM("key" to 2, "class" to "mt-15 mb-15", "style" to _nS(_uM("font-weight" to "bold", "font-size" to "20px"))), "打印模式", 4)
        } else {
            _cC("v-if", true)
        }, if (printMode.value === "full-auto") {
            _cE("view", _uM("key" to 3, "class" to "unique-mode-row mt-10"), _uA(_cE("text", _uM("class" to "unique-mode-text"), "孤品模式：相同弹幕数字只打印第一个"), _cV(switchComponent, _uM("checked" to uniqueModeRef.value, "color" to "#4cd964", "onChange" to onUniqueModeChange), null, 8, _uA(
                "checked"
            ))))
        } else {
            _cC("v-if", true)
        }, if (printMode.value === "full-auto") {
            _cE("view", _uM("key" to 4, "class" to "unique-mode-row mt-10"), _uA(_cE("text", _uM("class" to "unique-mode-text"), "竞品模式：" + _tD(competeRef.value) + " 秒后取本轮最大值", 1), _cV(switchComponent, _uM("checked" to competeEnabled.value, "color" to "#4cd964", "onChange" to onCompeteChange), null, 8, _uA(
                "checked"
            ))))
        } else {
            _cC("v-if", true)
        }, if (isTrue(printMode.value === "full-auto" && competeEnabled.value)) {
            // The wait time shows 5 when not positive, and minNum 5 stops lower input.
            _cE("view", _uM("key" to 5, "class" to "number-box-area mt-10 mb-10"), _uA(_cE("view", _uM("class" to "number-box-item"), _uA(_cE("text", _uM("class" to "number-view-text"), "等待"), _cV(numberBoxComponent, _uM("class" to "ml-2", "defaultNum" to if (waitNumRef.value > 0) {
                waitNumRef.value
            } else {
                5
            }, "minNum" to 5, "onSetNumber" to onSetWaitNum), null, 8, _uA(
                "defaultNum"
            )), _cE("text", _uM("class" to "number-view-text ml-2"), "秒")))))
        } else {
            _cC("v-if", true)
        }, if (printMode.value === "full-auto") {
            _cE("text", _uM("key" to 6, "class" to "mt-15 mb-15", "style" to _nS(_uM("font-weight" to "bold", "font-size" to "20px"))), "重复扣数过滤", 4)
        } else {
            _cC("v-if", true)
        }, if (printMode.value === "full-auto") {
            // The label shows a 5-second window when repeatWindowRef is not positive.
            _cE("view", _uM("key" to 7, "class" to "unique-mode-row mt-10"), _uA(_cE("text", _uM("class" to "unique-mode-text"), "同一用户 " + _tD(if (repeatWindowRef.value > 0) {
                repeatWindowRef.value
            } else {
                5
            }) + " 秒内重复数字不打印", 1), _cV(switchComponent, _uM("checked" to repeatFilterRef.value, "color" to "#4cd964", "onChange" to onRepeatFilterChange), null, 8, _uA(
                "checked"
            ))))
        } else {
            _cC("v-if", true)
        }, if (printMode.value === "full-auto") {
            // The interval follows the same rule as the wait box: it falls back to 5 and has a
            // minimum of 5.
            _cE("view", _uM("key" to 8, "class" to "number-box-area mt-10 mb-10"), _uA(_cE("view", _uM("class" to "number-box-item"), _uA(_cE("text", _uM("class" to "number-view-text"), "间隔"), _cV(numberBoxComponent, _uM("class" to "ml-2", "defaultNum" to if (intervalRef.value > 0) {
                intervalRef.value
            } else {
                5
            }, "minNum" to 5, "onSetNumber" to onSetInterval), null, 8, _uA(
                "defaultNum"
            )), _cE("text", _uM("class" to "number-view-text ml-2"), "秒")))))
        } else {
            _cC("v-if", true)
        }), 4)), 4))
    }
        /**
         * Hands a job over by publishing printContents and printId, and keeps the item in map
         * under that id so onPrintResult can find it. Null or empty lines only show a toast and
         * change no state.
         */
        fun submitPrintJob(map: Map<Number, barrageItem__2>, printContents: Ref<UTSArray<String>>, printId: Ref<Number>, barrageItem: barrageItem__2, allLines: UTSArray<String>?): Unit {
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
            item.isWating = true
            item.printFailed = false
            printContents.value = results
            printId.value = uniqueId
        }
        /**
         * Starts at most one job at a time. It does nothing while isSubmittingJob is set or the
         * queue is empty, and the head item stays queued until onPrintResult shifts it off.
         */
        fun pumpQueue(isSubmittingJob: Ref<Boolean>, queueOrderPrint: Ref<UTSArray<barrageItem__2>>, printTagClick: (barrageItem: barrageItem__2) -> UTSPromise<Unit>): UTSPromise<Unit> {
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
        fun onPrintResult(map: Map<Number, barrageItem__2>, isSubmittingJob: Ref<Boolean>, onItemDone: (item: barrageItem__2) -> Unit, queueOrderPrint: Ref<UTSArray<barrageItem__2>>, isSubmitting: Ref<Boolean>, pumpQueue: KFunction0<UTSPromise<Unit>>, jobId: Number, success: Boolean, msg: String): Unit {
            val item: barrageItem__2
            val jobItem = map.get(jobId)
            if (jobItem != null) {
                item = jobItem
            } else {
                return 
            }
            item.isWating = false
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
        // Sets the initial layout values and fills the print count choices 1 to 20
        private fun onPageInit(scale: Ref<Number>, refresh: () -> Unit, loadByKey: (key: String) -> Unit, loadKey: Ref<String>, listHeight: Ref<Number>, printCounts: Ref<UTSArray<printCountItem__2>>): Unit {
            scale.value = 0.71
            refresh()
            loadByKey(loadKey.value)
            // Half the window height, rounded down; for example 843 gives 421.
            listHeight.value = Math.floor(getSystemInfoSync().windowHeight * 0.5)
            var count: Number = 1
            while (count <= 20) {
                // count is passed as both of the first two arguments, so entries run 1 to 20.
                printCounts.value.push(printCountItem__2(count, count, false))
                count++
            }
        }
        // Style table of the page: selector name to its style properties.
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM(
                "printBox" to _pS(_uM("height" to 40, "right" to 0, "zIndex" to 2)),
                "blackDetaiPop" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "width" to "80%", "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                "content-container" to _pS(_uM("zIndex" to 990)),
                "topControl" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
                "container" to _pS(_uM("position" to "relative", "overflow" to "visible")),
                "background-image" to _pS(_uM("width" to "100%", "height" to "100%")),
                "roomStatus" to _pS(_uM("position" to "absolute", "right" to "10%", "top" to "50%", "transform" to "translateY(-50%)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 24, "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5, "backgroundColor" to "#fef0f0", "color" to "#f56c6c", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d9ecff", "borderRightColor" to "#d9ecff", "borderBottomColor" to "#d9ecff", "borderLeftColor" to "#d9ecff", "marginLeft" to 20)),
                "room-status-text" to _pS(_uM("color" to "#f56c6c", "fontSize" to 12)),
                "mode-group" to _pS(_uM("display" to "flex", "flexDirection" to "row", "zIndex" to 10)),
                "radio-item" to _pS(_uM("display" to "flex", "alignItems" to "center", "marginLeft" to "8rpx", "fontSize" to "28rpx")),
                "number-box-area" to _pS(_uM("flexDirection" to "row")),
                "number-box-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                "number-view-box" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                "tips-liveBox" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                "sliderBox" to _pS(_uM("position" to "relative", "width" to 260)),
                "dotText" to _pS(_uM("position" to "absolute", "zIndex" to 100000000, "top" to "50%", "color" to "#000000", "fontSize" to 10, "transform" to "translateY(-50%)", "pointerEvents" to "none")),
                "number-view-text" to _pS(_uM("fontSize" to 14)),
                "time-interval" to _pS(_uM("color" to "#4cd964", "fontSize" to 50)),
                "remaining-number" to _pS(_uM("color" to "#1c97fd", "fontSize" to 50)),
                "bid-label" to _pS(_uM("fontSize" to 16, "color" to "#606266")),
                "bid-panel" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "width" to "100%", "gap" to "12px")),
                "bid-left" to _pS(_uM("display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)),
                "bid-right" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexShrink" to 0, "minWidth" to 96, "justifyContent" to "flex-end")),
                "bid-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 6, "marginTop:first-child" to 0)),
                "bid-buyer-row" to _pS(_uM("alignItems" to "flex-start")),
                "bid-price" to _pS(_uM("fontSize" to 22, "color" to "#1c97fd")),
                "bid-buyer" to _pS(_uM("flexShrink" to 1, "fontSize" to 20, "lineHeight" to "22px", "color" to "#ff6a00", "WebkitBoxOrient" to "vertical", "WebkitLineClamp" to 2, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "normal", "wordBreak" to "break-all")),
                "bid-buyer-small" to _pS(_uM("fontSize" to 16, "lineHeight" to "18px")),
                "bid-countdown" to _pS(_uM("fontSize" to 40, "color" to "#ff3b30", "fontWeight" to "700", "whiteSpace" to "nowrap", "textAlign" to "right")),
                "barrage-area" to _pS(_uM("position" to "relative", "backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#1c97fd", "borderRightColor" to "#1c97fd", "borderBottomColor" to "#1c97fd", "borderLeftColor" to "#1c97fd", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "marginTop" to 10, "marginBottom" to 5, "paddingTop" to 30)),
                "barrage-load-more-row" to _pS(_uM("display" to "flex", "justifyContent" to "center", "paddingTop" to 6, "paddingRight" to 0, "paddingBottom" to 2, "paddingLeft" to 0)),
                "barrage-load-more-inner-btn" to _pS(_uM("paddingTop" to 2, "paddingRight" to 10, "paddingBottom" to 2, "paddingLeft" to 10, "fontSize" to 12, "lineHeight" to 1.6)),
                "unique-mode-banner" to _pS(_uM("position" to "absolute", "top" to 44, "left" to 8, "zIndex" to 2, "paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10, "backgroundColor" to "#fff3cd", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffe08a", "borderRightColor" to "#ffe08a", "borderBottomColor" to "#ffe08a", "borderLeftColor" to "#ffe08a", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
                "unique-mode-banner-text" to _pS(_uM("color" to "#8a6d3b", "fontSize" to 12)),
                "unique-mode-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                "unique-mode-text" to _pS(_uM("color" to "#666666", "fontSize" to 14)),
                "barrage-scroll-box" to _pS(_uM("position" to "relative", "display" to "flex", "alignItems" to "center", "height" to "100%")),
                "refreshBox" to _pS(_uM("position" to "absolute", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "top" to -1, "left" to -1, "right" to -1, "backgroundColor" to "#409eff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#409eff", "borderRightColor" to "#409eff", "borderBottomColor" to "#409eff", "borderLeftColor" to "#409eff", "boxSizing" to "border-box", "zIndex" to 99, "paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0)),
                "dontTouch" to _pS(_uM("backgroundColor" to "#a0cfff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#a0cfff", "borderRightColor" to "#a0cfff", "borderBottomColor" to "#a0cfff", "borderLeftColor" to "#a0cfff")),
                "refreshBox-text" to _pS(_uM("color" to "#ffffff")),
                "barrage-content" to _pS(_uM("minHeight" to 30, "width" to "100%", "paddingLeft" to 10, "paddingRight" to 10, "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "boxSizing" to "border-box", "overflow" to "visible")),
                "last-barrage-content" to _pS(_uM("borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15)),
                "system-notify" to _pS(_uM("marginTop" to 5, "alignItems" to "center", "justifyContent" to "center")),
                "notify-text" to _pS(_uM("color" to "#ffffff", "backgroundColor" to "#f5dab1", "textAlign" to "center", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f5dab1", "borderRightColor" to "#f5dab1", "borderBottomColor" to "#f5dab1", "borderLeftColor" to "#f5dab1", "paddingTop" to 2, "paddingRight" to 5, "paddingBottom" to 2, "paddingLeft" to 5, "fontSize" to 13, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)),
                "barrage-bottom-btn" to _pS(_uM("position" to "absolute", "bottom" to 30, "left" to 10, "zIndex" to 999, "fontSize" to 11, "color" to "#ffffff", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "backgroundColor" to "#87CEFA")),
                "barrage-text-box" to _pS(_uM("position" to "relative", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "overflow" to "visible")),
                "barrage-content-text-box-mini-small" to _pS(_uM("width" to "280rpx")),
                "barrage-content-text-box-mini" to _pS(_uM("width" to "370rpx")),
                "barrage-content-text-box-small" to _pS(_uM("width" to "480rpx")),
                "barrage-content-text-box-media" to _pS(_uM("width" to "580rpx")),
                "barrage-content-text-box-big" to _pS(_uM("width" to "640rpx")),
                "barrage-text" to _pS(_uM("width" to "100%", "fontSize" to 12, "lineHeight" to 1)),
                "barrage-nickname" to _pS(_uM("fontSize" to 14, "color" to "#1c97fd")),
                "barrage-number" to _pS(_uM("minWidth" to 16, "textAlign" to "center", "fontSize" to 14, "color" to "#ffffff")),
                "barage-number-box" to _pS(_uM("width" to "80rpx", "paddingTop" to 2, "paddingRight" to 2, "paddingBottom" to 2, "paddingLeft" to 2, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundImage" to "none", "backgroundColor" to "#B399FF", "marginRight" to 3)),
                "barrage-black" to _pS(_uM("color" to "#ffffff", "fontSize" to 12, "textAlign" to "center")),
                "barrage-black-box" to _pS(_uM("width" to "80rpx", "paddingTop" to 2, "paddingRight" to 2, "paddingBottom" to 2, "paddingLeft" to 2, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginRight" to 3, "backgroundImage" to "none", "backgroundColor" to "#000000")),
                "fans-logo" to _pS(_uM("width" to 16, "height" to 16, "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "verticalAlign" to "middle")),
                "fans-logo-box" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "paddingTop" to 2, "paddingRight" to 4, "paddingBottom" to 2, "paddingLeft" to 4, "backgroundImage" to "none", "backgroundColor" to "#ffe99190", "borderTopLeftRadius" to 9999, "borderTopRightRadius" to 9999, "borderBottomRightRadius" to 9999, "borderBottomLeftRadius" to 9999, "boxSizing" to "border-box", "marginRight" to 4)),
                "divider" to _pS(_uM("height" to 20, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                "line" to _pS(_uM("width" to "30%", "transform" to "translateY(-50%)", "borderBottomWidth" to 1, "borderBottomStyle" to "dashed", "borderBottomColor" to "#1c97fd")),
                "move-icon" to _pS(_uM("height" to "100%", "width" to 100)),
                "selected-area" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#1c97fd", "borderRightColor" to "#1c97fd", "borderBottomColor" to "#1c97fd", "borderLeftColor" to "#1c97fd", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "marginTop" to 10, "marginBottom" to 5, "paddingBottom" to 10, "paddingRight" to 10)),
                "selected-container" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")),
                "selected-tag-area" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                "selected-tag" to _pS(_uM("flexGrow" to 0, "flexShrink" to 1, "flexBasis" to "auto", "height" to 30, "width" to 50, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "marginLeft" to 10, "marginTop" to 10)),
                "selected-text" to _pS(_uM("fontSize" to 12, "marginRight" to 5)),
                "price-tag-area" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#1c97fd", "borderRightColor" to "#1c97fd", "borderBottomColor" to "#1c97fd", "borderLeftColor" to "#1c97fd", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "marginTop" to 5, "paddingBottom" to 20)),
                "add-price-tag" to _pS(_uM("width" to "100%", "display" to "flex", "alignItems" to "flex-end", "paddingTop" to 10, "paddingRight" to 10)),
                "price-container" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")),
                "price-tag" to _pS(_uM("display" to "flex", "position" to "relative", "paddingTop" to 6, "paddingRight" to 6, "paddingBottom" to 6, "paddingLeft" to 6)),
                "price-tag-text-box" to _pS(_uM("height" to 30, "width" to 50, "borderTopLeftRadius" to 20, "borderBottomLeftRadius" to 20)),
                "add-tag-text" to _pS(_uM("fontSize" to 12, "color" to "#1c97fd")),
                "price-text" to _pS(_uM("fontSize" to 12, "position" to "absolute", "bottom" to 8.5, "right" to 14)),
                "remove-icon" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0))
            )
        }
    }
}
