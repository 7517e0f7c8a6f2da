package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getElementById as uni_getElementById
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.runtime.UniInputElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsAddPriceTag : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins){}
	open var isVisible: Boolean
		get() {
			return this.`$props`["isVisible"] as Boolean
		}
		set(value) {
			this.`$props`["isVisible"] = value
		}
	open var inputPriceNumber: String
		get() {
			return this.`$data`["inputPriceNumber"] as String
		}
		set(value) {
			this.`$data`["inputPriceNumber"] = value
		}
	override fun `$render`(): Any {
		with (this) {
			val _cache = this.`$`.renderCache
			val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
			if (isTrue(isVisible)) {
				return _cE("view", _uM("key" to 0, "class" to _nC(_uA("add-price-dialog", _uM("add-price-dialog-active" to isVisible)))), _uA(
					_cE("view", _uM("class" to _nC(_uA("dialog-content", _uM("dialog-content-active" to isVisible)))), _uA(
						_cE("view", _uM("class" to "input-container"), _uA(
							_cE("input", _uM("class" to "input-price", "id" to "input-priceObj", "inputmode" to "decimal", "auto-focus" to true, "value" to inputPriceNumber, "onInput" to inputMethod, "placeholder" to "请输入标签金额"), null, 40, _uA(
								"value",
								"onInput"
							)),
							if (isTrue(inputPriceNumber)) {
								_cV(_component_uni_icons, _uM("key" to 0, "type" to "closeempty", "color" to "#888", "size" to "18", "class" to "clear-empty-icon", "onClick" to clearInput), null, 8, _uA(
									"onClick"
								))
							} else {
								_cC("v-if", true)
							}
						)),
						_cE("view", _uM("class" to "btn-container price-margin"), _uA(
							_cE("button", _uM("class" to "close-btn", "onClick" to closeDialog), "取消", 8, _uA(
								"onClick"
							)),
							_cE("button", _uM("class" to "add-btn", "onClick" to updateInputPrice), "添加", 8, _uA(
								"onClick"
							))
						))
					), 2)
				), 2)
			} else {
				return _cC("v-if", true)
			}
		}
	}
	open fun gen_inputMethod_fn(e: UniInputEvent) {
		val value = e.detail.value
		// a number with at most two decimal places
		val integerRegex = UTSRegExp("^\\d*\\.?\\d{0,2}\$", "")
		if (value != "" && !integerRegex.test(value)) {
			uni_showToast(ShowToastOptions(title = "请输入合法的数字（最多两位小数）", icon = "none"))
			// put the last valid value back into the input field
			this.`$nextTick`(fun(){
				val input_check_priceObj = uni_getElementById("input-priceObj")
				if (input_check_priceObj !== null) {
					(input_check_priceObj as UniInputElement).value = this.inputPriceNumber
				}
			})
			return
		}
		this.inputPriceNumber = value
	}
	open fun gen_updateInputPrice_fn() {
		if (this.inputPriceNumber == "") {
			uni_showToast(ShowToastOptions(title = "请输金额", icon = "none"))
			return
		}
		val integerRegex = UTSRegExp("^(\\d+\\.?\\d{0,2}|\\.\\d{1,2})\$", "")
		if (integerRegex.test(inputPriceNumber)) {
			this.`$emit`("updateInputPrice", this.inputPriceNumber)
			this.inputPriceNumber = ""
		} else {
			uni_showToast(ShowToastOptions(title = "请输入合法的数字（最多两位小数）", icon = "none"))
		}
	}
	open fun gen_closeDialog_fn() {
		this.`$emit`("updateIsVisible", false)
		this.inputPriceNumber = ""
	}
	open var inputMethod = ::gen_inputMethod_fn
	open var updateInputPrice = ::gen_updateInputPrice_fn
	open var closeDialog = ::gen_closeDialog_fn
	override fun data(): Map<String, Any?> {
		return _uM("inputPriceNumber" to "")
	}
	open fun gen_clearInput_fn() {
		this.inputPriceNumber = ""
	}
	open var clearInput = ::gen_clearInput_fn
	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				return _uM("add-price-dialog" to _pS(_uM<String, Any?>("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "rgba(0,0,0,0.5)", "paddingLeft" to 30, "paddingRight" to 30, "transitionProperty" to "opacity", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-in-out", "opacity" to 0, "visibility" to "hidden")), "add-price-dialog-active" to _pS(_uM<String, Any?>("opacity" to 1, "visibility" to "visible")), "dialog-content" to _pS(_uM<String, Any?>("width" to "100%", "backgroundColor" to "rgba(0,0,0,0)", "paddingTop" to 30, "paddingRight" to 30, "paddingBottom" to 30, "paddingLeft" to 30, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "backgroundImage" to "linear-gradient(to bottom, #d0dcf4, #ffffff)", "transitionProperty" to "transform", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-out", "transform" to "scale(0.8)", "position" to "relative", "overflow" to "visible")), "dialog-content-active" to _pS(_uM<String, Any?>("transform" to "scale(1)")), "clear-icon" to _pS(_uM<String, Any?>("position" to "absolute", "right" to 0, "top" to -20)), "input-container" to _pS(_uM<String, Any?>("position" to "relative", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "input-price" to _pS(_uM<String, Any?>("height" to 50, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "textAlign" to "left", "boxSizing" to "border-box", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cccccc", "borderRightColor" to "#cccccc", "borderBottomColor" to "#cccccc", "borderLeftColor" to "#cccccc", "paddingLeft" to 15, "paddingRight" to 15)), "search-id-commont" to _pS(_uM<String, Any?>("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end", "width" to "100%", "marginTop" to 10, "marginBottom" to 20)), "comment-font" to _pS(_uM<String, Any?>("fontSize" to 14)), "help-icon" to _pS(_uM<String, Any?>("fontWeight" to "bold", "paddingTop" to 3)), "btn-container" to _pS(_uM<String, Any?>("display" to "flex", "flexDirection" to "row", "width" to "100%", "justifyContent" to "space-between")), "price-margin" to _pS(_uM<String, Any?>("marginTop" to 15)), "add-btn" to _pS(_uM<String, Any?>("backgroundColor" to "#1c97fd", "color" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "width" to "48%")), "close-btn" to _pS(_uM<String, Any?>("backgroundColor" to "#1c97fd", "color" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "width" to "48%")), "add-btn-disabled" to _pS(_uM<String, Any?>("backgroundColor" to "#e6e6e6", "color" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "width" to "48%")), "@TRANSITION" to _uM("add-price-dialog" to _uM("property" to "opacity", "duration" to "0.3s", "timingFunction" to "ease-in-out"), "dialog-content" to _uM("property" to "transform", "duration" to "0.3s", "timingFunction" to "ease-out")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM("isVisible" to _uM("type" to "Boolean", "default" to false)))
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"isVisible"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
