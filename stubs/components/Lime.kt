// Stand-ins for the third-party lime UI components (l-input, l-stepper, l-tag, l-popup, l-row, l-col, l-icon, l-empty,
// l-swipe-cell, l-fab, l-tabs, l-picker with its column and confirm types):
// only the props, events and slots that the pages use, shown as plain elements on the runner's screen.
package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus

/** A stand-in's root: its own props, plus the parent's click handler when the parent gave one. */
private fun VueComponent.rootProps(vararg pairs: Pair<String, Any?>): Map<String, Any?> {
    val props = _uM(*pairs)
    if (`$`.vnodeProps.containsKey("onClick")) props["onClick"] = fun() { `$emit`("click", io.dcloud.uniapp.runtime.UniPointerEvent("click")) }
    return props
}

private fun declare(vararg names: Pair<String, Any?>): Map<String, Map<String, Any?>> =
    _uM<String, Map<String, Any?>>().also { m -> names.forEach { (n, d) -> m[n] = if (d == null) _uM() else _uM("default" to d) } }

open class GenUniModulesLimeInputComponentsLInputLInput(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var modelValue: String? by `$props`
    open var placeholder: String? by `$props`
    override fun `$render`(): Any? = _cE("input", _uM("modelValue" to (modelValue ?: ""), "placeholder" to placeholder, "onInput" to fun(e: UniInputEvent) {
        `$emit`("update:modelValue", e.detail.value)
        `$emit`("change", e.detail.value)
    }))
}
val GenUniModulesLimeInputComponentsLInputLInputClass = CreateVueComponent(GenUniModulesLimeInputComponentsLInputLInput::class.java,
    declare("modelValue" to "", "placeholder" to null)) { ins, _ -> GenUniModulesLimeInputComponentsLInputLInput(ins) }

open class GenUniModulesLimeStepperComponentsLStepperLStepper(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var modelValue: Number by `$props`
    open var min: Number by `$props`
    open var max: Number by `$props`
    open var step: Number by `$props`
    private fun set(value: Number) {
        if (value < min || value > max) return
        `$emit`("update:modelValue", value)
        `$emit`("change", value)
    }
    override fun `$render`(): Any? = _cE("view", _uM("class" to "l-stepper"), _uA(
        _cE("button", _uM("onClick" to fun() { set(modelValue - step) }), "-"),
        _cE("text", null, io.dcloud.uniapp.vue.shared._tD(modelValue)),
        _cE("button", _uM("onClick" to fun() { set(modelValue + step) }), "+")
    ))
}
val GenUniModulesLimeStepperComponentsLStepperLStepperClass = CreateVueComponent(GenUniModulesLimeStepperComponentsLStepperLStepper::class.java,
    declare("modelValue" to 0, "min" to 1, "max" to Int.MAX_VALUE, "step" to 1)) { ins, _ -> GenUniModulesLimeStepperComponentsLStepperLStepper(ins) }

open class GenUniModulesLimeTagComponentsLTagLTag(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    override fun `$render`(): Any? = _cE("view", rootProps("class" to "l-tag"), _uA(renderSlot(`$slots`, "default")))
}
val GenUniModulesLimeTagComponentsLTagLTagClass = CreateVueComponent(GenUniModulesLimeTagComponentsLTagLTag::class.java,
    declare("type" to "default")) { ins, _ -> GenUniModulesLimeTagComponentsLTagLTag(ins) }

/** Shows its slot while modelValue is true; tapping its overlay closes it unless closeOnClickOverlay is false. */
open class GenUniModulesLimePopupComponentsLPopupLPopup(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var modelValue: Boolean by `$props`
    open var closeOnClickOverlay: Boolean by `$props`
    open var closeable: Boolean by `$props`
    override fun `$render`(): Any? {
        if (!modelValue) return _cC("v-if", true)
        val close = fun() { `$emit`("update:modelValue", false); `$emit`("close") }
        return _cE(Fragment, null, _uA(
            if (closeOnClickOverlay) _cE("view", _uM("class" to "l-popup-overlay", "onClick" to close), "遮罩") else _cC("v-if", true),
            _cE("view", _uM("class" to "l-popup"), _uA(
                if (closeable) _cE("text", _uM("onClick" to close), "icon-close") else _cC("v-if", true),
                renderSlot(`$slots`, "default")
            ))
        ))
    }
}
val GenUniModulesLimePopupComponentsLPopupLPopupClass = CreateVueComponent(GenUniModulesLimePopupComponentsLPopupLPopup::class.java,
    declare("modelValue" to false, "closeOnClickOverlay" to true, "closeable" to false, "position" to "center")) { ins, _ -> GenUniModulesLimePopupComponentsLPopupLPopup(ins) }

open class GenUniModulesLimeLayoutComponentsLRowLRow(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    override fun `$render`(): Any? = _cE("view", rootProps("class" to "l-row"), _uA(renderSlot(`$slots`, "default")))
}
val GenUniModulesLimeLayoutComponentsLRowLRowClass = CreateVueComponent(GenUniModulesLimeLayoutComponentsLRowLRow::class.java,
    declare("gap" to 0, "justify" to "start")) { ins, _ -> GenUniModulesLimeLayoutComponentsLRowLRow(ins) }

open class GenUniModulesLimeLayoutComponentsLColLCol(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    override fun `$render`(): Any? = _cE("view", rootProps("class" to "l-col"), _uA(renderSlot(`$slots`, "default")))
}
val GenUniModulesLimeLayoutComponentsLColLColClass = CreateVueComponent(GenUniModulesLimeLayoutComponentsLColLCol::class.java,
    declare("span" to 24)) { ins, _ -> GenUniModulesLimeLayoutComponentsLColLCol(ins) }

