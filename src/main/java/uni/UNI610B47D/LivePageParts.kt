/*
 * Shared helpers for the live pages. They hold no state of their own: every function reads and
 * writes the reactive refs, maps and callbacks its page passes in, so the behaviour depends on
 * which refs each page hands over. A comment moves through a fixed path. matchGroup and
 * shouldPrint decide whether its text fits a template. isBarrageAccepted or
 * handleFullAutoCandidate admits or skips it. pumpQueue, submitPrintJob and onPrintResult print
 * one queued item at a time and then start the next. The compete (bid) round works through a round
 * counter: resetBidTimer, addBidCandidate, finalizeBidRound, stopBidRoundAndWaitNext and
 * clearBidRound each bump or check it, so a timer from an older round does nothing. openFeed and
 * createWebSocketConnection keep the comment socket alive and route its frames, and renderPage
 * with its render helpers builds the view tree from the same refs.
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

// The helpers and the render that the four live pages share (Taobao, Xiaohongshu, Douyin, WeChat Channels), on
// the LiveTypes interfaces that each platform's comment, tag, rule and bid classes implement.
        internal fun <BC> clearBidRound(`$baseRound`: Ref<Number>, `$showBid`: Ref<Boolean>, `$bidTimerId`: Ref<Number?>, `$countdownId`: Ref<Number?>, `$bidSnapshot`: Ref<UTSArray<BC>>, `$bidCountdown`: Ref<Number>, `$bidSeconds`: ComputedRef<Number>) {
            // Bumping the round counter first means any timer callback that compares a captured
            // round against this ref (as resetBidTimer's callbacks do) now sees a mismatch and
            // returns without acting.
            `$baseRound`.value = `$baseRound`.value + 1
            `$showBid`.value = false
            // Each id is nulled after it is cleared, so a later null check does not clear an id
            // that is already dead, and a new round can store a fresh id.
            if (`$bidTimerId`.value != null) {
                clearTimeout(`$bidTimerId`.value!!)
                `$bidTimerId`.value = null
            }
            if (`$countdownId`.value != null) {
                clearInterval(`$countdownId`.value!!)
                `$countdownId`.value = null
            }
            // The round ends with no candidates and the countdown back at its full length. For
            // example, if bidSeconds is 10, the countdown shows 10 again.
            `$bidSnapshot`.value = UTSArray<BC>()
            `$bidCountdown`.value = `$bidSeconds`.value
        }
        /**
         * Switch handler for pausing the automatic roll. It stores the new state. Pausing also
         * turns bid mode off and ends the current round. In full-auto it then restarts the
         * one-second countdown, which runs only while the Boolean computed passed as $bidSeconds
         * is true.
         */
        internal fun onAutoRollPausedChange(`$isAutoRollStopped`: Ref<Boolean>, `$getAutoRollPausedByBidKey`: () -> String, `$bidFilteredIds`: Ref<String>, `$bidMode`: Ref<Boolean>, `$getBidModeKey`: () -> String, `$clearBidRound`: () -> Unit, `$bidPhase`: Ref<String>, `$bidCountdownId`: Ref<Number?>, `$bidSeconds`: ComputedRef<Boolean>, `$bidCountdown`: Ref<Number>, `$bidCountdownSeconds`: Ref<Number>, `$bidRollRateSeconds`: Ref<Number>, `$bidRollTimeSeconds`: Ref<Number>, e: UniSwitchChangeEvent) {
            `$isAutoRollStopped`.value = e.detail.value
            // The flag is stored as the string "1" or "0" under the key returned by the page's
            // getter, so it is read back per page and per mode.
            uni_setStorageSync(`$getAutoRollPausedByBidKey`(), if (`$isAutoRollStopped`.value) "1" else "0")
            // Pausing also switches bid mode off, in memory and in storage, and clears the bid
            // round so that no bid timer outlives the pause.
            if (`$isAutoRollStopped`.value) {
                `$bidFilteredIds`.value = ""
                `$bidMode`.value = false
                uni_setStorageSync(`$getBidModeKey`(), "0")
                `$clearBidRound`()
            }
            // The countdown is handled only in full-auto. Any running interval is cleared first,
            // so at most one countdown interval ticks at a time, even when the switch is toggled
            // quickly.
            if (`$bidPhase`.value === "full-auto") {
                if (`$bidCountdownId`.value != null) {
                    clearInterval(`$bidCountdownId`.value!!)
                    `$bidCountdownId`.value = null
                }
                if (`$bidSeconds`.value) {
                    // The counter restarts from $bidCountdownSeconds and the roll rate is reset
                    // from the roll time. tickCountdown then runs each second. For example, a
                    // count of 3 goes 2, 1, 0; at 0 it is reset to $bidCountdownSeconds and
                    // $bidRollRateSeconds is copied from $bidRollTimeSeconds again.
                    `$bidCountdown`.value = `$bidCountdownSeconds`.value
                    `$bidRollRateSeconds`.value = `$bidRollTimeSeconds`.value
                    `$bidCountdownId`.value = setInterval({
                        tickCountdown(`$bidCountdown`, `$bidCountdownSeconds`, `$bidRollRateSeconds`, `$bidRollTimeSeconds`)
                    }, 1000)
                }
            }
        }
        
        /**
         * Switch handler for bid mode. It stores the new state. Turning bid mode on raises the
         * ratio to at least 5, clears the roll pause and the filtered ids, and stores all of this.
         * Turning it off ends the bid round. In full-auto the roll interval is then restarted the
         * same way as in onAutoRollPausedChange.
         */
        internal fun onBidModeChange(`$showBid`: Ref<Boolean>, `$getBidModeKey`: () -> String, `$ratio`: Ref<Number>, `$mappingRefreshDaysValue`: Ref<Number>, `$getMappingRefreshDaysKey`: () -> String, `$isAutoRollStopped`: Ref<Boolean>, `$hasMappingValue`: Ref<Boolean>, `$getAutoRollPausedByBidKey`: () -> String, `$bidFilteredIds`: Ref<String>, `$bidCountdownId`: Ref<Number>, `$bidSeconds`: ComputedRef<Number>, `$clearBidRound`: () -> Unit, `$bidPhase`: Ref<String>, `$bidRollTimerId`: Ref<Number?>, `$bidRollCountdownId`: ComputedRef<Boolean>, `$bidRollCountdown`: Ref<Number>, `$bidRollRateSeconds`: Ref<Number>, `$bidCountdownSeconds`: Ref<Number>, `$bidRollTimeSeconds`: Ref<Number>, e: UniSwitchChangeEvent) {
            `$showBid`.value = e.detail.value
            uni_setStorageSync(`$getBidModeKey`(), if (`$showBid`.value) "1" else "0")
            // Bid mode needs a ratio of at least 5. For example, a ratio of 3 becomes 5, the
            // refresh-days value becomes 5, and "5" is written to its storage key. A ratio of 7 is
            // left as it is.
            if (`$showBid`.value && `$ratio`.value < 5) {
                `$ratio`.value = 5
                `$mappingRefreshDaysValue`.value = 5
                uni_setStorageSync(`$getMappingRefreshDaysKey`(), "5")
            }
            // Enabling bid mode always unpauses the automatic roll and stores "0" for the pause
            // flag. Without this, a roll paused earlier would leave bidding with nothing to act
            // on.
            if (`$showBid`.value) {
                `$isAutoRollStopped`.value = false
                `$hasMappingValue`.value = false
                uni_setStorageSync(`$getAutoRollPausedByBidKey`(), "0")
                `$bidFilteredIds`.value = ""
                `$bidCountdownId`.value = `$bidSeconds`.value
            } else {
                `$clearBidRound`()
            }
            // In full-auto the old roll interval is cleared before a new one may start, so
            // toggling does not stack intervals. The new interval is started only when
            // $bidRollCountdownId is true.
            if (`$bidPhase`.value === "full-auto") {
                if (`$bidRollTimerId`.value != null) {
                    clearInterval(`$bidRollTimerId`.value!!)
                    `$bidRollTimerId`.value = null
                }
                if (`$bidRollCountdownId`.value) {
                    // Arguments to tickCountdown: it counts $bidRollCountdown down; at 0 it resets
                    // the count from $bidRollRateSeconds and copies $bidRollTimeSeconds into
                    // $bidCountdownSeconds.
                    `$bidRollCountdown`.value = `$bidRollRateSeconds`.value
                    `$bidCountdownSeconds`.value = `$bidRollTimeSeconds`.value
                    `$bidRollTimerId`.value = setInterval({
                        tickCountdown(`$bidRollCountdown`, `$bidRollRateSeconds`, `$bidCountdownSeconds`, `$bidRollTimeSeconds`)
                    }, 1000)
                }
            }
        }
        
        /**
         * Looks up the comment text among all rules' mappings, ignoring case and surrounding
         * spaces. The first hit returns "text-value" built from the mapping's own text. For
         * example, " ABC " with a mapping text "abc" and value "12" gives "abc-12". With no hit,
         * the original untrimmed text comes back. Blank text gives "".
         */
        internal fun <R : LiveRule> getMappingTextValue(`$parseConfigRules`: Ref<UTSArray<R>>, text: String): String {
            val clean = text.trim().toLowerCase()
            if (clean == "") {
                return ""
            }
            var r: String = ""
            for (it in `$parseConfigRules`.value) {
                // Once r is set, the remaining iterations skip their work, so the first match in
                // rule order, then mapping order, wins.
                if (r != "") {
                    continue
                }
                for (m in it.mappings) {
                    if (r != "") {
                        continue
                    }
                    // The mapping's text and value are cast to String. A mapping whose text is not
                    // a String fails the cast rather than being skipped.
                    val t = m.text as String
                    if (t.trim().toLowerCase() == clean) {
                        val v = m.value as String
                        r = "$t-$v"
                    }
                }
            }
            // No mapping matched, so the text is returned exactly as passed in, not trimmed or
            // lower-cased.
            if (r == "") {
                return text
            }
            return r
        }
        /**
         * Like getMappingTextValue, but it trims without lower-casing, so the match is
         * case-sensitive, and it returns a MapHit instead of a joined string. It returns at the
         * first hit. Blank text or no hit gives MapHit(false, "", "").
         */
        internal fun <R : LiveRule> getMappingHit(`$parseConfigRules`: Ref<UTSArray<R>>, text: String): MapHit {
            val clean = text.trim()
            if (clean == "") {
                return MapHit(false, "", "")
            }
            for (it in resolveUTSValueIterator(`$parseConfigRules`.value)) {
                for (m in resolveUTSValueIterator(it.mappings)) {
                    val t = m.text
                    if (t.trim() == clean) {
                        return MapHit(true, t, m.value)
                    }
                }
            }
            return MapHit(false, "", "")
        }
        // Consumes the input token by token; the group matches only if nothing is left over.
        internal fun <C : LiveConfigRule> matchGroup(`$expandMappingsInText`: (text: String) -> String, tokens: UTSArray<C>, input: String): Boolean {
            // s is the unconsumed rest of the input. Each token removes its matching prefix from
            // s, and the group matches only if s ends up empty.
            var s = input
            // If expanding the mappings changes the text, the input holds at least one mapped
            // word, and the group counts as matched without checking any tokens.
            val expandedInput = `$expandMappingsInText`(s)
            if (expandedInput != s) {
                return true
            }
            for (tEl in resolveUTSValueIterator(tokens)) {
                val type = tEl.templateElement
                // A missing elementValue is treated as "" and a missing maxLength as 0. A missing
                // or empty numberType means "random", which takes the generic number branch below.
                val v = tEl.elementValue ?: ""
                val maxLen = tEl.maxLength ?: 0
                val numberType = if (tEl.numberType == null || tEl.numberType === "") {
                    "random"
                } else {
                    tEl.numberType as String
                }
                // The input ran out before this token, so a group with more tokens than the text
                // can satisfy fails here. For example, a TEXT token after a NUMBER token fails on
                // "12".
                if (s == "") {
                    return false
                }
                when (type) {
                    "TEXT" -> {
                        // TEXT needs the element value as a prefix, ignoring case. For example,
                        // value "A" and s "a12" leave s as "12". An empty value always matches and
                        // consumes nothing.
                        val vv = v.toLowerCase()
                        if (s.length < vv.length || s.substring(0, vv.length).toLowerCase() != vv) {
                            return false
                        }
                        s = s.substring(vv.length)
                        continue
                    }
                    "NUMBER" -> {
                        // For "multiple", the element value is a list of options separated by
                        // whitespace. Blank entries are dropped, and the first option that
                        // prefixes s is consumed.
                        if (numberType == "multiple") {
                            val options = v.split(UTSRegExp("\\s+", "")).map(fun(x: String): String {
                                return x.trim()
                            }
                            ).filter(fun(x: String): Boolean {
                                return x.length > 0
                            }
                            )
                            // An element value made only of whitespace gives no options, so the
                            // token cannot match.
                            if (numberEquals(options.length, 0)) {
                                return false
                            }
                            // Longest options are tried first, so a longer option wins over one
                            // that is its prefix. For example, options "1 10" and s "105" match
                            // "10" and leave "5", rather than matching "1" and leaving "05".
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
                        // For "range", the element value must be two numbers around the separator
                        // in the pattern, for example "1～10". The leading number of s must lie
                        // within min and max inclusive. So "7abc" consumes "7", while "12abc"
                        // fails.
                        if (numberType == "range") {
                            val rangeMatch = v.match(UTSRegExp("^\\s*(-?\\d+(?:\\.\\d+)?)\\s*[～]\\s*(-?\\d+(?:\\.\\d+)?)\\s*$", ""))
                            if (rangeMatch == null || rangeMatch[1] == null || rangeMatch[2] == null) {
                                return false
                            }
                            val min = parseFloat(rangeMatch[1] as String)
                            val max = parseFloat(rangeMatch[2] as String)
                            // A bound that does not parse, or a min greater than max, makes the
                            // token fail instead of matching nothing.
                            if (isNaN(min) || isNaN(max) || min > max) {
                                return false
                            }
                            // The number taken from s has no sign, so input such as "-3" never
                            // fits a range, even one with negative bounds.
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
                        // Any other number type takes the longest leading unsigned number, for
                        // example "12.5x" leaves "x", and a trailing dot is consumed too: "12.x"
                        // leaves "x". Text that does not start with a digit or a dot followed by a
                        // digit fails.
                        val match: RegExpMatchArray? = s.match(UTSRegExp("^(?:\\d+(\\.\\d*)?|\\.\\d+)", ""))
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
                        // A SYMBOL token with maxLength 0 swallows the whole rest of the input, so
                        // every later token meets an empty s and the group fails.
                        if (numberEquals(maxLen, 0)) {
                            s = ""
                            continue
                        }
                        // Otherwise, exactly maxLen characters are consumed, and none of them may
                        // be a digit. For example, maxLen 1 on "#3" leaves "3", while "53" fails.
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
            // All tokens matched, but leftover text means the input was longer than the template
            // allows. For example, "12ab" against a single NUMBER token fails.
            return s == ""
        }
        /**
         * True as soon as any configured group matches the text. With no groups configured,
         * nothing matches and the result is false.
         */
        internal fun <C : LiveConfigRule> shouldPrint(`$configGroups`: Ref<UTSArray<UTSArray<C>>>, `$matchGroup`: (group: UTSArray<C>, input: String) -> Boolean, text: String): Boolean {
            for (b in resolveUTSValueIterator(`$configGroups`.value)) {
                if (`$matchGroup`(b, text)) {
                    return true
                }
            }
            return false
        }
	// Applies the template response: rules, price tags, print mode and danmu mappings.
	@Suppress("UNCHECKED_CAST")
	internal fun <C : LiveConfigRule, RC : LiveConfigRule, R : LiveRule, PT : LivePriceTag> handleSetupResponse(
		templatesRef: Ref<UTSArray<UTSArray<C>>>,
		emptyFlagRef: Ref<Boolean>,
		printStyleRef: Ref<String>,
		speedRef: Ref<Number>,
		danmuRulesRef: Ref<UTSArray<R>>,
		priceTagsRef: Ref<UTSArray<PT>>,
		success: RequestSuccess<out ApiResponse<out LiveRoomConfig<RC>>>,
		templatesOf: (UTSArray<UTSArray<RC>>) -> UTSArray<UTSArray<C>>,
		newConfigRule: (templateElement: String, elementValue: String, maxLength: Number) -> C,
		newPriceTag: (price: String, id: Number, selected: Boolean) -> PT,
		newRule: (id: String, name: String, mappings: UTSArray<Mapping>) -> R
	): Unit {
		// The response body comes from the network result. It is null when the request returned
		// nothing usable.
		val data = success.data
		// The loading indicator is hidden before any branch runs, so it closes on every outcome,
		// including the early returns.
		hideLoading()
		// With no body, a toast is shown and all refs keep their previous values.
		if (data == null) {
			showToast(ShowToastOptions(title = "获取失败", icon = "none"))
			return
		}
		// A refused request shows the server's message. Code 5001 also drops the stored token and
		// user and relaunches the login page, the same handling as answerFailed.
		if (!data.success) {
			showToast(ShowToastOptions(title = data.msg, icon = "error"))
			if (numberEquals(data.code, 5001)) {
				removeStorageSync("token")
				removeStorageSync("user")
				reLaunch(ReLaunchOptions(url = "/pages/login/login"))
			}
			return
		}
		val response = data.data
		// The template groups are replaced outright, not merged, so groups from an earlier
		// response do not survive.
		templatesRef.value = templatesOf(response.templateJsonVos)
		// With no templates, the empty flag is set and one group with a single NUMBER token is
		// added. matchGroup treats a missing numberType as a generic number, so in that case any
		// comment that is only a number matches.
		if (numberEquals(templatesRef.value.length, 0)) {
			emptyFlagRef.value = true
			templatesRef.value.push(_uA(newConfigRule("NUMBER", "9", 0)))
		}
		// Price tags arrive as one comma-separated string. Each becomes an unselected tag whose id
		// is its position. The tags are appended to whatever priceTagsRef already holds.
		if (response.priceTags != "") {
			response.priceTags.split(",").forEach(fun(value: kotlin.String, index: Number){
				priceTagsRef.value.push(newPriceTag(value, index, false))
			})
		}
		console.log(response.printMode)
		val printMode = response.printMode
		// A missing print mode counts as 1. Mode 1 selects "write" and any other value
		// "writeNoResponse". Speed is 20 only for mode 2 and 100 otherwise. For example, mode 3
		// gives "writeNoResponse" at speed 100.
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
		// With no mapping list, the rules are emptied and the function stops, so earlier rules
		// never linger.
		if (rulePages == null) {
			danmuRulesRef.value = UTSArray()
			return
		}
		danmuRulesRef.value = UTSArray()
		// Each rule's mapping element is a JSON array string of objects with id, text and value. A
		// string that does not parse to such an array fails the cast.
		rulePages.forEach(fun(rule){
			val mappings = UTSArray<Mapping>()
			(JSON.parse(rule.danmuMappingElement) as UTSArray<UTSJSONObject>).forEach(fun(item){
				mappings.push(Mapping(id = item.get("id") as String, text = item.get("text") as String, value = item.get("value") as String))
			})
			danmuRulesRef.value.push(newRule(rule.id, rule.danmuMappingName, mappings))
		})
	}
	/**
	 * Height is the window height scaled by the ratio ref, and width is 80 percent of the window
	 * width. For example, an 800-pixel window with ratio 0.5 gives height 400.
	 */
	internal fun updateWindowSizes(heightRef: Ref<Number>, ratioRef: Ref<Number>, widthRef: Ref<Number>): Unit {
		val system = getSystemInfoSync()
		val windowHeight = system.windowHeight
		val windowWidth = system.windowWidth
		heightRef.value = windowHeight * ratioRef.value
		widthRef.value = windowWidth * 0.8
	}
	// Counts down by one; on reaching zero the counter and its target are reset.
	internal fun tickCountdown(countRef: Ref<Number>, resetValueRef: Ref<Number>, resetTargetRef: Ref<Number>, resetSourceRef: Ref<Number>): Unit {
		// The counter never goes below zero. For example, 1 becomes 0 and is then reset in the
		// same tick. A counter already at 0, for example because the reset value is 0, is reset
		// again on every tick.
		var base = 0
		if (countRef.value > base) {
			countRef.value = countRef.value - 1
		}
		// The reset happens in the same call that reaches zero, so zero itself is never left
		// showing between ticks.
		if (numberEquals(countRef.value, base)) {
			countRef.value = resetValueRef.value
			resetTargetRef.value = resetSourceRef.value
		}
	}
	/**
	 * Switches the print mode and rearranges the layout and settings for it. "semi-auto" clears
	 * the selected counts and uses fixed height fractions. "manual" sizes by the ratio. Any other
	 * mode restores the auto-print numbers and flags from storage with defaults. In every branch
	 * the KFunction argument is called cast as a no-argument function.
	 */
	@Suppress("UNCHECKED_CAST")
	internal fun <PC : LivePrintCount> applyPrintModeSelection(
		printStyleRef: Ref<String>,
		flagRef: Ref<Boolean>,
		printCountsRef: Ref<UTSArray<PC>>,
		selectedCountRef: Ref<PC?>,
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
		// Every height below is derived from the current window height, so calling this again
		// after a resize recomputes them.
		val system = getSystemInfoSync()
		val windowHeight = system.windowHeight
		var base = 0
		var base2 = true
		// Fixed values for the branches below: 0, true, no selected count, height fractions 0.32
		// and 0.18, a 360-pixel inset, defaults 2 and 5, and false.
		var base3 = null as PC?
		var base4 = 0.32
		var base5 = 0.18
		var base7 = 360
		var base8 = 2
		var base9 = 5
		var base11 = false
		printStyleRef.value = mode
		// Semi-auto deselects every print count, clears the selected count, sets speed to 0, turns
		// on the manual flag and turns off the auto flag. The three heights become 32, 18 and 18
		// percent of the window, for example 320, 180 and 180 pixels in a 1000-pixel window. Both
		// callbacks run, and the storage map is emptied.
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
			heightRef.value = windowHeight - base7
			autoFlagRef.value = base2
			manualFlagRef.value = base11
			sizeRef.value = numberOf(storageKeyFirst(), base8)
			firstRef.value = sizeRef.value
			secondRef.value = numberOf(storageKeySecond(), base9)
			secondValueRef.value = secondRef.value
			// A stored value of zero or less falls back to the defaults 2 and 5, and the fallback
			// is written back to storage. For example, a stored "0" for the first key becomes 2
			// and "2" is saved.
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
			// A flag is true only when its storage key holds exactly "1". An empty or missing
			// value reads as false.
			secondFlagRef.value = getStorageSync(storageKeyThird()) as String == "1"
			// The third and fifth values are raised to at least 5. For example, a stored 3 becomes
			// 5 and a stored 8 stays 8.
			thirdRef.value = Math.max(base9, numberOf(storageKeyFourth(), base9))
			fourthRef.value = thirdRef.value
			fourthFlagRef.value = (getStorageSync(storageKeyFifth()) as String) == "1"
			fifthRef.value = Math.max(base9, numberOf(storageKeySixth(), base9))
			sixthRef.value = fifthRef.value
			sixthFlagRef.value = totalRef.value
			seventhFlagRef.value = base11
			// When the fourth flag and the second flag ref are both on, the second flag ref is
			// turned off and "0" is stored, so the two never stay on together after this switch.
			if (fourthFlagRef.value && flagRef2.value) {
				flagRef2.value = base11
				setStorageSync(storageKeySeventh(), "0")
			}
			(onSemiAutoRef as () -> Unit)()
			// In this branch only the KFunction callback runs before onDone; onSemiAuto is not
			// called here.
			onDone()
		}
	}
	// Picks the background colour from the item's state; items on a black background keep colorBlackBg.
	internal fun <B : LiveBarrage> updateBarrageBgColor(colorOf: (Number, kotlin.String) -> kotlin.String, colorBlackBg: kotlin.String, colorPrintFailed: kotlin.String, colorPrinted: kotlin.String, colorWaiting: kotlin.String, colorChecked: kotlin.String, item: B, index: Number): Unit {
		// The index-based default colour is computed every time but used only when none of the
		// state colours apply.
		val defaultColor = colorOf(index, item.id)
		var color = colorBlackBg
		if (!item.blackBgShow) {
			// State colours go by priority: print failed, then printed, then waiting, then
			// checked, then the default. For example, an item both printed and checked shows
			// colorPrinted. An item with blackBgShow set keeps colorBlackBg whatever its state.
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
	/**
	 * If the item is in the list, it hands the item and its index to action and stops. Otherwise
	 * it colours the item itself with the same priority as updateBarrageBgColor, but uses the
	 * fixed colorDefault, because there is no index to derive a colour from.
	 */
	internal fun <B : LiveBarrage> updateBarrageItemAt(listRef: Ref<UTSArray<B>>, action: (B, Number) -> Unit, colorBlackBg: kotlin.String, colorPrintFailed: kotlin.String, colorPrinted: kotlin.String, colorWaiting: kotlin.String, colorChecked: kotlin.String, colorDefault: kotlin.String, item: B): Unit {
		// indexOf searches the current list value, so an item that has been removed or replaced
		// there takes the fallback path.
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
	internal fun <B : LiveBarrage> refreshVisibleBarrages(
		allRef: Ref<UTSArray<B>>,
		visibleRef: Ref<UTSArray<B>>,
		hasMoreRef: Ref<Boolean>,
		offsetRef: Ref<Number>,
		pausedRef: Ref<Boolean>,
		startRef: Ref<Number>,
		pageSize: Number,
		onChanged: () -> Unit,
		onVisible: (B, Number) -> Unit,
		isForced: Boolean
	): Unit {
		var base = 0
		var base3 = false
		val length = allRef.value.length
		// An empty list gives an empty window and hides "load more".
		if (numberEquals(length, base)) {
			visibleRef.value = UTSArray()
			hasMoreRef.value = base3
			return
		}
		// The window holds up to offsetRef items, and index is where the last window-sized run
		// starts. For example, 100 items with offset 30 give index 70.
		val max = Math.min(offsetRef.value, length)
		var index: Number = base
		if (length > max) {
			index = length - max
		}
		// When pausedRef is true, the start snaps to that tail position. Otherwise it is only ever
		// moved back, never forward. For example, with index 70, a start of 80 becomes 70, while a
		// start of 50 stays and shows items 50 to 79.
		if (pausedRef.value) {
			startRef.value = index
		} else if (startRef.value > index) {
			startRef.value = index
		}
		// Because the start is at most index, start + max never passes the end of the list, so the
		// slice always holds max items.
		visibleRef.value = allRef.value.slice(startRef.value, startRef.value + max)
		visibleRef.value.forEach(onVisible)
		// "Load more" shows only when the list is longer than one page and the window does not
		// begin at the first item.
		val hasMore = if (length > pageSize) {
			startRef.value > base
		} else {
			base3
		}
		hasMoreRef.value = hasMore
		// The change callback runs only on a forced refresh while paused.
		if (isForced && pausedRef.value) {
			onChanged()
		}
	}
	/**
	 * Keeps at most one pending timer. A call while one is pending is ignored and does not restart
	 * the delay. The ref is cleared before onFire runs, so onFire may schedule the next timer.
	 */
	internal fun scheduleHideTimer(timerRef: Ref<Number?>, delay: Number, onFire: () -> Unit): Unit {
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
	internal fun <B : LiveBarrage> advanceBarrageList(
		allRef: Ref<UTSArray<B>>,
		offsetRef: Ref<Number>,
		visibleRef: Ref<UTSArray<B>>,
		step: Number,
		remainingRef: Ref<Number>,
		onStep: (Boolean) -> Unit,
		anchorIdRef: Ref<kotlin.String>
	): Unit {
		var base = ""
		var base2 = 0
		val length = allRef.value.length
		// When every item is already within the offset, there is nothing more to show and nothing
		// changes.
		if (length <= offsetRef.value) {
			return
		}
		// The id of the current top item is saved before the window grows, so the view can be
		// scrolled back to it afterwards.
		val currentTopId = if (visibleRef.value.length > base2) {
			visibleRef.value[0].id
		} else {
			base
		}
		// The offset grows by step, capped at the list length, and the remaining count shrinks but
		// not below zero. For example, length 50, offset 30 and step 20 give 50, and a remaining
		// count of 15 becomes 0.
		offsetRef.value = Math.min(offsetRef.value + step, length)
		remainingRef.value -= step
		if (remainingRef.value < base2) {
			remainingRef.value = base2
		}
		// The list is then refreshed as a normal, not forced, refresh.
		onStep(false)
		// The anchor "b_" + id matches the element id renderBarrageItem gives each item, so the
		// scroll-view keeps the old top item in view. The anchor is cleared after the next render,
		// so the same id can be set again later.
		if (currentTopId != base) {
			anchorIdRef.value = "b_$currentTopId"
			nextTick(fun(){
				setTimeout(fun(){
					anchorIdRef.value = base
				}
				, base2)
			})
		}
	}
	/**
	 * Measures how much content lies below the viewport: scroll height minus scroll top minus view
	 * height. For example, 2000 − 1200 − 600 = 200; with a threshold of 100 the first flag becomes
	 * true and the second false. The two flags are always opposite. The raw scroll top goes to
	 * onOffset.
	 */
	internal fun onScrollChanged(heightTotalRef: ComputedRef<Number>, atTopRef: Ref<Boolean>, threshold: Number, notAtTopRef: Ref<Boolean>, onOffset: (Number) -> Unit, event: UniScrollEvent): Unit {
		val detail = event.detail
		val scrollTop = detail.scrollTop
		val remaining = detail.scrollHeight - scrollTop - heightTotalRef.value
		atTopRef.value = remaining > threshold
		notAtTopRef.value = remaining <= threshold
		onOffset(scrollTop)
	}
	// Inserts a new print count in ascending order unless it already exists.
	@Suppress("UNCHECKED_CAST")
	internal fun <PC : LivePrintCount> addPrintCount(totalRef: Ref<Number>, codeRef: Ref<Number>, countsRef: Ref<UTSArray<PC>>, flagRef: Ref<Boolean>, text: kotlin.String, newCount: (count: Number, id: Number, selected: Boolean) -> PC): Unit {
		// The typed text is parsed as an integer, so "12abc" counts as 12.
		val count = parseInt(text)
		var base = false
		var base2 = 0
		run {
			var index: Number = base2
			// An existing count only closes the popup. Because run is inline, the return leaves
			// addPrintCount itself, so the total and the list stay unchanged.
			while(index < countsRef.value.length){
				if (numberEquals(countsRef.value[index].count, count)) {
					flagRef.value = base
					return
				}
				index++
			}
		}
		// Only a new count raises the total. The new item takes codeRef's current value as its id
		// and starts unselected.
		totalRef.value = totalRef.value + 1
		val newItem = newCount(count, codeRef.value, base)
		var insertIndex: Number = base2
		// The new count goes after every count less than or equal to it, so the list stays in
		// ascending order. For example, [1, 3, 5] plus 4 gives [1, 3, 4, 5].
		while(insertIndex < countsRef.value.length && countsRef.value[insertIndex].count <= count){
			insertIndex++
		}
		countsRef.value.splice(insertIndex, base2, newItem)
		flagRef.value = base
	}

    /** Unique mode's key for a comment: its first number, or its text when it has none. */
    internal fun uniqueKeyOf(text: String): String = extractNumbers(text).getOrNull(0) ?: text.trim().toLowerCase()

    /**
     * Decides whether a comment joins the accepted list. It first marks the item as checked and
     * waiting. It then applies an optional per-user time limit and an optional check against the
     * last accepted content. onHandled runs exactly once on every path, and only accepted items
     * are pushed and timestamped.
     */
    internal fun <B : LiveBarrage> isBarrageAccepted(
		isLimitEnabled: Ref<Boolean>,
		limitSeconds: Ref<Number>,
		lastSentByUser: Map<String, Number>,
		onHandled: (item: B) -> Unit,
		isDedupEnabled: Ref<Boolean>,
		accepted: Ref<UTSArray<B>>,
		contentOf: (item: B) -> String,
		lastContent: Ref<String>,
		item: B,
		checkDedup: Boolean
	): Boolean {
		item.printed = false
		item.printFailed = false
		item.checked = true
		item.isWating = true
		// The time limit applies only when it is enabled and above zero. For example, with 5
		// seconds and the user's last accepted comment 3 seconds ago, the item is unmarked and
		// rejected.
		if (isLimitEnabled.value && limitSeconds.value > 0) {
			val now = Date.now()
			val lastSent = lastSentByUser.get(item.danmuUserId)
			if (lastSent != null && now - lastSent < limitSeconds.value * 1000) {
				item.checked = false
				item.isWating = false
				onHandled(item)
				return false
			}
		}
		// The content check runs only when it is enabled and the caller asks for it. Empty content
		// never counts as a repeat and never replaces the last content.
		if (isDedupEnabled.value && checkDedup) {
			val s = contentOf(item)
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
			// The user's timestamp is recorded only on acceptance, so rejected comments do not
			// extend the user's waiting window.
			if (isLimitEnabled.value && limitSeconds.value > 0) {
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


	internal fun <B : LiveBarrage, BC : LiveBidCandidate<B>> finalizeBidRound(
		bidRound: Ref<Number>,
		candidates: Ref<UTSArray<BC>>,
		timeoutId: Ref<Number?>,
		intervalId: Ref<Number?>,
		remainingSeconds: Ref<Number>,
		bidSeconds: ComputedRef<Number>,
		isAutoBidOn: Ref<Boolean>,
		isSortingEnabled: Ref<Boolean>,
		onCandidate: (item: B, checkBlacklist: Boolean) -> Boolean,
		hasWaiting: Ref<Boolean>
	) {
		// Whether candidates were pending is captured before the list is cleared, so the waiting
		// flag can report it at the end.
		val hasPending = candidates.value.length > 0
		// Bumping the round makes the timers of the finished round stale, so their callbacks
		// return without acting.
		bidRound.value++
		timeoutId.value = null
		if (intervalId.value != null) {
			clearInterval(intervalId.value!!)
			intervalId.value = null
		}
		// The countdown is restored to the full bid length, ready for the next round.
		remainingSeconds.value = bidSeconds.value
		// With auto-bid or sorting off, the candidates are discarded without choosing one.
		if (!isAutoBidOn.value || !isSortingEnabled.value) {
			candidates.value = utsArrayOf()
			return
		}
		if (numberEquals(candidates.value.length, 0)) {
			return
		}
		// A copy is sorted from the highest value down. Candidates are then offered in that order
		// until onCandidate accepts one. For example, bids 30, 50 and 40 try 50 first; if it is
		// rejected (onCandidate is called with its check flag true), 40 comes next.
		val ranked = candidates.value.slice().sort({ candidate: BC, candidate1: BC ->
			candidate1.value - candidate.value
		})
		candidates.value = utsArrayOf()
		for (candidate in ranked) {
			if (onCandidate(candidate.item, true)) {
				break
			}
		}
		// The waiting flag reports whether this round had any candidates, even when none was
		// accepted.
		hasWaiting.value = hasPending
	}

	/**
	 * Starts a new bid round. A one-second interval counts the remaining seconds down to 0, and a
	 * timeout calls onExpire after the full length. Both act only while the round they captured is
	 * still current. For example, with bidSeconds 10, the count runs 10 down to 0 and onExpire
	 * fires after 10000 ms.
	 */
	internal fun resetBidTimer(
		bidRound: Ref<Number>,
		timeoutId: Ref<Number?>,
		intervalId: Ref<Number?>,
		bidSeconds: ComputedRef<Number>,
		remainingSeconds: Ref<Number>,
		onExpire: () -> Unit
	) {
		// The new round number is captured, so ticks and the expiry from any earlier start are
		// ignored, even if their timers still fire.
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
		// The tick stops at 0 and never counts below it, and it does nothing after the round has
		// moved on.
		val tick = { ->
			if (numberEquals(currentRound, bidRound.value)) {
				if (remainingSeconds.value > 0) {
					remainingSeconds.value--
				}
			}
		}
		intervalId.value = setInterval(tick, 1000)
		// Seconds are turned into milliseconds for the timeout.
		val delay = seconds * 1000
		timeoutId.value = setTimeout({ ->
			if (!numberEquals(currentRound, bidRound.value)) {
				return@setTimeout
			}
			onExpire()
		}, delay)
	}

	/**
	 * Records a bid. The candidate is always added. The round is ended at once when there is no
	 * maximum bid, no top candidate yet, or the new bid beats the top value. For example, with a
	 * top of 50, a bid of 60 ends the round and a bid of 40 is only recorded.
	 */
	internal fun <B : LiveBarrage, BC : LiveBidCandidate<B>> addBidCandidate(
		hasBidding: Ref<Boolean>,
		maxBid: Ref<Number?>,
		topCandidate: ComputedRef<BC?>,
		candidates: Ref<UTSArray<BC>>,
		onRoundEnd: () -> Unit,
		item: B,
		number: Number,
		newCandidate: (item: B, value: Number) -> BC
	) {
		hasBidding.value = false
		val haveMax = maxBid.value != null
		// The top candidate is read before the push, so a new bid is compared with the best bid
		// made before it.
		val top = topCandidate.value
		val needFinish = !haveMax || top == null || number > top.value
		val candidate = newCandidate(item, number)
		candidates.value.push(candidate)
		if (needFinish) {
			onRoundEnd()
		}
	}

	/**
	 * Ends the round without choosing a winner. The round is bumped, both timers are cleared, the
	 * candidates are dropped and bidding is marked off, and the countdown is restored for the next
	 * round.
	 */
	internal fun <BC> stopBidRoundAndWaitNext(
		bidRound: Ref<Number>,
		timeoutId: Ref<Number?>,
		intervalId: Ref<Number?>,
		candidates: Ref<UTSArray<BC>>,
		isBidding: Ref<Boolean>,
		remainingSeconds: Ref<Number>,
		bidSeconds: ComputedRef<Number>
	) {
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

	/**
	 * Handles a comment in full-auto. The checks run in this order: a blacklist hit, a fans-only
	 * rejection, parsing the content as a bid, an exhausted auto-bid count, and finally
	 * onCandidate with the blacklist check on. onDone runs exactly once on every path.
	 */
	internal fun <B : LiveBarrage> handleFullAutoCandidate(
		blackLevelRule: (blackLevel: Number?, isMyBlack: Boolean?) -> Boolean,
		onDone: (item: B) -> Unit,
		isFilterOn: Ref<Boolean>,
		isBidParseOn: Ref<Boolean>,
		onBidValue: (item: B, value: Number) -> Unit,
		isAutoBidOn: ComputedRef<Boolean>,
		remainingCount: Ref<Number>,
		onCandidate: (item: B, checkBlacklist: Boolean) -> Boolean,
		item: B,
		number: Number
	) {
		// A blacklisted sender is only shown on a black background and is never printed.
		if (blackLevelRule(item.blackLevel, item.isMyBlack)) {
			item.blackBgShow = true
			onDone(item)
			return
		}
		// With the fans filter on, any sender whose fansStatus is not "1" is unmarked and skipped.
		if (isFilterOn.value && item.fansStatus != "1") {
			item.checked = false
			item.isWating = false
			onDone(item)
			return
		}
		// In bid parsing mode, the comment is never printed directly. Content that is only a
		// number goes to onBidValue. For example, "12.5" and ".5" pass, while "12." and "12a" do
		// not.
		if (isBidParseOn.value) {
			val s = item.content.trim()
			val matched = UTSRegExp("^-?\\d*\\.?\\d+\$", "").test(s)
			if (matched) {
				val v = parseFloat(s)
				if (!isNaN(v)) {
					onBidValue(item, v)
				}
			}
			onDone(item)
			return
		}
		// When auto-bid is on and its remaining count is used up, further comments are skipped.
		if (isAutoBidOn.value && remainingCount.value <= 0) {
			onDone(item)
			return
		}
		// The remaining count drops only when a comment is accepted while auto-bid is on.
		val accepted = onCandidate(item, true)
		if (accepted) {
			if (isAutoBidOn.value) {
				remainingCount.value--
			}
		}
		onDone(item)
	}

	/** Before a live page raises the brightness: the level to go back to when the page is left. */
	internal fun rememberBrightness(saved: Ref<Number?>) {
		// The level is stored only in the success callback, which runs later. If releaseScreen
		// runs before it arrives, there is nothing to restore.
		getScreenBrightness(GetScreenBrightnessOption(success = fun(res) { saved.value = res.value }))
	}

	/** Leaving a live page: the screen is no longer kept on, and the brightness goes back to [saved]. */
	internal fun releaseScreen(saved: Ref<Number?>) {
		// Brightness is restored only when a level was saved. Keep-screen-on is always turned off.
		setKeepScreenOn(SetKeepScreenOnOption(keepScreenOn = false))
		val brightness = saved.value
		if (brightness != null) {
			setScreenBrightness(SetScreenBrightnessOption(value = brightness))
		}
	}

	/**
	 * Every 30 seconds, sends "ping" on the current socket if there is one. The frame handler in
	 * createWebSocketConnection ignores the "pong" reply. The interval id is stored so that
	 * openFeed's open handler can clear it.
	 */
	internal fun startHeartbeat(heartbeatTimer: Ref<Number?>, socketTask: Ref<SocketTask?>) {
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

	/**
	 * Opens the room's comment feed at baseWsUrl + path + feedId: a heartbeat clear and the reconnect toast on open, each
	 * frame to onText, and a reconnect when it fails or closes unless it was closed on purpose or replaced.
	 */
	internal fun openFeed(
		path: String,
		feedId: Ref<String>,
		socketTask: Ref<SocketTask?>,
		heartbeatTimer: Ref<Number?>,
		reconnectCount: Ref<Number>,
		onConnected: () -> Unit,
		onText: (raw: String) -> Unit,
		onError: () -> Unit,
		isClosed: Ref<Boolean>,
		reconnect: () -> Unit
	) {
		// The URL is baseWsUrl, path and feed id joined with no separator, so the path must end
		// with its own "/" if one is needed.
		console.log(baseWsUrl + path + feedId.value)
		val task = connectSocket(ConnectSocketOptions(url = baseWsUrl + path + feedId.value, success = { success: ConnectSocketSuccess ->
			console.log("WebSocket 连接已创建", success.errMsg)
		}, fail = { fail: ConnectSocketFail ->
			console.error("WebSocket 连接失败:", fail)
		})) as SocketTask
		// On open, any heartbeat interval left from the previous connection is cleared. A non-zero
		// reconnect count means this open is a reconnect: a success toast is shown and the count
		// is reset.
		task.onOpen({ _ ->
			if (feedId.value == null) {
				return@onOpen
			}
			if (heartbeatTimer.value != null) {
				clearInterval(heartbeatTimer.value!!)
				heartbeatTimer.value = null
			}
			if (reconnectCount.value > 0) {
				reconnectCount.value = 0
				showToast(ShowToastOptions(title = "弹幕通道重连成功", icon = "success"))
			}
			onConnected()
		})
		// Each frame's data is cast to String and handed on as is.
		task.onMessage({ res: OnSocketMessageCallbackResult ->
			onText(res.data as String)
		})
		// Errors from a task that is no longer the current one are ignored, so an old socket
		// cannot trigger a second reconnect.
		task.onError({ result ->
			if (socketTask.value !== task) {
				return@onError
			}
			console.error("WebSocket 错误:", result)
			onError()
			// A reconnect is attempted only if the page has not marked the feed closed.
			if (!isClosed.value) {
				reconnect()
			}
		})
		task.onClose({ res ->
			// A replaced connection closing late must not reconnect.
			if (socketTask.value !== task) {
				return@onClose
			}
			console.log("WebSocket 连接已关闭", res)
			if (!isClosed.value) {
				reconnect()
			}
		})
		// The task is stored last. Until this line runs, the identity checks above treat it as a
		// replaced connection.
		socketTask.value = task
	}
	/**
	 * The comment feed with its status words: "1" paused, "2" live, "3" back, "LIVING" channel open (newNotice makes
	 * its notice), "STOPPED" closed; anything else goes to onOther.
	 */
	internal fun <B : LiveBarrage> createWebSocketConnection(
		path: String,
		feedId: Ref<String>,
		socketTask: Ref<SocketTask?>,
		heartbeatTimer: Ref<Number?>,
		reconnectCount: Ref<Number>,
		onConnected: () -> Unit,
		status: Ref<String>,
		refreshTimer: Ref<Number>,
		isRefreshing: Ref<Boolean>,
		refreshCount: Ref<Number>,
		onChat: (item: B) -> Unit,
		seqRef: Ref<Number>,
		s: String,
		onOther: (raw: String) -> Unit,
		isClosed: Ref<Boolean>,
		reconnect: () -> Unit,
		newNotice: (id: String, msgId: String, roomId: String, content: String, bgColor: String) -> B
	) {
		// Routes each text frame. "pong" is ignored. "1" and "2" set the room status, "3" goes
		// back one page, "LIVING" reports the channel open, and "STOPPED" closes out the page. Any
		// other frame goes to onOther. On socket errors, the refresh interval is stopped.
		openFeed(path, feedId, socketTask, heartbeatTimer, reconnectCount, onConnected, fun(data: String) {
			when (data) {
				"pong" -> return
				"1" -> status.value = "直播暂停"
				"2" -> status.value = "直播中"
				"3" -> navigateBack(NavigateBackOptions(delta = 1))
				"LIVING" -> {
					status.value = "直播中"
					clearInterval(refreshTimer.value)
					isRefreshing.value = false
					refreshCount.value = 0
					// The notice ids come from the current sequence value, which is not advanced
					// here. Its id starts with "refresh", so renderBarrageItem draws it as a
					// system notice and not as a user comment.
					val seq = seqRef.value
					val contentId = "refreshContentId" + seq.toString(10)
					val msgId = "tbMsgId" + seq.toString(10)
					val danmuUserId = "888888888" + seq.toString(10)
					onChat(newNotice(contentId, msgId, danmuUserId, "弹幕通道开启成功", s))
				}
				"STOPPED" -> {
					// A stopped room updates the status, shows a toast and leaves the page.
					status.value = "直播已关闭"
					showToast(ShowToastOptions(title = "直播已关闭", icon = "none"))
					navigateBack(NavigateBackOptions(delta = 1))
				}
				else -> onOther(data)
			}
		}, fun() { clearInterval(refreshTimer.value) }, isClosed, reconnect)
	}
    // Builds the live page's view tree: header, settings button, mode controls, barrage list,
    // count and price tag panels and the popups.
    internal fun <B : LiveBarrage, PC : LivePrintCount, PT : LivePriceTag> renderPage(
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
        barrageItems: Ref<UTSArray<B>>,
        panelVisible: Ref<Boolean>,
        onDividerMove: (UniTouchEvent) -> Unit,
        onDividerStart: (UniTouchEvent) -> Unit,
        selectedScrollTop: Ref<Number>,
        selectedHeight: Ref<Number>,
        unlimitedSelected: Ref<Boolean>,
        printCountItems: Ref<UTSArray<PC>>,
        onPriceDividerMove: (UniTouchEvent) -> Unit,
        onPriceDividerStart: (UniTouchEvent) -> Unit,
        priceScrollTop: Ref<Number>,
        priceAreaHeight: Ref<Number>,
        priceTagItems: Ref<UTSArray<PT>>,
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
        onBarrageTouch: (UniPointerEvent, B) -> Unit,
        onClearSelected: () -> Unit,
        onPrintCountSelect: (PC) -> Unit,
        onPriceTagSelect: (PT) -> Unit,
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
        onExtraNumberChange: (Number) -> Unit,
        onlyPrintFans: Ref<Boolean>? = null,
        onFansOnlyClick: (() -> Unit)? = null
    ): Any? {
        // Components are resolved on each render call. Those resolved with a class are page-local
        // components, and the others are resolved by name.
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
        // The tree has the header with the room status slot, the settings button, a background
        // image, the content area and four popups. The content area holds the mode radios, the
        // printer, the bid or quota panel, the comment list and the count and price panels.
        return _cE("view", _uM("class" to "container"), _uA(
            _cV(headerComponent, _uM("title" to title.value, "onBackClick" to onBackClick), _uM("status" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(_cE("view", _uM("class" to "roomStatus"), _uA(_cE("text", _uM("class" to "room-status-text"), _tD(roomStatus.value), 1))))
            }
            ), "_" to 1), 8, _uA(
                "title"
            )),
            if (isTrue(!showSettings.value)) {
                // The floating settings button shows only while the settings popup is closed. Its
                // dragged offset is written back to fabOffset.
                _cV(fabComponent, _uM("key" to 0, "offset" to fabOffset.value, "onUpdate:offset" to fun(v: UTSArray<Number>){
                    fabOffset.value = v
                }
                , "magnetic" to "x", "axis" to "xy", "onClick" to fun(){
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
                _cC("v-if", true)
            }
            ,
            _cE("image", _uM("class" to "background-image", "src" to "/static/rapid/background.png")),
            _cE("view", _uM("class" to "content-container content-area"), _uA(
                _cE("view", _uM("class" to "topControl"), _uA(
                    _cV(radioGroupComponent, _uM("onChange" to onModeChange, "class" to "mode-group"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return renderModeRadios(radioComponent, mode)
                    }
                    ), "_" to 1)),
                    _cV(bluetoothComponent, _uM("class" to "printBox", "bleWriteType" to bleWriteType.value, "bleWriteSize" to bleWriteSize.value, "printJobId" to printJobId.value, "printJobHexList" to printJobHexList.value, "onPrintResult" to onPrintResult, "ref_key" to "printerRef", "ref" to printerRef), null, 8, _uA("bleWriteType", "bleWriteSize", "printJobId", "printJobHexList"))
                )),
                if (isTrue(mode.value == "full-auto" && (bidActive.value || liveActive.value))) {
                    _cE("view", _uM("key" to 0, "style" to _nS(_uM("margin-top" to "20px"))), _uA(
                        _cE("view", _uM("class" to "number-view-box"), _uA(
                            if (isTrue(bidActive.value)) {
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
                                if (isTrue(liveActive.value)) {
                                    _cE("view", _uM("key" to 1, "class" to "tips-liveBox"), _uA(
                                        _cE("text", _uM("class" to "number-view-text"), "在"),
                                        _cE("text", _uM("class" to "time-interval ml-4"), _tD(intervalSeconds.value), 1),
                                        _cE("text", _uM("class" to "number-view-text"), "秒内，还可打印"),
                                        _cE("text", _uM("class" to "remaining-number ml-4"), _tD(remainingBarrages.value), 1),
                                        _cE("text", _uM("class" to "number-view-text"), "条弹幕")
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            }
                        ))
                    ), 4)
                } else {
                    _cC("v-if", true)
                }
                ,
                _cE("view", _uM("class" to "barrage-area"), _uA(
                    if (isTrue(uniqueMode.value && mode.value == "full-auto")) {
                        _cE("view", _uM("key" to 0, "class" to "unique-mode-banner"), _uA(
                            _cE("text", _uM("class" to "unique-mode-banner-text"), "当前为孤品模式：连续相同数字只打印第一个")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(showJumpButton.value)) {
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
                            _cE("view", _uM("key" to 0, "class" to "barrage-load-more-row"), _uA(
                                _cE("button", _uM("size" to "mini", "class" to "barrage-load-more-inner-btn", "onClick" to onLoadMore), "加载更多")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cE(Fragment, null, RenderHelpers.renderList(barrageItems.value, fun(item, index, count, slot): Any? {
                            return renderBarrageItem(barrageItems, barrageOffset, sliderValue, onBarrageAction, onBarrageTouch, item, index, count, slot)
                        }
                        ), 128)
                    ), 44, _uA(
                        "scroll-top",
                        "scroll-into-view"
                    ))
                )),
                if (isTrue(panelVisible.value)) {
                    // The panel flag shows four parts together: a divider, the count tags, a
                    // second divider and the price tags. Each divider reports its drags to its own
                    // pair of handlers.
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
                    _cE("scroll-view", _uM("key" to 2, "scroll-top" to selectedScrollTop.value, "direction" to "vertical", "show-scrollbar" to "false", "class" to "selected-area", "style" to _nS(_uM("height" to selectedHeight.value + "px"))), _uA(
                        _cE("view", _uM("class" to "add-price-tag mb-8"), _uA(
                            _cE("text", _uM("class" to "add-tag-text", "onClick" to fun(){
                                countTagVisible.value = true
                            }
                            ), "+ 添加数量标签", 8, _uA("onClick"))
                        )),
                        _cE("view", _uM("class" to "selected-container"), _uA(
                            _cE("view", _uM("class" to "selected-tag-area", "onClick" to fun(){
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
                                // Count tags are keyed by their id. Each tap passes that tag to
                                // onPrintCountSelect, and its colours follow its selected flag.
                                return _cE("view", _uM("class" to "selected-tag-area", "key" to printCountItem.id, "onClick" to fun(){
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
                    _cE("scroll-view", _uM("key" to 4, "scroll-top" to priceScrollTop.value, "direction" to "vertical", "show-scrollbar" to "false", "class" to "price-tag-area", "style" to _nS(_uM("height" to priceAreaHeight.value + "px"))), _uA(
                        _cE("view", _uM("class" to "add-price-tag mb-8"), _uA(
                            _cE("text", _uM("class" to "add-tag-text", "onClick" to fun(){
                                priceTagVisible.value = true
                            }
                            ), "+ 添加价格标签", 8, _uA("onClick"))
                        )),
                        _cE("view", _uM("class" to "price-container"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(priceTagItems.value, fun(item, index, count, slot): Any? {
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
                showSettings.value = v
            }
            , "position" to "bottom", "closeable" to true, "radius" to "20"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return renderSettingsPopup(numberBoxValue, liveActive, numberBoxComponent, numberBoxStep, onNumberBoxChange, sliderStep, onSliderChange, sliderValue, sliderComponent, onSliderMove, mode, switchComponent, uniqueMode, onSwitchChange, switchTimeout, bidActive, onAutoChange, autoValue, onAutoValueChange, extraValue, extraFlag, onExtraChange, extraNumber, onExtraNumberChange, onlyPrintFans, onFansOnlyClick)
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
     * Three radios whose values are the mode strings "manual", "semi-auto" and "full-auto" that
     * the other helpers compare against. Each is checked when it equals the mode ref's current
     * value.
     */
    internal fun renderModeRadios(radio: Any, qualityModeControl: Ref<String>): UTSArray<Any> {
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

    /**
     * Renders one comment row. The last row gets an extra class. Its element id "b_" + id is the
     * anchor advanceBarrageList scrolls to, and its background comes from bgColor.
     */
    internal fun <B : LiveBarrage> renderBarrageItem(
        barrageList: Ref<UTSArray<B>>,
        barrageContainerWidth: Ref<Number>,
        barrageFontSize: Ref<Number>,
        blackClick: (String) -> Unit,
        usernameClick: (UniPointerEvent, B) -> Unit,
        barrageItem: B,
        index: Number,
        keyIndex: Number,
        cached: Any?
    ): Any {
        return _cE("view", _uM("class" to _nC("barrage-content " + (if (numberEquals(index, barrageList.value.length - 1)) {
            "last-barrage-content"
        } else {
            ""
        })), "key" to barrageItem.id, "id" to "b_" + barrageItem.id, "style" to _nS(_uM("backgroundColor" to barrageItem.bgColor))), _uA(
            // Entries whose id holds "refresh" are system notices, all others are user barrages
            if (numberEquals(barrageItem.id.indexOf("refresh"), -1)) {
                _cE("view", _uM("key" to 0, "class" to "barrage-text-box", "style" to _nS(_uM("maxWidth" to barrageContainerWidth.value + "px"))), _uA(
                    if (barrageItem.orderNumber != "") {
                        _cE("view", _uM("key" to 0, "class" to "barage-number-box"), _uA(
                            _cE("text", _uM("class" to "barrage-number"), _tD(barrageItem.orderNumber), 1)
                        ))
                    } else {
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
                        _cC("v-if", true)
                    },
                    if (isTrue(barrageItem.blackLevel)) {
                        // The level badge reads "Lv" plus the level. Like the blacklist mark,
                        // tapping it passes the sender's id to blackClick.
                        _cE("view", _uM("key" to 2, "class" to "barrage-black-box", "onClick" to fun() {
                            levelBadgeClick(blackClick, barrageItem)
                        }), _uA(
                            _cE("text", _uM("class" to "barrage-black"), "Lv" + _tD(barrageItem.blackLevel.toString(10)), 1)
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (barrageItem.fansStatus == "1") {
                        _cE("view", _uM("key" to 3, "class" to "fans-logo-box"), _uA(
                            _cE("image", _uM("class" to "fans-logo", "src" to "/static/live/fans_logo.png", "mode" to "aspectFit"))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    // The text box class depends on how many badges are shown in front of it
                    _cE("text", _uM("onClick" to fun(e: UniPointerEvent) {
                        // Each badge condition counts 1 toward the text box class: 4 gives
                        // "mini-small", 3 "mini", 2 "small", 1 "media" and 0 "big". For example,
                        // an order number plus the fans logo gives "small". The count uses
                        // blackLevel > 0, while the level badge itself shows when
                        // isTrue(blackLevel) holds.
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
                // Notices show only their content, with no nickname or badges, and take no taps.
                _cE("view", _uM("key" to 1, "class" to "barrage-content system-notify"), _uA(
                    _cE("text", _uM("class" to "notify-text"), _tD(barrageItem.content), 1)
                ))
            }
        ), 14, _uA(
            "id"
        ))
    }

    /**
     * The blacklist mark and the level badge both hand the sender's user id to the same callback.
     */
    internal fun blackBoxClick(blackClick: (String) -> Unit, barrageItem: LiveBarrage) {
        blackClick(barrageItem.danmuUserId)
    }
    internal fun levelBadgeClick(blackClick: (String) -> Unit, barrageItem: LiveBarrage) {
        blackClick(barrageItem.danmuUserId)
    }
    /**
     * Renders one price tag. Tapping the tag passes it to tapTagItem. The clear icon passes the
     * tag's position in the list, not its id, to removePriceTag. The selected state chooses
     * between the blue and grey colours.
     */
    internal fun <PT : LivePriceTag> renderPriceTag(
        uniIcons: Any,
        tapTagItem: (PT) -> Unit,
        removePriceTag: (Number) -> Unit,
        priceTagItem: PT,
        index: Number,
        keyIndex: Number,
        cached: Any?
    ): Any {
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
                removePriceTag(index)
            }), null, 8, _uA(
                "onClick"
            ))
        ), 8, _uA(
            "onClick"
        ))
    }
    
    /**
     * The detail component is created only while the dialog flag is true, so it is built again
     * with the current blackId each time the popup opens.
     */
    internal fun renderBlacklistDetail(isShowBlackDialog: Ref<Boolean>, blackBox: Any, blackId: Ref<String>): UTSArray<Any> {
        return _uA(
            _cE("view", _uM("style" to _nS(_uM("width" to "600rpx", "height" to "500px"))), _uA(
                if (isTrue(isShowBlackDialog.value)) {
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
    internal fun renderSettingsPopup(heightRef: Ref<Number>, isAutoPrint: ComputedRef<Boolean>, numberBoxComponent: Any?, perNumberRef: Ref<Number>, onSetPerNumber: (Number) -> Unit, beforePrintRef: Ref<Number>, onSetBeforePrintNum: (Number) -> Unit, fontSizeRef: Ref<Number>, sliderComponent: Any?, onSliderChanging: (event: UniSliderChangeEvent) -> Unit, printMode: Ref<String>, switchComponent: Any?, uniqueModeRef: Ref<Boolean>, onUniqueModeChange: (e: UniSwitchChangeEvent) -> Unit, competeRef: ComputedRef<Number>, competeEnabled: Ref<Boolean>, onCompeteChange: (e: UniSwitchChangeEvent) -> Unit, waitNumRef: Ref<Number>, onSetWaitNum: (Number) -> Unit, repeatWindowRef: Ref<Number>, repeatFilterRef: Ref<Boolean>, onRepeatFilterChange: (e: UniSwitchChangeEvent) -> Unit, intervalRef: Ref<Number>, onSetInterval: (Number) -> Unit, fansOnlyRef: Ref<Boolean>?, onFansOnlyClick: (() -> Unit)?): UTSArray<Any> {
        // The auto-print frequency section appears only when isAutoPrint is true. The font size
        // section always appears. The mode, compete, repeat-filter and fans-only sections need
        // full-auto.
        return _uA(_cE("scroll-view", _uM("scroll-y" to "true", "style" to _nS(_uM("height" to heightRef.value + "px"))), _uA(_cE("view", _uM("style" to _nS(_uM("padding" to "40rpx"))), _uA(if (isTrue(isAutoPrint.value)) {
            _cE("text", _uM("key" to 0, "class" to "mt-15 mb-15", "style" to _nS(_uM("font-weight" to "bold", "font-size" to "20px"))), "自动打印频率", 4)
        } else {
            _cC("v-if", true)
        }, if (isTrue(isAutoPrint.value)) {
            // Both number boxes accept at least 1. A missing or non-positive value shows the
            // defaults 2 seconds and 5 comments.
            _cE("view", _uM("key" to 1, "class" to "number-box-area mt-15 mb-15"), _uA(_cE("view", _uM("class" to "number-box-item"), _uA(_cE("text", _uM("class" to "number-view-text"), "每"), _cV(numberBoxComponent, _uM("class" to "ml-2", "defaultNum" to if (perNumberRef.value != null && perNumberRef.value > 0) {
                perNumberRef.value
            } else {
                2
            }, "minNum" to 1, "onSetNumber" to onSetPerNumber), null, 8, _uA(
                "defaultNum"
            )), _cE("text", _uM("class" to "number-view-text ml-2"), "秒"))), _cE("view", _uM("class" to "number-box-item"), _uA(_cE("text", _uM("class" to "number-view-text"), "打印前"), _cV(numberBoxComponent, _uM("class" to "ml-2", "defaultNum" to if (beforePrintRef.value != null && beforePrintRef.value > 0) {
                beforePrintRef.value
            } else {
                5
            }, "minNum" to 1, "onSetNumber" to onSetBeforePrintNum), null, 8, _uA(
                "defaultNum"
            )), _cE("text", _uM("class" to "number-view-text ml-2"), "条弹幕")))))
        } else {
            // The font slider runs from 14 to 36 in steps of 1. Its label is placed by percent:
            // font 25 gives (11 ÷ 22 × 100) − 3 = 47%, font 14 gives 2.5% and font 36 gives 91.5%.
            _cC("v-if", true)
        }, _cE("text", _uM("class" to "mt-15 mb-15", "style" to _nS(_uM("font-weight" to "bold", "font-size" to "20px"))), "弹幕字体大小", 4), _cE("view", _uM("class" to "mt-15 mb-15"), _uA(_cE("view", _uM("class" to "tips-liveBox"), _uA(_cE("text", _uM("style" to _nS(_uM("font-size" to "14px"))), "14", 4), _cE("view", _uM("class" to "sliderBox ml-2"), _uA(_cE("text", _uM("class" to "dotText", "style" to _nS("left:" + ((fontSizeRef.value - 14) / 22 * 100 - (fontSizeRef.value - 19) / 2).toString(10) + "%")), _tD(fontSizeRef.value), 5), _cV(sliderComponent, _uM("onChanging" to onSliderChanging, "value" to fontSizeRef.value, "min" to 14, "max" to 36, "step" to 1), null, 8, _uA(
            "value"
        )))), _cE("text", _uM("style" to _nS(_uM("font-size" to "36px")), "class" to "ml-2"), "36", 4))))), if (printMode.value === "full-auto") {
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
            // The repeat window shows 5 seconds when the stored value is zero or less, and the
            // interval box below uses the same default and minimum of 5.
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
            _cE("view", _uM("key" to 8, "class" to "number-box-area mt-10 mb-10"), _uA(_cE("view", _uM("class" to "number-box-item"), _uA(_cE("text", _uM("class" to "number-view-text"), "间隔"), _cV(numberBoxComponent, _uM("class" to "ml-2", "defaultNum" to if (intervalRef.value > 0) {
                intervalRef.value
            } else {
                5
            }, "minNum" to 5, "onSetNumber" to onSetInterval), null, 8, _uA(
                "defaultNum"
            )), _cE("text", _uM("class" to "number-view-text ml-2"), "秒")))))
        } else {
            _cC("v-if", true)
        }, if (printMode.value === "full-auto" && fansOnlyRef != null && onFansOnlyClick != null) {
            _cE("view", _uM("key" to 9, "class" to "unique-mode-row mt-10"), _uA(_cE("text", _uM("class" to "unique-mode-text"), "只打印粉丝弹幕"), _cV(switchComponent, _uM("checked" to fansOnlyRef.value, "color" to "#4cd964", "onChange" to fun(_e: UniSwitchChangeEvent) { onFansOnlyClick() }), null, 8, _uA(
                "checked"
            ))))
        } else {
            _cC("v-if", true)
        }), 4)), 4))
    }
        /**
         * Queues one print job. With no lines, only a toast is shown and nothing changes.
         * Otherwise the job is keyed by the current time in milliseconds, so onPrintResult can
         * find the item, and the item is marked checked and waiting. Null lines become empty
         * strings.
         */
        internal fun <B : LiveBarrage> submitPrintJob(map: Map<Number, B>, printContents: Ref<UTSArray<String>>, printId: Ref<Number>, barrageItem: B, allLines: UTSArray<String>?): Unit {
            if (allLines == null || numberEquals(allLines.length, 0)) {
                showToast(ShowToastOptions(title = "无打印内容", icon = "none"))
                return
            }
            val item = barrageItem
            val uniqueId = Date.now()
            val results: UTSArray<String> = (allLines).map(fun(v): String {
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
         * Prints one item at a time. Nothing happens while a job is in progress or the queue is
         * empty. The head item is handed to printTagClick but stays in the queue; onPrintResult
         * removes it once its result arrives.
         */
        internal fun <B : LiveBarrage> pumpQueue(isSubmittingJob: Ref<Boolean>, queueOrderPrint: Ref<UTSArray<B>>, printTagClick: (barrageItem: B) -> UTSPromise<Unit>): UTSPromise<Unit> {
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
         * Handles a print result. A job id not in the map is ignored. The item is marked printed
         * or failed, and a failure shows its message only when isSubmittingJob is false. The job
         * is then removed from the map, the queue head is shifted off, the submitting flag is
         * cleared, and pumpQueue starts the next item.
         */
        internal fun <B : LiveBarrage> onPrintResult(map: Map<Number, B>, isSubmittingJob: Ref<Boolean>, onItemDone: (item: B) -> Unit, queueOrderPrint: Ref<UTSArray<B>>, isSubmitting: Ref<Boolean>, pumpQueue: KFunction0<UTSPromise<Unit>>, jobId: Number, success: Boolean, msg: String): Unit {
            val item: B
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
        internal fun <PC : LivePrintCount> onPageInit(scale: Ref<Number>, refresh: () -> Unit, loadByKey: (key: String) -> Unit, loadKey: Ref<String>, listHeight: Ref<Number>, printCounts: Ref<UTSArray<PC>>, newCount: (count: Number, id: Number, selected: Boolean) -> PC): Unit {
            // Sets a 0.71 scale, refreshes, loads by the key, and sets the list height to half the
            // window height rounded down, for example 815 gives 407. Counts 1 to 20 are then
            // appended, each unselected and with an id equal to its count.
            scale.value = 0.71
            refresh()
            loadByKey(loadKey.value)
            listHeight.value = Math.floor(getSystemInfoSync().windowHeight * 0.5)
            var count: Number = 1
            while (count <= 20) {
                printCounts.value.push(newCount(count, count, false))
                count++
            }
        }
