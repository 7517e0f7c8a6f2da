package uni.UNI610B47D

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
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
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsAppHeader : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    override fun `$render`(): Any? {
        `$`.renderCache
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        with(this) {
            return _cE("view", _uM("class" to "head-container"), _uA(
                _cE("view", _uM("class" to "head-area"), _uA(
                    _cV(_component_uni_icons, _uM("class" to "backIcon", "onClick" to fun() {
                        onClick()
                    }, "type" to "left", "size" to "20", "color" to "#000"), null, 8, _uA(
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "title-font"), _tD(title), 1),
                    renderSlot(`$slots`, "status"),
                    if (btnName != null) {
                        _cE("view", _uM("key" to 0, "class" to "head-btn-area"), _uA(
                            _cE("button", _uM("class" to "btn-style", "onClick" to onClickButton), _tD(btnName), 9, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            ))
        }
    }
    open var title: String? by `$props`
    open var btnName: String? by `$props`
    open var onClick = ::gen_onClick_fn
    open fun gen_onClick_fn() {
        `$emit`("backClick")
        navigateBack(NavigateBackOptions(delta = 1))
    }
    open var onClickButton = ::gen_onClickButton_fn
    open fun gen_onClickButton_fn() {
        `$emit`("buttonClick")
    }
    companion object {
        var name = "head"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("head-container" to _pS(_uM("width" to "100%", "zIndex" to 1, "top" to 0, "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "head-area" to _pS(_uM("position" to "relative", "width" to "90%", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "height" to 30, "zIndex" to 1, "display" to "flex", "flexDirection" to "row")), "backIcon" to _pS(_uM("position" to "absolute", "left" to 0, "top" to "50%", "transform" to "translateY(-50%)", "width" to 22)), "head-btn-area" to _pS(_uM("position" to "absolute", "right" to 0, "top" to "50%", "transform" to "translateY(-50%)")), "title-font" to _pS(_uM("position" to "absolute", "left" to "50%", "top" to "50%", "width" to "200rpx", "fontWeight" to "bold", "whiteSpace" to "nowrap", "overflow" to "hidden", "textOverflow" to "ellipsis", "textAlign" to "center", "transform" to "translate(-50%, -50%)")), "button-label" to _pS(_uM("marginLeft" to 10)), "btn-style" to _pS(_uM("fontSize" to 14, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "fontWeight" to "bold", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("title" to _uM("type" to "String"), "btnName" to _uM("type" to "String")))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
