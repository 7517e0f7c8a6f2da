/*
 * Runs a live room's comment feed and prints order tags from it. The setup builds a LiveRoomState
 * and wires local closures to the shared helpers it exposes. onLoad reads the navigation
 * parameters, builds the feed id, restores stored settings, adjusts the screen and calls loadPage,
 * which loads the configuration and opens the socket. A comment is printed along this chain:
 * handleIncomingMessage or a tap, then tryEnqueuePrint, pumpQueueFn, printTagClick and
 * printTagClickWX, then submitPrintJob to the printer props, and the printer's result comes back
 * through handlePrintResult. onUnload calls quitLive and restores the screen.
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
        /**
         * Built lazily, once per process, by merging the style sheet of GenPagesLiveIndexTB with
         * the app-wide styles, so both pages use the same rules.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesLiveIndexTB.getStyles0()), _uA(GenApp.styles))
        }
        /**
         * The framework's component options: nothing is injected, no events are emitted, no props
         * are declared and no child components are registered here.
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
        var setup: (__props: GenPagesLiveIndexWX) -> Any? = fun(__props: GenPagesLiveIndexWX): Any? {
            // The factory builds items that have no user id or nickname, only the given id, text,
            // room and colour. The shared state uses it for items it creates itself. The other two
            // constructors let it build count and price-tag entries of this page's own types.
            val room = LiveRoomState<barrageItem__2, BidCandidate__2, printCountItem__2, priceTagItem__2, ConfigRule__2, Rule__2>(fun(id: String, msgId: String, roomId: String, text: String, color: String): barrageItem__2 {
                return barrageItem__2(id, msgId, "", "", text, "1", "1", false, false, false, roomId, "", 0, false, false, "0", false, color)
            }, ::printCountItem__2, ::priceTagItem__2)
            // Inside with(room), the refs and functions not declared in this setup (roomId, token,
            // queueOrderPrint, enqueueBarrage and so on) resolve against the shared LiveRoomState.
            with(room) {
                // Room and account.
                val sessionId = ref("")
                // Both this value and sessionId come only from the navigation parameters in
                // onLoad, and they are read only to build feedId.
                val wxuin = ref("")
                // Set once in onLoad and handed to createWebSocketConnection together with the
                // "/wx-ws/" prefix.
                val feedId = ref("")
                // Printer.
                val printJobMap = Map<Number, barrageItem__2>()
                // True while one job is out. pumpQueue takes it as the busy flag, and the failure
                // path in printTagClickWX clears it.
                val isSubmittingJob = ref(false)
                // Comments.
                val printedBarrages = ref(UTSArray<barrageItem__2>())
                // Recent message ids used to drop repeats. Once more than MAX_BARRAGES ids are
                // held, the oldest id is shifted out, so a repeat that arrives after that many
                // newer messages is no longer caught.
                val msgIdList = ref(UTSArray<String>())

                // Rules: mapping texts, template groups.
                val getMappingTextValueFn = fun(text: String): String { return getMappingTextValue(messageMapList, text) }
                fun matchGroupFn(group: UTSArray<ConfigRule__2>, text: String): Boolean { return matchGroup(getMappingTextValueFn, group, text) }
                // A text passes when matchGroup, applied through configRuleList, accepts it.
                // handleIncomingMessage calls this only after the mapping table has missed.
                val shouldPrintFn = fun(text: String): Boolean { return shouldPrint(configRuleList, ::matchGroupFn, text) }
                // The unique-mode key depends on the item's price alone, so two comments from
                // different users with the same price give the same key.
                val getUniqueKeyFromItem = fun(item: barrageItem__2): String { return uniqueKeyOf(item.price) }

                // The print queue: one job at a time, to the printer through blue-tooth's printJob props.
                val submitPrintJobFn = fun(item: barrageItem__2, lines: UTSArray<String>) { submitPrintJob(printJobMap, printJobHexList, printJobId, item, lines) }
                // The amount sent depends on the modes read at call time, not at enqueue time.
                val printTagClick = fun(item: barrageItem__2): UTSPromise<Unit> {
                    return printTagClickWX(bidModeEnabled, isFullAutoPrint, item, getMappingTextValueFn, baseUrl, userId, roomId, liveRecordId, sortBatchId, printTagWidth, printTagHeight, token, isQuit, isSubmittingJob, submitPrintJobFn)
                }
                fun pumpQueueFn(): UTSPromise<Unit> { return pumpQueue(isSubmittingJob, queueOrderPrint, printTagClick) }
                // The printer component calls this through renderPage. onPrintResult receives a
                // callback that records a printed item and recolours it in the list. It also
                // receives the queue, the busy flag and pumpQueueFn, so a finished job can lead to
                // the next one.
                fun handlePrintResult(jobId: Number, success: Boolean, msg: String) {
                    onPrintResult(printJobMap, isQuit, fun(item: barrageItem__2) {
                        if (item.printed) {
                            printedBarrages.value.push(item)
                        }
                        refreshBarrageBgColor(item)
                    }, queueOrderPrint, isSubmittingJob, ::pumpQueueFn, jobId, success, msg)
                }
                // checkDedup selects whether the repeat and unique filters in isBarrageAccepted
                // apply. Taps pass false. The queue is pumped only when the item was accepted, and
                // the return value tells full-auto callers whether it was.
                val tryEnqueuePrint = fun(item: barrageItem__2, checkDedup: Boolean): Boolean {
                    val accepted = isBarrageAccepted(repeatFilterEnabled, repeatFilterSeconds, recentPrintByUser, refreshBarrageBgColor, uniqueMode, queueOrderPrint, getUniqueKeyFromItem, lastUniqueKey, item, checkDedup)
                    if (accepted) {
                        pumpQueueFn()
                    }
                    return accepted
                }

                // Bid mode: a round collects numeric comments; when its time is up, the highest bid prints.
                fun finalizeBidRoundFn() {
                    // Receives every piece of round state: the token, candidates, both timer ids
                    // and the countdown view. The winner goes through tryEnqueuePrint like any
                    // other comment.
                    finalizeBidRound(bidCountdownToken, bidCandidates, bidTimerId, bidCountdownTimerId, bidCountdownView, safeBidWaitSeconds, bidModeEnabled, isFullAutoPrint, tryEnqueuePrint, bidRoundFinished)
                }
                fun resetBidTimerFn() {
                    // Each new candidate restarts the wait at safeBidWaitSeconds.
                    // finalizeBidRoundFn runs only when that wait runs out with no newer bid.
                    resetBidTimer(bidCountdownToken, bidTimerId, bidCountdownTimerId, safeBidWaitSeconds, bidCountdownView, ::finalizeBidRoundFn)
                }
                // The price becomes the trimmed comment text and the count becomes "1" before the
                // candidate is stored. In bid plus full-auto mode printTagClickWX sends that price
                // unmapped, so a comment " 120 " prints the amount "120".
                val addBidCandidateFn = fun(item: barrageItem__2, value: Number) {
                    item.price = item.content.trim()
                    item.number = "1"
                    addBidCandidate(bidRoundFinished, bidTimerId, bidTopCandidate, bidCandidates, ::resetBidTimerFn, item, value, ::BidCandidate__2)
                }

                // One comment in full-auto mode: blacklist, fans, bid, quota, then the queue's own filters.
                val handleFullAutoCandidateFn = fun(item: barrageItem__2, number: Number) {
                    // number is the count taken from the comment text, or 1 in bid mode and when
                    // the text has no number.
                    handleFullAutoCandidate(filtterBlack, refreshBarrageBgColor, onlyPrintFans, bidModeEnabled, addBidCandidateFn, showFullAutoFrequency, remainingNumberView, tryEnqueuePrint, item, number)
                }
                // A comment from the feed: {msgId, userId, nickname, content, fansStatus, blackLevel, isMyBlack}.
                val handleIncomingMessage = fun(raw: String) {
                    // Text that is not valid JSON, and a message without msgId, are dropped
                    // silently.
                    val json = try { JSON.parse(raw) as UTSJSONObject? } catch (e: Throwable) { null } ?: return
                    val msgId = json.getString("msgId") ?: return
                    // The same msgId delivered twice, for example after a reconnect, is shown and
                    // counted only once.
                    if (msgIdList.value.includes(msgId)) {
                        return
                    }
                    msgIdList.value.push(msgId)
                    if (msgIdList.value.length > MAX_BARRAGES) {
                        msgIdList.value.shift()
                    }
                    val content = json.getString("content") ?: ""
                    // The id is "b" plus the msgId, so msgId "42" gives "b42". This keeps it apart
                    // from the ids of items the shared state makes, which addToPrintQueue checks
                    // for the "refresh" prefix. The content also serves as the initial price.
                    val item = barrageItem__2("b" + msgId, msgId, json.getString("userId") ?: "", json.getString("nickname") ?: "", content, "1", content, false, false, false, roomId.value, "", json.getNumber("blackLevel") ?: 0, json.getBoolean("isMyBlack") ?: false, false, json.getString("fansStatus") ?: "0", false, "#ffffff")
                    // Worked out before enqueueBarrage, so the list can show a blacklisted comment
                    // as such from the start.
                    item.blackBgShow = filtterBlack(item.blackLevel, item.isMyBlack)
                    enqueueBarrage(item)
                    // Every comment is listed, but only comments that are not blacklisted go on to
                    // automatic printing, and only in full-auto mode.
                    if (!isFullAutoPrint.value || item.blackBgShow) {
                        return
                    }
                    // In bid mode the mapping table and the rules are skipped. Every remaining
                    // comment is offered as a bid with a count of 1.
                    if (bidModeEnabled.value) {
                        handleFullAutoCandidateFn(item, 1)
                        return
                    }
                    val hit = getMappingHit(messageMapList, content)
                    // A comment prints automatically when it either hits the mapping table or
                    // passes the configured rules.
                    if (!hit.hit && !shouldPrintFn(content)) {
                        return
                    }
                    val numbers = extractNumbers(content)
                    // The first number in the text becomes the count. "take 3" gives 3, and a text
                    // with no number gives 1.
                    handleFullAutoCandidateFn(item, if (numbers.length > 0) parseFloat(numbers[0]) else 1)
                }
                // A tap on a comment: print it now (manual, full-auto), or with the chosen count and price tags (semi-auto).
                val addToPrintQueue = fun(_e: UniPointerEvent, item: barrageItem__2) {
                    // Items whose id starts with "refresh", and items already waiting for the
                    // printer, ignore taps.
                    if (item.id.startsWith("refresh") || item.isWating) {
                        return
                    }
                    // Semi-auto mode needs a selected price tag. When a count is chosen, at most
                    // that many taps print: with a count of 5 and printedCount at 5, the sixth tap
                    // shows a toast and stops.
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
                        // Outside semi-auto mode the comment's own text is the price, and
                        // printTagClickWX maps it later.
                        item.price = item.content
                    }
                    item.number = "1"
                    // A tap skips the repeat and unique filters that automatic printing uses.
                    tryEnqueuePrint(item, false)
                }

                // The comment feed.
                fun createWebSocketConnectionFn() {
                    // Cleared here so that attemptReconnect, which checks this flag, works again
                    // after a deliberate close.
                    isManualClose.value = false
                    // The reconnect callback reads attemptReconnect.value only when it is called.
                    // This lets the function be assigned just below, after this wiring already
                    // exists.
                    createWebSocketConnection("/wx-ws/", feedId, socketTask, heartBeatTimer, reconnectCount, this::startHeartBeat, roomStatusText, danmuConnectTimer, refreshFlag, refreshNum, enqueueBarrage, notifySeq, COLOR_REFRESH, handleIncomingMessage, isManualClose, fun() { attemptReconnect.value() }, newNotice)
                }
                // Each call counts one attempt and retries after 2 s. Calls one to five reconnect.
                // The sixth call only sets the status text and stops, and it does nothing once the
                // page is quitting or the socket was closed on purpose.
                attemptReconnect.value = fun() {
                    if (isManualClose.value || isQuit.value) {
                        return
                    }
                    reconnectCount.value = reconnectCount.value + 1
                    if (reconnectCount.value > 5) {
                        roomStatusText.value = "弹幕通道已断开"
                        return
                    }
                    setTimeout(fun() { if (!isQuit.value) { createWebSocketConnectionFn() } }, 2000)
                }
                val refreshFun = fun(): UTSPromise<Unit> {
                    return wrapUTSPromise {
                        // refreshFlag makes a second refresh a no-op until the interval below
                        // clears it, up to 10 s later.
                        if (refreshFlag.value) {
                            return@wrapUTSPromise
                        }
                        refreshFlag.value = true
                        refreshNum.value = refreshNum.value + 1
                        // The old socket is closed before a new one opens, so two feeds never
                        // deliver at once.
                        closeWebSocket()
                        addNotify("正在重新连接弹幕通道")
                        // The interval id is kept in danmuConnectTimer so that quitLive can clear
                        // it.
                        danmuConnectTimer.value = setInterval(fun() { refreshFlag.value = false }, 10000)
                        createWebSocketConnectionFn()
                    }
                }

                // The room's print configuration and the account's blacklist setting.
                val geConfigMessage = fun() {
                    // The loading indicator is hidden here only on failure. The success path
                    // leaves it to handleSetupResponse.
                    showLoading(ShowLoadingOptions(title = "加载中"))
                    val options = RequestOptions<ApiResponse<MessageDataType>>(url = baseUrl + "/api/app/fsUserRoom/getRoomConfig/" + roomId.value, header = GeConfigMessageHeaders(token), method = "POST", success = fun(res) {
                        // handleSetupResponse fills the rules, the default flag, the print style,
                        // the speed, the mapping list and the price tags from the response. The
                        // lambda converts each template group into ConfigRule__2, field by field.
                        handleSetupResponse(configRuleList, isDefault, printStyle, speed, messageMapList, priceTagItems, res, fun(templates: UTSArray<UTSArray<ConfigRule>>): UTSArray<UTSArray<ConfigRule__2>> {
                            // The configuration's rules arrive as ConfigRule; the page keeps its own ConfigRule__2.
                            return templates.map(fun(group: UTSArray<ConfigRule>): UTSArray<ConfigRule__2> {
                                return group.map(fun(r: ConfigRule): ConfigRule__2 { return ConfigRule__2(r.templateElement, r.elementValue, r.maxLength, r.numberType) })
                            })
                        }, ::ConfigRule__2, ::priceTagItem__2, ::Rule__2)
                        // priceTagId starts at the number of tags just loaded.
                        priceTagId.value = priceTagItems.value.length
                    }, fail = fun(_) {
                        hideLoading()
                        showToast(ShowToastOptions(title = "网络异常", icon = "error"))
                    })
                    // The Token request classes supply the generic response type that the network
                    // listener parses into.
                    NetworkManager.getInstance().request(options, RequestNetworkListener(options, GenPagesLiveIndexWXToken75Request1().type, GenPagesLiveIndexWXToken75Request2().rawType.name))
                }
                val getInitSetting = fun() {
                    // A failure is ignored, and the two settings change only when the server
                    // reports success.
                    val options = RequestOptions<ApiResponse<Res>>(url = baseUrl + "/api/app/user/getInitSetting", header = GetInitSettingHeaders(token), method = "POST", success = fun(res) {
                        val data = res.data ?: return
                        if (data.success) {
                            isPrintFlag.value = data.data.isPrintFlag
                            notPrintLevel.value = data.data.blackLevel
                        }
                    }, fail = fun(_) {})
                    NetworkManager.getInstance().request(options, RequestNetworkListener(options, GenPagesLiveIndexWXToken78Request1().type, GenPagesLiveIndexWXToken78Request2().rawType.name))
                }
                // Fire-and-forget POST used for updates with no result to read. A refused answer
                // shows the server's message, except after quitting, and a network failure always
                // shows a toast.
                val postCommon = fun(url: String, data: Any?, header: UTSJSONObject, type: java.lang.reflect.Type, rawTypeName: String) {
                    val options = RequestOptions<ApiResponseCommon>(url = baseUrl + url, data = data, header = header, method = "POST", success = fun(res) {
                        val result = res.data
                        if (result != null && !result.success && !isQuit.value) {
                            showToast(ShowToastOptions(title = result.msg, icon = "none"))
                        }
                    }, fail = fun(_) {
                        showToast(ShowToastOptions(title = "网络异常", icon = "error"))
                    })
                    NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, rawTypeName))
                }
                // Assigned to the shared state's hook. It sends only the price strings of the
                // current tags, in list order.
                upDatePrice = fun() {
                    postCommon("/api/app/fsUserRoom/updatePriceTags", UpDatePriceTagsJson(roomId, priceTagItems.value.map(fun(p: priceTagItem__2): String { return p.price })), UpDatePriceHeaders(token), GenPagesLiveIndexWXToken69Request1().type, GenPagesLiveIndexWXToken69Request2().rawType.name)
                }
                // The configuration and the settings are requested without waiting for them, so
                // comments can arrive before the rules have loaded. refreshFlag is raised before
                // connecting, which blocks refreshFun during the first connection, and the flag is
                // also handed to the connection helper.
                val loadPage = fun(): Boolean {
                    geConfigMessage()
                    getInitSetting()
                    addNotify("正在连接弹幕通道")
                    refreshFlag.value = true
                    createWebSocketConnectionFn()
                    return true
                }

                // Leaving the room: the feed closes, the timers stop and the live record ends.
                val quitLive = fun() {
                    // isQuit is set first, so a second call does nothing. The reconnect, toast and
                    // print paths that check the flag also go quiet.
                    if (isQuit.value) {
                        return
                    }
                    isQuit.value = true
                    closeWebSocket()
                    stopCountdown()
                    clearBidRoundFn()
                    clearInterval(danmuConnectTimer.value)
                    // The server is told the live ended only when a live record id was passed in.
                    if (liveRecordId.value != "") {
                        postCommon("/api/app/fsLiveRecord/quitLive", _uO("id" to liveRecordId.value), QuitLiveHeaders(token), GenPagesLiveIndexWXToken150Request1().type, GenPagesLiveIndexWXToken150Request2().rawType.name)
                    }
                }

                // Holds the brightness from before this page changed it, so that onUnload can put
                // it back.
                val savedBrightness = ref<Number?>(null)
                onLoad(fun(options: OnLoadOptions) {
                    // The stored user is JSON, and only its id is kept.
                    val user = getStorageSync("user") as String
                    if (user != "") {
                        userId.value = (JSON.parse(user) as UTSJSONObject).getString("id") ?: ""
                    }
                    roomId.value = options.get("roomId") ?: ""
                    roomName.value = truncateRoomName(options.get("roomName") ?: "")
                    roomNumber.value = options.get("roomNumber") ?: ""
                    // The parameter arrives encoded and is decoded here. feedId encodes it again,
                    // so a sessionId of "a%20b" becomes "a b" here and "a%20b" inside feedId.
                    sessionId.value = decodeURIComponent(options.get("sessionId") ?: "") ?: ""
                    wxuin.value = options.get("wxuin") ?: ""
                    liveRecordId.value = options.get("liveRecordId") ?: ""
                    sortBatchId.value = options.get("sortBatchId") ?: ""
                    feedId.value = roomNumber.value + "?sessionid=" + encodeURIComponent(sessionId.value) + "&wxuin=" + wxuin.value
                    val savedTagWidth = getStorageSync("tagWidth") as String
                    val savedTagHeight = getStorageSync("tagHeight") as String
                    // The stored tag size is used only when both dimensions are present. Otherwise
                    // the state's defaults stay.
                    if (savedTagWidth != "" && savedTagHeight != "") {
                        printTagWidth.value = parseInt(savedTagWidth)
                        printTagHeight.value = parseInt(savedTagHeight)
                    }
                    // The font size is stored under the room id itself and applies only when a
                    // number was stored.
                    val fontSize = getStorageSync(roomId.value)
                    if (fontSize is Number) {
                        messageFontSize.value = fontSize
                    }
                    // Unique mode is on only when the stored value is exactly "1".
                    uniqueMode.value = getStorageSync(getUniqueModeStorageKey()) == "1"
                    // The brightness is remembered before it is raised to 0.8, so that
                    // releaseScreen restores the earlier value.
                    rememberBrightness(savedBrightness)
                    setScreenBrightness(SetScreenBrightnessOption(value = 0.8))
                    setKeepScreenOn(SetKeepScreenOnOption(keepScreenOn = true))
                    loadPage()
                })
                onMounted(fun() {
                    // Runs after the first render, when the window height is known to size the
                    // panels and apply the print mode.
                    onPageInit(windowHeightBase, initializeHeights, this::applyMode, printMode, settingsHeight, printCountItems, ::printCountItem__2)
                })
                onUnload(fun() {
                    // quitLive runs before the screen is restored, so the feed and the timers stop
                    // first.
                    quitLive()
                    releaseScreen(savedBrightness)
                })

                // The framework calls this render function on each update. It passes the page's
                // refs and handlers to renderPage.
                return fun(): Any? {
                    return renderPage(roomName, quitLive, showSettings, fabOffset, onModeChange, printStyle, speed, printJobId, printJobHexList, ::handlePrintResult, printerRef, printMode, bidModeEnabled, showFullAutoFrequency, currentPrice, buyerSmall, buyerName, bidCountdownText, displayTimeInterval, displayRemainingNumber, uniqueMode, showGoBottomBtn, barrageScrollToBottom, refreshFlag, refreshFun, barrageScrollTop, onBarrageScroll, barrageScrollIntoView, currentBarrageHeight, hasMoreBarrages, loadMore, barrageList, isHalfAutoPrint, handleMove1, handleStart1, selectedScrollTop, selectedHeight, isNoCountSelected, printCountItems, handleMove2, handleStart2, priceScrollTop, tagHeight, priceTagItems, showBlackDetail, isPriceVisible, fun(v: Boolean) { isPriceVisible.value = v }, addPriceItem, isCountVisible, inputCountNumber, fun(v: Boolean) { isCountVisible.value = v }, addPrintCountFn, roomStatusText, barrageTextWidth, messageFontSize, goBlackDetail, addToPrintQueue, printNoCountClick, printCountClick, tagClick, removePriceTag, blackListItemId, settingsHeight, timeInterval, setPrintTime, remainingNumber, setCountNumber, changeFontSize, onUniqueModeChange, safeBidWaitSeconds, onBidModeChangeFn, bidWaitSeconds, setBidWaitSeconds, repeatFilterSeconds, repeatFilterEnabled, onRepeatFilterChange, repeatFilterSeconds, setRepeatFilterSeconds)
                }
            }
        }
        /**
         * Asks printLiveTagV2 for one comment's tag (the buyer's tag in the live record's picking batch) and hands its
         * lines to the printer; a refused or empty answer marks the comment failed and frees the queue.
         */
        private fun printTagClickWX(bidModeEnabled: Ref<Boolean>, isFullAutoPrint: Ref<Boolean>, item: barrageItem__2, getMappingTextValue: (String) -> String, baseUrl: String, userId: Ref<String>, roomId: Ref<String>, liveRecordId: Ref<String>, sortBatchId: Ref<String>, printTagWidth: Ref<Number>, printTagHeight: Ref<Number>, token: Ref<String>, isQuit: Ref<Boolean>, isSubmittingJob: Ref<Boolean>, submitPrintJob: (barrageItem__2, UTSArray<String>) -> Unit): UTSPromise<Unit> {
            // In bid plus full-auto mode the price is the trimmed bid text and is sent as it is.
            // Otherwise it goes through the mapping table first.
            val amount = if (bidModeEnabled.value && isFullAutoPrint.value) item.price else getMappingTextValue(item.price)
            // A count that does not parse falls back to 1, so "abc" prints one tag.
            val orderTagList = _uA(orderTag__2(item.danmuUserId, item.nickname, amount, parseInt(item.number).let { if (isNaN(it)) 1 else it }))
            val data = _uO("userId" to userId.value, "userRoomId" to roomId.value, "liveRecordId" to liveRecordId.value, "sortBatchId" to sortBatchId.value, "orderTagList" to orderTagList, "tagSizeWidth" to printTagWidth.value, "tagSizeHeight" to printTagHeight.value, "dyRoomId" to item.wxRoomId)
            // Resets the item so it can be tapped again, marks it failed and clears the busy flag.
            // Toasts are skipped after quitting.
            val failed = fun(title: String) {
                if (!isQuit.value) {
                    showToast(ShowToastOptions(title = title, icon = "none"))
                }
                item.isWating = false
                item.checked = false
                item.printFailed = true
                isSubmittingJob.value = false
            }
            // Both callbacks resolve and nothing rejects, so awaiting this promise never throws.
            return UTSPromise(fun(resolve: (Unit) -> Unit, _reject: (Any?) -> Unit) {
                val options = RequestOptions<ApiResponse<UTSArray<String>>>(url = baseUrl + "/api/app/fsLiveTag/printLiveTagV2", data = data, header = PrintTagHeaders(token), method = "POST", success = fun(res) {
                    val result = res.data
                    // Code 5001 removes the stored token and user and relaunches to login. The
                    // check below still runs, so the item is also marked failed.
                    if (result != null && !result.success && numberEquals(result.code, 5001)) {
                        removeStorageSync("token")
                        removeStorageSync("user")
                        reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                    }
                    // Only a successful answer with at least one line reaches the printer. A
                    // successful but empty answer fails with the generic text, and a refused one
                    // shows the server's message.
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
                // The Token request classes give the listener the type of a response whose data is
                // a string array.
                NetworkManager.getInstance().request(options, RequestNetworkListener(options, GenPagesLiveIndexWXToken135Request1().type, GenPagesLiveIndexWXToken135Request2().rawType.name))
            })
        }
    }
}
