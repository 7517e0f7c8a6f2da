/*
 * Runs a live room page built around a shared LiveRoomState: setup wires that state into closures
 * and returns a render function. On load, the route query and storage fill the room fields, the
 * room config and account settings are fetched, and the comment feed opens. Each feed frame goes
 * through handleText, which updates the status, drops repeated message ids, marks blacklisted
 * buyers and queues comments for display; in full-auto mode it also offers them for printing. A
 * print candidate passes the repeat filter in tryEnqueuePrint and the unique filter in
 * handleBarrageItem before the queue prints it. Each print waits for handlePrintResult to set
 * printResultItem. quitLive closes everything once, on unload or on request.
 */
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
 * The Douyin live page (`/pages/live/index2?roomId&roomName&roomNumber&liveRecordId&sortBatchId`): the room's live
 * comments over the `/dy-ws/` feed, and order tags printed by tap, semi-auto or full-auto (bid and unique modes).
 */
open class GenPagesLiveIndex2 : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesLiveIndexTB.getStyles0()), _uA(GenApp.styles))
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
        var setup: (__props: GenPagesLiveIndex2) -> Any? = fun(__props: GenPagesLiveIndex2): Any? {
            // The first factory builds notice rows: it keeps the given id, message id, room id,
            // text and colour, and leaves the user fields empty with black level 0. The other two
            // arguments are plain constructors for count and price-tag items.
            val room = LiveRoomState<barrageItem, BidCandidate, printCountItem, priceTagItem, ConfigRule, Rule>(fun(id: String, msgId: String, roomId: String, text: String, color: String): barrageItem {
                return barrageItem(id, msgId, "", "", text, "1", "1", false, false, false, roomId, "", 0, false, false, "0", false, color)
            }, ::printCountItem, ::priceTagItem)
            // Inside with(room), the room's refs and helpers resolve without qualification, so the
            // closures below share one state object.
            with(room) {
                // Printer.
                val isPrinting = ref(false)
                val currentPrintingItem = ref<barrageItem?>(null)
                val printResultItem = ref<Boolean?>(null)
                // Comments.
                val uniqueKeys = ref(UTSArray<String>())

                // Rules: mapping texts, template groups.
                val getMappingTextValueFn = MappingTextValueFunction(messageMapList)
                val getMappingHitFn = MappingHitFunction(messageMapList)
                // The should-print check matches configured rule groups against comment text,
                // resolving mapped texts through the same value function used for printing.
                val shouldPrintFn = ShouldPrintFn(configRuleList, MatchGroupFunction(getMappingTextValueFn as KFunction<String>) as KFunction<Boolean>)

                // waits for the printer's answer (printResult) or 10 s.
                val printTagClick = fun(item: barrageItem): UTSPromise<Unit> {
                    // The request is fired and the promise resolves at once. Completion is
                    // signalled separately through printResultItem, which waitForPrintResult
                    // watches.
                    PrintTagRequest(bidModeEnabled, isFullAutoPrint, item, getMappingTextValueFn, baseUrl, userId, roomId, liveRecordId, sortBatchId, printTagWidth, printTagHeight, token, isQuit, printResultItem, printJobHexList, printJobId, refreshBarrageBgColor).send()
                    return UTSPromise.resolve()
                }
                val waitForPrintResult = fun(timeout: Number): UTSPromise<Unit> {
                    // Polls every 100 ms. It resolves only when the answer is true. It rejects
                    // when the answer is false, or when the timeout passes with no answer; with a
                    // timeout of 10000, a null answer at the 10 s mark rejects.
                    return UTSPromise(fun(resolve: (Unit) -> Unit, reject: (Any?) -> Unit) {
                        val started = Date.now()
                        var poll: Number = 0
                        poll = setInterval(fun() {
                            val result = printResultItem.value
                            if (result == null && Date.now() - started < timeout) {
                                return
                            }
                            clearInterval(poll)
                            if (result == true) resolve(Unit) else reject("打印失败")
                        }, 100)
                    })
                }
                // The queue runner is built over queueOrderPrint with the send and wait steps
                // above. processQueue ignores its array argument because the runner already holds
                // the queue.
                val printQueue = ProcessPrintQueue(isPrinting, queueOrderPrint, currentPrintingItem, printTagClick, waitForPrintResult, refreshBarrageBgColor, printResultItem)
                val processQueue = fun(_queue: UTSArray<barrageItem>): UTSPromise<Unit> {
                    return wrapUTSPromise { printQueue.run() }
                }
                // This is called by the printer component with the job's outcome. The current
                // item's flags are set before printResultItem, so by the time a waiting print sees
                // the answer, the item already shows it.
                fun handlePrintResult(jobId: Number, success: Boolean, msg: String) {
                    val item = currentPrintingItem.value
                    if (item != null) {
                        item.printed = success
                        item.printFailed = !success
                        item.checked = success
                    }
                    // No failure toast is shown after the room has been left.
                    if (!success && !isQuit.value) {
                        showToast(ShowToastOptions(title = if (msg != "") msg else "打印失败", icon = "none"))
                    }
                    printResultItem.value = success
                }
                // The repeat filter here; unique mode, the queue and the count of semi-auto tags in handleBarrageItem.
                val barrageItemHandler = BarrageItemHandler(uniqueMode, uniqueKeys, recentPrintByUser, fun(n: Number) { printedCount.value = printedCount.value + n }, repeatFilterEnabled, isPrinting, processQueue, queueOrderPrint)
                val tryEnqueuePrint = fun(item: barrageItem, checkDedup: Boolean): Boolean {
                    // The flags are set optimistically so the row shows as waiting. They are
                    // rolled back if either filter rejects the comment.
                    item.printed = false
                    item.printFailed = false
                    item.checked = true
                    item.isWating = true
                    val lastSent = recentPrintByUser.get(item.danmuUserId)
                    // Repeat filter: the same buyer is refused inside the window. With
                    // repeatFilterSeconds 30 and a last send 20 s ago, 20000 < 30000, so the
                    // comment is not queued. Send times are only recorded while the filter is on.
                    if (repeatFilterEnabled.value && lastSent != null && Date.now() - lastSent < repeatFilterSeconds.value * 1000) {
                        item.checked = false
                        item.isWating = false
                        refreshBarrageBgColor(item)
                        return false
                    }
                    // isHalfAutoPrint is passed as counted, so only semi-auto prints count toward
                    // the selected quota.
                    val accepted = barrageItemHandler(item, checkDedup, isHalfAutoPrint.value) as Boolean
                    refreshBarrageBgColor(item)
                    return accepted
                }

                // Bid mode: a round collects numeric comments; when its time is up, the highest bid prints.
                fun finalizeBidRoundFn() {
                    finalizeBidRound(bidCountdownToken, bidCandidates, bidTimerId, bidCountdownTimerId, bidCountdownView, safeBidWaitSeconds, bidModeEnabled, isFullAutoPrint, tryEnqueuePrint, bidRoundFinished)
                }
                fun resetBidTimerFn() {
                    resetBidTimer(bidCountdownToken, bidTimerId, bidCountdownTimerId, safeBidWaitSeconds, bidCountdownView, ::finalizeBidRoundFn)
                }
                val addBidCandidateFn = fun(item: barrageItem, value: Number) {
                    // A bid's price is its trimmed comment text and it prints one tag.
                    item.price = item.content.trim()
                    item.number = "1"
                    addBidCandidate(bidRoundFinished, bidTimerId, bidTopCandidate, bidCandidates, ::resetBidTimerFn, item, value, ::BidCandidate)
                }

                // One comment in full-auto mode: blacklist, fans, bid, quota, then the queue's own filters.
                val handleFullAutoCandidateFn = fun(item: barrageItem, number: Number) {
                    handleFullAutoCandidate(filtterBlack, refreshBarrageBgColor, onlyPrintFans, bidModeEnabled, addBidCandidateFn, showFullAutoFrequency, remainingNumberView, tryEnqueuePrint, item, number)
                }
                // template matches it, with its first number.
                val offerComment = fun(a: Any, b: Any) {
                    val item = a as barrageItem
                    val content = b as String
                    // In bid mode every comment is offered with a count of 1, and the template
                    // check is skipped.
                    if (bidModeEnabled.value) {
                        handleFullAutoCandidateFn(item, 1)
                        return
                    }
                    // A comment must either hit a mapping text or match a rule group. If it does
                    // neither, it is dropped.
                    if (!getMappingHitFn(content).hit && !shouldPrintFn(content)) {
                        return
                    }
                    val numbers = extractNumbers(content)
                    // The first extracted number becomes the count: if extractNumbers returns
                    // ["3", "5"], the count is 3. A comment with no number counts as 1.
                    handleFullAutoCandidateFn(item, if (numbers.length > 0) parseFloat(numbers[0]) else 1)
                }
                val markBlack = fun(a: Any) {
                    val item = a as barrageItem
                    // Recomputes the black background from the buyer's black level and the
                    // account's own blacklist flag. handleText calls this before the full-auto
                    // check so that check sees the result.
                    item.blackBgShow = filtterBlack(item.blackLevel, item.isMyBlack)
                }
                // A tap on a comment: print it now (manual, full-auto), or with the chosen count and price tags (semi-auto).
                val addToPrintQueue = fun(_e: UniPointerEvent, item: barrageItem) {
                    // Notice rows, whose ids start with "refresh", and rows already waiting cannot
                    // be tapped into the queue.
                    if (item.id.startsWith("refresh") || item.isWating) {
                        return
                    }
                    if (isHalfAutoPrint.value) {
                        val tag = priceTagItems.value.find(fun(p: priceTagItem): Boolean { return p.selected })
                        if (tag == null) {
                            showToast(ShowToastOptions(title = "请先选择价格标签", icon = "none"))
                            return
                        }
                        val count = selectedPrintCount.value
                        // The quota stops semi-auto taps once printedCount reaches the selected
                        // count. With a count of 5 and 5 already printed, the tap only shows a
                        // toast.
                        if (count != null && printedCount.value >= count.count) {
                            showToast(ShowToastOptions(title = "已打印" + count.count.toString(10) + "张", icon = "none"))
                            return
                        }
                        item.price = tag.price
                    } else {
                        item.price = item.content
                    }
                    item.number = "1"
                    // checkDedup is false, so a tapped comment bypasses unique mode but still
                    // passes the repeat filter.
                    tryEnqueuePrint(item, false)
                }

                // The comment feed.
                lateinit var textHandler: TextHandler
                fun createWebSocketConnectionFn() {
                    isManualClose.value = false
                    // Clearing isManualClose first lets attemptReconnect work for this connection.
                    // The close callback reads attemptReconnect.value at call time, so the
                    // assignment below takes effect.
                    openFeed("/dy-ws/", roomNumber, socketTask, heartBeatTimer, reconnectCount, this::startHeartBeat, fun(raw: String) { textHandler(raw) }, fun() {}, isManualClose, fun() { attemptReconnect.value() })
                }
                // The arguments follow handleText's parameter order. The leave callback shows the
                // status message as a toast and navigates back one page.
                textHandler = TextHandler(refreshNum, MAX_BARRAGES, danmuConnectTimer, COLOR_REFRESH, roomStatusText, allBarrages, fun(a: Any) { enqueueBarrage(a as barrageItem) }, fun(a: Any, b: Any) { handleFullAutoCandidateFn(a as barrageItem, b as Number) }, this::closeWebSocket, fun(args: Array<Any>): UTSPromise<Unit> {
                    showToast(ShowToastOptions(title = args[0] as String, icon = "none"))
                    navigateBack(NavigateBackOptions(delta = 1))
                    return UTSPromise.resolve()
                }, refreshFlag, this::stopCountdown, roomNumber, printMode, userId, markBlack, offerComment, roomName, fun(_a: Any, _b: Any, _c: Any) {}, notifySeq)
                attemptReconnect.value = fun() {
                    // No reconnect is attempted after a manual close or after leaving the room.
                    if (isManualClose.value || isQuit.value) {
                        return
                    }
                    reconnectCount.value = reconnectCount.value + 1
                    // Attempts are counted before the check. The sixth call makes reconnectCount
                    // 6, which stops retrying and shows the disconnected status; earlier calls
                    // retry after 2 s.
                    if (reconnectCount.value > 5) {
                        roomStatusText.value = "弹幕通道已断开"
                        return
                    }
                    // The delayed retry re-checks isQuit, because the user may leave during the 2
                    // s wait.
                    setTimeout(fun() { if (!isQuit.value) { createWebSocketConnectionFn() } }, 2000)
                }
                val refreshFunction = fun(): UTSPromise<Unit> {
                    return wrapUTSPromise {
                        refreshFun(refreshFlag, this::closeWebSocket, refreshNum, COLOR_REFRESH, enqueueBarrage, ::createWebSocketConnectionFn)
                    }
                }

                // The room's print configuration and the account's blacklist setting.
                val geConfigMessage = fun() {
                    showLoading(ShowLoadingOptions(title = "加载中"))
                    // The room config response fills the rule lists, print style, speed, mapping
                    // texts and price tags.
                    val options = RequestOptions<ApiResponse<MessageDataType>>(url = baseUrl + "/api/app/fsUserRoom/getRoomConfig/" + roomId.value, header = GeConfigMessageHeaders(token), method = "POST", success = fun(res) {
                        handleSetupResponse(configRuleList, isDefault, printStyle, speed, messageMapList, priceTagItems, res, fun(t: UTSArray<UTSArray<ConfigRule>>) = t, ::ConfigRule, ::priceTagItem, ::Rule)
                        // priceTagId starts at the number of loaded tags.
                        priceTagId.value = priceTagItems.value.length
                    }, fail = fun(_) {
                        hideLoading()
                        showToast(ShowToastOptions(title = "网络异常", icon = "error"))
                    })
                    // The request goes through NetworkManager with type tokens, so the generic
                    // response type can be deserialised.
                    NetworkManager.getInstance().request(options, RequestNetworkListener(options, MessageDataTypeToken1().type, MessageDataTypeToken2().rawType.name))
                }
                val getInitSetting = fun() {
                    val options = RequestOptions<ApiResponse<Res__3>>(url = baseUrl + "/api/app/user/getInitSetting", header = GetInitSettingHeaders(token), method = "POST", success = fun(res) {
                        // A missing body or an unsuccessful response leaves the print flag and
                        // black level unchanged, and no toast is shown.
                        val data = res.data ?: return
                        if (data.success) {
                            isPrintFlag.value = data.data.isPrintFlag
                            notPrintLevel.value = data.data.blackLevel
                        }
                    }, fail = fun(_) {})
                    NetworkManager.getInstance().request(options, RequestNetworkListener(options, InitSettingToken().type, InitSettingToken().rawType.name))
                }
                val postCommon = fun(url: String, data: Any?, header: UTSJSONObject) {
                    val options = RequestOptions<ApiResponseCommon>(url = baseUrl + url, data = data, header = header, method = "POST", success = fun(res) {
                        val result = res.data
                        // A server-side failure shows its message only while the room is open; a
                        // transport failure always shows the network toast.
                        if (result != null && !result.success && !isQuit.value) {
                            showToast(ShowToastOptions(title = result.msg, icon = "none"))
                        }
                    }, fail = fun(_) {
                        showToast(ShowToastOptions(title = "网络异常", icon = "error"))
                    })
                    NetworkManager.getInstance().request(options, RequestNetworkListener(options, Request34TypeToken1().type, Request137TypeToken2().rawType.name))
                }
                // Sends the prices of all current tags, in list order, for this room.
                upDatePrice = fun() {
                    postCommon("/api/app/fsUserRoom/updatePriceTags", UpDatePriceTagsJson(roomId, priceTagItems.value.map(fun(p: priceTagItem): String { return p.price })), UpDatePriceHeaders(token))
                }
                val loadPage = fun(): Boolean {
                    // The config and settings requests run asynchronously. The feed opens straight
                    // after them, with refreshFlag set until the channel reports it is live.
                    geConfigMessage()
                    getInitSetting()
                    addNotify("正在连接弹幕通道")
                    refreshFlag.value = true
                    createWebSocketConnectionFn()
                    return true
                }

                // Leaving the room: the feed closes, the timers stop and the live record ends.
                val quitLive = fun() {
                    // isQuit is set before anything is closed, so reconnect attempts, toasts and
                    // timers triggered by the shutdown see that the room has been left. A second
                    // call does nothing.
                    if (isQuit.value) {
                        return
                    }
                    isQuit.value = true
                    closeWebSocket()
                    stopCountdown()
                    clearBidRoundFn()
                    clearInterval(danmuConnectTimer.value)
                    // The live record is ended on the server only when the route supplied a record
                    // id.
                    if (liveRecordId.value != "") {
                        postCommon("/api/app/fsLiveRecord/quitLive", _uO("id" to liveRecordId.value), QuitLiveHeaders(token))
                    }
                }

                val savedBrightness = ref<Number?>(null)
                onLoad(fun(options: OnLoadOptions) {
                    val user = getStorageSync("user") as String
                    if (user != "") {
                        // The user id comes from the stored user JSON; an empty stored value
                        // leaves userId unchanged.
                        userId.value = (JSON.parse(user) as UTSJSONObject).getString("id") ?: ""
                    }
                    roomId.value = options.get("roomId") ?: ""
                    roomName.value = truncateRoomName(options.get("roomName") ?: "")
                    roomNumber.value = options.get("roomNumber") ?: ""
                    liveRecordId.value = options.get("liveRecordId") ?: ""
                    sortBatchId.value = options.get("sortBatchId") ?: ""
                    val savedTagWidth = getStorageSync("tagWidth") as String
                    val savedTagHeight = getStorageSync("tagHeight") as String
                    // A saved tag size is applied only when both width and height are stored.
                    if (savedTagWidth != "" && savedTagHeight != "") {
                        printTagWidth.value = parseInt(savedTagWidth)
                        printTagHeight.value = parseInt(savedTagHeight)
                    }
                    // The message font size is stored under the room id as its key, and is applied
                    // only when the stored value is a Number.
                    val fontSize = getStorageSync(roomId.value)
                    if (fontSize is Number) {
                        messageFontSize.value = fontSize
                    }
                    uniqueMode.value = getStorageSync(getUniqueModeStorageKey()) == "1"
                    // The current brightness is saved before it is set to 0.8, so that unload can
                    // restore it.
                    rememberBrightness(savedBrightness)
                    setScreenBrightness(SetScreenBrightnessOption(value = 0.8))
                    setKeepScreenOn(SetKeepScreenOnOption(keepScreenOn = true))
                    // The page is loaded last, after every room field has been read from the
                    // route.
                    loadPage()
                })
                onMounted(fun() {
                    // Heights, the initial print mode and the count items are set up once the view
                    // is mounted.
                    onPageInit(windowHeightBase, initializeHeights, this::applyMode, printMode, settingsHeight, printCountItems, ::printCountItem)
                })
                onUnload(fun() {
                    // Leaves the room first, then restores the screen using the saved brightness.
                    quitLive()
                    releaseScreen(savedBrightness)
                })

                // setup returns this render function, which passes the page's refs and handlers to
                // renderPage.
                return fun(): Any? {
                    return renderPage(roomName, quitLive, showSettings, fabOffset, onModeChange, printStyle, speed, printJobId, printJobHexList, ::handlePrintResult, printerRef, printMode, bidModeEnabled, showFullAutoFrequency, currentPrice, buyerSmall, buyerName, bidCountdownText, displayTimeInterval, displayRemainingNumber, uniqueMode, showGoBottomBtn, barrageScrollToBottom, refreshFlag, refreshFunction, barrageScrollTop, onBarrageScroll, barrageScrollIntoView, currentBarrageHeight, hasMoreBarrages, loadMore, barrageList, isHalfAutoPrint, handleMove1, handleStart1, selectedScrollTop, selectedHeight, isNoCountSelected, printCountItems, handleMove2, handleStart2, priceScrollTop, tagHeight, priceTagItems, showBlackDetail, isPriceVisible, fun(v: Boolean) { isPriceVisible.value = v }, addPriceItem, isCountVisible, inputCountNumber, fun(v: Boolean) { isCountVisible.value = v }, addPrintCountFn, roomStatusText, barrageTextWidth, messageFontSize, goBlackDetail, addToPrintQueue, printNoCountClick, printCountClick, tagClick, removePriceTag, blackListItemId, settingsHeight, timeInterval, setPrintTime, remainingNumber, setCountNumber, changeFontSize, onUniqueModeChange, safeBidWaitSeconds, onBidModeChangeFn, bidWaitSeconds, setBidWaitSeconds, repeatFilterSeconds, repeatFilterEnabled, onRepeatFilterChange, repeatFilterSeconds, setRepeatFilterSeconds)
                }
            }
        }
        // The members the first commit's Douyin helpers call, by the names they call them.
        fun `setup$lambda$190$gen_getMappingHit_fn`(messageMapList: Ref<UTSArray<Rule>>, text: String): MapHit {
            // These adapters expose the Ref-plus-text helpers under the names their callers use;
            // each one only forwards its arguments.
            return getMappingHit(messageMapList, text)
        }
        fun `setup$lambda$190$gen_getMappingTextValue_fn`(messageMapList: Ref<UTSArray<Rule>>, text: String): String {
            return getMappingTextValue(messageMapList, text)
        }
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$190$gen_matchGroup_fn`(getMappingTextValue: KFunction<String>, list: UTSArray<ConfigRule>, text: String): Boolean {
            return matchGroup(getMappingTextValue as (String) -> String, list, text)
        }
        @Suppress("UNCHECKED_CAST")
        fun setupLambda190GenShouldPrintFn(configRuleList: Ref<UTSArray<UTSArray<ConfigRule>>>, matchGroup: KFunction<Boolean>, text: String): Boolean {
            return shouldPrint(configRuleList, matchGroup as (UTSArray<ConfigRule>, String) -> Boolean, text)
        }
        /**
         * A frame of the room's comment feed (TextHandler). The page hands over, in order: refreshNum, the number of
         * recent comments checked for a repeated message id, the connect timer, the notice colour, the status text,
         * the comments, enqueueBarrage, the full-auto step, closeWebSocket, leave (toast and back), refreshFlag,
         * stopCountdown, roomNumber, printMode, userId, markBlack, offerComment, roomName, a no-op and notifySeq.
         * Status words: "1" paused, "2" live, "LIVING" channel open, "3" / "STOPPED" ended; anything else is a comment,
         * `{msgId, userId, nickname, content, fansStatus, blackLevel, isMyBlack}`.
         */
        @Suppress("UNUSED_PARAMETER")
        fun handleText(numberRef: Ref<Number>, number: Number, secondNumberRef: Ref<Number>, text: String, textRef: Ref<String>, itemsRef: Ref<UTSArray<barrageItem>>, callback: (Any) -> Unit, biCallback: (Any, Any) -> Unit, functionRef: KFunction<Unit>, asyncCallback: (Array<Any>) -> UTSPromise<Unit>, flagRef: Ref<Boolean>, secondFunctionRef: KFunction<Unit>, secondTextRef: Ref<String>, thirdTextRef: Ref<String>, fourthTextRef: Ref<String>, secondCallback: (Any) -> Unit, secondBiCallback: (Any, Any) -> Unit, fifthTextRef: Ref<String>, triCallback: (Any, Any, Any) -> Unit, thirdNumberRef: Ref<Number>, p1: String): Any? {
            // The frame text is matched as a whole: "pong" is ignored and the short status words
            // only change the status text.
            when (p1) {
                "pong" -> return null
                "1" -> textRef.value = "直播暂停"
                "2" -> textRef.value = "直播中"
                "LIVING" -> {
                    textRef.value = "直播中"
                    // When the channel reports it is live, the connect timer is cleared, the
                    // refresh state is reset and a numbered notice row is added. Its id starts
                    // with "refresh", so it cannot be tapped into the queue, and it is drawn in
                    // the colour passed as text.
                    clearInterval(secondNumberRef.value)
                    flagRef.value = false
                    numberRef.value = 0
                    thirdNumberRef.value = thirdNumberRef.value + 1
                    val seq = thirdNumberRef.value.toString(10)
                    callback(barrageItem("refreshContentId" + seq, "dyMsgId" + seq, "", "", "弹幕通道开启成功", "1", "1", false, false, false, "888888888" + seq, "", 0, false, false, "0", false, text))
                }
                "3", "STOPPED" -> {
                    textRef.value = "直播已关闭"
                    (functionRef as () -> Unit)()
                    (secondFunctionRef as () -> Unit)()
                    // The live has ended: the feed closes, the countdown stops, and the leave
                    // callback shows a toast and goes back.
                    asyncCallback(arrayOf("直播已关闭"))
                }
                else -> {
                    // A frame that does not parse as a JSON object, or has no msgId, is dropped.
                    val json = try { JSON.parse(p1) as UTSJSONObject? } catch (e: Throwable) { null } ?: return null
                    val msgId = json.getString("msgId") ?: return null
                    val recent = itemsRef.value
                    // Only the newest number items are checked for a repeated message id. With 250
                    // items and number 100, indices 150 to 249 are scanned.
                    val from = Math.max(0, recent.length.toDouble() - number.toDouble()).toInt()
                    for (k in from until recent.length.toInt()) {
                        if (recent[k].dyMsgId == msgId) {
                            return null
                        }
                    }
                    val content = json.getString("content") ?: ""
                    // The row id is "b" plus the message id, its room field holds secondTextRef's
                    // value, and it is drawn in white.
                    val item = barrageItem("b" + msgId, msgId, json.getString("userId") ?: "", json.getString("nickname") ?: "", content, "1", content, false, false, false, secondTextRef.value, "", json.getNumber("blackLevel") ?: 0, json.getBoolean("isMyBlack") ?: false, false, json.getString("fansStatus") ?: "0", false, "#ffffff")
                    // The black mark is set before the row is queued and before the full-auto
                    // check, so blacklisted buyers are never offered for printing.
                    secondCallback(item)
                    callback(item)
                    if (thirdTextRef.value == "full-auto" && !item.blackBgShow) {
                        secondBiCallback(item, content)
                    }
                }
            }
            return null
        }
        /**
         * A comment into the print queue (BarrageItemHandler), after the page's repeat filter: in unique mode
         * (flagRef) a comment whose number (its text when it has none) is the last accepted one (textListRef) is not printed again; an accepted
         * one is queued (itemsRef), its buyer's time kept for the repeat filter (numberMap, when secondFlagRef is
         * on), a semi-auto tag counted (numberCallback, when counted) and the queue started unless it runs
         * (thirdFlagRef). Returns whether it was accepted.
         */
        fun handleBarrageItem(flagRef: Ref<Boolean>, textListRef: Ref<UTSArray<String>>, numberMap: Map<String, Number>, numberCallback: (Number) -> Unit, secondFlagRef: Ref<Boolean>, thirdFlagRef: Ref<Boolean>, itemsHandler: (UTSArray<barrageItem>) -> UTSPromise<Unit>, itemsRef: Ref<UTSArray<barrageItem>>, item: barrageItem, checkUnique: Boolean, counted: Boolean): Any? {
            // Unique mode applies only to callers that ask for it. A comment is rejected only when
            // its key equals the last accepted key: "12" then "12" rejects the second comment,
            // while "12", "13", "12" accepts all three.
            if (flagRef.value && checkUnique) {
                val key = uniqueKeyOf(item.price)
                if (key != "" && textListRef.value.length > 0 && textListRef.value[0] == key) {
                    item.checked = false
                    item.isWating = false
                    return false
                }
                // An empty key neither blocks the comment nor replaces the stored key.
                if (key != "") {
                    textListRef.value = _uA(key)
                }
            }
            itemsRef.value.push(item)
            if (secondFlagRef.value) {
                numberMap.set(item.danmuUserId, Date.now())
            }
            if (counted) {
                numberCallback(1)
            }
            // The queue is started only when it is not already running; a running queue is
            // expected to pick up the item it was just given.
            if (!thirdFlagRef.value) {
                itemsHandler(itemsRef.value)
            }
            return true
        }
            }
}

/** The account's init setting response, as the Gson target. */
private class InitSettingToken : io.dcloud.uts.gson.reflect.TypeToken<ApiResponse<Res__3>>()
