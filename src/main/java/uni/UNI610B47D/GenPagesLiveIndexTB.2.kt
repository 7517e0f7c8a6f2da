package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.toString
import kotlin.reflect.KFunction

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesLiveIndexTB : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	// Applies the template response: rules, price tags, print mode and danmu mappings.
	@Suppress("UNCHECKED_CAST")
	private fun handleSetupResponse(
		templatesRef: Ref<UTSArray<UTSArray<ConfigRule__3>>>,
		emptyFlagRef: Ref<Boolean>,
		printStyleRef: Ref<String>,
		speedRef: Ref<Number>,
		danmuRulesRef: Ref<UTSArray<Rule__3>>,
		priceTagsRef: Ref<UTSArray<priceTagItem__3>>,
		success: RequestSuccess<ApiResponse<MessageDataType__3>>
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
		templatesRef.value = response.templateJsonVos
		// An empty template list is flagged and given one placeholder rule, so later code always
		// has at least one template.
		if (numberEquals(templatesRef.value.length, 0)) {
			emptyFlagRef.value = true
			templatesRef.value.push(_uA(ConfigRule__3(applyTo = "9", type = "NUMBER", value = 0)))
		}
		// An empty string is skipped because splitting it would yield one empty tag. Each tag's
		// value is its position, e.g. "a,b" gives a:0 and b:1.
		if (response.priceTags != "") {
			response.priceTags.split(",").forEach(fun(value: kotlin.String, index: Number){
				priceTagsRef.value.push(_uA(priceTagItem__3(text = value, value = index, selected = false)))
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
			val mappings = UTSArray<Mapping__3>()
			(JSON.parse(rule.danmuMappingElement) as UTSArray<UTSJSONObject>).forEach(fun(item){
				mappings.push(Mapping__3(id = item.get("id") as String, text = item.get("text") as String, value = item.get("value") as String))
			})
			danmuRulesRef.value.push(Rule__3(id = rule.id, name = rule.danmuMappingName, elements = mappings))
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
		printCountsRef: Ref<UTSArray<printCountItem__3>>,
		selectedCountRef: Ref<printCountItem__3?>,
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
		var base3 = null as printCountItem__3?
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
	private fun updateBarrageBgColor(colorOf: (Number, kotlin.String) -> kotlin.String, colorBlackBg: kotlin.String, colorPrintFailed: kotlin.String, colorPrinted: kotlin.String, colorWaiting: kotlin.String, colorChecked: kotlin.String, item: barrageItem__3, index: Number): Unit {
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
	private fun updateBarrageItemAt(listRef: Ref<UTSArray<barrageItem__3>>, action: (barrageItem__3, Number) -> Unit, colorBlackBg: kotlin.String, colorPrintFailed: kotlin.String, colorPrinted: kotlin.String, colorWaiting: kotlin.String, colorChecked: kotlin.String, colorDefault: kotlin.String, item: barrageItem__3): Unit {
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
		allRef: Ref<UTSArray<barrageItem__3>>,
		visibleRef: Ref<UTSArray<barrageItem__3>>,
		hasMoreRef: Ref<Boolean>,
		offsetRef: Ref<Number>,
		pausedRef: Ref<Boolean>,
		startRef: Ref<Number>,
		pageSize: Number,
		onChanged: () -> Unit,
		onVisible: (barrageItem__3, Number) -> Unit,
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
		allRef: Ref<UTSArray<barrageItem__3>>,
		offsetRef: Ref<Number>,
		visibleRef: Ref<UTSArray<barrageItem__3>>,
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
	private fun addPrintCount(totalRef: Ref<Number>, codeRef: Ref<Number>, countsRef: Ref<UTSArray<printCountItem__3>>, flagRef: Ref<Boolean>, text: kotlin.String): Unit {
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
		val newItem = printCountItem__3(count = count, value = codeRef.value, selected = base)
		var insertIndex: Number = base2
		// The new item goes after equal or smaller counts, keeping ascending order; e.g. inserting
		// 4 into [1,3,5] uses index 2.
		while(insertIndex < countsRef.value.length && countsRef.value[insertIndex].count <= count){
			insertIndex++
		}
		countsRef.value.splice(insertIndex, base2, newItem)
		flagRef.value = base
	}
}
