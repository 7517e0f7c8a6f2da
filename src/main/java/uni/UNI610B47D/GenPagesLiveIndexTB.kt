package uni.UNI610B47D

import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.RegExpMatchArray
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.setInterval
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.match
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.text.startsWith

open class GenPagesLiveIndexTB : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Ends the current bid round: bumps the round counter, hides the bid panel, stops both
         * timers and empties the snapshot. It can be called when no round is active.
         */
        private fun clearBidRound(`$baseRound`: Ref<Number>, `$showBid`: Ref<Boolean>, `$bidTimerId`: Ref<Number?>, `$countdownId`: Ref<Number?>, `$bidSnapshot`: Ref<UTSArray<BidCandidate>>, `$bidCountdown`: Ref<Number>, `$bidSeconds`: ComputedRef<Number>) {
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
            `$bidSnapshot`.value = UTSArray<BidCandidate>()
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
                        tickAutoRollPausedCountdown(`$bidCountdown`, `$bidCountdownSeconds`, `$bidRollRateSeconds`, `$bidRollTimeSeconds`)
                    }, 1000)
                }
            }
        }
        /**
         * Counts down once per second and reloads at zero. With bidCountdownSeconds = 3 the shown
         * values run 2, 1, 3, 2, 1 …, because zero is replaced within the same tick.
         */
        private fun tickAutoRollPausedCountdown(`$bidCountdown`: Ref<Number>, `$bidCountdownSeconds`: Ref<Number>, `$bidRollRateSeconds`: Ref<Number>, `$bidRollTimeSeconds`: Ref<Number>) {
            if (`$bidCountdown`.value > 0) {
                `$bidCountdown`.value = `$bidCountdown`.value - 1
            }
            if (numberEquals(`$bidCountdown`.value, 0)) {
                `$bidCountdown`.value = `$bidCountdownSeconds`.value
                `$bidRollRateSeconds`.value = `$bidRollTimeSeconds`.value
                // Keep running continuously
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
                        tickBidModeCountdown(`$bidRollCountdown`, `$bidRollRateSeconds`, `$bidCountdownSeconds`, `$bidRollTimeSeconds`)
                    }, 1000)
                }
            }
        }
        /**
         * Same reload-at-zero cycle as tickAutoRollPausedCountdown, driven by bidRollRateSeconds.
         */
        private fun tickBidModeCountdown(`$bidRollCountdown`: Ref<Number>, `$bidRollRateSeconds`: Ref<Number>, `$bidCountdownSeconds`: Ref<Number>, `$bidRollTimeSeconds`: Ref<Number>) {
            if (`$bidRollCountdown`.value > 0) {
                `$bidRollCountdown`.value = `$bidRollCountdown`.value - 1
            }
            if (numberEquals(`$bidRollCountdown`.value, 0)) {
                `$bidRollCountdown`.value = `$bidRollRateSeconds`.value
                `$bidCountdownSeconds`.value = `$bidRollTimeSeconds`.value
                // Keep running continuously
            }
        }
        /**
         * Trimmed and case-insensitive. The first hit across all rules wins. For input " ABC " and
         * a mapping "abc" with value "1", the result is "abc-1", built from the mapping's own
         * text. Blank input gives ""; no hit returns the input unchanged.
         */
        private fun getMappingTextValue(`$parseConfigRules`: Ref<UTSArray<Rule>>, text: String): String {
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
        private fun getMappingHit(`$parseConfigRules`: Ref<UTSArray<Rule>>, text: String): MapHit {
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
        private fun matchGroup(`$expandMappingsInText`: (text: String) -> String, tokens: UTSArray<ConfigRule>, input: String): Boolean {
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
        private fun shouldPrint(`$configGroups`: Ref<UTSArray<UTSArray<ConfigRule>>>, `$matchGroup`: (group: UTSArray<ConfigRule>, input: String) -> Boolean, text: String): Boolean {
            for (b in resolveUTSValueIterator(`$configGroups`.value)) {
                if (`$matchGroup`(b, text)) {
                    return true
                }
            }
            return false
        }
    }
}
