/*
 * Holds the reactive state and handlers that several live-room pages share: room and account refs,
 * persisted print settings, the comment list with its visible window, layout sizes, print-mode
 * flags, bid-round state and the comment feed's socket and timers. Comments enter through
 * enqueueBarrage into allBarrages, which is capped at MAX_BARRAGES. updateDisplayWindow then
 * rebuilds barrageList from it, and paintRow colours the rows. Most settings are stored under keys
 * built from roomId, or from roomNumber for unique mode, so those must be set before applyMode or
 * any setter reads or writes them. Interval handles live in refs and are cleared before a new
 * interval starts. upDatePrice is a no-op hook that a page may replace.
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
 * The state and the handlers that the Taobao, Douyin and WeChat Channels live pages share: the room and account, the
 * room's configuration, the printer's props, the comment list, the layout, the print modes with their count and price
 * tags, the full-auto frequency, repeat filter, unique and bid modes, the blacklist popup and the comment feed's
 * state. A page's setup builds one and runs `with` it, adding its own print path, feed and requests.
 */
internal class LiveRoomState<B : LiveBarrage, BC : LiveBidCandidate<B>, PC : LivePrintCount, PT : LivePriceTag, C : LiveConfigRule, R : LiveRule>(
    /** A notice row of the comment list: (id, msgId, roomId, text, colour). */
    val newNotice: (id: String, msgId: String, roomId: String, text: String, color: String) -> B,
    val newCount: (count: Number, id: Number, selected: Boolean) -> PC,
    val newPriceTag: (price: String, id: Number, selected: Boolean) -> PT
) {
        /**
         * Joins the scheme and host with "://"; the result has no trailing slash.
         */
        val baseUrl = baseHttp + "://" + baseIp
        /** Saves the price tags; the page sets it (its request). */
        var upDatePrice: () -> Unit = fun() {}
        // Constants of the comment list.
        val COLOR_REFRESH = "#e7f5ff"
        /**
         * Upper bound on allBarrages: enqueueBarrage drops the oldest entry once a push goes past
         * it, so the buffer never holds more than 1000 after a push.
         */
        val MAX_BARRAGES: Number = 1000
        /**
         * Size that displayCount starts at and is reset to whenever the list is at the bottom;
         * also passed to advanceBarrageList as the step for loading older comments.
         */
        val PAGE_SIZE: Number = 50
        /**
         * Passed to onScrollChanged together with isAtBottom and showGoBottomBtn.
         */
        val BOTTOM_STICKY_THRESHOLD: Number = 80
        // Room and account.
        val token = ref(getStorageSync("token") as String)
        val userId = ref("")
        /**
         * Prefix of the per-room storage keys below; the message font size is stored under this
         * value alone.
         */
        val roomId = ref("")
        val roomName = ref("")
        /**
         * Keys the unique-mode setting in storage, unlike the other settings, which are keyed by
         * roomId.
         */
        val roomNumber = ref("")
        val liveRecordId = ref("")
        val sortBatchId = ref("")
        val isQuit = ref(false)
        // The room's configuration and the account's blacklist setting.
        val configRuleList = ref(UTSArray<UTSArray<C>>())
        val isDefault = ref(false)
        val messageMapList = ref(UTSArray<R>())
        /**
         * 0 means users on the account's own blacklist are filtered out by filtterBlack; any other
         * value lets them through.
         */
        val isPrintFlag = ref<Number>(0)
        /**
         * 0 turns the level filter off; a positive value filters every comment whose level is at
         * least this value.
         */
        val notPrintLevel = ref<Number>(0)
        val printTagWidth = ref<Number>(40)
        val printTagHeight = ref<Number>(30)
        // Printer.
        val printStyle = ref("write")
        val speed = ref<Number>(100)
        val printJobId = ref<Number>(0)
        val printJobHexList = ref(UTSArray<String>())
        val printerRef = ref<Any?>(null)
        val queueOrderPrint = ref(UTSArray<B>())
        // Comments.
        val allBarrages = ref(UTSArray<B>())
        val barrageList = ref(UTSArray<B>())
        val hasMoreBarrages = ref(false)
        /**
         * Starts at PAGE_SIZE and is reset to PAGE_SIZE by enqueueBarrage while at bottom, and by
         * barrageScrollToBottom.
         */
        val displayCount = ref<Number>(PAGE_SIZE)
        val displayStart = ref<Number>(0)
        val loadMoreRemaining = ref<Number>(0)
        /**
         * Starts true so that the first comments reset the window and keep the list pinned to the
         * end.
         */
        val isAtBottom = ref(true)
        val showGoBottomBtn = ref(false)
        val barrageScrollTop = ref<Number>(0)
        val barrageScrollIntoView = ref("")
        val messageFontSize = ref<Number>(16)
        val roomStatusText = ref("")
        /**
         * Counter that makes notice ids unique: the first notice gets "refreshNotify1" and
         * "tbMsgId1", the next one "refreshNotify2".
         */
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
        val printCountItems = ref(UTSArray<PC>())
        /**
         * Starting value passed to addPrintCount.
         */
        val printCountId = ref<Number>(20)
        val selectedPrintCount = ref<PC?>(null)
        val isNoCountSelected = ref(true)
        val printedCount = ref<Number>(0)
        val isCountVisible = ref(false)
        val inputCountNumber = ref("")
        val priceTagItems = ref(UTSArray<PT>())
        val priceTagId = ref<Number>(0)
        val isPriceVisible = ref(false)
        // Full-auto frequency ("在 N 秒内，还可打印 M 条弹幕"), repeat filter, unique and bid modes.
        val timerId = ref<Number?>(null)
        val defaultTime = ref<Number>(2)
        /**
         * Configured window length in seconds; timeIntervalView is the copy that tickCountdown
         * counts down on screen.
         */
        val timeInterval = ref<Number>(2)
        val timeIntervalView = ref<Number>(2)
        val defaultCount = ref<Number>(5)
        /**
         * Configured count per window; remainingNumberView is the copy shown and decremented
         * during the countdown.
         */
        val remainingNumber = ref<Number>(5)
        val remainingNumberView = ref<Number>(5)
        val repeatFilterEnabled = ref(false)
        val defaultRepeatSeconds = ref<Number>(5)
        val repeatFilterSeconds = ref<Number>(5)
        /**
         * Plain map, not a ref; cleared whenever the repeat filter is toggled and handed to
         * applyPrintModeSelection.
         */
        val recentPrintByUser = Map<String, Number>()
        val onlyPrintFans = ref(false)
        val uniqueMode = ref(false)
        val lastUniqueKey = ref("")
        val bidModeEnabled = ref(false)
        val defaultBidWaitSeconds = ref<Number>(5)
        val bidWaitSeconds = ref<Number>(5)
        val bidCountdownView = ref<Number>(5)
        /**
         * Passed to clearBidRound along with both bid timer handles.
         */
        val bidCountdownToken = ref<Number>(0)
        val bidTimerId = ref<Number?>(null)
        val bidCountdownTimerId = ref<Number?>(null)
        val bidCandidates = ref(UTSArray<BC>())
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
        /**
         * Holds a function inside a ref so it can be replaced later; by default it does nothing.
         */
        val attemptReconnect = ref<() -> Unit>(fun() {})
        /**
         * Bid wait never drops below 5 seconds: a stored 3 gives 5, and 8 stays 8.
         */
        val safeBidWaitSeconds = computed(fun(): Number { return Math.max(5, bidWaitSeconds.value.toDouble()) })
        /**
         * The frequency window only applies in full-auto mode with bid mode off; startCountdown
         * returns early otherwise.
         */
        val showFullAutoFrequency = computed(fun(): Boolean { return printMode.value == "full-auto" && !bidModeEnabled.value })
        val bidTopCandidate = computed(fun(): BC? {
            // Starts from null and keeps the candidate with the larger value. Because the test is
            // strict, a tie keeps the earlier candidate; an empty list gives null, so currentPrice
            // and buyerName fall back to "--".
            return bidCandidates.value.reduce(fun(top: BC?, c: BC): BC? { return if (top == null || c.value > top.value) c else top }, null)
        })
        val currentPrice = computed(fun(): String { return bidTopCandidate.value?.item?.content ?: "--" })
        val buyerName = computed(fun(): String { return bidTopCandidate.value?.item?.nickname ?: "--" })
        /**
         * True for names longer than 8 characters: a 9-character name gives true, an 8-character
         * name gives false.
         */
        val buyerSmall = computed(fun(): Boolean { return buyerName.value.length > 8 })
        /**
         * Formats the countdown in base 10 with a unit suffix; 5 becomes "5s".
         */
        val bidCountdownText = computed(fun(): String { return bidCountdownView.value.toString(10) + "s" })
        val displayTimeInterval = computed(fun(): Number { return timeIntervalView.value })
        val displayRemainingNumber = computed(fun(): Number { return remainingNumberView.value })
        val currentBarrageHeight = computed(fun(): Number { return barrageHeight.value })
        // Storage keys, per room (unique mode per room number).
        val getPrintTimeKey = fun(): String { return roomId.value + "-printTime" }
        val getCountNumberKey = fun(): String { return roomId.value + "-countNumber" }
        val getRepeatFilterEnabledKey = fun(): String { return roomId.value + "-repeatFilter" }
        val getRepeatFilterSecondsKey = fun(): String { return roomId.value + "-repeatSeconds" }
        val getBidModeEnabledKey = fun(): String { return roomId.value + "-bidMode" }
        val getBidWaitSecondsKey = fun(): String { return roomId.value + "-bidWait" }
        val getUniqueModeStorageKey = fun(): String { return "uniqueMode-" + roomNumber.value }
        /**
         * Numbers are used as they are; anything else goes through parseInt on its string form.
         * NaN, zero or negatives give the fallback, and other values are floored, so 7.9 gives 7.
         */
        val toPositiveInt = fun(value: Any?, fallback: Number): Number {
            val n = if (value is Number) value else parseInt(value?.toString() ?: "")
            return if (isNaN(n) || n <= 0) fallback else Math.floor(n.toDouble())
        }
        /**
         * Setters store their values as base-10 strings, which are parsed back here.
         */
        val getStoredPositiveInt = fun(key: String, fallback: Number): Number { return toPositiveInt(getStorageSync(key), fallback) }
        /**
         * A 12-character name becomes its first 10 characters plus "..."; a name of 10 characters
         * or fewer is kept unchanged.
         */
        val truncateRoomName = fun(name: String): String { return if (name.length > 10) name.substring(0, 10) + "..." else name }
        // Colours of a comment row by its state.
        val colorOf = fun(index: Number, id: String): String { return if (id.startsWith("refresh")) COLOR_REFRESH else if (numberEquals(index.toInt() % 2, 0)) "#ffffff" else "#f7f9fc" }
        val paintRow = fun(item: B, index: Number) {
            // Used as the per-row callback by refreshVisibleBarrages and updateBarrageItemAt; the
            // fixed colours are passed through to updateBarrageBgColor.
            updateBarrageBgColor(colorOf, "#495057", "#ffc9c9", "#d3f9d8", "#fff3bf", "#d0ebff", item, index)
        }
        val refreshBarrageBgColor = fun(item: B) {
            // Recolours a single item of barrageList without rebuilding the window.
            updateBarrageItemAt(barrageList, paintRow, "#495057", "#ffc9c9", "#d3f9d8", "#fff3bf", "#d0ebff", "#ffffff", item)
        }
        /**
         * The value alternates: from 0 it becomes 100001, then (100001 + 1) % 2 = 0 gives 100000,
         * then 100001 again.
         */
        val scrollToBottomNow = fun() {
            // A new value each time, so the list scrolls even when it was already at the end.
            barrageScrollTop.value = 100000 + (barrageScrollTop.value.toInt() + 1) % 2
        }
        /**
         * enqueueBarrage and barrageScrollToBottom always pass true; loadMore hands this function
         * to advanceBarrageList.
         */
        val updateDisplayWindow = fun(isForced: Boolean) {
            refreshVisibleBarrages(allBarrages, barrageList, hasMoreBarrages, displayCount, isAtBottom, displayStart, PAGE_SIZE, scrollToBottomNow, paintRow, isForced)
        }
        val enqueueBarrage = fun(item: B) {
            // The push comes before the shift, so the 1001st comment evicts the oldest one at
            // index 0 and the newest comments are kept.
            allBarrages.value.push(item)
            if (allBarrages.value.length > MAX_BARRAGES) {
                allBarrages.value.shift()
            }
            // The window is reset only while the list is at the bottom; if the user has scrolled
            // up, displayCount is left alone so the view they are reading stays.
            if (isAtBottom.value) {
                displayCount.value = PAGE_SIZE
            }
            updateDisplayWindow(true)
        }
        /**
         * Adds a notice row with an empty room id through the same capped queue as comments, so
         * notices count toward MAX_BARRAGES.
         */
        val addNotify = fun(text: String) {
            notifySeq.value = notifySeq.value + 1
            val seq = notifySeq.value.toString(10)
            enqueueBarrage(newNotice("refreshNotify" + seq, "tbMsgId" + seq, "", text, COLOR_REFRESH))
        }
        val loadMore = fun() {
            advanceBarrageList(allBarrages, displayCount, barrageList, PAGE_SIZE, loadMoreRemaining, updateDisplayWindow, barrageScrollIntoView)
        }
        /**
         * Loads more only near the top and only while more remain: a scrollTop of 15 loads, 20
         * does not.
         */
        val autoLoadMoreIfNeeded = fun(scrollTop: Number) {
            if (scrollTop < 20 && hasMoreBarrages.value) {
                loadMore()
            }
        }
        val onBarrageScroll = fun(e: UniScrollEvent) {
            onScrollChanged(currentBarrageHeight, showGoBottomBtn, BOTTOM_STICKY_THRESHOLD, isAtBottom, autoLoadMoreIfNeeded, e)
        }
        /**
         * Marks the list as at bottom and hides the button before refreshing, so the forced update
         * resets the window to the newest PAGE_SIZE comments.
         */
        val barrageScrollToBottom = fun() {
            isAtBottom.value = true
            showGoBottomBtn.value = false
            displayCount.value = PAGE_SIZE
            updateDisplayWindow(true)
        }
        // Blacklist filter: the account's own blacklist (unless set to print it) and the network-wide level.
        val filtterBlack = fun(level: Number?, isMyBlack: Boolean?): Boolean {
            if (isMyBlack == true && numberEquals(isPrintFlag.value, 0)) {
                return true
            }
            return notPrintLevel.value > 0 && (level ?: 0) >= notPrintLevel.value
        }
        // Full-auto frequency window.
        fun stopCountdown() {
            if (timerId.value != null) {
                clearInterval(timerId.value!!)
                timerId.value = null
            }
        }
        /**
         * Clears any running countdown first so that only one interval ticks. It then copies the
         * configured values into the view refs and ticks once per second.
         */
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
        // Bid mode: ends the round.
        fun clearBidRoundFn() {
            clearBidRound(bidCountdownToken, bidRoundFinished, bidTimerId, bidCountdownTimerId, bidCandidates, bidCountdownView, safeBidWaitSeconds)
        }
        // The comment feed.
        fun stopHeartBeat() {
            if (heartBeatTimer.value != null) {
                clearInterval(heartBeatTimer.value!!)
                heartBeatTimer.value = null
            }
        }
        /**
         * Stopping first keeps a restart from leaving two heartbeat intervals running.
         */
        fun startHeartBeat() {
            stopHeartBeat()
            startHeartbeat(heartBeatTimer, socketTask)
        }
        /**
         * Sets isManualClose and zeroes reconnectCount before closing. The reference is dropped
         * afterwards, so a second call only resets the flags and the timer.
         */
        fun closeWebSocket() {
            isManualClose.value = true
            reconnectCount.value = 0
            stopHeartBeat()
            socketTask.value?.close(CloseSocketOptions())
            socketTask.value = null
        }
        // Mode and settings.
        fun applyMode(mode: String) {
            applyPrintModeSelection(printMode, isNoCountSelected, printCountItems, selectedPrintCount, printedCount, isHalfAutoPrint, isFullAutoPrint, barrageHeight, selectedHeight, tagHeight, this::stopCountdown, this::clearBidRoundFn as KFunction<Unit>, recentPrintByUser, windowHeightBase, defaultTime, getStoredPositiveInt, getPrintTimeKey, timeInterval, defaultCount, getCountNumberKey, remainingNumber, repeatFilterEnabled, getRepeatFilterEnabledKey, defaultRepeatSeconds, getRepeatFilterSecondsKey, repeatFilterSeconds, bidModeEnabled, getBidModeEnabledKey, defaultBidWaitSeconds, getBidWaitSecondsKey, bidWaitSeconds, bidCountdownView, safeBidWaitSeconds, bidRoundFinished, uniqueMode, getUniqueModeStorageKey, this::startCountdown, mode)
            if (mode == "full-auto") {
                timeIntervalView.value = timeInterval.value
                remainingNumberView.value = remainingNumber.value
            }
        }
        /**
         * e.detail.value is the chosen mode string, for example "full-auto".
         */
        val onModeChange = fun(e: UniRadioGroupChangeEvent) { applyMode(e.detail.value) }
        val onUniqueModeChange = fun(e: UniSwitchChangeEvent) {
            // Unique-mode switching is delegated to onAutoRollPausedChange, which also receives
            // the bid and countdown refs.
            onAutoRollPausedChange(uniqueMode, getUniqueModeStorageKey, lastUniqueKey, bidModeEnabled, getBidModeEnabledKey, this::clearBidRoundFn, printMode, timerId, showFullAutoFrequency, timeIntervalView, timeInterval, remainingNumberView, remainingNumber, e)
        }
        val onBidModeChangeFn = fun(e: UniSwitchChangeEvent) {
            onBidModeChange(bidModeEnabled, getBidModeEnabledKey, bidWaitSeconds, defaultBidWaitSeconds, getBidWaitSecondsKey, bidRoundFinished, uniqueMode, getUniqueModeStorageKey, lastUniqueKey, bidCountdownView, safeBidWaitSeconds, this::clearBidRoundFn, printMode, timerId, showFullAutoFrequency, timeIntervalView, timeInterval, remainingNumberView, remainingNumber, e)
        }
        /**
         * Stores "1" or "0" and clears recentPrintByUser, so print history from before the toggle
         * is not used by the filter.
         */
        val onRepeatFilterChange = fun(e: UniSwitchChangeEvent) {
            repeatFilterEnabled.value = e.detail.value
            setStorageSync(getRepeatFilterEnabledKey(), if (e.detail.value) "1" else "0")
            recentPrintByUser.clear()
        }
        /**
         * Invalid input falls back to defaultTime: 0 gives 2. The value is saved as a string and
         * the countdown restarts, which does nothing unless showFullAutoFrequency is true.
         */
        val setPrintTime = fun(time: Number) {
            timeInterval.value = toPositiveInt(time, defaultTime.value)
            setStorageSync(getPrintTimeKey(), timeInterval.value.toString(10))
            startCountdown()
        }
        /**
         * Same fallback rule with defaultCount: -1 gives 5. The countdown is restarted so the new
         * count takes effect in the current window.
         */
        val setCountNumber = fun(count: Number) {
            remainingNumber.value = toPositiveInt(count, defaultCount.value)
            setStorageSync(getCountNumberKey(), remainingNumber.value.toString(10))
            startCountdown()
        }
        /**
         * Floored at 5 seconds: 3 gives 5, 12 stays 12. The countdown display is reset to the new
         * wait.
         */
        val setBidWaitSeconds = fun(seconds: Number) {
            bidWaitSeconds.value = Math.max(5, toPositiveInt(seconds, defaultBidWaitSeconds.value).toDouble())
            setStorageSync(getBidWaitSecondsKey(), bidWaitSeconds.value.toString(10))
            bidCountdownView.value = safeBidWaitSeconds.value
        }
        /**
         * Same 5-second floor as the bid wait, but nothing else is restarted.
         */
        val setRepeatFilterSeconds = fun(seconds: Number) {
            repeatFilterSeconds.value = Math.max(5, toPositiveInt(seconds, defaultRepeatSeconds.value).toDouble())
            setStorageSync(getRepeatFilterSecondsKey(), repeatFilterSeconds.value.toString(10))
        }
        /**
         * Stores the size under the bare roomId key, separate from the suffixed setting keys.
         */
        val changeFontSize = fun(e: UniSliderChangeEvent) {
            messageFontSize.value = e.detail.value
            setStorageSync(roomId.value, e.detail.value)
        }
        // Count and price tags (semi-auto).
        val printCountClick = fun(item: PC) {
            isNoCountSelected.value = false
            printCountItems.value.forEach(fun(c: PC) { c.selected = c === item })
            selectedPrintCount.value = item
            printedCount.value = 0
        }
        val printNoCountClick = fun() {
            isNoCountSelected.value = true
            printCountItems.value.forEach(fun(c: PC) { c.selected = false })
            selectedPrintCount.value = null
            printedCount.value = 0
        }
        /**
         * The new state is read before clearing, since the loop also clears the clicked item.
         * Clicking the selected tag leaves none selected; clicking another selects only that one.
         */
        val tagClick = fun(item: PT) {
            val select = !item.selected
            priceTagItems.value.forEach(fun(p: PT) { p.selected = false })
            item.selected = select
        }
        /**
         * Removes the tag at the index, then calls upDatePrice so the change is saved.
         */
        val removePriceTag = fun(index: Number) {
            priceTagItems.value.splice(index, 1)
            upDatePrice()
        }
        /**
         * Hides the input even when the text is rejected. Blank text, or text equal to an existing
         * tag after trimming, is ignored; otherwise the id increments, so the first tag added gets
         * 1.
         */
        val addPriceItem = fun(text: String) {
            isPriceVisible.value = false
            if (text.trim() == "" || priceTagItems.value.some(fun(p: PT): Boolean { return p.price == text.trim() })) {
                return
            }
            priceTagId.value = priceTagId.value + 1
            priceTagItems.value.push(newPriceTag(text.trim(), priceTagId.value, false))
            upDatePrice()
        }
        /**
         * printCountId is passed as both id arguments of addPrintCount.
         */
        val addPrintCountFn = fun(text: String) { addPrintCount(printCountId, printCountId, printCountItems, isCountVisible, text, newCount) }
        /**
         * Records whose blacklist entry to show, then opens the popup.
         */
        val goBlackDetail = fun(userIdOfBuyer: String) {
            blackListItemId.value = userIdOfBuyer
            showBlackDetail.value = true
        }
        // The dividers between the comments, the count tags and the price tags.
        val touchY = fun(e: UniTouchEvent): Number { return e.touches[0].clientY }
        val handleStart1 = fun(e: UniTouchEvent) { startY1.value = touchY(e) }
        /**
         * The start point is updated after every move, so dy is the change since the last event. A
         * move is applied only if the comments stay at least 80 tall and the count tags at least
         * 60: heights 400/120 with dy 70 would give 470/50 and are rejected, and that motion is
         * dropped.
         */
        val handleMove1 = fun(e: UniTouchEvent) {
            val dy = touchY(e) - startY1.value
            if (barrageHeight.value + dy >= 80 && selectedHeight.value - dy >= 60) {
                barrageHeight.value = barrageHeight.value + dy
                selectedHeight.value = selectedHeight.value - dy
            }
            startY1.value = touchY(e)
        }
        val handleStart2 = fun(e: UniTouchEvent) { startY2.value = touchY(e) }
        /**
         * Same incremental rule with a 60 minimum on both sides: heights 120/120 with dy -70 would
         * leave the count tags at 50, so the move is rejected.
         */
        val handleMove2 = fun(e: UniTouchEvent) {
            val dy = touchY(e) - startY2.value
            if (selectedHeight.value + dy >= 60 && tagHeight.value - dy >= 60) {
                selectedHeight.value = selectedHeight.value + dy
                tagHeight.value = tagHeight.value - dy
            }
            startY2.value = touchY(e)
        }
        /**
         * Recomputes barrageHeight and barrageTextWidth using windowHeightBase.
         */
        val initializeHeights = fun() { updateWindowSizes(barrageHeight, windowHeightBase, barrageTextWidth) }
}
