package uni.UNI610B47D

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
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
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.parseFloat
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsAddBlackList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var isVisible: Boolean by `$props`
    open var orderName: String by `$props`
    open var tagId: String by `$props`
    open var orderAmounts: String by `$props`
    open var inputBlackCommont: String by `$data`
    open var inputRunNumber: String by `$data`
    open var baseUrl: String by `$data`
    open var blackType: String by `$data`
    open var userId: String by `$data`
    open var token: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("inputBlackCommont" to "", "inputRunNumber" to "", "baseUrl" to ("" + baseHttp + "://" + (baseIp as String)), "blackType" to "1", "userId" to "", "token" to "")
    }
    open var onTypeChange = ::gen_onTypeChange_fn
    open fun gen_onTypeChange_fn(e: UniRadioGroupChangeEvent) {
        this.blackType = (e.detail.value)
    }
    open var closeDialog = ::gen_closeDialog_fn
    open fun gen_closeDialog_fn() {
        this.`$emit`("closeDialog")
        this.blackType = "1"
        this.inputBlackCommont = ""
        this.inputRunNumber = ""
    }
    open var clearInput = ::gen_clearInput_fn
    open fun gen_clearInput_fn() {
        this.inputBlackCommont = ""
    }
    open var addBlackList = ::gen_addBlackList_fn
    open fun gen_addBlackList_fn() {
        val blackType = this.blackType
        var inputRunNumber: String = this.inputRunNumber
        val orderAmounts = this.orderAmounts
        val inputBlackCommont = this.inputBlackCommont
        val tagId = this.tagId
        val trimmedComment = (inputBlackCommont ?: "").trim()
        if (blackType == "1") {
            if (inputRunNumber == "") {
                showToast(ShowToastOptions(title = "逃单金额不能为空", icon = "error"))
                return
            }
            if (parseFloat(inputRunNumber).compareTo(parseFloat(orderAmounts)) > 0) {
                showToast(ShowToastOptions(title = "逃单金额不能大于该场直播下单总金额", icon = "error"))
                return
            }
            if (trimmedComment != "") {
                val inputValidation = isValidInput(trimmedComment)
                if (!inputValidation.isValid) {
                    showToast(ShowToastOptions(title = "内容不合法：" + inputValidation.reason, icon = "none"))
                    return
                }
            }
        } else {
            val inputValidation = isValidInput(trimmedComment)
            if (!inputValidation.isValid) {
                showToast(ShowToastOptions(title = "内容不合法：" + inputValidation.reason, icon = "none"))
                return
            }
            inputRunNumber = "0"
        }
        this.`$emit`("add", tagId, blackType, inputRunNumber, trimmedComment)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_radio = resolveComponent("radio")
        val _component_radio_group = resolveComponent("radio-group")
        with (this) {
            if (isTrue(isVisible)) {
                return _cE("view", _uM("key" to 0, "class" to _nC(_uA("add-black-list-dialog", _uM("add-black-list-dialog-active" to isVisible)))), _uA(
                    _cE("view", _uM("class" to _nC(_uA("dialog-content", _uM("dialog-content-active" to isVisible)))), _uA(
                        _cE("view", _uM("class" to "dialog-title"), _tD(orderName), 1 /* TEXT */),
                        _cE("view", null, _uA(
                            _cV(_component_radio_group, _uM("onChange" to onTypeChange, "class" to "type-group"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "radio-item mr-10"), _uA(
                                        _cV(_component_radio, _uM("value" to "0", "color" to "#1c97fd", "checked" to (blackType === "0")), null, 8 /* PROPS */, _uA(
                                            "checked"
                                        )),
                                        _cE("text", _uM("class" to "mt-8"), "恶意")
                                    )),
                                    _cE("view", _uM("class" to "radio-item"), _uA(
                                        _cV(_component_radio, _uM("value" to "1", "color" to "#1c97fd", "checked" to (blackType === "1")), null, 8 /* PROPS */, _uA(
                                            "checked"
                                        )),
                                        _cE("text", _uM("class" to "mt-8"), "逃单")
                                    ))
                                )
                            }), "_" to 1), 8 /* PROPS */, _uA(
                                "onChange"
                            ))
                        )),
                        if (blackType == "1") {
                            _cE("view", _uM("key" to 0, "class" to "run-bill"), _uA(
                                _cE("text", _uM("class" to "mb-8"), "逃单金额"),
                                _cE("input", _uM("class" to "run-bill-input", "type" to "number", "modelValue" to inputRunNumber, "onInput" to fun(`$event`: UniInputEvent) {
                                    inputRunNumber = `$event`.detail.value
                                }, "placeholder" to "请输入逃单金额"), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                                    "modelValue",
                                    "onInput"
                                )),
                                _cE("text", _uM("class" to "warning-text"), "*注意：逃单金额不得大于下单金额")
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "input-container"), _uA(
                            _cE("textarea", _uM("placeholder" to "请输入内容（1000字以内）", "class" to "live-setting-detail-input setting-Content", "modelValue" to inputBlackCommont, "onInput" to fun(`$event`: UniInputEvent) {
                                inputBlackCommont = `$event`.detail.value
                            }), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                                "modelValue",
                                "onInput"
                            ))
                        )),
                        _cE("view", _uM("class" to "btn-container"), _uA(
                            _cE("button", _uM("class" to "close-btn", "onClick" to closeDialog), "取消", 8 /* PROPS */, _uA(
                                "onClick"
                            )),
                            _cE("button", _uM("class" to "add-btn", "onClick" to addBlackList), "加入黑名单", 8 /* PROPS */, _uA(
                                "onClick"
                            ))
                        ))
                    ), 2 /* CLASS */)
                ), 2 /* CLASS */)
            } else {
                return _cC("v-if", true)
            }
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("add-black-list-dialog" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "rgba(0,0,0,0.5)", "paddingLeft" to 30, "paddingRight" to 30, "transitionProperty" to "opacity", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-in-out", "opacity" to 1, "visibility" to "hidden")), "add-black-list-dialog-active" to _pS(_uM("opacity" to 1, "visibility" to "visible")), "dialog-content" to _pS(_uM("width" to "100%", "paddingTop" to 30, "paddingRight" to 30, "paddingBottom" to 30, "paddingLeft" to 30, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "backgroundColor" to "#ffffff", "transitionProperty" to "transform", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-out", "transform" to "scale(0.8)", "position" to "relative", "overflow" to "visible")), "dialog-content-active" to _pS(_uM("transform" to "scale(1)")), "dialog-title" to _pS(_uM("width" to "100%", "alignItems" to "center", "height" to 45)), "type-group" to _pS(_uM("display" to "flex", "flexDirection" to "row", "height" to 80)), "radio-item" to _pS(_uM("display" to "flex", "alignItems" to "center", "marginLeft" to "8rpx", "fontSize" to "28rpx")), "run-bill" to _pS(_uM("height" to 100)), "run-bill-input" to _pS(_uM("height" to 50, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "textAlign" to "left", "boxSizing" to "border-box", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cccccc", "borderRightColor" to "#cccccc", "borderBottomColor" to "#cccccc", "borderLeftColor" to "#cccccc", "paddingLeft" to 15, "paddingRight" to 15, "backgroundColor" to "#ffffff")), "warning-text" to _pS(_uM("color" to "#FF4500", "fontSize" to 10)), "clear-icon" to _pS(_uM("position" to "absolute", "right" to 0, "top" to -20)), "input-container" to _pS(_uM("height" to 170, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15)), "live-setting-detail-input" to _pS(_uM("height" to 40, "fontSize" to 33, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "backgroundColor" to "#ffffff")), "setting-Content" to _pS(_uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cccccc", "borderRightColor" to "#cccccc", "borderBottomColor" to "#cccccc", "borderLeftColor" to "#cccccc", "width" to "100%", "height" to 150, "fontSize" to 17, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "search-id-commont" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end", "width" to "100%", "marginTop" to 10, "marginBottom" to 20)), "comment-font" to _pS(_uM("fontSize" to 14)), "help-icon" to _pS(_uM("fontWeight" to "bold", "paddingTop" to 3)), "btn-container" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%", "justifyContent" to "space-between")), "add-btn" to _pS(_uM("backgroundColor" to "#1c97fd", "color" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "width" to "48%", "fontSize" to "30rpx")), "close-btn" to _pS(_uM("backgroundColor" to "#1c97fd", "color" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "width" to "48%", "fontSize" to "30rpx")), "@TRANSITION" to _uM("add-black-list-dialog" to _uM("property" to "opacity", "duration" to "0.3s", "timingFunction" to "ease-in-out"), "dialog-content" to _uM("property" to "transform", "duration" to "0.3s", "timingFunction" to "ease-out")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM("isVisible" to _uM("type" to "Boolean", "default" to false), "orderName" to _uM("type" to "String", "default" to ""), "tagId" to _uM("type" to "String", "default" to ""), "orderAmounts" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "isVisible",
            "orderName",
            "tagId",
            "orderAmounts"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
