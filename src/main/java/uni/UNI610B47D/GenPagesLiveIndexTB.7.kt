package uni.UNI610B47D

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

open class GenPagesLiveIndexTB : Page {
    // Builds the print settings panel: auto-print frequency, barrage font size slider and the
    // options that only show in "full-auto" print mode.
    private fun buildPrintSettings(heightRef: Ref<Number>, isAutoPrint: ComputedRef<Boolean>, numberBoxComponent: Any?, perNumberRef: Ref<Number>, onSetPerNumber: (Number) -> Unit, beforePrintRef: Ref<Number>, onSetBeforePrintNum: (Number) -> Unit, fontSizeRef: Ref<Number>, sliderComponent: Any?, onSliderChanging: (event: UniSliderChangeEvent) -> Unit, printMode: Ref<String>, switchComponent: Any?, uniqueModeRef: Ref<Boolean>, onUniqueModeChange: (e: UniSwitchChangeEvent) -> Unit, competeRef: ComputedRef<Number>, competeEnabled: Ref<Boolean>, onCompeteChange: (e: UniSwitchChangeEvent) -> Unit, waitNumRef: Ref<Number>, onSetWaitNum: (Number) -> Unit, repeatWindowRef: Ref<Number>, repeatFilterRef: Ref<Boolean>, onRepeatFilterChange: (e: UniSwitchChangeEvent) -> Unit, intervalRef: Ref<Number>, onSetInterval: (Number) -> Unit): UTSArray<Any> {
        // The scroll area's height comes from heightRef as a pixel value. All settings sit inside
        // one padded view.
        return _uA(_cE("scroll-view", _uM("scroll-y" to "true", "style" to _nS(_uM("height" to heightRef.value + "px"))), _uA(_cE("view", _uM("style" to _nS(_uM("padding" to "40rpx"))), _uA(if (isTrue(isAutoPrint.value)) {
            _cE("text", _uM("key" to 0, "class" to "mt-15 mb-15", "style" to _nS(_uM("font-weight" to "bold", "font-size" to "20px"))), "自动打印频率", 4)
        } else {
            // When hidden, a comment placeholder keeps this child's slot, so the siblings that
            // follow stay in the same positions. The other v-if placeholders work the same way.
            _cC("v-if", true)
        }, if (isTrue(isAutoPrint.value)) {
            // The seconds box falls back to 2 when perNumberRef is null or not positive. The flag
            // 8 with the list ["defaultNum"] marks defaultNum as the only changing prop, so any
            // other prop made dynamic here must be added to that list.
            _cE("view", _uM("key" to 1, "class" to "number-box-area mt-15 mb-15"), _uA(_cE("view", _uM("class" to "number-box-item"), _uA(_cE("text", _uM("class" to "number-view-text"), "每"), _cV(numberBoxComponent, _uM("class" to "ml-2", "defaultNum" to if (perNumberRef.value != null && perNumberRef.value > 0) {
                perNumberRef.value
            } else {
                // The box also enforces minNum 1, so the shown value is at least 1.
                2
            }, "minNum" to 1, "onSetNumber" to onSetPerNumber), null, 8, _uA(
                "defaultNum"
            )), _cE("text", _uM("class" to "number-view-text ml-2"), "秒"))), _cE("view", _uM("class" to "number-box-item"), _uA(_cE("text", _uM("class" to "number-view-text"), "打印前"), _cV(numberBoxComponent, _uM("class" to "ml-2", "defaultNum" to if (beforePrintRef.value != null && beforePrintRef.value > 0) {
                beforePrintRef.value
            } else {
                // The before-print count falls back to 5 when unset or not positive.
                5
            }, "minNum" to 1, "onSetNumber" to onSetBeforePrintNum), null, 8, _uA(
                "defaultNum"
            )), _cE("text", _uM("class" to "number-view-text ml-2"), "条弹幕")))))
        } else {
            // In the font size slider below, the label's left offset is (size - 14) / 22 * 100 -
            // (size - 19) / 2 percent, where 22 is the 14 to 36 slider range. For example, 14
            // gives 2.5%, 25 gives 47% and 36 gives 91.5%.
            _cC("v-if", true)
        }, _cE("text", _uM("class" to "mt-15 mb-15", "style" to _nS(_uM("font-weight" to "bold", "font-size" to "20px"))), "弹幕字体大小", 4), _cE("view", _uM("class" to "mt-15 mb-15"), _uA(_cE("view", _uM("class" to "tips-liveBox"), _uA(_cE("text", _uM("style" to _nS(_uM("font-size" to "14px"))), "14", 4), _cE("view", _uM("class" to "sliderBox ml-2"), _uA(_cE("text", _uM("class" to "dotText", "style" to _nS("left:" + ((fontSizeRef.value - 14) / 22 * 100 - (fontSizeRef.value - 19) / 2).toString(10) + "%")), _tD(fontSizeRef.value), 5), _cV(sliderComponent, _uM("onChanging" to onSliderChanging, "value" to fontSizeRef.value, "min" to 14, "max" to 36, "step" to 1), null, 8, _uA(
            "value"
        )))), _cE("text", _uM("style" to _nS(_uM("font-size" to "36px")), "class" to "ml-2"), "36", 4))))), if (printMode.value === "full-auto") {
            // The blocks with keys 2 to 8 show only when printMode is exactly "full-auto". Each
            // has its own key so they are told apart when toggled.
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
            // The wait time shows 5 when not positive, and minNum 5 stops lower input.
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
            // The label shows a 5-second window when repeatWindowRef is not positive.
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
            // The interval follows the same rule as the wait box: it falls back to 5 and has a
            // minimum of 5.
            _cE("view", _uM("key" to 8, "class" to "number-box-area mt-10 mb-10"), _uA(_cE("view", _uM("class" to "number-box-item"), _uA(_cE("text", _uM("class" to "number-view-text"), "间隔"), _cV(numberBoxComponent, _uM("class" to "ml-2", "defaultNum" to if (intervalRef.value > 0) {
                intervalRef.value
            } else {
                5
            }, "minNum" to 5, "onSetNumber" to onSetInterval), null, 8, _uA(
                "defaultNum"
            )), _cE("text", _uM("class" to "number-view-text ml-2"), "秒")))))
        } else {
            _cC("v-if", true)
        }), 4)), 4))
    }
}
