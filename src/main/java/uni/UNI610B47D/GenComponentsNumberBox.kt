package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.NaN
import io.dcloud.uts.compareTo
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.console

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING")
open class GenComponentsNumberBox : io.dcloud.uniapp.vue.VueComponent {
	constructor(__ins: ComponentInternalInstance): super(__ins) {
		onMounted(fun(){
			this.readyToEmit = true
			console.log(this.num, "numberBox")
		}, __ins)
		this.`$watch`(fun(): Any? {
			return this.num
		}, fun(newValue: Number){
			var safeNum: Number = this.safeNum(newValue)
			// Write back the clamped value; its own change triggers the emit
			if (!numberEquals(safeNum, newValue)) {
				this.num = safeNum
				return
			}
			if (!this.readyToEmit) {
				return
			}
			this.`$emit`("setNumber", safeNum)
		})
		this.`$watch`(fun(): Any? {
			return this.defaultNum
		}, fun(value: Number){
			this.num = this.safeNum(value)
		}, WatchOptions(immediate = true, deep = true))
		this.`$watch`(fun(): Any? {
			return this.minNum
		}, fun(newValue: Number){
			this.num = this.safeNum(this.num)
		}, WatchOptions(deep = true))
	}
	override fun `$render`(): Any? {
		val _cache = this.`$`.renderCache
		val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
		return _cE("view", _uM("class" to "number-box"), _uA(
			_cE("view", _uM("class" to _nC(_uA(
				"btn-box",
				_uM("btn-hover" to this.isDecreaseHover)
			)), "onTouchstart" to fun(){
				this.isDecreaseHover = true
			}, "onTouchend" to fun(){
				this.isDecreaseHover = false
			}, "onClick" to this.handleDecrease), _uA(
				_cV(_component_uni_icons, _uM("fontFamily" to "plus-minus", "size" to "16", "color" to "#2c2c2c"), _uM("default" to withSlotCtx(fun(): UTSArray<Any>{
					return _uA(
						_tD("\ue729")
					)
				}), "_" to 1))
			), 42, _uA(
				"onTouchstart",
				"onTouchend",
				"onClick"
			)),
			_cE("input", _uM("class" to "input", "type" to "number", "value" to this.num, "onInput" to this.handleInput, "onBlur" to this.handleBlur), null, 40, _uA(
				"value",
				"onInput",
				"onBlur"
			)),
			_cE("view", _uM("class" to _nC(_uA(
				"btn-box",
				_uM("btn-hover" to this.isIncreaseActive)
			)), "onTouchstart" to fun(){
				this.isIncreaseActive = true
			}, "onTouchend" to fun(){
				this.isIncreaseActive = false
			}, "onClick" to this.handleIncrease), _uA(
				_cV(_component_uni_icons, _uM("fontFamily" to "plus-minus", "size" to "16", "color" to "#2c2c2c"), _uM("default" to withSlotCtx(fun(): UTSArray<Any>{
					return _uA(
						_tD("\ue727")
					)
				}), "_" to 1))
			), 42, _uA(
				"onTouchstart",
				"onTouchend",
				"onClick"
			))
		))
	}
	open var defaultNum: Number by `$props`
	open var minNum: Number by `$props`
	open var num: Number by `$data`
	open var isDecreaseHover: Boolean by `$data`
	open var isIncreaseActive: Boolean by `$data`
	open var readyToEmit: Boolean by `$data`
	override fun data(): Map<String, Any?> {
		return _uM("num" to 0, "isDecreaseHover" to false, "isIncreaseActive" to false, "readyToEmit" to false)
	}
	open var safeNum = ::gen_safeNum_fn
	// Parses the value and clamps it to the range [min, 9999]
	open fun gen_safeNum_fn(value: Any): Number {
		var min: Number = this.getMinNum()
		var realNum: Number = parseInt(value.toString(10))
		if (isNaN(realNum) || realNum.compareTo(min) < 0) {
			return min
		}
		return (if (realNum.compareTo(9999) > 0) {
			9999
		} else {
			realNum
		})
	}
	open var getMinNum = ::gen_getMinNum_fn
	open fun gen_getMinNum_fn(): Number {
		var min: Number = parseInt((this.minNum ?: 0).toString(10))
		if (isNaN(min)) {
			return 0
		}
		if (min.compareTo(0) < 0) {
			return 0
		}
		return min
	}
	open var handleIncrease = ::gen_handleIncrease_fn
	open fun gen_handleIncrease_fn() {
		var num: Number = this.safeNum(this.num)
		if (num.compareTo(9999) < 0) {
			this.num = num.plus(1)
			return
		}
		this.num = 9999
	}
	open var handleDecrease = ::gen_handleDecrease_fn
	open fun gen_handleDecrease_fn() {
		var num: Number = this.safeNum(this.num)
		var min: Number = this.getMinNum()
		if (num.compareTo(min) > 0) {
			this.num = num.minus(1)
			return
		}
		this.num = min
	}
	open var handleInput = ::gen_handleInput_fn
	open fun gen_handleInput_fn(e: UniInputEvent) {
		var inputVal: String? = e.detail.value
		if (inputVal == null || inputVal == "") {
			this.num = this.getMinNum()
			return
		}
		var realNum: Number = parseInt(inputVal)
		// Unparsable input is ignored while typing
		if (!isNaN(realNum)) {
			this.num = this.safeNum(realNum)
		}
	}
	open var handleBlur = ::gen_handleBlur_fn
	open fun gen_handleBlur_fn(e: UniInputBlurEvent) {
		var inputVal: String? = e.detail.value
		this.num = this.safeNum(if (inputVal == null) NaN else parseInt(inputVal))
	}
	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("number-box" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "btn-box" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cfcfcf", "borderRightColor" to "#cfcfcf", "borderBottomColor" to "#cfcfcf", "borderLeftColor" to "#cfcfcf", "backgroundColor" to "#f8f8f8", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "btn-hover" to _pS(_uM("!backgroundColor" to "#e5e5e5", "transform" to "scale(0.98)")), "input" to _pS(_uM("width" to "80rpx", "height" to "60rpx", "marginTop" to 0, "marginRight" to "4rpx", "marginBottom" to 0, "marginLeft" to "4rpx", "textAlign" to "center", "backgroundColor" to "#f8f8f8", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cfcfcf", "borderRightColor" to "#cfcfcf", "borderBottomColor" to "#cfcfcf", "borderLeftColor" to "#cfcfcf", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM("defaultNum" to _uM(
			"type" to "Number",
			"default" to 0
		), "minNum" to _uM(
			"type" to "Number",
			"default" to 0
		)))
		var propsNeedCastKeys = _uA(
			"defaultNum",
			"minNum"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
