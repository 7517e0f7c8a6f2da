@file:Suppress("UNCHECKED_CAST")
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

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * The Xiaohongshu live page (`/pages/live/indexXHS?roomId&roomName&roomNumber&liveRecordId&sortBatchId`): the room's
 * live comments over the `/xhs-ws/` feed, and order tags printed by tap, semi-auto or full-auto (bid and unique
 * modes). The setup builds the function objects of the helper files; they call the companion's functions below.
 */
open class GenPagesLiveIndexXHS : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Computed once, on first access, from GenPagesLiveIndexTB's getStyles0 together with
         * GenApp's styles, so this page uses that page's style table rather than one of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesLiveIndexTB.getStyles0()), _uA(GenApp.styles))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /** The print jobs that wait for the printer's answer, by job id. */
        private val pendingPrintResults = Map<Number, (Boolean) -> Unit>()
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesLiveIndexXHS) -> Any? = fun(__props: GenPagesLiveIndexXHS): Any? {
            // Every backend URL in this page is built on this prefix, so it is computed once per
            // setup.
            val baseUrl = baseHttp + "://" + baseIp
            val COLOR_REFRESH = "#e7f5ff"
            // Caps two lists: enqueueBarrage drops the oldest comment once allBarrages passes
            // 1000, and the incoming handler drops the oldest seen message id beyond the same
            // count.
            val MAX_BARRAGES: Number = 1000
            // One page of the visible window: enqueueBarrage and the scroll-to-bottom path reset
            // displayCount to this, and loadMore and the window refresh receive it as their step.
            val PAGE_SIZE: Number = 50
            val BOTTOM_STICKY_THRESHOLD: Number = 80
            // Room and account.
            val token = ref(getStorageSync("token") as String)
            // Filled in onLoad from the stored user JSON's id field; stays empty when no user is
            // stored.
            val userId = ref("")
            val roomId = ref("")
            val roomName = ref("")
            val roomNumber = ref("")
            val liveRecordId = ref("")
            val sortBatchId = ref("")
            // Set once by quitLive. After that, reconnect attempts, delayed reconnects and
            // print-failure toasts are skipped, and a second quitLive call returns at once.
            val isQuit = ref(false)
            // The room's configuration and the account's blacklist setting.
            val configRuleList = ref(UTSArray<UTSArray<ConfigRule__1>>())
            // Set with the rules and the price tags by handleSetupResponse when the room config
            // arrives.
            val isDefault = ref(false)
            val messageMapList = ref(UTSArray<Rule__1>())
            // With 0, buyers on the account's own blacklist are never printed; any other value
            // lets them through the own-blacklist check.
            val isPrintFlag = ref<Number>(0)
            // The network-wide black level at and above which a buyer is not printed; 0 turns that
            // check off.
            val notPrintLevel = ref<Number>(0)
            // Printer.
            val printStyle = ref("write")
            val speed = ref<Number>(100)
            // Raised for each job to at least the current time in milliseconds and always above
            // its last value, so every job gets a distinct id.
            val printJobId = ref<Number>(0)
            val printJobHexList = ref(UTSArray<String>())
            val printerRef = ref<Any?>(null)
            // The head is the item being printed; processPrintQueue removes it only after the
            // printer's answer, so the queue never holds a finished item.
            val queueOrderPrint = ref(UTSArray<barrageItem__1>())
            // True while processPrintQueue's loop runs; tryEnqueuePrint starts the loop only when
            // this is false, so at most one loop drains the queue.
            val isPrinting = ref(false)
            val currentPrintingItem = ref<barrageItem__1?>(null)
            // Holds the success flag of the latest printer answer, written by handlePrintResult.
            val printResultItem = ref(false)
            // Comments.
            val allBarrages = ref(UTSArray<barrageItem__1>())
            val barrageList = ref(UTSArray<barrageItem__1>())
            // Message ids already seen from the feed, so a message delivered twice is listed only
            // once.
            val msgIdList = ref(UTSArray<String>())
            val hasMoreBarrages = ref(false)
            // How many of the newest comments the visible window holds; it grows by loadMore and
            // falls back to PAGE_SIZE when the list returns to the bottom.
            val displayCount = ref<Number>(PAGE_SIZE)
            val displayStart = ref<Number>(0)
            val loadMoreRemaining = ref<Number>(0)
            // True while the list is scrolled near its end; enqueueBarrage then resets the window
            // to one page so the newest comment stays in view.
            val isAtBottom = ref(true)
            val showGoBottomBtn = ref(false)
            // Written by scrollToBottomNow with a value that alternates between 100000 and 100001.
            val barrageScrollTop = ref<Number>(0)
            val barrageScrollIntoView = ref("")
            val messageFontSize = ref<Number>(16)
            val roomStatusText = ref("")
            // Counter for notice ids; addNotify raises it before use, so the first notice gets id
            // refreshNotify1 and message id xhsMsgId1.
            val notifySeq = ref<Number>(0)
            // Layout.
            val windowHeightBase = ref<Number>(0.71)
            val barrageHeight = ref<Number>(400)
            val barrageTextWidth = ref<Number>(300)
            val selectedHeight = ref<Number>(120)
            val tagHeight = ref<Number>(120)
            val selectedScrollTop = ref<Number>(0)
            val priceScrollTop = ref<Number>(0)
            // Last touch Y of the first divider drag; each move measures its delta from here and
            // then stores the new Y.
            val startY1 = ref<Number>(0)
            val startY2 = ref<Number>(0)
            val showSettings = ref(false)
            val settingsHeight = ref<Number>(400)
            val fabOffset = ref(_uA<Number>(20, 160))
            // Print modes, count and price tags.
            val printMode = ref("manual")
            val isHalfAutoPrint = ref(false)
            val isFullAutoPrint = ref(false)
            val printCountItems = ref(UTSArray<printCountItem__1>())
            val printCountId = ref<Number>(20)
            val selectedPrintCount = ref<printCountItem__1?>(null)
            // True when no count tag is chosen; semi-auto taps then have no print limit because
            // selectedPrintCount is null.
            val isNoCountSelected = ref(true)
            // Tags printed by semi-auto taps since the count tag was last chosen or cleared; both
            // count clicks reset it to 0.
            val printedCount = ref<Number>(0)
            val isCountVisible = ref(false)
            val inputCountNumber = ref("")
            val priceTagItems = ref(UTSArray<priceTagItem__1>())
            val selectedPriceTag = ref<priceTagItem__1?>(null)
            // New price tags get max(this, list length) + 1. Example: ids 1, 2, 3 with this at 3,
            // tag 2 removed: max(3, 2) + 1 = 4, so ids keep rising after removals.
            val priceTagId = ref<Number>(0)
            val isPriceVisible = ref(false)
            // Full-auto frequency, repeat filter, fans only, unique and bid modes.
            val timerId = ref<Number?>(null)
            val defaultTime = ref<Number>(2)
            // The stored window length in seconds; timeIntervalView is the copy the running
            // countdown counts down and shows.
            val timeInterval = ref<Number>(2)
            val timeIntervalView = ref<Number>(2)
            val defaultCount = ref<Number>(5)
            // The stored quota per window; remainingNumberView is the copy that falls as tags
            // print within the current window.
            val remainingNumber = ref<Number>(5)
            val remainingNumberView = ref<Number>(5)
            val repeatFilterEnabled = ref(false)
            val defaultRepeatSeconds = ref<Number>(5)
            val repeatFilterSeconds = ref<Number>(5)
            // A plain map, not reactive; it is cleared whenever the repeat filter is switched and
            // is handed to the mode code and the enqueue check.
            val recentPrintByUser = Map<String, Number>()
            val onlyPrintFans = ref(false)
            val uniqueMode = ref(false)
            // The unique key of the last accepted print, derived from the item's price; a tapped
            // comment clears it so a tap can repeat the same price.
            val lastUniqueKey = ref("")
            val bidModeEnabled = ref(false)
            val defaultBidWaitSeconds = ref<Number>(5)
            // The round length the user set; safeBidWaitSeconds is what the round timers use,
            // raised to at least 5.
            val bidWaitSeconds = ref<Number>(5)
            val bidCountdownView = ref<Number>(5)
            val bidCountdownToken = ref<Number>(0)
            val bidTimerId = ref<Number?>(null)
            val bidCountdownTimerId = ref<Number?>(null)
            // The bids of the current round; bidTopCandidate picks the highest of them.
            val bidCandidates = ref(UTSArray<BidCandidate__1>())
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
            // An ObjectRef so the connection can be built before the reconnect function exists;
            // the socket code calls it through a lambda that reads element at call time.
            val attemptReconnect = kotlin.jvm.internal.Ref.ObjectRef<Function0<Unit>?>()
            // The timer ids are null while no timer runs; the helper files type them as Ref<Number>.
            val bidTimer = bidTimerId as Ref<Number>
            val bidCountdownTimer = bidCountdownTimerId as Ref<Number>
            val countdownTimer = timerId as Ref<Number>
            val heartBeat = heartBeatTimer as Ref<Number>

            // Never below 5 seconds. Example: a stored wait of 3 gives 5, a stored wait of 8 gives
            // 8.
            val safeBidWaitSeconds = computed(fun(): Number { return Math.max(5, bidWaitSeconds.value.toDouble()) })
            // The frequency window is shown, and the countdown runs, only in full-auto without bid
            // mode.
            val showFullAutoFrequency = computed(fun(): Boolean { return printMode.value == "full-auto" && !bidModeEnabled.value })
            // Starts from null, so an empty round gives null; a bid replaces the current top only
            // when strictly higher, so of two equal bids the earlier one stays top. Example:
            // values 10, 15, 15 give the first 15.
            val bidTopCandidate = computed(fun(): BidCandidate__1? {
                return bidCandidates.value.reduce(fun(top: BidCandidate__1?, c: BidCandidate__1): BidCandidate__1? { return if (top == null || c.value > top.value) c else top }, null)
            })
            // Shows -- until a round has a candidate; the price and buyer come from the top
            // candidate's comment.
            val currentPrice = computed(fun(): String { return bidTopCandidate.value?.item?.content ?: "--" })
            val buyerName = computed(fun(): String { return bidTopCandidate.value?.item?.nickname ?: "--" })
            // A nickname longer than 8 characters switches the buyer text to its small style.
            val buyerSmall = computed(fun(): Boolean { return buyerName.value.length > 8 })
            // The countdown shown in base 10 with an s suffix, for example 5 gives 5s.
            val bidCountdownText = computed(fun(): String { return bidCountdownView.value.toString(10) + "s" })
            val currentBarrageHeight = computed(fun(): Number { return barrageHeight.value })

            // Storage keys and numbers.
            val getPrintTimeKey = GenPagesLiveIndexXHSSetupGetPrintTimeKey(roomId)
            val getCountNumberKey = GetCountNumberKey(roomId)
            val getRepeatFilterEnabledKey = GenPagesLiveIndexXHSSetupGetRepeatFilterEnabledKey(roomId)
            val getRepeatFilterSecondsKey = GenPagesLiveIndexXHSSetupGetRepeatFilterSecondsKey(roomId)
            val getBidModeEnabledKey = GetBidModeEnabledKey(roomId)
            val getBidWaitSecondsKey = GetBidWaitSecondsKey(roomId)
            // Unlike the others, the unique-mode key uses the room number, as
            // uniqueMode-<roomNumber>.
            val getUniqueModeStorageKey = GenPagesLiveIndexXHSSetupGetUniqueModeStorageKey(roomNumber)
            val toPositiveInt = ToPositiveInt::invoke
            val normalizePositiveInt = NormalizePositiveIntFn(toPositiveInt)
            val getStoredPositiveInt = GenPagesLiveIndexXHSSetupGetStoredPositiveInt(toPositiveInt)
            val displayTimeInterval = computed(GenPagesLiveIndexXHSSetupGetDisplayTimeInterval(toPositiveInt, timeIntervalView, timeInterval))
            val displayRemainingNumber = computed(GenPagesLiveIndexXHSSetupGetDisplayRemainingNumber(toPositiveInt, remainingNumberView, remainingNumber))
            val settingTimeInterval = GenPagesLiveIndexXHSSetupGetSettingTimeInterval(toPositiveInt, timeInterval)
            val settingRemainingNumber = GenPagesLiveIndexXHSSetupGetSettingRemainingNumber(toPositiveInt, remainingNumber)

            // Colours of a comment row by its state.
            val colorOf = fun(index: Number, id: String): String { return if (id.startsWith("refresh")) COLOR_REFRESH else if (numberEquals(index.toInt() % 2, 0)) "#ffffff" else "#f7f9fc" }
            val paintRow = fun(item: barrageItem__1, index: Number) {
                updateBarrageBgColor(colorOf, "#495057", "#ffc9c9", "#d3f9d8", "#fff3bf", "#d0ebff", item, index)
            }
            val refreshBarrageBgColor = fun(item: barrageItem__1) {
                updateBarrageItemAt(barrageList, paintRow, "#495057", "#ffc9c9", "#d3f9d8", "#fff3bf", "#d0ebff", "#ffffff", item)
            }
            // Alternates between 100000 and 100001 so the scroll view always sees a changed value,
            // even when it is already at the bottom. Trace: 0 gives 100001, then 100000, then
            // 100001.
            val scrollToBottomNow = fun() {
                barrageScrollTop.value = 100000 + (barrageScrollTop.value.toInt() + 1) % 2
            }
            val updateDisplayWindow = fun(isForced: Boolean) {
                refreshVisibleBarrages(allBarrages, barrageList, hasMoreBarrages, displayCount, isAtBottom, displayStart, PAGE_SIZE, scrollToBottomNow, paintRow, isForced)
            }
            // Adds a comment or notice to the kept list, trims the oldest beyond the cap, and
            // forces the visible window to refresh; at the bottom the window first falls back to
            // one page.
            val enqueueBarrage = fun(item: barrageItem__1) {
                allBarrages.value.push(item)
                if (allBarrages.value.length > MAX_BARRAGES) {
                    allBarrages.value.shift()
                }
                if (isAtBottom.value) {
                    displayCount.value = PAGE_SIZE
                }
                updateDisplayWindow(true)
            }
            // The sequence is raised before the ids are built, so every notice row gets unique
            // ids.
            val addNotify = fun(text: String) {
                notifySeq.value = notifySeq.value + 1
                val seq = notifySeq.value.toString(10)
                enqueueBarrage(newNotice("refreshNotify" + seq, "xhsMsgId" + seq, "", text, COLOR_REFRESH))
            }
            val loadMore = fun() {
                advanceBarrageList(allBarrages, displayCount, barrageList, PAGE_SIZE, loadMoreRemaining, updateDisplayWindow, barrageScrollIntoView)
            }
            // Loads older comments only when the list is scrolled within 20 pixels of its top and
            // older comments exist.
            val autoLoadMoreIfNeeded = fun(scrollTop: Number) {
                if (scrollTop < 20 && hasMoreBarrages.value) {
                    loadMore()
                }
            }
            val onBarrageScroll = OnBarrageScrollFn(currentBarrageHeight, showGoBottomBtn, BOTTOM_STICKY_THRESHOLD, isAtBottom, autoLoadMoreIfNeeded)
            // The lambda stands in for the window update: it also hides the go-bottom button and
            // resets the window to one page before refreshing.
            val barrageScrollToBottomFn = BarrageScrollToBottomFn(isAtBottom, scrollToBottomNow, fun(isForced: Boolean) {
                showGoBottomBtn.value = false
                displayCount.value = PAGE_SIZE
                updateDisplayWindow(isForced)
            })
            // Wrapped in a plain function so the render function receives a Kotlin lambda rather
            // than the function object.
            val barrageScrollToBottom = fun() { barrageScrollToBottomFn() }

            // Rules: mapping texts, template groups.
            val getMappingTextValue = GenPagesLiveIndexXHSSetupGetMappingTextValue(messageMapList)
            val getMappingHit = GenPagesLiveIndexXHSSetupGetMappingHit(messageMapList)
            val matchGroup = MatchGroupFn(getMappingTextValue::invoke)
            // A comment counts for printing when any configured rule group matches its mapped
            // text.
            val shouldPrint = GenPagesLiveIndexXHSCompanionSetup1ShouldPrint1(configRuleList, matchGroup::invoke)
            val filtterBlack = FiltterBlack(isPrintFlag, notPrintLevel)

            // The print queue: one job at a time; each waits for the printer's answer.
            val getPrintHexList = GenPagesLiveIndexXHSSetupGetPrintHexList(bidModeEnabled, isFullAutoPrint, getMappingTextValue::invoke, baseUrl, userId, roomId, liveRecordId, sortBatchId, token)
            val submitToBlueTooth = SubmitToBlueTooth(printJobHexList, printJobId)
            val waitForPrintResult = WaitForPrintResult(printResultItem)
            // The loop's collaborators: hex lines from the backend, hand-off to the printer props,
            // then the wait for the printer's answer.
            val processPrintQueue = ProcessPrintQueueHandler(isPrinting, queueOrderPrint, getPrintHexList::invoke, refreshBarrageBgColor, currentPrintingItem as Ref<barrageItem__1>, submitToBlueTooth::invoke, waitForPrintResult::invoke)
            // Called back with each printer answer through the render function. A failure toasts
            // the printer's message, or a generic one when empty, unless the page is quitting;
            // then the waiting job, if any, is resolved.
            fun handlePrintResult(jobId: Number, success: Boolean, msg: String) {
                printResultItem.value = success
                if (!success && !isQuit.value) {
                    showToast(ShowToastOptions(title = if (msg != "") msg else "打印失败", icon = "none"))
                }
                pendingPrintResults.get(jobId)?.invoke(success)
            }
            val tryEnqueuePrintFn = TryEnqueuePrint(repeatFilterEnabled, repeatFilterSeconds, recentPrintByUser, refreshBarrageBgColor, uniqueMode, queueOrderPrint, GenPagesLiveIndexXHSSetupGetUniqueKeyFromItem::invoke, lastUniqueKey)
            // Asks the enqueue check first and starts the queue loop only when the item was
            // accepted and no loop runs; a running loop rereads the queue length each pass, so it
            // picks up items added meanwhile.
            fun tryEnqueuePrint(item: barrageItem__1, ignorePrintedUserCheck: Boolean): Boolean {
                val accepted = tryEnqueuePrintFn(item, ignorePrintedUserCheck)
                if (accepted && !isPrinting.value) {
                    processPrintQueue()
                }
                return accepted
            }

            // Full-auto frequency window.
            val stopCountdown = StopCountdown(countdownTimer)
            val startCountdown = GenPagesLiveIndexXHSCompanionSetup1StartCountdown1(countdownTimer, showFullAutoFrequency, timeInterval, remainingNumber, defaultTime, defaultCount, getPrintTimeKey::invoke, getCountNumberKey::invoke, timeIntervalView, remainingNumberView)

            // Bid mode: a round collects numeric comments; when its time is up, the highest bid prints.
            val clearBidRound = ClearBidRound(bidCountdownToken, bidRoundFinished, bidTimer, bidCountdownTimer, bidCandidates, bidCountdownView, safeBidWaitSeconds)
            val finalizeBidRound = FinalizeBidRound(bidCountdownToken, bidCandidates, bidTimer, bidCountdownTimer, bidCountdownView, safeBidWaitSeconds, bidModeEnabled, isFullAutoPrint, ::tryEnqueuePrint, bidRoundFinished)
            val resetBidTimer = GenPagesLiveIndexXHSCompanionSetup1ResetBidTimer1(bidCountdownToken, bidTimer, bidCountdownTimer, safeBidWaitSeconds, bidCountdownView, finalizeBidRound::invoke)
            val stopBidRoundAndWaitNext = GenPagesLiveIndexXHSCompanionSetup1StopBidRoundAndWaitNext1(bidCountdownToken, bidTimer, bidCountdownTimer, bidCandidates, bidRoundFinished, bidCountdownView, safeBidWaitSeconds)
            // Adds a bid to the round unless the round is finished, and restarts the round timer.
            val addBidCandidate = AddBidCandidateFn(bidRoundFinished, bidTimer, bidTopCandidate, bidCandidates, resetBidTimer::invoke)

            // Comments from the feed, and full-auto's decision on each.
            val handleFullAutoCandidate = HandleFullAutoCandidateFn(filtterBlack::invoke, refreshBarrageBgColor, onlyPrintFans, bidModeEnabled, addBidCandidate::invoke, showFullAutoFrequency, remainingNumberView, ::tryEnqueuePrint)
            // Local wrappers so the helpers can be passed as function references to the handler
            // objects.
            fun bidValueOf(content: String): Number? { return getBidValueFromContent.invoke(content) }
            fun numbersOf(value: String): UTSArray<String> { return extractNumbers.invoke(value) }
            // Builds the feed handler: dedupe, list, black check, and in full-auto the hand-off to
            // the candidate handler.
            val handleIncomingMessage = HandleIncomingMessageFn(msgIdList, MAX_BARRAGES, userId, COLOR_REFRESH, filtterBlack::invoke, enqueueBarrage, onlyPrintFans, isFullAutoPrint, bidModeEnabled, handleFullAutoCandidate::invoke, getMappingHit::invoke, ::bidValueOf as KFunction<Number>, isDefault, shouldPrint::invoke)
            val addToPrintQueueFn = AddToPrintQueueFn(uniqueMode, lastUniqueKey, bidModeEnabled, isFullAutoPrint, bidCandidates, ::tryEnqueuePrint, stopBidRoundAndWaitNext::invoke, isDefault, getMappingHit::invoke, ::numbersOf, shouldPrint::invoke)
            // A tap on a comment prints it as it is, or in semi-auto with the chosen price tag and count.
            val addToPrintQueue = fun(e: UniPointerEvent, item: barrageItem__1) {
                if (item.id.startsWith("refresh") || item.isWating) {
                    return
                }
                // Semi-auto prints at the selected price tag and counts the tap against the count
                // tag; with no count tag there is no limit. Example: count tag 3 and printedCount
                // 3 shows a toast and nothing prints.
                if (isHalfAutoPrint.value) {
                    val tag = priceTagItems.value.find(fun(p: priceTagItem__1): Boolean { return p.selected })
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
                // A tap always prints one tag.
                item.number = "1"
                addToPrintQueueFn(e, item)
            }

            // The comment feed.
            val stopHeartBeat = StopHeartBeat(heartBeat)
            val startHeartBeat = GenPagesLiveIndexXHSCompanionSetup1StartHeartBeat1(heartBeat, socketTask as Ref<SocketTask>)
            val createWebSocketConnection = CreateWebSocketConnection(roomNumber, socketTask, heartBeat, reconnectCount, startHeartBeat::invoke, roomStatusText, danmuConnectTimer, refreshFlag, notifySeq, refreshNum, COLOR_REFRESH, enqueueBarrage, handleIncomingMessage::invoke, isManualClose, attemptReconnect)
            val closeWebSocket = CloseWebSocket(isManualClose, reconnectCount, socketTask, stopHeartBeat::invoke)
            // Retries after 2 seconds, at most 5 times; the 6th failure shows a disconnected
            // status and stops. Nothing retries after a manual close or after quitting, and the
            // delayed call checks quitting again.
            attemptReconnect.element = fun() {
                if (isManualClose.value || isQuit.value) {
                    return
                }
                reconnectCount.value = reconnectCount.value + 1
                if (reconnectCount.value > 5) {
                    roomStatusText.value = "弹幕通道已断开"
                    return
                }
                setTimeout(fun() { if (!isQuit.value) { createWebSocketConnection() } }, 2000)
            }
            // A manual reconnect: closes the feed, lists a notice and opens it again, with a
            // 10-second guard against repeated taps.
            val refreshFun = GenPagesLiveIndexXHSCompanionSetup1RefreshFun1(refreshFlag, closeWebSocket::invoke, refreshNum, COLOR_REFRESH, enqueueBarrage, createWebSocketConnection::invoke)

            // The room's print configuration, the account's blacklist setting and the price tags.
            val geConfigMessage = GeConfigMessage(baseUrl, roomId, token, configRuleList, isDefault, printStyle, speed, messageMapList, priceTagItems)
            val getInitSetting = GenPagesLiveIndexXHSSetupGetInitSetting(baseUrl, userId, token, isPrintFlag, notPrintLevel)
            val upDatePrice = UpDatePrice(priceTagItems, baseUrl, roomId, token)
            // Run from onLoad after the page parameters are set, because the requests and the
            // socket read roomId, roomNumber and the token.
            val loadPage = LoadPageFn(userId, token, geConfigMessage::invoke, getInitSetting::invoke, notifySeq, addNotify, danmuConnectTimer, liveRecordId, sortBatchId, createWebSocketConnection::invoke)

            // Mode and settings.
            val applyMode = ApplyModeFn(printMode, isNoCountSelected, printCountItems, selectedPrintCount, printedCount, isHalfAutoPrint, isFullAutoPrint, barrageHeight, selectedHeight, tagHeight, stopCountdown::invoke, clearBidRound::invoke, recentPrintByUser, windowHeightBase, defaultTime, getStoredPositiveInt::invoke, getPrintTimeKey::invoke, timeInterval, defaultCount, getCountNumberKey::invoke, remainingNumber, repeatFilterEnabled, getRepeatFilterEnabledKey::invoke, defaultRepeatSeconds, getRepeatFilterSecondsKey::invoke, repeatFilterSeconds, bidModeEnabled, getBidModeEnabledKey::invoke, defaultBidWaitSeconds, getBidWaitSecondsKey::invoke, bidWaitSeconds, bidCountdownView, safeBidWaitSeconds, bidRoundFinished, uniqueMode, getUniqueModeStorageKey::invoke, startCountdown::invoke)
            val onModeChange = ModeChangeHandler(applyMode::invoke)
            val onUniqueModeChange = UniqueModeChangeHandler(uniqueMode, getUniqueModeStorageKey::invoke, lastUniqueKey, bidModeEnabled, roomId, bidTimer, bidCountdownTimer, bidCandidates, bidCountdownView, safeBidWaitSeconds, printMode, countdownTimer, showFullAutoFrequency, timeIntervalView, timeInterval, remainingNumberView, remainingNumber)
            val onBidModeChange = BidModeChangeHandler(bidModeEnabled, getBidModeEnabledKey::invoke, bidWaitSeconds, defaultBidWaitSeconds, getBidWaitSecondsKey::invoke, bidRoundFinished, uniqueMode, getUniqueModeStorageKey::invoke, lastUniqueKey, bidCountdownView, safeBidWaitSeconds, clearBidRound::invoke, printMode, countdownTimer, showFullAutoFrequency, timeIntervalView, timeInterval, remainingNumberView, remainingNumber)
            val onRepeatFilterChange = RepeatFilterChangeHandler(repeatFilterEnabled, getRepeatFilterEnabledKey::invoke, repeatFilterSeconds, defaultRepeatSeconds, getRepeatFilterSecondsKey::invoke, recentPrintByUser)
            // Switches the fans-only filter and toasts the new state.
            val onFansOnlyClick = FabClickHandler(onlyPrintFans)
            val setPrintTime = GenPagesLiveIndexXHSCompanionSetup1SetPrintTime1(normalizePositiveInt::invoke, timeInterval, defaultTime, showFullAutoFrequency, timeIntervalView, getPrintTimeKey::invoke)
            val setCountNumber = GenPagesLiveIndexXHSCompanionSetup1SetCountNumber1(normalizePositiveInt::invoke, remainingNumber, defaultCount, showFullAutoFrequency, remainingNumberView, getCountNumberKey::invoke)
            val setBidWaitSeconds = GenPagesLiveIndexXHSCompanionSetup1SetBidWaitSeconds1(bidWaitSeconds, defaultBidWaitSeconds, getBidWaitSecondsKey::invoke, bidModeEnabled, bidTimer, resetBidTimer::invoke, bidCountdownView)
            val setRepeatFilterSeconds = GenPagesLiveIndexXHSCompanionSetup1SetRepeatFilterSeconds1(repeatFilterSeconds, defaultRepeatSeconds, getRepeatFilterSecondsKey::invoke)
            val changeFontSize = ChangeFontSizeFn(messageFontSize, roomId)

            // Count and price tags (semi-auto).
            val printCountClick = PrintCountClickHandler(isNoCountSelected, printCountItems, selectedPrintCount as Ref<printCountItem__1>, printedCount)
            val printNoCountClick = PrintNoCountClickHandler(isNoCountSelected, printCountItems, selectedPrintCount as Ref<printCountItem__1>, printedCount)
            val tagClick = TagClick(priceTagItems, selectedPriceTag as Ref<priceTagItem__1>)
            val removePriceTag = GenPagesLiveIndexXHSCompanionSetup1Remove1(priceTagItems, upDatePrice::invoke)
            val addPriceItem = AddPriceItemFn(priceTagId, priceTagItems, isPriceVisible, upDatePrice::invoke)
            val addPrintCount = AddPrintCountFn(printCountId, printCountItems, isCountVisible)
            val goBlackDetail = GenPagesLiveIndexXHSSetupGoBlackDetail(blackListItemId, showBlackDetail)

            // The dividers between the comments, the count tags and the price tags.
            val handleStart1 = HandleStart1Fn(startY1)
            val handleMove1 = HandleMove1Fn(startY1, barrageHeight, selectedHeight)
            val handleStart2 = HandleStart2Fn(startY2)
            val handleMove2 = HandleMove2Fn(startY2, selectedHeight, tagHeight)

            // Leaving the room: the feed closes, the timers stop and the live record ends.
            val quitLiveFn = QuitLiveHandler(liveRecordId, baseUrl, token)
            // Runs once: isQuit is set first so reconnects and failure toasts stop, then the feed,
            // the frequency countdown, the bid round and the connect timer stop before the backend
            // is told the live ended.
            val quitLive = fun() {
                if (isQuit.value) {
                    return
                }
                isQuit.value = true
                closeWebSocket()
                stopCountdown()
                clearBidRound()
                clearInterval(danmuConnectTimer.value)
                quitLiveFn()
            }

            val initializeHeights = InitializeHeightsFn(barrageHeight, windowHeightBase, barrageTextWidth)
            // The brightness before the page opened, restored by releaseScreen on unload.
            val savedBrightness = ref<Number?>(null)
            onLoad(fun(options: OnLoadOptions) {
                // The stored user is a JSON string; its id becomes userId, and an empty string
                // leaves userId empty.
                val user = getStorageSync("user") as String
                if (user != "") {
                    userId.value = (JSON.parse(user) as UTSJSONObject).getString("id") ?: ""
                }
                roomId.value = options.get("roomId") ?: ""
                // Names longer than 10 characters are cut to 10 plus three dots.
                roomName.value = TruncateRoomName(options.get("roomName") ?: "")
                roomNumber.value = options.get("roomNumber") ?: ""
                liveRecordId.value = options.get("liveRecordId") ?: ""
                sortBatchId.value = options.get("sortBatchId") ?: ""
                // The font size is stored under the bare room id, the same key changeFontSize
                // writes; a non-number leaves the default of 16.
                val fontSize = getStorageSync(roomId.value)
                if (fontSize is Number) {
                    messageFontSize.value = fontSize
                }
                // Unique mode is read before loadPage, so the first comments are already handled
                // in the stored mode; only the string 1 turns it on.
                uniqueMode.value = getStorageSync(getUniqueModeStorageKey()) == "1"
                rememberBrightness(savedBrightness)
                // The screen is brightened and kept on while the page is open; both are undone
                // through releaseScreen and quitLive on unload.
                setScreenBrightness(SetScreenBrightnessOption(value = 0.8))
                setKeepScreenOn(SetKeepScreenOnOption(keepScreenOn = true))
                loadPage()
            })
            onMounted(fun() {
                // Sizes the layout and applies the starting mode once the page is mounted.
                onPageInit(windowHeightBase, initializeHeights, applyMode, printMode, settingsHeight, printCountItems, ::printCountItem__1)
            })
            onUnload(fun() {
                // Quitting runs before the brightness is restored; quitLive returns at once if it
                // already ran.
                quitLive()
                releaseScreen(savedBrightness)
            })

            // The render function reads all state through the refs and handlers passed here, so
            // every change of a ref shows on the next render.
            return fun(): Any? {
                return renderPage(roomName, quitLive, showSettings, fabOffset, onModeChange, printStyle, speed, printJobId, printJobHexList, ::handlePrintResult, printerRef, printMode, bidModeEnabled, showFullAutoFrequency, currentPrice, buyerSmall, buyerName, bidCountdownText, displayTimeInterval, displayRemainingNumber, uniqueMode, showGoBottomBtn, barrageScrollToBottom, refreshFlag, refreshFun, barrageScrollTop, onBarrageScroll, barrageScrollIntoView, currentBarrageHeight, hasMoreBarrages, loadMore, barrageList, isHalfAutoPrint, handleMove1, handleStart1, selectedScrollTop, selectedHeight, isNoCountSelected, printCountItems, handleMove2, handleStart2, priceScrollTop, tagHeight, priceTagItems, showBlackDetail, isPriceVisible, UpdateIsPriceVisible(isPriceVisible), addPriceItem, isCountVisible, inputCountNumber, UpdateIsCountVisible(isCountVisible), addPrintCount, roomStatusText, barrageTextWidth, messageFontSize, goBlackDetail, addToPrintQueue, printNoCountClick, printCountClick, tagClick, fun(index: Number) { removePriceTag(priceTagItems.value[index].id) }, blackListItemId, settingsHeight, ref(settingTimeInterval()), setPrintTime, ref(settingRemainingNumber()), setCountNumber, changeFontSize, onUniqueModeChange, safeBidWaitSeconds, onBidModeChange, bidWaitSeconds, setBidWaitSeconds, repeatFilterSeconds, repeatFilterEnabled, onRepeatFilterChange, repeatFilterSeconds, setRepeatFilterSeconds, onlyPrintFans, onFansOnlyClick)
            }
        }
        /** A notice row of the comment list (refresh and channel messages). */
        private fun newNotice(id: String, msgId: String, roomId: String, text: String, color: String): barrageItem__1 {
            // Builds a listed notice with the given id, message id, room and text in the given
            // colour; its two callers in this companion give it an id starting with refresh, so
            // the tap handler ignores it.
            return barrageItem__1(id, msgId, "", "", text, "1", "1", false, false, false, roomId, "", 0, false, false, "0", false, color)
        }
        // The functions the helper files call, by the names they call them.
        fun gen_clearBidRound_fn(bidCountdownToken: Ref<Number>, bidRoundFinished: Ref<Boolean>, bidTimerId: Ref<Number>, bidCountdownTimerId: Ref<Number>, bidCandidates: Ref<UTSArray<BidCandidate__1>>, bidCountdownView: Ref<Number>, safeBidWaitSeconds: ComputedRef<Number>) {
            // The helper files hold the timer refs as non-null, while the bid code needs them
            // nullable, so they are cast back here.
            clearBidRound(bidCountdownToken, bidRoundFinished, bidTimerId as Ref<Number?>, bidCountdownTimerId as Ref<Number?>, bidCandidates, bidCountdownView, safeBidWaitSeconds)
        }
        /**
         * Marks the close as manual first, so the reconnect function returns instead of retrying;
         * the retry counter goes back to 0 and the heartbeat stops before the socket closes.
         */
        fun gen_closeWebSocket_fn(isManualClose: Ref<Boolean>, reconnectCount: Ref<Number>, socketTask: Ref<SocketTask?>, stopHeartBeat: KFunction<Unit>) {
            isManualClose.value = true
            reconnectCount.value = 0
            (stopHeartBeat as () -> Unit)()
            socketTask.value?.close(CloseSocketOptions())
            socketTask.value = null
        }
        fun gen_createWebSocketConnection_fn(roomNumber: Ref<String>, socketTask: Ref<SocketTask?>, reconnectTimer: Ref<Number>, reconnectCount: Ref<Number>, startHeartBeat: KFunction<Unit>, roomStatusText: Ref<String>, danmuConnectTimer: Ref<Number>, refreshFlag: Ref<Boolean>, notifyTick: Ref<Number>, refreshNum: Ref<Number>, COLOR_REFRESH: String, enqueueBarrage: (barrageItem__1) -> Unit, handleIncomingMessage: KFunction<Unit>, isManualClose: Ref<Boolean>, attemptReconnect: kotlin.jvm.internal.Ref.ObjectRef<Function0<Unit>?>) {
            // Clears the manual-close mark so a later drop may reconnect again; the socket path
            // for this page's feed is /xhs-ws/.
            isManualClose.value = false
            createWebSocketConnection("/xhs-ws/", roomNumber, socketTask, reconnectTimer as Ref<Number?>, reconnectCount, startHeartBeat as () -> Unit, roomStatusText, danmuConnectTimer, refreshFlag, refreshNum, enqueueBarrage, notifyTick, COLOR_REFRESH, handleIncomingMessage as (String) -> Unit, isManualClose, fun() { attemptReconnect.element?.invoke() }, ::newNotice)
        }
        /**
         * All integers and decimals in the text, in order. Example: lot 12 at 3.5 gives 12 and
         * 3.5; text without digits gives an empty array.
         */
        fun gen_extractNumbers_fn(value: String): UTSArray<String> {
            return value.match(UTSRegExp("\\d+(\\.\\d+)?", "g")) as UTSArray<String>? ?: UTSArray()
        }
        /** True when the comment's buyer is not printed: on the account's own blacklist (unless set to print it) or at the network-wide level. */
        fun gen_filtterBlack_fn(isPrintFlag: Ref<Number>, notPrintLevel: Ref<Number>, level: Number, isPrint: Boolean): Boolean {
            // A buyer on the account's own blacklist is blocked only while isPrintFlag is 0.
            // Example with notPrintLevel 3: levels 3 and 5 are blocked, level 2 passes;
            // notPrintLevel 0 blocks no level.
            if (isPrint && numberEquals(isPrintFlag.value, 0)) {
                return true
            }
            return notPrintLevel.value > 0 && level >= notPrintLevel.value
        }
        fun gen_finalizeBidRound_fn(bidCountdownToken: Ref<Number>, bidCandidates: Ref<UTSArray<BidCandidate__1>>, bidTimerId: Ref<Number>, bidCountdownTimerId: Ref<Number>, bidCountdownView: Ref<Number>, safeBidWaitSeconds: ComputedRef<Number>, bidModeEnabled: Ref<Boolean>, isFullAutoPrint: Ref<Boolean>, tryEnqueuePrint: KFunction<Boolean>, bidRoundFinished: Ref<Boolean>) {
            // Casts the timer refs back to nullable and the enqueue reference to a plain function
            // before calling the shared finalizer.
            finalizeBidRound(bidCountdownToken, bidCandidates, bidTimerId as Ref<Number?>, bidCountdownTimerId as Ref<Number?>, bidCountdownView, safeBidWaitSeconds, bidModeEnabled, isFullAutoPrint, tryEnqueuePrint as (barrageItem__1, Boolean) -> Boolean, bidRoundFinished)
        }
        fun gen_geConfigMessage_fn(baseUrl: String, roomId: Ref<String>, token: Ref<String>, configRuleList: Ref<UTSArray<UTSArray<ConfigRule__1>>>, isDefault: Ref<Boolean>, bleWriteType: Ref<String>, bleWriteSize: Ref<Number>, messageMapList: Ref<UTSArray<Rule__1>>, priceTagItems: Ref<UTSArray<priceTagItem__1>>) {
            // The loading overlay is hidden by the failure branch here; the success path hands the
            // whole response to handleSetupResponse.
            showLoading(ShowLoadingOptions(title = "加载中"))
            val options = RequestOptions<ApiResponse<MessageDataType__1>>(url = baseUrl + "/api/app/fsUserRoom/getRoomConfig/" + roomId.value, header = GeConfigMessageHeaders(token), method = "POST", success = fun(res) {
                handleSetupResponse(configRuleList, isDefault, bleWriteType, bleWriteSize, messageMapList, priceTagItems, res, fun(t: UTSArray<UTSArray<ConfigRule__1>>) = t, ::ConfigRule__1, ::priceTagItem__1, ::Rule__1)
            }, fail = fun(_) {
                hideLoading()
                showToast(ShowToastOptions(title = "网络异常", icon = "error"))
            })
            NetworkManager.getInstance().request(options, RequestNetworkListener(options, RoomConfigToken().type, RoomConfigToken().rawType.name))
        }
        fun gen_getBidModeEnabledKey_fn(roomId: Ref<String>): String { return roomId.value + "-bidMode" }
        /**
         * Reads the bid value from the numbers this companion extracts from the content.
         */
        fun gen_getBidValueFromContent_fn(content: String): Number? { return GenPagesLiveIndexTB.getBidValueFromContent(fun(s: String): UTSArray<String>? { return gen_extractNumbers_fn(s) }, content) }
        fun gen_getBidWaitSecondsKey_fn(roomId: Ref<String>): String { return roomId.value + "-bidWait" }
        fun gen_getCountNumberKey_fn(roomId: Ref<String>): String { return roomId.value + "-countNumber" }
        fun `setup$lambda$117$gen_addBidCandidate_fn`(bidRoundFinished: Ref<Boolean>, bidTimerId: Ref<Number>, bidTopCandidate: ComputedRef<BidCandidate__1?>, bidCandidates: Ref<UTSArray<BidCandidate__1>>, resetBidTimer: KFunction<Unit>, barrageItem: barrageItem__1, computedPrice: Number) {
            // A bid prints its own trimmed content as the price, one tag.
            barrageItem.price = barrageItem.content.trim()
            barrageItem.number = "1"
            addBidCandidate(bidRoundFinished, bidTimerId as Ref<Number?>, bidTopCandidate, bidCandidates, resetBidTimer as () -> Unit, barrageItem, computedPrice, ::BidCandidate__1)
        }
        fun `setup$lambda$117$gen_addPriceItem_fn`(priceTagId: Ref<Number>, priceTagItems: Ref<UTSArray<priceTagItem__1>>, isPriceVisible: Ref<Boolean>, upDatePrice: KFunction<Unit>, text: String) {
            // The input dialog closes even when the text is rejected; blank text or a price that
            // already exists, after trimming, adds nothing and sends nothing.
            isPriceVisible.value = false
            if (text.trim() == "" || priceTagItems.value.some(fun(p: priceTagItem__1): Boolean { return p.price == text.trim() })) {
                return
            }
            priceTagId.value = Math.max(priceTagId.value.toDouble(), priceTagItems.value.length.toDouble()) + 1
            // New tags start unselected, and the full price list is sent to the backend after each
            // addition.
            priceTagItems.value.push(priceTagItem__1(text.trim(), priceTagId.value, false))
            (upDatePrice as () -> Unit)()
        }
        fun `setup$lambda$117$gen_addPrintCount_fn`(printCountId: Ref<Number>, printCountItems: Ref<UTSArray<printCountItem__1>>, isCountVisible: Ref<Boolean>, text: String) {
            addPrintCount(printCountId, printCountId, printCountItems, isCountVisible, text, ::printCountItem__1)
        }
        /** A comment tapped: in a bid round the round stops; a tap prints the comment again even in unique mode. */
        fun `setup$lambda$117$gen_addToPrintQueue_fn`(uniqueMode: Ref<Boolean>, lastUniqueKey: Ref<String>, bidModeEnabled: Ref<Boolean>, isFullAutoPrint: Ref<Boolean>, bidCandidates: Ref<UTSArray<BidCandidate__1>>, tryEnqueuePrint: KFunction<Boolean>, stopBidRoundAndWaitNext: KFunction<Unit>, isDefault: Ref<Boolean>, getMappingHit: KFunction<MapHit__1>, extractNumbers: KFunction<UTSArray<String>>, shouldPrint: KFunction<Boolean>, event: UniPointerEvent, barrageItem: barrageItem__1) {
            // A tap during a full-auto bid round that has bids ends that round first, so the
            // tapped comment does not compete with it.
            if (bidModeEnabled.value && isFullAutoPrint.value && bidCandidates.value.length > 0) {
                (stopBidRoundAndWaitNext as () -> Unit)()
            }
            // Clearing the last unique key lets the tapped comment through even when its price
            // equals the last print.
            if (uniqueMode.value) {
                lastUniqueKey.value = ""
            }
            (tryEnqueuePrint as (barrageItem__1, Boolean) -> Boolean)(barrageItem, false)
        }
        fun `setup$lambda$117$gen_applyMode_fn`(printMode: Ref<String>, isNoCountSelected: Ref<Boolean>, printCountItems: Ref<UTSArray<printCountItem__1>>, selectedPrintCount: Ref<printCountItem__1?>, printedCount: Ref<Number>, isHalfAutoPrint: Ref<Boolean>, isFullAutoPrint: Ref<Boolean>, barrageHeight: Ref<Number>, selectedHeight: Ref<Number>, tagHeight: Ref<Number>, stopCountdown: KFunction<Unit>, clearBidRound: KFunction<Unit>, recentPrintByUser: Map<String, Number>, windowHeightBase: Ref<Number>, defaultTime: Ref<Number>, getStoredPositiveInt: KFunction<Number>, getPrintTimeKey: KFunction<String>, timeInterval: Ref<Number>, defaultCount: Ref<Number>, getCountNumberKey: KFunction<String>, remainingNumber: Ref<Number>, repeatFilterEnabled: Ref<Boolean>, getRepeatFilterEnabledKey: KFunction<String>, defaultRepeatSeconds: Ref<Number>, getRepeatFilterSecondsKey: KFunction<String>, repeatFilterSeconds: Ref<Number>, bidModeEnabled: Ref<Boolean>, getBidModeEnabledKey: KFunction<String>, defaultBidWaitSeconds: Ref<Number>, getBidWaitSecondsKey: KFunction<String>, bidWaitSeconds: Ref<Number>, bidCountdownView: Ref<Number>, safeBidWaitSeconds: ComputedRef<Number>, bidRoundFinished: Ref<Boolean>, uniqueMode: Ref<Boolean>, getUniqueModeStorageKey: KFunction<String>, startCountdown: KFunction<Unit>, mode: String) {
            applyPrintModeSelection(printMode, isNoCountSelected, printCountItems, selectedPrintCount, printedCount, isHalfAutoPrint, isFullAutoPrint, barrageHeight, selectedHeight, tagHeight, stopCountdown as () -> Unit, clearBidRound, recentPrintByUser, windowHeightBase, defaultTime, getStoredPositiveInt as (String, Number) -> Number, getPrintTimeKey as () -> String, timeInterval, defaultCount, getCountNumberKey as () -> String, remainingNumber, repeatFilterEnabled, getRepeatFilterEnabledKey as () -> String, defaultRepeatSeconds, getRepeatFilterSecondsKey as () -> String, repeatFilterSeconds, bidModeEnabled, getBidModeEnabledKey as () -> String, defaultBidWaitSeconds, getBidWaitSecondsKey as () -> String, bidWaitSeconds, bidCountdownView, safeBidWaitSeconds, bidRoundFinished, uniqueMode, getUniqueModeStorageKey as () -> String, startCountdown as () -> Unit, mode)
        }
        fun `setup$lambda$117$gen_barrageScrollToBottom_fn`(isAtBottom: Ref<Boolean>, scrollToBottomNow: () -> Unit, updateDisplayWindow: (Boolean) -> Unit) {
            // Sets the list as at the bottom and refreshes the window before scrolling, so the
            // scroll lands on the newest page.
            isAtBottom.value = true
            updateDisplayWindow(true)
            scrollToBottomNow()
        }
        fun `setup$lambda$117$gen_changeFontSize_fn`(messageFontSize: Ref<Number>, roomId: Ref<String>, event: UniSliderChangeEvent) {
            // The slider's value becomes the font size and is stored under the room id, which
            // onLoad reads back.
            messageFontSize.value = event.detail.value
            setStorageSync(roomId.value, event.detail.value)
        }
        fun `setup$lambda$117$gen_onBidModeChange_fn`(bidModeEnabled: Ref<Boolean>, getBidModeEnabledKey: KFunction<String>, bidWaitSeconds: Ref<Number>, defaultBidWaitSeconds: Ref<Number>, getBidWaitSecondsKey: KFunction<String>, bidRoundFinished: Ref<Boolean>, uniqueMode: Ref<Boolean>, getUniqueModeStorageKey: KFunction<String>, lastUniqueKey: Ref<String>, bidCountdownView: Ref<Number>, safeBidWaitSeconds: ComputedRef<Number>, clearBidRound: KFunction<Unit>, printMode: Ref<String>, timerId: Ref<Number>, showFullAutoFrequency: ComputedRef<Boolean>, timeIntervalView: Ref<Number>, timeInterval: Ref<Number>, remainingNumberView: Ref<Number>, remainingNumber: Ref<Number>, e: UniSwitchChangeEvent) {
            onBidModeChange(bidModeEnabled, getBidModeEnabledKey as () -> String, bidWaitSeconds, defaultBidWaitSeconds, getBidWaitSecondsKey as () -> String, bidRoundFinished, uniqueMode, getUniqueModeStorageKey as () -> String, lastUniqueKey, bidCountdownView, safeBidWaitSeconds, clearBidRound as () -> Unit, printMode, timerId as Ref<Number?>, showFullAutoFrequency, timeIntervalView, timeInterval, remainingNumberView, remainingNumber, e)
        }
        fun `setup$lambda$117$gen_onModeChange_fn`(applyMode: KFunction<Unit>, e: UniRadioGroupChangeEvent) {
            (applyMode as (String) -> Unit)(e.detail.value)
        }
        fun `setup$lambda$117$gen_onRepeatFilterChange_fn`(repeatFilterEnabled: Ref<Boolean>, getRepeatFilterEnabledKey: KFunction<String>, repeatFilterSeconds: Ref<Number>, defaultRepeatSeconds: Ref<Number>, getRepeatFilterSecondsKey: KFunction<String>, recentPrintByUser: Map<String, Number>, e: UniSwitchChangeEvent) {
            // The switch is stored as 1 or 0 per room.
            repeatFilterEnabled.value = e.detail.value
            setStorageSync((getRepeatFilterEnabledKey as () -> String)(), if (e.detail.value) "1" else "0")
            // Turning the filter on with a window below 5 seconds resets it to the default and
            // stores that.
            if (e.detail.value && repeatFilterSeconds.value < 5) {
                repeatFilterSeconds.value = defaultRepeatSeconds.value
                setStorageSync((getRepeatFilterSecondsKey as () -> String)(), repeatFilterSeconds.value.toString(10))
            }
            // Every switch, on or off, forgets the recent prints, so a fresh filter starts with no
            // history.
            recentPrintByUser.clear()
        }
        fun `setup$lambda$117$gen_onUniqueModeChange_fn`(uniqueMode: Ref<Boolean>, getUniqueModeStorageKey: KFunction<String>, lastUniqueKey: Ref<String>, bidModeEnabled: Ref<Boolean>, roomId: Ref<String>, bidTimerId: Ref<Number>, bidCountdownTimerId: Ref<Number>, bidCandidates: Ref<UTSArray<BidCandidate__1>>, bidCountdownView: Ref<Number>, safeBidWaitSeconds: ComputedRef<Number>, printMode: Ref<String>, timerId: Ref<Number>, showFullAutoFrequency: ComputedRef<Boolean>, timeIntervalView: Ref<Number>, timeInterval: Ref<Number>, remainingNumberView: Ref<Number>, remainingNumber: Ref<Number>, e: UniSwitchChangeEvent) {
            // Ends the round with fresh refs for the token and the finished flag, so this path
            // leaves the page's own bidCountdownToken and bidRoundFinished untouched.
            val endBidRound = fun() {
                clearBidRound(ref<Number>(0), ref(false), bidTimerId as Ref<Number?>, bidCountdownTimerId as Ref<Number?>, bidCandidates, bidCountdownView, safeBidWaitSeconds)
            }
            onAutoRollPausedChange(uniqueMode, getUniqueModeStorageKey as () -> String, lastUniqueKey, bidModeEnabled, fun(): String { return gen_getBidModeEnabledKey_fn(roomId) }, endBidRound, printMode, timerId as Ref<Number?>, showFullAutoFrequency, timeIntervalView, timeInterval, remainingNumberView, remainingNumber, e)
        }
        /** The fans-only filter: full-auto prints only comments of the room's fans while it is on. */
        fun `setup$lambda$117$gen_onfabClick_fn`(onlyPrintFans: Ref<Boolean>) {
            // The toast names the new state: fans only, or all comments.
            onlyPrintFans.value = !onlyPrintFans.value
            showToast(ShowToastOptions(title = if (onlyPrintFans.value) "只打印粉丝弹幕" else "打印全部弹幕", icon = "none"))
        }
        fun `setup$lambda$117$gen_printCountClick_fn`(isNoCountSelected: Ref<Boolean>, printCountItems: Ref<UTSArray<printCountItem__1>>, selectedPrintCount: Ref<printCountItem__1>, printedCount: Ref<Number>, item: printCountItem__1) {
            // Exactly one count tag stays selected, compared by identity, and the printed count
            // starts again from 0.
            isNoCountSelected.value = false
            printCountItems.value.forEach(fun(c: printCountItem__1) { c.selected = c === item })
            selectedPrintCount.value = item
            printedCount.value = 0
        }
        fun `setup$lambda$117$gen_printNoCountClick_fn`(isNoCountSelected: Ref<Boolean>, printCountItems: Ref<UTSArray<printCountItem__1>>, selectedPrintCount: Ref<printCountItem__1>, printedCount: Ref<Number>) {
            // Clears the selection and the count, so semi-auto taps have no limit.
            isNoCountSelected.value = true
            printCountItems.value.forEach(fun(c: printCountItem__1) { c.selected = false })
            (selectedPrintCount as Ref<printCountItem__1?>).value = null
            printedCount.value = 0
        }
        /** Prints the queue's items one at a time: the tag's hex lines from the backend, to the printer, then its answer. */
        fun `setup$lambda$117$gen_processPrintQueue_fn`(isPrinting: Ref<Boolean>, queueOrderPrint: Ref<UTSArray<barrageItem__1>>, getPrintHexList: KFunction<UTSPromise<UTSArray<String>>>, refreshBarrageBgColor: (barrageItem__1) -> Unit, currentPrintingItem: Ref<barrageItem__1>, submitToBlueTooth: KFunction<Number>, waitForPrintResult: KFunction<UTSPromise<Boolean>>): UTSPromise<Unit> {
            // Each item stays at the head while it prints, then is marked and removed. An empty
            // hex list fails the item without a printer job, and any thrown error also counts as a
            // failure. The item's waiting mark is cleared in every case, so a failed comment can
            // be tapped again.
            return wrapUTSPromise {
                isPrinting.value = true
                while (queueOrderPrint.value.length > 0) {
                    val item = queueOrderPrint.value[0]
                    currentPrintingItem.value = item
                    var ok = false
                    try {
                        val hexList = await((getPrintHexList as (barrageItem__1) -> UTSPromise<UTSArray<String>>)(item))
                        if (hexList.length > 0) {
                            ok = await((waitForPrintResult as (Number) -> UTSPromise<Boolean>)((submitToBlueTooth as (UTSArray<String>) -> Number)(hexList)))
                        }
                    } catch (e: Throwable) {
                        ok = false
                    }
                    item.isWating = false
                    item.checked = ok
                    item.printed = ok
                    item.printFailed = !ok
                    refreshBarrageBgColor(item)
                    queueOrderPrint.value.shift()
                }
                (currentPrintingItem as Ref<barrageItem__1?>).value = null
                isPrinting.value = false
            }
        }
        fun `setup$lambda$117$gen_quitLive_fn`(liveRecordId: Ref<String>, baseUrl: String, token: Ref<String>) {
            // Without a live record id nothing is sent.
            if (liveRecordId.value != "") {
                postCommon(baseUrl + "/api/app/fsLiveRecord/quitLive", _uO("id" to liveRecordId.value), QuitLiveHeaders(token))
            }
        }
        fun `setup$lambda$117$gen_refreshFun_fn`(refreshFlag: Ref<Boolean>, closeWebSocket: KFunction<Unit>, refreshNum: Ref<Number>, colorRefresh: String, enqueueBarrage: (barrageItem__1) -> Unit, createWebSocketConnection: KFunction<Unit>): UTSPromise<Unit> {
            return wrapUTSPromise {
                // While the flag is set, further refresh taps do nothing; it clears itself 10
                // seconds after a refresh started.
                if (refreshFlag.value) {
                    return@wrapUTSPromise
                }
                refreshFlag.value = true
                // The refresh count gives each refresh notice new ids, for example refreshContent2
                // and xhsRefresh2 on the second refresh.
                refreshNum.value = refreshNum.value + 1
                (closeWebSocket as () -> Unit)()
                val seq = refreshNum.value.toString(10)
                enqueueBarrage(newNotice("refreshContent" + seq, "xhsRefresh" + seq, "", "正在重新连接弹幕通道", colorRefresh))
                setTimeout(fun() { refreshFlag.value = false }, 10000)
                (createWebSocketConnection as () -> Unit)()
            }
        }
        fun `setup$lambda$117$gen_remove_fn`(priceTagItems: Ref<UTSArray<priceTagItem__1>>, upDatePrice: KFunction<Unit>, id: Number) {
            // Removes the tag with the given id and sends the new list; an unknown id changes
            // nothing and sends nothing.
            val index = priceTagItems.value.findIndex(fun(p: priceTagItem__1): Boolean { return numberEquals(p.id, id) })
            if (index >= 0) {
                priceTagItems.value.splice(index, 1)
                (upDatePrice as () -> Unit)()
            }
        }
        fun `setup$lambda$117$gen_resetBidTimer_fn`(bidCountdownToken: Ref<Number>, bidTimerId: Ref<Number>, bidCountdownTimerId: Ref<Number>, safeBidWaitSeconds: ComputedRef<Number>, bidCountdownView: Ref<Number>, finalizeBidRound: KFunction<Unit>) {
            resetBidTimer(bidCountdownToken, bidTimerId as Ref<Number?>, bidCountdownTimerId as Ref<Number?>, safeBidWaitSeconds, bidCountdownView, finalizeBidRound as () -> Unit)
        }
        fun `setup$lambda$117$gen_setBidWaitSeconds_fn`(bidWaitSeconds: Ref<Number>, defaultBidWaitSeconds: Ref<Number>, getBidWaitSecondsKey: KFunction<String>, bidModeEnabled: Ref<Boolean>, bidTimerId: Ref<Number>, resetBidTimer: KFunction<Unit>, bidCountdownView: Ref<Number>, seconds: Number) {
            // Non-positive or non-numeric input falls back to the default, and the result is at
            // least 5. Example: 3 gives 5, 12 gives 12.
            bidWaitSeconds.value = Math.max(5, ToPositiveInt(seconds, defaultBidWaitSeconds.value).toDouble())
            setStorageSync((getBidWaitSecondsKey as () -> String)(), bidWaitSeconds.value.toString(10))
            bidCountdownView.value = bidWaitSeconds.value
            // A running round is restarted with the new length; with no round timer only the shown
            // countdown changes.
            if (bidModeEnabled.value && (bidTimerId as Ref<Number?>).value != null) {
                (resetBidTimer as () -> Unit)()
            }
        }
        fun `setup$lambda$117$gen_setCountNumber_fn`(normalizePositiveInt: KFunction<Number>, remainingNumber: Ref<Number>, defaultCount: Ref<Number>, showFullAutoFrequency: ComputedRef<Boolean>, remainingNumberView: Ref<Number>, getCountNumberKey: KFunction<String>, count: Number) {
            // Non-positive input falls back to the default count; the shown quota changes at once
            // only while the frequency window is visible.
            remainingNumber.value = (normalizePositiveInt as (Number, Number) -> Number)(count, defaultCount.value)
            setStorageSync((getCountNumberKey as () -> String)(), remainingNumber.value.toString(10))
            if (showFullAutoFrequency.value) {
                remainingNumberView.value = remainingNumber.value
            }
        }
        fun `setup$lambda$117$gen_setPrintTime_fn`(normalizePositiveInt: KFunction<Number>, timeInterval: Ref<Number>, defaultTime: Ref<Number>, showFullAutoFrequency: ComputedRef<Boolean>, timeIntervalView: Ref<Number>, getPrintTimeKey: KFunction<String>, time: Number) {
            // Non-positive input falls back to the default window; the shown countdown changes at
            // once only while the frequency window is visible.
            timeInterval.value = (normalizePositiveInt as (Number, Number) -> Number)(time, defaultTime.value)
            setStorageSync((getPrintTimeKey as () -> String)(), timeInterval.value.toString(10))
            if (showFullAutoFrequency.value) {
                timeIntervalView.value = timeInterval.value
            }
        }
        fun `setup$lambda$117$gen_setRepeatFilterSeconds_fn`(repeatFilterSeconds: Ref<Number>, defaultRepeatSeconds: Ref<Number>, getRepeatFilterSecondsKey: KFunction<String>, seconds: Number) {
            // Like the bid wait: the fallback is the default and the minimum is 5 seconds.
            repeatFilterSeconds.value = Math.max(5, ToPositiveInt(seconds, defaultRepeatSeconds.value).toDouble())
            setStorageSync((getRepeatFilterSecondsKey as () -> String)(), repeatFilterSeconds.value.toString(10))
        }
        fun `setup$lambda$117$gen_shouldPrint_fn`(configRuleList: Ref<UTSArray<UTSArray<ConfigRule__1>>>, matchGroup: KFunction<Boolean>, inputText: String): Boolean {
            return shouldPrint(configRuleList, matchGroup as (UTSArray<ConfigRule__1>, String) -> Boolean, inputText)
        }
        /** The full-auto window: the quota of comments printed per time window, restarted each window. */
        fun `setup$lambda$117$gen_startCountdown_fn`(timerId: Ref<Number>, showFullAutoFrequency: ComputedRef<Boolean>, timeInterval: Ref<Number>, remainingNumber: Ref<Number>, defaultTime: Ref<Number>, defaultCount: Ref<Number>, getPrintTimeKey: KFunction<String>, getCountNumberKey: KFunction<String>, timeIntervalView: Ref<Number>, remainingNumberView: Ref<Number>) {
            // The old interval is cleared first, so restarting never leaves two countdowns
            // running; outside full-auto frequency it stays stopped.
            val timer = timerId as Ref<Number?>
            if (timer.value != null) {
                clearInterval(timer.value!!)
                timer.value = null
            }
            if (!showFullAutoFrequency.value) {
                return
            }
            // Setting and shown values are reloaded from storage, falling back to the defaults,
            // and the interval then ticks once a second.
            timeInterval.value = ToPositiveInt(getStorageSync((getPrintTimeKey as () -> String)()) ?: "", defaultTime.value)
            remainingNumber.value = ToPositiveInt(getStorageSync((getCountNumberKey as () -> String)()) ?: "", defaultCount.value)
            timeIntervalView.value = timeInterval.value
            remainingNumberView.value = remainingNumber.value
            timer.value = setInterval(fun() {
                tickCountdown(timeIntervalView, timeInterval, remainingNumberView, remainingNumber)
            }, 1000)
        }
        fun `setup$lambda$117$gen_startHeartBeat_fn`(heartBeatTimer: Ref<Number>, socketTask: Ref<SocketTask>) {
            // Any running heartbeat is stopped first, so only one heartbeat interval exists at a
            // time.
            `setup$lambda$117$gen_stopHeartBeat_fn`(heartBeatTimer)
            startHeartbeat(heartBeatTimer as Ref<Number?>, socketTask as Ref<SocketTask?>)
        }
        fun `setup$lambda$117$gen_stopBidRoundAndWaitNext_fn`(bidCountdownToken: Ref<Number>, bidTimerId: Ref<Number>, bidCountdownTimerId: Ref<Number>, bidCandidates: Ref<UTSArray<BidCandidate__1>>, bidRoundFinished: Ref<Boolean>, bidCountdownView: Ref<Number>, safeBidWaitSeconds: ComputedRef<Number>) {
            stopBidRoundAndWaitNext(bidCountdownToken, bidTimerId as Ref<Number?>, bidCountdownTimerId as Ref<Number?>, bidCandidates, bidRoundFinished, bidCountdownView, safeBidWaitSeconds)
        }
        fun `setup$lambda$117$gen_stopCountdown_fn`(timerId: Ref<Number>) {
            val timer = timerId as Ref<Number?>
            if (timer.value != null) {
                clearInterval(timer.value!!)
                timer.value = null
            }
        }
        fun `setup$lambda$117$gen_stopHeartBeat_fn`(heartBeatTimer: Ref<Number>) {
            // Stopping a heartbeat is the same as stopping the countdown: clear the interval in
            // the ref and set it to null.
            `setup$lambda$117$gen_stopCountdown_fn`(heartBeatTimer)
        }
        /** Hands the hex lines to blue-tooth's print props; the job id is new each time. */
        fun `setup$lambda$117$gen_submitToBlueTooth_fn`(printJobHexList: Ref<UTSArray<String>>, printJobId: Ref<Number>, hexList: UTSArray<String>): Number {
            // The hex lines are set before the id changes. Example: at time 1000 with the last id
            // 1000, the new id is 1001.
            printJobHexList.value = hexList
            printJobId.value = Math.max(Date.now().toDouble(), printJobId.value.toDouble() + 1)
            return printJobId.value
        }
        fun `setup$lambda$117$gen_tagClick_fn`(priceTagItems: Ref<UTSArray<priceTagItem__1>>, selectedPriceTag: Ref<priceTagItem__1>, item: priceTagItem__1) {
            // Tapping the selected tag deselects it; tapping another selects only that one, and
            // selectedPriceTag follows.
            val select = !item.selected
            priceTagItems.value.forEach(fun(p: priceTagItem__1) { p.selected = false })
            item.selected = select
            (selectedPriceTag as Ref<priceTagItem__1?>).value = if (select) item else null
        }
        fun `setup$lambda$117$gen_toPositiveInt_fn`(value: Any, fallback: Number): Number {
            // Strings go through parseInt, so 7.9 as text gives 7, while a number is floored, so
            // 3.7 gives 3; NaN, 0 and negatives give the fallback.
            val n = if (value is Number) value else parseInt(value.toString())
            return if (isNaN(n) || n <= 0) fallback else Math.floor(n.toDouble())
        }
        /**
         * Example: a 12-character name becomes its first 10 characters followed by three dots.
         */
        fun `setup$lambda$117$gen_truncateRoomName_fn`(name: String): String { return if (name.length > 10) name.substring(0, 10) + "..." else name }
        fun `setup$lambda$117$gen_tryEnqueuePrint_fn`(repeatFilterEnabled: Ref<Boolean>, repeatFilterSeconds: Ref<Number>, recentPrintByUser: Map<String, Number>, refreshBarrageBgColor: (barrageItem__1) -> Unit, uniqueMode: Ref<Boolean>, queueOrderPrint: Ref<UTSArray<barrageItem__1>>, getUniqueKeyFromItem: KFunction<String>, lastUniqueKey: Ref<String>, barrage: barrageItem__1, ignorePrintedUserCheck: Boolean): Boolean {
            // The enqueue check receives the repeat-filter history, the unique key state and the
            // queue; it returns whether the item was accepted.
            return isBarrageAccepted(repeatFilterEnabled, repeatFilterSeconds, recentPrintByUser, refreshBarrageBgColor, uniqueMode, queueOrderPrint, getUniqueKeyFromItem as (barrageItem__1) -> String, lastUniqueKey, barrage, ignorePrintedUserCheck)
        }
        fun `setup$lambda$117$gen_upDatePrice_fn`(priceTagItems: Ref<UTSArray<priceTagItem__1>>, baseUrl: String, roomId: Ref<String>, token: Ref<String>) {
            // Sends every current price, in list order, as the room's price tags.
            postCommon(baseUrl + "/api/app/fsUserRoom/updatePriceTags", UpDatePriceTagsJson(roomId, priceTagItems.value.map(fun(p: priceTagItem__1): String { return p.price })), UpDatePriceHeaders(token))
        }
        fun `setup$lambda$117$gen_updateIsCountVisible_fn`(isCountVisible: Ref<Boolean>, value: Boolean) { isCountVisible.value = value }
        fun `setup$lambda$117$gen_updateIsPriceVisible_fn`(isPriceVisible: Ref<Boolean>, value: Boolean) { isPriceVisible.value = value }
        /** The printer's answer to a job (printResult), or false after 10 s without one. */
        fun `setup$lambda$117$gen_waitForPrintResult_fn`(printResultItem: Ref<Boolean>, jobId: Number): UTSPromise<Boolean> {
            // The done flag makes finish run once: whichever of the printer's answer and the
            // 10-second timeout comes second does nothing.
            return UTSPromise(fun(resolve: (Boolean) -> Unit, _reject: (Any?) -> Unit) {
                var done = false
                val finish = fun(success: Boolean) {
                    if (!done) {
                        done = true
                        pendingPrintResults.delete(jobId)
                        resolve(success)
                    }
                }
                pendingPrintResults.set(jobId, finish)
                setTimeout(fun() { finish(false) }, 10000)
            })
        }
        fun setupLambda117GenHandleFullAutoCandidateFn(filtterBlack: KFunction<Boolean>, enqueueBarrage: (barrageItem__1) -> Unit, onlyPrintFans: Ref<Boolean>, bidModeEnabled: Ref<Boolean>, _addBidCandidate: KFunction<Unit>, showFullAutoFrequency: ComputedRef<Boolean>, remainingNumberView: Ref<Number>, _tryEnqueuePrint: KFunction<Boolean>, item: barrageItem__1, messageColor: Number) {
            // Missing levels count as 0 and a missing own-blacklist flag as false before the black
            // check.
            val isBlack = filtterBlack as (Number, Boolean) -> Boolean
            handleFullAutoCandidate(fun(level: Number?, isMyBlack: Boolean?): Boolean { return isBlack(level ?: 0, isMyBlack ?: false) }, enqueueBarrage, onlyPrintFans, bidModeEnabled, _addBidCandidate as (barrageItem__1, Number) -> Unit, showFullAutoFrequency, remainingNumberView, _tryEnqueuePrint as (barrageItem__1, Boolean) -> Boolean, item, messageColor)
        }
        /** A comment from the feed: {msgId, userId, nickname, content, fansStatus, blackLevel, isMyBlack}. */
        fun setupLambda117GenHandleIncomingMessageFn(dyMsgIdList: Ref<UTSArray<String>>, MAX_MSG_ID: Number, userId: Ref<String>, COLOR_REFRESH: String, filtterBlack: KFunction<Boolean>, enqueueBarrage: (barrageItem__1) -> Unit, onlyPrintFans: Ref<Boolean>, isFullAutoPrint: Ref<Boolean>, bidModeEnabled: Ref<Boolean>, _handleFullAutoCandidate: KFunction<Unit>, _getMappingHit: KFunction<MapHit__1>, _getBidValueFromContent: KFunction<Number>, isDefault: Ref<Boolean>, _shouldPrint: KFunction<Boolean>, jsonStr: String) {
            // Unparsable JSON or a message without msgId is dropped silently.
            val json = try { JSON.parse(jsonStr) as UTSJSONObject? } catch (e: Throwable) { null } ?: return
            val msgId = json.getString("msgId") ?: return
            if (dyMsgIdList.value.includes(msgId)) {
                return
            }
            dyMsgIdList.value.push(msgId)
            // The seen-id list keeps only the newest MAX_MSG_ID ids, so a very old id could be
            // listed again.
            if (dyMsgIdList.value.length > MAX_MSG_ID) {
                dyMsgIdList.value.shift()
            }
            val content = json.getString("content") ?: ""
            // The comment's row id is b plus its message id; its content is also its starting
            // price, it prints one tag, and it starts white and unprinted.
            val item = barrageItem__1("b" + msgId, msgId, json.getString("userId") ?: "", json.getString("nickname") ?: "", content, "1", content, false, false, false, "", "", json.getNumber("blackLevel") ?: 0, json.getBoolean("isMyBlack") ?: false, false, json.getString("fansStatus") ?: "0", false, "#ffffff")
            item.blackBgShow = (filtterBlack as (Number, Boolean) -> Boolean)(item.blackLevel, item.isMyBlack)
            enqueueBarrage(item)
            // Every comment is listed, but only full-auto handles it further, and blacked-out
            // buyers never are.
            if (!isFullAutoPrint.value || item.blackBgShow) {
                return
            }
            val handle = _handleFullAutoCandidate as (barrageItem__1, Number) -> Unit
            // In bid mode every comment goes on with value 1; the bid code reads its own value
            // from the content.
            if (bidModeEnabled.value) {
                handle(item, 1)
                return
            }
            val hit = (_getMappingHit as (String) -> MapHit__1)(content)
            // Otherwise a comment must hit a mapping text or match a config rule group, and its
            // first number becomes the value, 1 when it has none. Example: 2 pcs 30 gives 2.
            if (!hit.hit && !(_shouldPrint as (String) -> Boolean)(content)) {
                return
            }
            val numbers = gen_extractNumbers_fn(content)
            handle(item, if (numbers.length > 0) parseFloat(numbers[0]) else 1)
        }
        fun setupLambda117GenHandleStart1Fn(startY1: Ref<Number>, e: UniTouchEvent) { startY1.value = e.touches[0].clientY }
        fun setupLambda117GenHandleMove1Fn(startY1: Ref<Number>, barrageHeight: Ref<Number>, selectedHeight: Ref<Number>, e: UniTouchEvent) {
            val dy = e.touches[0].clientY - startY1.value
            // The comments pane keeps at least 80 and the count pane at least 60. Example: 400 and
            // 120 with a move of 70 would leave 50, so the move is rejected.
            if (barrageHeight.value + dy >= 80 && selectedHeight.value - dy >= 60) {
                barrageHeight.value = barrageHeight.value + dy
                selectedHeight.value = selectedHeight.value - dy
            }
            // The start point follows the finger even when a move is rejected, so the next move
            // measures from here.
            startY1.value = e.touches[0].clientY
        }
        fun setupLambda117GenHandleStart2Fn(startY2: Ref<Number>, e: UniTouchEvent) { startY2.value = e.touches[0].clientY }
        fun setupLambda117GenHandleMove2Fn(startY2: Ref<Number>, selectedHeight: Ref<Number>, tagHeight: Ref<Number>, e: UniTouchEvent) {
            val dy = e.touches[0].clientY - startY2.value
            // Both panes keep at least 60; heights move only as a pair, so their sum stays the
            // same.
            if (selectedHeight.value + dy >= 60 && tagHeight.value - dy >= 60) {
                selectedHeight.value = selectedHeight.value + dy
                tagHeight.value = tagHeight.value - dy
            }
            startY2.value = e.touches[0].clientY
        }
        fun setupLambda117GenInitializeHeightsFn(barrageHeight: Ref<Number>, windowHeightBase: Ref<Number>, barrageTextWidth: Ref<Number>) {
            updateWindowSizes(barrageHeight, windowHeightBase, barrageTextWidth)
        }
        fun setupLambda117GenLoadPageFn(userId: Ref<String>, token: Ref<String>, _geConfigMessage: KFunction<Unit>, _getInitSetting: KFunction<Unit>, notifyTick: Ref<Number>, addNotify: (String) -> Unit, danmuConnectTimer: Ref<Number>, liveRecordId: Ref<String>, sortBatchId: Ref<String>, _createWebSocketConnection: KFunction<Unit>) {
            (_geConfigMessage as () -> Unit)()
            (_getInitSetting as () -> Unit)()
            // The config and the settings requests run in parallel with the socket connection,
            // which is opened after the connecting notice is listed.
            addNotify("正在连接弹幕通道")
            (_createWebSocketConnection as () -> Unit)()
        }
        fun setupLambda117GenMatchGroupFn(_getMappingTextValue: KFunction<String>, list: UTSArray<ConfigRule__1>, matchBarrageText: String): Boolean {
            return matchGroup(_getMappingTextValue as (String) -> String, list, matchBarrageText)
        }
        fun setupLambda117GenNormalizePositiveIntFn(_toPositiveInt: KFunction<Number>, value: Number, defaultValue: Number): Number {
            // Same as toPositiveInt but typed for Number input.
            return (_toPositiveInt as (Any, Number) -> Number)(value, defaultValue)
        }
        fun setupLambda117GenOnBarrageScrollFn(currentBarrageHeight: ComputedRef<Number>, showGoBottomBtn: Ref<Boolean>, BOTTOM_STICKY_THRESHOLD: Number, isAtBottom: Ref<Boolean>, _autoLoadMoreIfNeeded: (Number) -> Unit, evt: UniScrollEvent) {
            onScrollChanged(currentBarrageHeight, showGoBottomBtn, BOTTOM_STICKY_THRESHOLD, isAtBottom, _autoLoadMoreIfNeeded, evt)
        }
        fun setup_lambda_117_gen_getDisplayRemainingNumber_fn(toPositiveInt: KFunction<Number>, remainingNumberView: Ref<Number>, remainingNumber: Ref<Number>): Number {
            // All of the window's tags used: 0, which toPositiveInt would read as unset.
            if (numberEquals(remainingNumberView.value, 0)) return 0
            return (toPositiveInt as (Any, Number) -> Number)(remainingNumberView.value, remainingNumber.value)
        }
        fun setup_lambda_117_gen_getDisplayTimeInterval_fn(toPositiveInt: KFunction<Number>, timeIntervalView: Ref<Number>, timeInterval: Ref<Number>): Number {
            // Falls back to the stored window when the shown value is 0 or unset.
            return (toPositiveInt as (Any, Number) -> Number)(timeIntervalView.value, timeInterval.value)
        }
        fun setup_lambda_117_gen_getInitSetting_fn(baseUrl: String, userId: Ref<String>, token: Ref<String>, isPrintFlag: Ref<Number>, notPrintLevel: Ref<Number>) {
            val options = RequestOptions<ApiResponse<Res__1>>(url = baseUrl + "/api/app/user/getInitSetting", header = GetInitSettingHeaders(token), method = "POST", success = fun(res) {
                // Applied only on success; a failed request or response keeps the defaults, so
                // own-blacklisted buyers stay blocked and no level check applies.
                val data = res.data ?: return
                if (data.success) {
                    isPrintFlag.value = data.data.isPrintFlag
                    notPrintLevel.value = data.data.blackLevel
                }
            }, fail = fun(_) {})
            NetworkManager.getInstance().request(options, RequestNetworkListener(options, Res1ResponseToken1().type, Res1ResponseToken2().rawType.name))
        }
        fun setup_lambda_117_gen_getMappingHit_fn(messageMapList: Ref<UTSArray<Rule__1>>, name: String): MapHit__1 { return getMappingHit(messageMapList, name) }
        fun setup_lambda_117_gen_getMappingTextValue_fn(messageMapList: Ref<UTSArray<Rule__1>>, name: String): String { return getMappingTextValue(messageMapList, name) }
        /** The tag's print lines for a comment, from printLiveTagV2 (the buyer's tag in the live record's picking batch). */
        fun setup_lambda_117_gen_getPrintHexList_fn(bidModeEnabled: Ref<Boolean>, isFullAutoPrint: Ref<Boolean>, getMappingTextValue: KFunction<String>, baseUrl: String, userId: Ref<String>, roomId: Ref<String>, liveRecordId: Ref<String>, sortBatchId: Ref<String>, token: Ref<String>, barrage: barrageItem__1): UTSPromise<UTSArray<String>> {
            // Bid prints in full-auto send the price as bid; every other print sends its mapped
            // text.
            val amount = if (bidModeEnabled.value && isFullAutoPrint.value) barrage.price else (getMappingTextValue as (String) -> String)(barrage.price)
            // An unparsable count prints one tag.
            val orderTagList = _uA(orderTag__1(barrage.danmuUserId, barrage.nickname, amount, parseInt(barrage.number).let { if (isNaN(it)) 1 else it }))
            val width = getStorageSync("tagWidth") as String
            val height = getStorageSync("tagHeight") as String
            // Tag sizes come from storage, defaulting to 40 by 30 when unset.
            val data = _uO("userId" to userId.value, "userRoomId" to roomId.value, "liveRecordId" to liveRecordId.value, "sortBatchId" to sortBatchId.value, "orderTagList" to orderTagList, "tagSizeWidth" to (if (width != "") parseInt(width) else 40), "tagSizeHeight" to (if (height != "") parseInt(height) else 30), "dyRoomId" to barrage.dyRoomId)
            // Set before the request, so the tap handler ignores this comment until
            // processPrintQueue clears the mark.
            barrage.isWating = true
            return UTSPromise(fun(resolve: (UTSArray<String>) -> Unit, _reject: (Any?) -> Unit) {
                val options = RequestOptions<ApiResponse<UTSArray<String>>>(url = baseUrl + "/api/app/fsLiveTag/printLiveTagV2", data = data, header = PrintHexListHeaders(token), method = "POST", success = fun(res) {
                    val result = res.data
                    if (result != null && !result.success) {
                        showToast(ShowToastOptions(title = result.msg, icon = "error"))
                        // Code 5001 clears the stored login and reopens the login page.
                        if (numberEquals(result.code, 5001)) {
                            removeStorageSync("token")
                            removeStorageSync("user")
                            reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                        }
                    } else if (result == null || result.data == null || result.data!!.length == 0) {
                        showToast(ShowToastOptions(title = "打印失败", icon = "none"))
                    }
                    // Always resolves, never rejects: an empty list on any failure, which
                    // processPrintQueue counts as a failed print.
                    resolve(if (result != null && result.success) result.data ?: UTSArray() else UTSArray())
                }, fail = fun(_) {
                    showToast(ShowToastOptions(title = "网络异常", icon = "error"))
                    // A network failure also resolves empty, so the queue moves on to its next
                    // item.
                    resolve(UTSArray())
                })
                NetworkManager.getInstance().request(options, RequestNetworkListener(options, PrintHexListTypeToken1().type, PrintHexListTypeToken2().rawType.name))
            })
        }
        fun setup_lambda_117_gen_getPrintTimeKey_fn(roomId: Ref<String>): String { return roomId.value + "-printTime" }
        fun setup_lambda_117_gen_getRepeatFilterEnabledKey_fn(roomId: Ref<String>): String { return roomId.value + "-repeatFilter" }
        fun setup_lambda_117_gen_getRepeatFilterSecondsKey_fn(roomId: Ref<String>): String { return roomId.value + "-repeatSeconds" }
        fun setup_lambda_117_gen_getSettingRemainingNumber_fn(toPositiveInt: KFunction<Number>, remainingNumber: Ref<Number>): Number { return (toPositiveInt as (Any, Number) -> Number)(remainingNumber.value, 5) }
        fun setup_lambda_117_gen_getSettingTimeInterval_fn(toPositiveInt: KFunction<Number>, timeInterval: Ref<Number>): Number { return (toPositiveInt as (Any, Number) -> Number)(timeInterval.value, 2) }
        fun setup_lambda_117_gen_getStoredPositiveInt_fn(toPositiveInt: KFunction<Number>, key: String, fallback: Number): Number { return (toPositiveInt as (Any, Number) -> Number)(getStorageSync(key) ?: "", fallback) }
        /**
         * Unique mode compares comments by a key derived from their price.
         */
        fun setup_lambda_117_gen_getUniqueKeyFromItem_fn(item: barrageItem__1): String { return uniqueKeyOf(item.price) }
        fun setup_lambda_117_gen_getUniqueModeStorageKey_fn(roomNumber: Ref<String>): String { return "uniqueMode-" + roomNumber.value }
        fun setup_lambda_117_gen_goBlackDetail_fn(blackListItemId: Ref<String>, showBlackDetail: Ref<Boolean>, user_nick_name: String) {
            // Stores the tapped nickname and opens the blacklist detail popup.
            blackListItemId.value = user_nick_name
            showBlackDetail.value = true
        }
        private fun postCommon(url: String, data: Any?, header: UTSJSONObject) {
            // Fire-and-forget: only a failed result or a network error is shown, as a toast;
            // callers get no result.
            val options = RequestOptions<ApiResponseCommon>(url = url, data = data, header = header, method = "POST", success = fun(res) {
                val result = res.data
                if (result != null && !result.success) {
                    showToast(ShowToastOptions(title = result.msg, icon = "none"))
                }
            }, fail = fun(_) {
                showToast(ShowToastOptions(title = "网络异常", icon = "error"))
            })
            NetworkManager.getInstance().request(options, RequestNetworkListener(options, Request34TypeToken1().type, Request137TypeToken2().rawType.name))
        }
    }
}

/** The live page's configuration response, as the Gson target. */
private class RoomConfigToken : TypeToken<ApiResponse<MessageDataType__1>>()
