package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsAddCount : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var isVisible: Boolean by `$props`
    open var inputCountNumber: String by `$props`
    open var addCount = ::gen_addCount_fn
    open fun gen_addCount_fn() {
        this.`$emit`("updateInputCountNumber", this.localValue)
    }
    open var closeDialog = ::gen_closeDialog_fn
    open fun gen_closeDialog_fn() {
        this.`$emit`("updateIsCountVisible", false)
    }
    open var localValue: String by `$data`
    open var clearInput = ::gen_clearInput_fn
    open fun gen_clearInput_fn() {
        this.localValue = ""
    }
    override fun `$render`(): Any? {
        var _ctx = this
        val _cache = this.`$`.renderCache
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        if (isTrue(_ctx.isVisible)) {
            return _cE("view", _uM("key" to 0, "class" to _nC(_uA("add-count-dialog", _uM("add-count-dialog-active" to _ctx.isVisible)))), _uA(
                _cE("view", _uM("class" to _nC(_uA("dialog-content", _uM("dialog-content-active" to _ctx.isVisible)))), _uA(
                    _cE("view", _uM("class" to "input-container"), _uA(
                        _cE("input", _uM("class" to "input-count", "type" to "number", "modelValue" to _ctx.localValue, "onInput" to fun(`$event`: UniInputEvent){
                            _ctx.localValue = `$event`.detail.value
                        }
                        , "placeholder" to "请输入数量"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        )),
                        if (isTrue(_ctx.localValue)) {
                            _cV(_component_uni_icons, _uM("key" to 0, "type" to "closeempty", "color" to "#888", "size" to "18", "class" to "clear-icon", "onClick" to _ctx.clearInput), null, 8, _uA("onClick"))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "btn-container count-margin"), _uA(
                        _cE("button", _uM("class" to "close-btn", "onClick" to _ctx.closeDialog), "取消", 8, _uA("onClick")),
                        _cE("button", _uM("class" to "add-btn", "onClick" to _ctx.addCount), "添加", 8, _uA("onClick"))
                    ))
                ), 2)
            ), 2)
        } else {
            return _cC("v-if", true)
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "add-count-dialog" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "rgba(0,0,0,0.5)", "paddingLeft" to 30, "paddingRight" to 30, "transitionProperty" to "opacity", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-in-out", "opacity" to 0, "visibility" to "hidden")),
                    "add-count-dialog-active" to _pS(_uM("opacity" to 1, "visibility" to "visible")),
                    "dialog-content" to _pS(_uM("width" to "100%", "backgroundColor" to "rgba(0,0,0,0)", "paddingTop" to 30, "paddingRight" to 30, "paddingBottom" to 30, "paddingLeft" to 30, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "backgroundImage" to "linear-gradient(to bottom, #d0dcf4, #ffffff)", "transitionProperty" to "transform", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-out", "transform" to "scale(0.8)", "position" to "relative", "overflow" to "visible")),
                    "dialog-content-active" to _pS(_uM("transform" to "scale(1)")),
                    "clear-icon" to _pS(_uM("position" to "absolute", "right" to 0, "top" to -20)),
                    "input-container" to _pS(_uM("position" to "relative", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)),
                    "input-count" to _pS(_uM("height" to 50, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "textAlign" to "left", "boxSizing" to "border-box", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cccccc", "borderRightColor" to "#cccccc", "borderBottomColor" to "#cccccc", "borderLeftColor" to "#cccccc", "paddingLeft" to 15, "paddingRight" to 15)),
                    "btn-container" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%", "justifyContent" to "space-between")),
                    "count-margin" to _pS(_uM("marginTop" to 15)),
                    "add-btn" to _pS(_uM("backgroundColor" to "#1c97fd", "color" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "width" to "48%")),
                    "close-btn" to _pS(_uM("backgroundColor" to "#1c97fd", "color" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "width" to "48%")),
                    "add-btn-disabled" to _pS(_uM("backgroundColor" to "#e6e6e6", "color" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "width" to "48%")),
                    "@TRANSITION" to _uM("add-count-dialog" to _uM("property" to "opacity", "duration" to "0.3s", "timingFunction" to "ease-in-out"), "dialog-content" to _uM("property" to "transform", "duration" to "0.3s", "timingFunction" to "ease-out"))
                )
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("isVisible" to _uM("type" to "Boolean", "default" to false), "inputCountNumber" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isVisible",
            "inputCountNumber"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    override fun data(): Map<String, Any?> {
        return _uM("localValue" to this.inputCountNumber)
    }
    init{
        // keep the local input in sync with the prop
        this.`$watch`({
            this.inputCountNumber
        }, fun(newVal: String){
            this.localValue = newVal
        }
        )
    }
}
