package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getSystemInfo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult

open class GenPagesSettingMatrices : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            this.divideBox()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_app_header = resolveComponent("app-header")
        return _cE("view", _uM("class" to "container"), _uA(
            _cV(_component_app_header, _uM("title" to _ctx.title, "btnName" to _ctx.btnName), null, 8, _uA(
                "title",
                "btnName"
            )),
            _cE("view", _uM("class" to "content-container content-area"), _uA(
                _cE("text", _uM("class" to "matrice-commont"), "设置矩阵数"),
                _cE("view", _uM("class" to "matrice-number-area mt-8"), _uA(
                    _cE("view", _uM("class" to "matrice-number"), _uA(
                        _cE("input", _uM("class" to "matrice-number-text", "type" to "number", "modelValue" to _ctx.matriceNumbers, "onInput" to fun(`$event`: UniInputEvent){
                            _ctx.matriceNumbers = `$event`.detail.value
                        }
                        , "onBlur" to _ctx.divideBox), null, 40, _uA(
                            "modelValue",
                            "onInput",
                            "onBlur"
                        ))
                    ))
                ))
            )),
            _cE("view", _uM("class" to "matrice-view-area"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.matriceNumberArray, fun(iValue: Number, i: Number, iIndex: Number, iCached: Any?): Any {
                    return _cE("view", _uM("class" to "matrice-view-row", "style" to _nS(_uM("height" to _ctx.columnBoxHeight)), "key" to i), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.matriceNumberArray, fun(jValue: Number, j: Number, jIndex: Number, jCached: Any?): Any {
                            return _cE("view", _uM("class" to "matrice-view-column", "key" to j, "style" to _nS(_uM("width" to _ctx.boxWidth, "height" to _ctx.boxHeight))), _uA(
                                (if (jValue > 5) {
                                    _cE("text", _uM("key" to 0, "class" to "vertical-ellipsis-row"), "・・・")
                                } else {
                                    _cC("v-if", true)
                                }),
                                _cE("view", _uM("class" to "matrice-view-box", "style" to _nS(_uM("border-radius" to times(_ctx.boxHeight, 0.2)))), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("font-size" to times(_ctx.boxHeight, 0.3)))), _tD(plus((if (iValue > 5) {
                                        5
                                    } else {
                                        iValue
                                    }), "-") + toString(jValue, 10)), 5)
                                ), 4)
                            ), 4)
                        }), 128)
                    ), 4)
                }), 128),
                _cE("text", _uM("class" to "vertical-ellipsis"), "・\n・\n・")
            ))
        ))
    }
    open var title: String by `$data`
    open var btnName: String by `$data`
    open var matriceNumbers: String by `$data`
    open var matriceNumberArray: UTSArray<Number> by `$data`
    open var boxWidth: Number by `$data`
    open var boxHeight: Number by `$data`
    open var columnBoxHeight: Number by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("title" to "设置排列矩阵", "btnName" to "确定", "matriceNumbers" to "", "matriceNumberArray" to UTSArray<Number>(), "boxWidth" to 0, "boxHeight" to 0, "columnBoxHeight" to 0)
    }
    open var divideBox = ::gen_divideBox_fn
    open fun gen_divideBox_fn() {
        var changeNumbers: Number = if (this.matriceNumbers == "") {
            10
        } else {
            parseInt(this.matriceNumbers, 10)
        }
        this.matriceNumberArray = this.generateArray(changeNumbers)
        getSystemInfo(GetSystemInfoOptions(success = fun(result: GetSystemInfoResult){
            // Box size follows the shown column count, capped at 5
            var maxNumbers: Number = changeNumbers
            if (maxNumbers > 5) {
                maxNumbers = 5
            }
            this.boxWidth = times(times(div(1, maxNumbers), result.windowWidth), 0.9)
            this.boxHeight = times(this.boxWidth, 0.8)
            this.columnBoxHeight = times(this.boxHeight, 1.5)
        }
        ))
    }
    open var generateArray = ::gen_generateArray_fn
    // Returns 1..number, or 1..4 followed by number when number is 5 or more
    open fun gen_generateArray_fn(number: Number): UTSArray<Number> {
        val result: UTSArray<Number> = UTSArray()
        if (number < 5) {
            var i: Number = 0
            while(i < number){
                result[i] = plus(i, 1)
                i++
            }
        } else {
            var i: Number = 0
            while(i < 4){
                result[i] = plus(i, 1)
                i++
            }
            result[4] = number
        }
        return result
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("justifyContent" to "flex-end")), "container-area" to _pS(_uM("backgroundColor" to "#e6e6e6")), "content-container" to _pS(_uM("height" to "20.5%", "width" to "90%")), "matrice-commont" to _pS(_uM("fontSize" to 30, "fontWeight" to "bold", "paddingBottom" to 2)), "matrice-number-area" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "matrice-number" to _pS(_uM("backgroundColor" to "#e6e6e6", "height" to 60, "width" to 100, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "display" to "flex", "justifyContent" to "center")), "matrice-number-text" to _pS(_uM("textAlign" to "center", "fontSize" to 20)), "matrice-view-area" to _pS(_uM("backgroundColor" to "#e6e6e6", "height" to "70%", "width" to "100%", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center")), "matrice-view-row" to _pS(_uM("width" to "90%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "matrice-view-column" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-around", "overflow" to "visible")), "matrice-view-box" to _pS(_uM("width" to "80%", "height" to "100%", "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "vertical-ellipsis" to _pS(_uM("lineHeight" to "8px")), "vertical-ellipsis-row" to _pS(_uM("marginLeft" to "-7%", "fontSize" to 6)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
