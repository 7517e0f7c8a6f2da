package uni.UNI610B47D

import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketFail
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketSuccess
import uts.sdk.modules.DCloudUniWebsocket.GeneralCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageFail
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

// Helpers for barrage filtering, bid-round handling, heartbeat and the live websocket connection.
open class GenPagesLiveIndexTB : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    private fun isBarrageAccepted(
		isLimitEnabled: Ref<Boolean>,
		limitSeconds: Ref<Number>,
		lastSentByUser: Map<String, Number>,
		onHandled: (item: barrageItem) -> Unit,
		isDedupEnabled: Ref<Boolean>,
		accepted: Ref<UTSArray<barrageItem>>,
		contentOf: (item: barrageItem) -> String,
		lastContent: Ref<String>,
		item: barrageItem,
		checkDedup: Boolean
	): Boolean {
		// Flags are reset up front so a re-checked item never keeps state from an earlier pass.
		// Every return path below calls onHandled exactly once.
		item.printed = false
		item.printFailed = false
		item.checked = true
		item.wating = true
		if (isLimitEnabled.value && limitSeconds.value > 0) {
			val now = Date.now()
			val lastSent = lastSentByUser.get(item.danmuUserId)
			// The limit is per sender. With 5 seconds set, a second message from the same user
			// within 5000 ms is rejected.
			if (lastSent != null && now - lastSent < limitSeconds.value * 1000) {
				item.checked = false
				item.wating = false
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
				item.wating = false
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
		candidates: Ref<UTSArray<BidCandidate>>,
		timeoutId: Ref<Number?>,
		intervalId: Ref<Number?>,
		remainingSeconds: Ref<Number>,
		bidSeconds: ComputedRef<Number>,
		isAutoBidOn: Ref<Boolean>,
		isSortingEnabled: Ref<Boolean>,
		onCandidate: (item: barrageItem, checkBlacklist: Boolean) -> Boolean,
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
		val ranked = candidates.value.slice().sort({ candidate: BidCandidate, candidate1: BidCandidate ->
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
		topCandidate: ComputedRef<BidCandidate?>,
		candidates: Ref<UTSArray<BidCandidate>>,
		onRoundEnd: () -> Unit,
		item: barrageItem,
		number: Number
	) {
		hasBidding.value = false
		val haveMax = maxBid.value != null
		// This is read before the push, so the new bid is compared with the previous best. A bid
		// equal to the top does not end the round.
		val top = topCandidate.value
		val needFinish = !haveMax || top == null || number > top.value
		val candidate = BidCandidate(item, number)
		candidates.value.push(candidate)
		if (needFinish) {
			onRoundEnd()
		}
	}

	fun stopBidRoundAndWaitNext(
		bidRound: Ref<Number>,
		timeoutId: Ref<Number?>,
		intervalId: Ref<Number?>,
		candidates: Ref<UTSArray<BidCandidate>>,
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
		onDone: (item: barrageItem) -> Unit,
		isFilterOn: Ref<Boolean>,
		isBidParseOn: Ref<Boolean>,
		onBidValue: (item: barrageItem, value: Number) -> Unit,
		isAutoBidOn: ComputedRef<Boolean>,
		remainingCount: Ref<Number>,
		onCandidate: (item: barrageItem, checkBlacklist: Boolean) -> Boolean,
		item: barrageItem,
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
			item.wating = false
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

	private fun connectSocket(
		roomId: Ref<String>,
		socketTask: Ref<SocketTask?>,
		heartbeatTimer: Ref<Number?>,
		reconnectCount: Ref<Number>,
		onConnected: () -> Unit,
		status: Ref<String>,
		refreshTimer: Ref<Number>,
		isRefreshing: Ref<Boolean>,
		refreshCount: Ref<Number>,
		onChat: (item: barrageItem) -> Unit,
		seqRef: Ref<Number>,
		s: String,
		onOther: (raw: String) -> Unit,
		isClosed: Ref<Boolean>,
		reconnect: Ref<() -> Unit>
	) {
		console.log(baseWsUrl + "/tb-ws/" + roomId.value)
		val task = connectSocket(ConnectSocketOptions(url = baseWsUrl + "/tb-ws/" + roomId.value, success = { success: ConnectSocketSuccess ->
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
					onChat(barrageItem(contentId, msgId, "", "", "弹幕通道开启成功", "1", "1", false, false, false, danmuUserId, "", 0, false, false, "0", false, s))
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
			console.error("WebSocket 错误:", result)
			clearInterval(refreshTimer.value)
			// isClosed marks a deliberate close, which must not trigger a reconnect.
			if (!isClosed.value) {
				reconnect.value()
			}
		})
		task.onClose({ res ->
			console.log("WebSocket 连接已关闭", res)
			if (!isClosed.value) {
				reconnect.value()
			}
		})
		// The task is stored only after every handler is registered.
		socketTask.value = task
	}
}
