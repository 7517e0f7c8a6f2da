/*
 * Holds the setup state that a print-mode switch works on and exposes it as a (String) -> Unit.
 * That state covers layout heights, countdown and bid-round controls, repeat-filter and bid-wait
 * settings, storage-key getters and the recentPrintByUser map. Each call forwards the mode string
 * last, after all captured values, to the static handler on GenPagesLiveIndexXHS. The captured
 * Refs, the ComputedRef and the Map are the same objects that other setup closures hold, so
 * whatever the handler writes is shared with them.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Function reference to gen_applyMode_fn, bound to the setup's captured state.
internal class ApplyModeFn(
    private val printMode: Ref<String>,
    private val isNoCountSelected: Ref<Boolean>,
    private val printCountItems: Ref<UTSArray<printCountItem__1>>,
    private val selectedPrintCount: Ref<printCountItem__1?>,
    private val printedCount: Ref<Number>,
    private val isHalfAutoPrint: Ref<Boolean>,
    private val isFullAutoPrint: Ref<Boolean>,
    private val barrageHeight: Ref<Number>,
    private val selectedHeight: Ref<Number>,
    private val tagHeight: Ref<Number>,
    private val stopCountdown: KFunction<Unit>,
    private val clearBidRound: KFunction<Unit>,
    private val recentPrintByUser: io.dcloud.uts.Map<String, Number>,
    private val windowHeightBase: Ref<Number>,
    private val defaultTime: Ref<Number>,
    private val getStoredPositiveInt: KFunction<Number>,
    private val getPrintTimeKey: KFunction<String>,
    private val timeInterval: Ref<Number>,
    private val defaultCount: Ref<Number>,
    private val getCountNumberKey: KFunction<String>,
    private val remainingNumber: Ref<Number>,
    private val repeatFilterEnabled: Ref<Boolean>,
    private val getRepeatFilterEnabledKey: KFunction<String>,
    private val defaultRepeatSeconds: Ref<Number>,
    private val getRepeatFilterSecondsKey: KFunction<String>,
    private val repeatFilterSeconds: Ref<Number>,
    private val bidModeEnabled: Ref<Boolean>,
    private val getBidModeEnabledKey: KFunction<String>,
    private val defaultBidWaitSeconds: Ref<Number>,
    private val getBidWaitSecondsKey: KFunction<String>,
    private val bidWaitSeconds: Ref<Number>,
    private val bidCountdownView: Ref<Number>,
    private val safeBidWaitSeconds: ComputedRef<Number>,
    private val bidRoundFinished: Ref<Boolean>,
    private val uniqueMode: Ref<Boolean>,
    private val getUniqueModeStorageKey: KFunction<String>,
    private val startCountdown: KFunction<Unit>
) : (String) -> Unit {
    override fun invoke(mode: String): Unit {
        // Many parameters share a type, such as the long run of Ref<Number> values and the
        // KFunction<String> key getters, so a swapped argument still compiles. Match each position
        // against the handler's signature before editing this list. safeBidWaitSeconds is passed
        // as the ComputedRef object itself, not as its current value.
        GenPagesLiveIndexXHS.`setup$lambda$117$gen_applyMode_fn`(printMode, isNoCountSelected, printCountItems, selectedPrintCount, printedCount, isHalfAutoPrint, isFullAutoPrint, barrageHeight, selectedHeight, tagHeight, stopCountdown, clearBidRound, recentPrintByUser, windowHeightBase, defaultTime, getStoredPositiveInt, getPrintTimeKey, timeInterval, defaultCount, getCountNumberKey, remainingNumber, repeatFilterEnabled, getRepeatFilterEnabledKey, defaultRepeatSeconds, getRepeatFilterSecondsKey, repeatFilterSeconds, bidModeEnabled, getBidModeEnabledKey, defaultBidWaitSeconds, getBidWaitSecondsKey, bidWaitSeconds, bidCountdownView, safeBidWaitSeconds, bidRoundFinished, uniqueMode, getUniqueModeStorageKey, startCountdown, mode)
    }
}