/** Shows the icon's name as text, e.g. "icon-refresh". */
open class GenUniModulesLimeIconComponentsLIconLIcon(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var name: String by `$props`
    override fun `$render`(): Any? = _cE("text", rootProps("class" to "l-icon"), "icon-$name")
}
val GenUniModulesLimeIconComponentsLIconLIconClass = CreateVueComponent(GenUniModulesLimeIconComponentsLIconLIcon::class.java,
    declare("name" to "", "size" to null, "color" to null)) { ins, _ -> GenUniModulesLimeIconComponentsLIconLIcon(ins) }

/** An empty state: its description as text. */
open class GenUniModulesLimeEmptyComponentsLEmptyLEmpty(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var description: String? by `$props`
    override fun `$render`(): Any? = _cE("text", _uM("class" to "l-empty"), description ?: "")
}
val GenUniModulesLimeEmptyComponentsLEmptyLEmptyClass = CreateVueComponent(GenUniModulesLimeEmptyComponentsLEmptyLEmpty::class.java,
    declare("description" to null)) { ins, _ -> GenUniModulesLimeEmptyComponentsLEmptyLEmpty(ins) }

/** A row with actions behind it: the runner does not swipe, so the right-hand actions show beside the row. */
open class GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    override fun `$render`(): Any? = _cE("view", _uM("class" to "l-swipe-cell"), _uA(renderSlot(`$slots`, "default"), renderSlot(`$slots`, "right")))
}
val GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCellClass = CreateVueComponent(GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell::class.java,
    declare()) { ins, _ -> GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell(ins) }

/** A floating button: its slot, tappable; the runner does not drag it, so its offset stays. */
open class GenUniModulesLimeFabComponentsLFabLFab(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    override fun `$render`(): Any? = _cE("view", _uM("class" to "l-fab", "onClick" to fun() { `$emit`("click") }), _uA(renderSlot(`$slots`, "default")))
}
val GenUniModulesLimeFabComponentsLFabLFabClass = CreateVueComponent(GenUniModulesLimeFabComponentsLFabLFab::class.java,
    declare("offset" to null, "magnetic" to null, "axis" to null)) { ins, _ -> GenUniModulesLimeFabComponentsLFabLFab(ins) }

/** Tabs: each item's label, tappable; the chosen one (its value) is selected. */
open class GenUniModulesLimeTabsComponentsLTabsLTabs(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var modelValue: Any? by `$props`
    open var list: io.dcloud.uts.UTSArray<io.dcloud.uts.UTSJSONObject>? by `$props`
    override fun `$render`(): Any? = _cE("view", _uM("class" to "l-tabs"), (list ?: io.dcloud.uts.UTSArray()).map { item ->
        _cE("text", _uM("selected" to io.dcloud.uts.numberEquals(item["value"], modelValue), "onClick" to fun() {
            `$emit`("update:modelValue", item["value"])
            `$emit`("change", item["value"])
        }), item["label"]?.toString() ?: "")
    })
}
val GenUniModulesLimeTabsComponentsLTabsLTabsClass = CreateVueComponent(GenUniModulesLimeTabsComponentsLTabsLTabs::class.java,
    declare("modelValue" to null, "list" to null)) { ins, _ -> GenUniModulesLimeTabsComponentsLTabsLTabs(ins) }

/** One choice of a picker column. */
open class PickerColumnItem(var label: String, var value: String) : io.dcloud.uts.UTSObject()
/** The picker's answer: the chosen value of each column, and their choices. */
open class PickerConfirmEvent(var values: io.dcloud.uts.UTSArray<Any>, var indexs: io.dcloud.uts.UTSArray<Number>, var items: io.dcloud.uts.UTSArray<PickerColumnItem>) : io.dcloud.uts.UTSObject()

/** A picker: every column's choices, tappable (the first is chosen at the start), and 取消 / 确定. */
open class GenUniModulesLimePickerComponentsLPickerLPicker(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var columns: io.dcloud.uts.UTSArray<io.dcloud.uts.UTSArray<PickerColumnItem>>? by `$props`
    private val chosen = HashMap<Int, Int>()
    override fun `$render`(): Any? {
        val cols = columns ?: io.dcloud.uts.UTSArray()
        return _cE("view", _uM("class" to "l-picker"), _uA(
            _cE("button", _uM("onClick" to fun() { `$emit`("cancel") }), (`$`.vnodeProps["cancel-btn"] as? String) ?: "取消"),
            _cE("button", _uM("onClick" to fun() {
                val items = io.dcloud.uts.UTSArray(cols.mapIndexed { c, col -> col[chosen[c] ?: 0] })
                `$emit`("confirm", PickerConfirmEvent(io.dcloud.uts.UTSArray(items.map { it.value as Any }), io.dcloud.uts.UTSArray(cols.indices.map { chosen[it] ?: 0 }), items))
            }), (`$`.vnodeProps["confirm-btn"] as? String) ?: "确定"),
            _cE(Fragment, null, cols.mapIndexed { c, col ->
                _cE("view", null, col.mapIndexed { i, item ->
                    _cE("text", _uM("selected" to ((chosen[c] ?: 0) == i), "onClick" to fun() { chosen[c] = i }), item.label)
                })
            })
        ))
    }
}
val GenUniModulesLimePickerComponentsLPickerLPickerClass = CreateVueComponent(GenUniModulesLimePickerComponentsLPickerLPicker::class.java,
    declare("columns" to null)) { ins, _ -> GenUniModulesLimePickerComponentsLPickerLPicker(ins) }
