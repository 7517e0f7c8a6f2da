package uni.UNI610B47D

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesToolsIndex : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    open var goBatchPrint = ::gen_goBatchPrint_fn
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        return _cE("view", _uM("class" to "container"), _uA(
            _cE("view", _uM("class" to "tool-card", "onClick" to _ctx.goBatchPrint), _uA(
                _cE("view", null, _uA(
                    _cE("text", _uM("class" to "title"), "批量打印"),
                    _cE("text", _uM("class" to "desc"), "批量生成自定义文本或流水号标签")
                )),
                _cV(_component_uni_icons, _uM("class" to "right-arrow", "type" to "right", "size" to "18", "color" to "#7f8c8d"))
            ), 8, _uA(
                "onClick"
            ))
        ))
    }
    open fun gen_goBatchPrint_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/tools/batchPrint/list"))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesToolsIndex.styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundImage" to "none", "backgroundColor" to "#f5f7fb")), "tool-card" to _pS(_uM("position" to "relative", "display" to "flex", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 18, "paddingRight" to 44, "paddingBottom" to 18, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0 10px 24px rgba(15, 23, 42, 0.08)")), "right-arrow" to _pS(_uM("position" to "absolute", "right" to 16, "top" to "50%", "transform" to "translateY(-50%)")), "title" to _pS(_uM("fontSize" to 16, "color" to "#1f2937")), "desc" to _pS(_uM("marginTop" to 6, "fontSize" to 12, "color" to "#6b7280")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
