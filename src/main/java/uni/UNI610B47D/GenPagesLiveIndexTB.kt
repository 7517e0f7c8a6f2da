/*
 * Wires one live-room page: setup builds a LiveRoomState and, inside its scope, joins local refs
 * and closures to the helper functions it hands them. After onLoad resets state, the share-link
 * dialog (showEditTBHttp) calls loadPage on confirm, and loadPage fetches the room configuration
 * and account settings and opens the comment socket. Each socket message goes through
 * handleIncomingMessage, which drops repeats by msgId, shows the comment and, in full-auto mode,
 * filters it into tryEnqueuePrint; taps reach the same queue through addToPrintQueue. Jobs go to
 * the printer one at a time, and handlePrintResult records each result and pumps the queue again.
 * onUnload runs quitLive and restores the screen; the companion also holds the adapter functions,
 * bid parsing, the page-load reset and the style table.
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
 * The Taobao live page (`/pages/live/indexTB?roomId&roomName&liveRecordId&sortBatchId`): the room's share link, its
 * live comments over the `/tb-ws/` feed, and order tags printed by tap, semi-auto or full-auto (bid and unique modes).
 */
open class GenPagesLiveIndexTB : io.dcloud.uniapp.framework.Page {
    /**
     * Hands the component instance and renderer straight to Page; the page keeps no state of its
     * own outside the companion's setup closure.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Built on first access and then reused: the page's own table from getStyles0 is combined
         * with the app-wide GenApp.styles through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(getStyles0()), _uA(GenApp.styles))
        }
        /**
         * Component options: this page declares no props, emits, injections or child components,
         * so everything it shows comes from setup.
         */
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
        var setup: (__props: GenPagesLiveIndexTB) -> Any? = fun(__props: GenPagesLiveIndexTB): Any? {
            // The factory builds display-only rows from an id, msgId, room id, text and colour: no
            // user id or nickname, count "1", black level 0, fans status "0". Feed comments are
            // built differently in handleIncomingMessage, with the real user fields and a white
            // colour.
            val room = LiveRoomState<barrageItem__3, BidCandidate__3, printCountItem__3, priceTagItem__3, ConfigRule__3, Rule__3>(fun(id: String, msgId: String, roomId: String, text: String, color: String): barrageItem__3 {
                return barrageItem__3(id, msgId, "", "", text, "1", "1", false, false, false, roomId, "", 0, false, false, "0", false, color)
            }, ::printCountItem__3, ::priceTagItem__3)
            // Inside this block, names not declared locally (roomId, queueOrderPrint,
            // bidModeEnabled, isQuit and the rest) resolve to members of room. The local closures
            // and the helper functions therefore read and write the same state.
            with(room) {
                // Room and account.
                val tbLocalHttp = ref("")
                // Starts true, onPageLoad sets it true again, and cancelling the share-link dialog
                // sets it false before navigating back.
                val hasEnteredLive = ref(true)
                // Printer.
                val printJobMap = Map<Number, barrageItem__3>()
                // Shared by printTagClickJob, pumpQueue and onPrintResult, so all three see
                // whether a job is already in flight.
                val isSubmittingJob = ref(false)
                // Comments.
                val printedBarrages = ref(UTSArray<barrageItem__3>())
                // Recent msgIds for dropping repeated feed messages. It is trimmed from the front
                // once it passes MAX_BARRAGES, so an id older than that window would be accepted
                // again.
                val msgIdList = ref(UTSArray<String>())

                // Rules: mapping texts, template groups.
                val getMappingTextValueFn = fun(text: String): String { return getMappingTextValue(messageMapList, text) }
                // Declared as a local fun, not a lambda, so it can be passed below as a KFunction
                // reference.
                fun matchGroupFn(group: UTSArray<ConfigRule__3>, text: String): Boolean { return matchGroup(getMappingTextValueFn, group, text) }
                // Called later with a comment's content to decide, from configRuleList through
                // matchGroupFn, whether an unmapped comment may print in full-auto mode.
                val shouldPrintFn = ShouldPrintRef(configRuleList, ::matchGroupFn as KFunction<Boolean>)
                // The unique-mode key comes from the price field, not from the raw content;
                // isBarrageAccepted compares it with lastUniqueKey.
                val getUniqueKeyFromItem = fun(item: barrageItem__3): String { return uniqueKeyOf(item.price) }

                // The print queue: one job at a time, to the printer through blue-tooth's printJob props.
                val submitPrintJobFn = SubmitPrintJobRef(printJobMap, printJobHexList, printJobId)
                // Builds and submits one tag for an item. It carries the mode flags, the account
                // and room ids, the tag size and the token, and it takes the isQuit and
                // isSubmittingJob refs for the job's state.
                val printTagClick = fun(item: barrageItem__3): UTSPromise<Unit> {
                    return printTagClickJob(bidModeEnabled, isFullAutoPrint, item, getMappingTextValueFn, baseUrl, userId, roomId, liveRecordId, sortBatchId, printTagWidth, printTagHeight, token, isQuit, isSubmittingJob, submitPrintJobFn)
                }
                // Hands the queue, the in-flight flag and printTagClick to pumpQueue, which is
                // called both after an item is accepted and after each print result.
                fun pumpQueueFn(): UTSPromise<Unit> { return pumpQueue(isSubmittingJob, queueOrderPrint, printTagClick) }
                // Passed to renderPage as the printer's result callback. The per-item callback
                // records successful prints and refreshes the row colour, and pumpQueueFn is
                // passed so that the next queued item can start.
                fun handlePrintResult(jobId: Number, success: Boolean, msg: String) {
                    onPrintResult(printJobMap, isQuit, fun(item: barrageItem__3) {
                        if (item.printed) {
                            printedBarrages.value.push(item)
                        }
                        refreshBarrageBgColor(item)
                    }, queueOrderPrint, isSubmittingJob, ::pumpQueueFn, jobId, success, msg)
                }
                // isBarrageAccepted applies the repeat filter by user and seconds, unique mode and
                // the queue. The queue is pumped only when the item is accepted, and the caller
                // gets the same Boolean back.
                val tryEnqueuePrint = fun(item: barrageItem__3, checkDedup: Boolean): Boolean {
                    val accepted = isBarrageAccepted(repeatFilterEnabled, repeatFilterSeconds, recentPrintByUser, refreshBarrageBgColor, uniqueMode, queueOrderPrint, getUniqueKeyFromItem, lastUniqueKey, item, checkDedup)
                    if (accepted) {
                        pumpQueueFn()
                    }
                    return accepted
                }

                // Bid mode: a round collects numeric comments; when its time is up, the highest bid prints.
                fun finalizeBidRoundFn() {
                    finalizeBidRound(bidCountdownToken, bidCandidates, bidTimerId, bidCountdownTimerId, bidCountdownView, safeBidWaitSeconds, bidModeEnabled, isFullAutoPrint, tryEnqueuePrint, bidRoundFinished)
                }
                // The timer-id refs are cast to Ref<Number> to match the wrapper's parameter
                // types; the adapter functions below cast them back to Ref<Number?>.
                val resetBidTimerFn = ResetBidTimerRef(bidCountdownToken, bidTimerId as Ref<Number>, bidCountdownTimerId as Ref<Number>, safeBidWaitSeconds, bidCountdownView, ::finalizeBidRoundFn as KFunction<Unit>)
                // Gets the same token, timer refs and candidate list as the reset timer, so
                // stopping a round and resetting it act on one shared round.
                val stopBidRoundAndWaitNextFn = StopBidRoundRef(bidCountdownToken, bidTimerId as Ref<Number>, bidCountdownTimerId as Ref<Number>, bidCandidates, bidRoundFinished, bidCountdownView, safeBidWaitSeconds)
                // The comment's trimmed text becomes its price and its count is forced to "1"
                // before it joins the round. For example, the content " 120 " gives the price
                // "120".
                val addBidCandidateFn = fun(item: barrageItem__3, value: Number) {
                    item.price = item.content.trim()
                    item.number = "1"
                    addBidCandidate(bidRoundFinished, bidTimerId, bidTopCandidate, bidCandidates, resetBidTimerFn, item, value, ::BidCandidate__3)
                }

                // One comment in full-auto mode: blacklist, fans, bid, quota, then the queue's own filters.
                val handleFullAutoCandidateFn: HandleFullAutoCandidateFunction = fun(item: barrageItem__3, number: Number) {
                    handleFullAutoCandidate(filtterBlack, refreshBarrageBgColor, onlyPrintFans, bidModeEnabled, addBidCandidateFn, showFullAutoFrequency, remainingNumberView, tryEnqueuePrint, item, number)
                }
                // A comment from the feed: {msgId, userId, nickname, content, fansStatus, blackLevel, isMyBlack}.
                val handleIncomingMessage = fun(raw: String) {
                    // Malformed JSON, or JSON that is not an object, is dropped silently instead
                    // of throwing out of the socket callback.
                    val json = try { JSON.parse(raw) as UTSJSONObject? } catch (e: Throwable) { null } ?: return
                    // Without a msgId the message cannot be deduplicated, so it is ignored.
                    val msgId = json.getString("msgId") ?: return
                    if (msgIdList.value.includes(msgId)) {
                        return
                    }
                    msgIdList.value.push(msgId)
                    // Keeps the dedup list bounded: one push over the limit removes exactly one
                    // oldest id.
                    if (msgIdList.value.length > MAX_BARRAGES) {
                        msgIdList.value.shift()
                    }
                    val content = json.getString("content") ?: ""
                    // The id is prefixed with "b" and the content also fills the seventh field,
                    // where the rows built by the room factory hold "1". Missing fields fall back
                    // to empty strings, 0, false and fans status "0".
                    val item = barrageItem__3("b" + msgId, msgId, json.getString("userId") ?: "", json.getString("nickname") ?: "", content, "1", content, false, false, false, roomId.value, "", json.getNumber("blackLevel") ?: 0, json.getBoolean("isMyBlack") ?: false, false, json.getString("fansStatus") ?: "0", false, "#ffffff")
                    // filtterBlack decides from the sender's black level and the account's own
                    // black flag; the result both marks the row and blocks auto-print below.
                    item.blackBgShow = filtterBlack(item.blackLevel, item.isMyBlack)
                    // Every parsed, new comment is shown, whatever the print mode; the rest of
                    // this function only decides about printing.
                    enqueueBarrage(item)
                    // Manual and semi-auto modes stop here, because their prints start from taps;
                    // blacklisted senders never auto-print.
                    if (!isFullAutoPrint.value || item.blackBgShow) {
                        return
                    }
                    // In bid mode the mapping texts and rules are skipped: every comment goes to
                    // the full-auto handler with count 1, and the bid logic decides.
                    if (bidModeEnabled.value) {
                        handleFullAutoCandidateFn(item, 1)
                        return
                    }
                    val hit = getMappingHit(messageMapList, content)
                    // A comment prints only if it hits a mapping text or passes the configured
                    // rule groups.
                    if (!hit.hit && !shouldPrintFn(content)) {
                        return
                    }
                    // The first number found in the content becomes the count. If extractNumbers
                    // returns "3" first, the count is 3; if it finds no number, the count is 1.
                    val numbers = extractNumbers(content)
                    handleFullAutoCandidateFn(item, if (numbers.length > 0) parseFloat(numbers[0]) else 1)
                }
                // A tap on a comment: print it now (manual, full-auto), or with the chosen count and price tags (semi-auto).
                val addToPrintQueue = fun(_e: UniPointerEvent, item: barrageItem__3) {
                    // Rows whose id starts with "refresh", and items already waiting, cannot be
                    // tapped into the queue.
                    if (item.id.startsWith("refresh") || item.isWating) {
                        return
                    }
                    // Semi-auto needs a selected price tag. If a print count is also selected,
                    // taps stop once printedCount reaches it: with a count of 5 and 5 printed, the
                    // toast reports "已打印5张" (5 printed) and nothing is queued.
                    if (isHalfAutoPrint.value) {
                        val tag = priceTagItems.value.find(fun(p: priceTagItem__3): Boolean { return p.selected })
                        if (tag == null) {
                            // The toast asks the user to choose a price tag first.
                            showToast(ShowToastOptions(title = "请先选择价格标签", icon = "none"))
                            return
                        }
                        val count = selectedPrintCount.value
                        if (count != null && printedCount.value >= count.count) {
                            showToast(ShowToastOptions(title = "已打印" + count.count.toString(10) + "张", icon = "none"))
                            return
                        }
                        item.price = tag.price
                        // The counter moves at tap time; it is what the limit check above compares
                        // against.
                        printedCount.value = printedCount.value + 1
                    } else {
                        // Outside semi-auto the comment's own text is printed as its price.
                        item.price = item.content
                    }
                    item.number = "1"
                    // Taps pass checkDedup as false, so isBarrageAccepted can treat a deliberate
                    // tap differently from a feed duplicate.
                    tryEnqueuePrint(item, false)
                }

                // The comment feed.
                fun createWebSocketConnectionFn() {
                    // Cleared first so that a drop on this new connection can trigger
                    // attemptReconnect; closeWebSocket and quitLive rely on the flag to stop
                    // retries.
                    isManualClose.value = false
                    // attemptReconnect is wrapped in a lambda that reads .value when it runs,
                    // because its function is assigned only after this one is declared.
                    createWebSocketConnection("/tb-ws/", roomId, socketTask, heartBeatTimer, reconnectCount, this::startHeartBeat, roomStatusText, danmuConnectTimer, refreshFlag, refreshNum, enqueueBarrage, notifySeq, COLOR_REFRESH, handleIncomingMessage, isManualClose, fun() { attemptReconnect.value() }, newNotice)
                }
                // Retries stop on a manual close or after leaving. The counter rises before the
                // check, so with the count at 5 the next failure makes 6, shows "弹幕通道已断开" (comment
                // channel disconnected) and gives up: at most five retries, each 2000 ms after the
                // failure.
                attemptReconnect.value = fun() {
                    if (isManualClose.value || isQuit.value) {
                        return
                    }
                    reconnectCount.value = reconnectCount.value + 1
                    if (reconnectCount.value > 5) {
                        roomStatusText.value = "弹幕通道已断开"
                        return
                    }
                    // isQuit is checked again when the delay ends, because the user may have left
                    // during the 2000 ms.
                    setTimeout(fun() { if (!isQuit.value) { createWebSocketConnectionFn() } }, 2000)
                }
                // refreshFlag blocks a second refresh until the interval set below clears it,
                // 10000 ms later. refreshNum counts the refreshes and goes to the socket helper
                // with the notice sequence.
                val refreshFun = fun(): UTSPromise<Unit> {
                    return wrapUTSPromise {
                        if (refreshFlag.value) {
                            return@wrapUTSPromise
                        }
                        refreshFlag.value = true
                        refreshNum.value = refreshNum.value + 1
                        // The old socket is closed before the new one opens, so two feeds never
                        // deliver into the same list.
                        closeWebSocket()
                        addNotify("正在重新连接弹幕通道")
                        danmuConnectTimer.value = setInterval(fun() { refreshFlag.value = false }, 10000)
                        createWebSocketConnectionFn()
                    }
                }

                // The room's print configuration and the account's blacklist setting.
                val geConfigMessage = fun() {
                    // A loading indicator is shown before the request; the fail branch hides it,
                    // and the success branch leaves it to handleSetupResponse.
                    showLoading(ShowLoadingOptions(title = "加载中"))
                    val options = RequestOptions<ApiResponse<MessageDataType__3>>(url = baseUrl + "/api/app/fsUserRoom/getRoomConfig/" + roomId.value, header = GeConfigMessageHeaders(token), method = "POST", success = fun(res) {
                        // handleSetupResponse fills the rule groups, the default flag, print
                        // style, speed, mapping texts and price tags from the response. The
                        // constructors are passed in so that the helper builds this page's item
                        // types.
                        handleSetupResponse(configRuleList, isDefault, printStyle, speed, messageMapList, priceTagItems, res, fun(t: UTSArray<UTSArray<ConfigRule__3>>) = t, ::ConfigRule__3, ::priceTagItem__3, ::Rule__3)
                        // The next price-tag id starts from the loaded count: with 4 tags loaded
                        // it is 4.
                        priceTagId.value = priceTagItems.value.length
                    }, fail = fun(_) {
                        hideLoading()
                        showToast(ShowToastOptions(title = "网络异常", icon = "error"))
                    })
                    // The two type tokens give the network layer the generic response type, so the
                    // body can be decoded into ApiResponse<MessageDataType__3>.
                    NetworkManager.getInstance().request(options, RequestNetworkListener(options, Request43TypeToken1().type, Request43TypeToken2().rawType.name))
                }
                val getInitSetting = fun() {
                    val options = RequestOptions<ApiResponse<Res__4>>(url = baseUrl + "/api/app/user/getInitSetting", header = GetInitSettingHeaders(token), method = "POST", success = fun(res) {
                        // A missing body, a response with success false or a network failure all
                        // leave isPrintFlag and notPrintLevel at their current values.
                        val data = res.data ?: return
                        if (data.success) {
                            isPrintFlag.value = data.data.isPrintFlag
                            notPrintLevel.value = data.data.blackLevel
                        }
                    }, fail = fun(_) {})
                    NetworkManager.getInstance().request(options, RequestNetworkListener(options, Request127TypeToken1().type, Request127TypeToken2().rawType.name))
                }
                // Shared fire-and-forget POST: only a reply with success false shows its msg, and
                // not after the user has left; a transport failure shows "网络异常" (network error).
                val postCommon = fun(url: String, data: Any?, header: UTSJSONObject) {
                    val options = RequestOptions<ApiResponseCommon>(url = baseUrl + url, data = data, header = header, method = "POST", success = fun(res) {
                        val result = res.data
                        if (result != null && !result.success && !isQuit.value) {
                            showToast(ShowToastOptions(title = result.msg, icon = "none"))
                        }
                    }, fail = fun(_) {
                        showToast(ShowToastOptions(title = "网络异常", icon = "error"))
                    })
                    NetworkManager.getInstance().request(options, RequestNetworkListener(options, Request34TypeToken1().type, Request137TypeToken2().rawType.name))
                }
                // Assigned to the room's member so the room's own tag functions can save; only the
                // price strings are sent, in the list's order.
                upDatePrice = fun() {
                    postCommon("/api/app/fsUserRoom/updatePriceTags", UpDatePriceTagsJson(roomId, priceTagItems.value.map(fun(p: priceTagItem__3): String { return p.price })), UpDatePriceHeaders(token))
                }
                // Order: configuration, account settings, a notice row, then refreshFlag raised
                // before the socket opens, so a refresh tap cannot start a second connection
                // meanwhile. It returns true to fit the dialog's onDone type.
                val loadPage = fun(): Boolean {
                    geConfigMessage()
                    getInitSetting()
                    addNotify("正在连接弹幕通道")
                    refreshFlag.value = true
                    createWebSocketConnectionFn()
                    return true
                }
                // Binds the link refs, the unique-mode storage key and loadPage, so onPageLoad can
                // open the dialog with no arguments.
                val showEditTBHttpFn = ShowEditTBHttpRef(tbLocalHttp, hasEnteredLive, roomId, roomNumber, getUniqueModeStorageKey, uniqueMode, lastUniqueKey, loadPage)

                // Leaving the room: the feed closes, the timers stop and the live record ends.
                val quitLive = fun() {
                    // isQuit makes this run only once, whether it comes from the back button
                    // through renderPage or from onUnload.
                    if (isQuit.value) {
                        return
                    }
                    isQuit.value = true
                    // The socket, countdown, bid timers and refresh interval are all stopped
                    // before the server call, so no callback fires after leaving.
                    closeWebSocket()
                    stopCountdown()
                    clearBidRoundFn()
                    clearInterval(danmuConnectTimer.value)
                    // The end-of-live call is made only when the page was opened with a
                    // liveRecordId.
                    if (liveRecordId.value != "") {
                        postCommon("/api/app/fsLiveRecord/quitLive", _uO("id" to liveRecordId.value), QuitLiveHeaders(token))
                    }
                }

                // Filled by rememberBrightness on load and handed to releaseScreen on unload.
                val savedBrightness = ref<Number?>(null)
                onLoad(fun(options: OnLoadOptions) {
                    // The stored user is a JSON string; only its id is read, and an empty string
                    // leaves userId untouched.
                    val user = getStorageSync("user") as String
                    if (user != "") {
                        userId.value = (JSON.parse(user) as UTSJSONObject).getString("id") ?: ""
                    }
                    rememberBrightness(savedBrightness)
                    // The reset puts isQuit, refreshFlag, isManualClose and bidRoundFinished back
                    // to false and hasEnteredLive to true. It clears the comment, queue and
                    // printed lists, zeroes the counters, sets the font size to 16, then reads the
                    // room and link parameters.
                    onPageLoad(isQuit, allBarrages, queueOrderPrint, printedBarrages, messageFontSize, 16, notifySeq, refreshFlag, roomStatusText, hasEnteredLive, isManualClose, refreshNum, printedCount, reconnectCount, bidRoundFinished, printTagWidth, printTagHeight, roomId as Ref<String?>, messageFontSize, showEditTBHttpFn as KFunction0<Unit>, roomName, truncateRoomName, liveRecordId, sortBatchId, this::applyMode, printMode, tbLocalHttp, options)
                })
                onMounted(fun() {
                    // Heights and the mode are applied after mount, when the window height can be
                    // measured for the scroll areas.
                    onPageInit(windowHeightBase, initializeHeights, this::applyMode, printMode, settingsHeight, printCountItems, ::printCountItem__3)
                })
                onUnload(fun() {
                    // Leaving the live record comes first, then the screen settings are restored.
                    quitLive()
                    releaseScreen(savedBrightness)
                })

                // The setup returns this closure, which runs on every render and passes the
                // current refs and handlers to renderPage.
                return fun(): Any? {
                    // repeatFilterSeconds is passed twice, at the two positions renderPage expects
                    // it; handlePrintResult goes with printJobId and printJobHexList to the
                    // printer component.
                    return renderPage(roomName, quitLive, showSettings, fabOffset, onModeChange, printStyle, speed, printJobId, printJobHexList, ::handlePrintResult, printerRef, printMode, bidModeEnabled, showFullAutoFrequency, currentPrice, buyerSmall, buyerName, bidCountdownText, displayTimeInterval, displayRemainingNumber, uniqueMode, showGoBottomBtn, barrageScrollToBottom, refreshFlag, refreshFun, barrageScrollTop, onBarrageScroll, barrageScrollIntoView, currentBarrageHeight, hasMoreBarrages, loadMore, barrageList, isHalfAutoPrint, handleMove1, handleStart1, selectedScrollTop, selectedHeight, isNoCountSelected, printCountItems, handleMove2, handleStart2, priceScrollTop, tagHeight, priceTagItems, showBlackDetail, isPriceVisible, fun(v: Boolean) { isPriceVisible.value = v }, addPriceItem, isCountVisible, inputCountNumber, fun(v: Boolean) { isCountVisible.value = v }, addPrintCountFn, roomStatusText, barrageTextWidth, messageFontSize, goBlackDetail, addToPrintQueue, printNoCountClick, printCountClick, tagClick, removePriceTag, blackListItemId, settingsHeight, timeInterval, setPrintTime, remainingNumber, setCountNumber, changeFontSize, onUniqueModeChange, safeBidWaitSeconds, onBidModeChangeFn, bidWaitSeconds, setBidWaitSeconds, repeatFilterSeconds, repeatFilterEnabled, onRepeatFilterChange, repeatFilterSeconds, setRepeatFilterSeconds)
                }
            }
        }
        // The compiled names the first commit's function references call.
        fun `setup$lambda$170$gen_shouldPrint_fn`(configRuleList: Ref<UTSArray<UTSArray<ConfigRule__3>>>, matchGroup: KFunction<Boolean>, text: String): Boolean {
            @Suppress("UNCHECKED_CAST")
            return shouldPrint(configRuleList, matchGroup as (UTSArray<ConfigRule__3>, String) -> Boolean, text)
        }
        /**
         * Passes straight to submitPrintJob with the shared job map and the printer refs.
         */
        fun `setup$lambda$170$gen_submitPrintJob_fn`(map: Map<Number, barrageItem__3>, printJobHexList: Ref<UTSArray<String>>, printJobId: Ref<Number>, item: barrageItem__3, lines: UTSArray<String>) {
            submitPrintJob(map, printJobHexList, printJobId, item, lines)
        }
        /**
         * Passes straight to showEditTBHttp; every ref is forwarded in the same order.
         */
        fun `setup$lambda$170$gen_showEditTBHttp_fn`(tbLocalHttp: Ref<String>, hasEnteredLive: Ref<Boolean>, roomId: Ref<String>, roomNumber: Ref<String>, getUniqueModeStorageKey: () -> String, uniqueMode: Ref<Boolean>, lastUniqueKey: Ref<String>, loadPage: () -> Boolean) {
            showEditTBHttp(tbLocalHttp, hasEnteredLive, roomId, roomNumber, getUniqueModeStorageKey, uniqueMode, lastUniqueKey, loadPage)
        }
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$170$gen_stopBidRoundAndWaitNext_fn`(bidCountdownToken: Ref<Number>, bidTimerId: Ref<Number>, bidCountdownTimerId: Ref<Number>, bidCandidates: Ref<UTSArray<BidCandidate__3>>, bidRoundFinished: Ref<Boolean>, bidCountdownView: Ref<Number>, safeBidWaitSeconds: ComputedRef<Number>) {
            stopBidRoundAndWaitNext(bidCountdownToken, bidTimerId as Ref<Number?>, bidCountdownTimerId as Ref<Number?>, bidCandidates, bidRoundFinished, bidCountdownView, safeBidWaitSeconds)
        }
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$170$gen_resetBidTimer_fn`(bidCountdownToken: Ref<Number>, bidTimerId: Ref<Number>, bidCountdownTimerId: Ref<Number>, safeBidWaitSeconds: ComputedRef<Number>, bidCountdownView: Ref<Number>, finalizeBidRound: KFunction<Unit>) {
            resetBidTimer(bidCountdownToken, bidTimerId as Ref<Number?>, bidCountdownTimerId as Ref<Number?>, safeBidWaitSeconds, bidCountdownView, finalizeBidRound as () -> Unit)
        }
	/**
	 * Takes the first token the parse function returns and reads it with parseFloat. ["12.5"]
	 * gives 12.5; ["abc"] gives NaN, so null; a null or empty array also gives null.
	 */
	fun getBidValueFromContent(parse: (content: String) -> UTSArray<String>?, s: String): Number? {
		val array = parse(s)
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

        /**
         * Shows the share-link dialog and, on a valid link, saves it, starts the room and raises
         * screen brightness; an invalid entry re-opens the dialog.
         */
        fun showEditTBHttp(roomShareUrl: Ref<String>, isAutoFill: Ref<Boolean>, roomId: Ref<String>, linkResult: Ref<String>, storageKeyProvider: () -> String, isBusy: Ref<Boolean>, inputValue: Ref<String>, onDone: () -> Boolean): Unit {
            // The dialog is editable and prefilled with roomShareUrl, so an auto-filled link can
            // still be edited before confirming.
            showModal(ShowModalOptions(title = "请输入淘宝直播间分享链接", content = roomShareUrl.value, showCancel = true, cancelText = "退出", editable = true, placeholderText = "请输入淘宝直播间分享链接", success = fun(res: UniShowModalResult){
                if (res.cancel) {
                    // Cancel means leaving without a link: the flag drops and the page goes back
                    // one level.
                    isAutoFill.value = false
                    navigateBack(NavigateBackOptions(delta = 1))
                }
                if (res.confirm) {
                    val inputLinkContent = res.content as String
                    val matchResult = inputLinkContent.match(UTSRegExp("https?:\\/\\/[^\\s]+", "g"))
                    if (matchResult == null || numberEquals(matchResult.length, 0)) {
                        showToast(ShowToastOptions(title = "无效链接，请重新输入", icon = "none"))
                        // The dialog calls itself again until a link is entered or the user
                        // cancels; the prefill is the same roomShareUrl, not the rejected input.
                        showEditTBHttp(roomShareUrl, isAutoFill, roomId, linkResult, storageKeyProvider, isBusy, inputValue, onDone)
                        return
                    }
                    // The whole input, share text included, is stored under the room id plus
                    // "-TB"; onPageLoad reads that key to offer auto-fill next time.
                    setStorageSync(roomId.value + "-TB", inputLinkContent)
                    linkResult.value = matchResult[0] as String
                    // A stored "1" under the unique-mode key turns unique mode on; any other value
                    // leaves the current setting as it is.
                    val isClearPrinter = getStorageSync(storageKeyProvider()) as String
                    if (isClearPrinter == "1") {
                        isBusy.value = true
                    }
                    // Clearing the last unique key lets the first tag of this session print even
                    // in unique mode.
                    inputValue.value = ""
                    // Starts the room only after the link and mode are set, so loadPage sees them.
                    onDone()
                    getScreenBrightness(GetScreenBrightnessOption(success = fun(res){
                        // Brightness is raised 0.1 above the current value, for example 0.5 to
                        // 0.6, and the screen is kept on for the live session.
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
            // Hides any loading indicator left over, then puts every session field back to its
            // start value before reading this room's parameters.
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
            // Saved tag sizes are used only when both width and height are stored; otherwise the
            // defaults stay.
            val savedTagWidth = getStorageSync("tagWidth") as String
            val savedTagHeight = getStorageSync("tagHeight") as String
            if (savedTagWidth != "" && savedTagHeight != "") {
                tagWidth.value = parseInt(savedTagWidth)
                tagHeight.value = parseInt(savedTagHeight)
            }
            // Query values may be null, which is why roomId is handled here as a Ref<String?>.
            roomId.value = options.get("roomId")
            val roomNameOption = options.get("roomName")
            val liveRecordIdOption = options.get("liveRecordId")
            val sortBatchIdOption = options.get("sortBatchId")
            val savedLink = getStorageSync(roomId.value + "-TB") as String
            // A non-empty value stored under the bare room id replaces the font size set above; it
            // is read as a Number.
            if (roomId.value != "") {
                if (getStorageSync(roomId.value as String) != "") {
                    roomSavedValue.value = getStorageSync(roomId.value as String) as Number
                }
            }
            // With no saved link the editor opens directly; otherwise a dialog,
            // "当前直播间存在历史链接，是否自动填充？", first asks whether to auto-fill the saved one.
            if (savedLink == "") {
                showLinkEditor()
            } else {
                showModal(ShowModalOptions(title = "当前直播间存在历史链接，是否自动填充？", showCancel = true, cancelText = "取消", confirmText = "自动填充", success = fun(res: UniShowModalResult){
                    // Declining auto-fill still opens the editor, with the share-link field left
                    // as it was.
                    if (res.cancel) {
                        showLinkEditor()
                    }
                    if (res.confirm) {
                        // Auto-fill only prefills the editor; the user must still confirm it
                        // there.
                        shareLinkContent.value = savedLink
                        showLinkEditor()
                    }
                }
                ))
            }
            // showModal returns at once, so the name, record ids and mode below are applied before
            // the user answers either dialog.
            if (roomNameOption != null) {
                roomName.value = formatRoomName(roomNameOption)
            }
            // Empty or missing ids leave the current values in place.
            if (liveRecordIdOption != null && liveRecordIdOption != "") {
                liveRecordId.value = liveRecordIdOption
            }
            if (sortBatchIdOption != null && sortBatchIdOption != "") {
                sortBatchId.value = sortBatchIdOption
            }
            // Applies the print mode currently held in printMode.
            loadByKey(loadKey.value)
        }
        // Style table of the page: selector name to its style properties.
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // The five barrage-content-text-box classes give text widths from 280rpx to 640rpx.
            // bid-buyer clamps the buyer name to two lines with an ellipsis, and dotText sits
            // above everything and lets touches through to the slider.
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
