package uni.UNI610B47D

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.getDeviceInfo as uni_getDeviceInfo
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSNumber
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsTagTemplateTagTemplate(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                Companion.styles0
            ))
        }
        // This is a getter with no backing field, so every read builds a new map. Callers that
        // read it repeatedly get equal but separate maps, and changing a returned map does not
        // change later reads.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each key is a class name. A value wrapped in _pS applies to that class anywhere
                // it appears. A nested map applies only under the ancestor selector given as its
                // key. The trailing space in keys such as ".formBox " belongs to the selector, and
                // keys without it, such as ".compact", are written differently, so keep the
                // spacing exactly as is. The offsets depend on each other. The footBox height of
                // 70 equals the toolBar bottom of 70, so the tool bar sits right on top of the
                // footer. The tagsScroll bottom of 130 is 70 plus the toolMethod height of 60, so
                // scrolling stops above both bars. The stacking order is footBox 2, then toolBar
                // 3, then rightTool 4.
                return _uM(
                    "horizontal" to _pS(_uM("transform" to "scaleX(-1)")),
                    "nomalHor" to _pS(_uM("transform" to "scaleX(1)")),
                    "popInput" to _pS(_uM("height" to 40, "backgroundImage" to "none", "backgroundColor" to "#f8f8f8")),
                    "formBox" to _pS(_uM("position" to "relative", "paddingTop" to 20, "width" to "100%")),
                    "formItem" to _uM(".formBox " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 40, "marginBottom" to 10)),
                    "editLabel" to _uM(".formBox .formItem " to _uM("width" to 54, "fontSize" to 12), ".perInput " to _uM("width" to 60, "textAlign" to "left", "fontSize" to 12)),
                    "confirmBox" to _uM(".formBox " to _uM("justifyContent" to "center")),
                    "button" to _uM(".formBox .confirmBox " to _uM("width" to "50%")),
                    "formRadio" to _uM(".formBox " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "space-between", "flexDirection" to "row"), ".compact" to _uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "justifyContent" to "flex-start")),
                    "perTips" to _uM(".formBox .formRadio " to _uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "backgroundImage" to "none", "backgroundColor" to "#e8e8e8", "marginRight" to 3)),
                    "text" to _uM(".formBox .formRadio .perTips " to _uM("fontSize" to 12, "color" to "#ffffff"), ".bigContent .perBtn " to _uM("fontSize" to 8, "height" to 14)),
                    "formItemInput" to _uM(".formBox " to _uM("paddingLeft" to 10, "height" to 40, "backgroundImage" to "none", "backgroundColor" to "#f8f8f8")),
                    "perInput" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 40, "marginBottom" to 10, "width" to "100%")),
                    "contenInput" to _uM(".perInput " to _uM("backgroundImage" to "none", "backgroundColor" to "#f8f8f8")),
                    "bigContent" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#e8e8e8")),
                    "tagsScroll" to _uM(".bigContent " to _uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 130)),
                    "tags" to _uM(".bigContent " to _uM("position" to "relative", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "marginTop" to 100, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "boxSizing" to "border-box", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "width" to 300, "overflow" to "visible")),
                    "draggable-box" to _uM(".bigContent .tags " to _uM("position" to "absolute", "top" to 0, "left" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "flex-start", "touchAction" to "pan-y", "boxSizing" to "border-box"), ".bigContent .tags .dragging" to _uM("touchAction" to "none")),
                    "labelText" to _uM(".bigContent .tags .draggable-box " to _uM("textAlign" to "left")),
                    "rightText" to _uM(".bigContent .tags .draggable-box .labelText " to _uM("textAlign" to "right")),
                    "textBox" to _uM(".bigContent .tags .draggable-box " to _uM("position" to "relative", "display" to "flex", "alignItems" to "center", "flexDirection" to "row")),
                    "nickLabel" to _uM(".bigContent .tags .draggable-box " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "nickName" to _uM(".bigContent .tags .draggable-box " to _uM("width" to 300)),
                    "grayBg" to _uM(".bigContent .tags .draggable-box .nickName " to _uM("width" to 260), ".bigContent .tags .draggable-box " to _uM("backgroundImage" to "none", "backgroundColor" to "#ededed", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "paddingTop" to 2, "paddingRight" to 3, "paddingBottom" to 2, "paddingLeft" to 3)),
                    "toolBar" to _uM(".bigContent " to _uM("position" to "absolute", "bottom" to 70, "left" to 0, "width" to "100%", "zIndex" to 3)),
                    "toolMethod" to _uM(".bigContent .toolBar " to _uM("position" to "relative", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "boxSizing" to "border-box", "backgroundColor" to "#f8f8f8", "height" to 60, "display" to "flex", "alignItems" to "center", "flexDirection" to "row")),
                    "perBtn" to _uM(".bigContent .toolBar .toolMethod " to _uM("marginRight" to 10, "width" to 40), ".bigContent " to _uM("justifyContent" to "center", "alignItems" to "center", "flexDirection" to "column", "width" to "20%", "height" to "100%", "textAlign" to "center")),
                    "rightTool" to _uM(".bigContent .toolBar .toolMethod " to _uM("position" to "absolute", "borderLeftWidth" to 1, "borderLeftStyle" to "solid", "borderLeftColor" to "#e8e8e8", "bottom" to 0, "right" to 0, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row", "width" to 60, "height" to 60, "zIndex" to 4, "backgroundColor" to "#ffffff", "opacity" to 0.7)),
                    "toolContent" to _uM(".bigContent .toolBar " to _uM("position" to "relative", "backgroundColor" to "#ffffff", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#e8e8e8", "width" to "100%", "boxSizing" to "border-box", "paddingTop" to 15, "paddingRight" to 0, "paddingBottom" to 15, "paddingLeft" to 15)),
                    "addContent" to _uM(".bigContent .toolBar .toolContent " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start", "flexWrap" to "wrap")),
                    "perTool" to _uM(".bigContent .toolBar .toolContent .addContent " to _uM("width" to 70, "marginBottom" to 10, "marginRight" to 15)),
                    "toolIcon" to _uM(".bigContent .toolBar .toolContent .addContent .perTool " to _uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 2, "marginLeft" to "auto", "width" to 45, "height" to 45, "backgroundImage" to "none", "backgroundColor" to "#f8f8f8", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)),
                    "textTool" to _uM(".bigContent .toolBar .toolContent .addContent .perTool " to _uM("textAlign" to "center", "fontSize" to 12)),
                    "editContent" to _uM(".bigContent .toolBar .toolContent " to _uM("width" to "100%", "boxSizing" to "border-box", "paddingRight" to 15)),
                    "footBox" to _uM(".bigContent " to _uM("position" to "absolute", "bottom" to 0, "left" to 0, "width" to "100%", "height" to 70, "zIndex" to 2, "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row", "paddingTop" to 10, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "boxSizing" to "border-box", "backgroundColor" to "#ffffff")),
                    "disabledBtn" to _uM(".bigContent " to _uM("opacity" to 0.7))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("tagId" to _uM("type" to "String", "default" to ""), "scene" to _uM("type" to "String", "default" to "normal"), "printDisabled" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "tagId",
            "scene",
            "printDisabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    open var tagId: String by `$props`
    open var scene: String by `$props`
    open var printDisabled: Boolean by `$props`
    open var INDEX: Number by `$data`
    open var typeDefaultContent: UTSJSONObject by `$data`
    open var token: String? by `$data`
    open var user: UTSJSONObject by `$data`
    open var userId: String by `$data`
    open var baseUrl: String by `$data`
    open var tagWidth: Number by `$data`
    open var tagHeight: Number by `$data`
    open var tagWidthStr: String by `$data`
    open var tagHeightStr: String by `$data`
    open var dpi: Number by `$data`
    open var templateName: String by `$data`
    open var instructionType: String by `$data`
    open var rotate: Number by `$data`
    open var tagH: Number by `$data`
    open var tagRate: Number by `$data`
    open var devicePixelRatio: Number by `$data`
    open var toolList: UTSArray<toolItem> by `$data`
    open var labelArray: UTSArray<LabelItem> by `$data`
    open var touchStartTime: Number by `$data`
    open var activeLabel: LabelItem by `$data`
    open var activeIndex: Number? by `$data`
    open var showLarge: Boolean by `$data`
    open var tagsScrollBottom: Number by `$data`
    open var isDraggingLabel: Boolean by `$data`
    open var nowTime: String by `$data`
    open var showSetting: Boolean by `$data`
    open var hasChanged: Boolean by `$data`
    open var rootEl: UniElement? by `$data`
    open var batchPrintConfig: BatchPrintConfig by `$data`
    open var serialStartStr: String by `$data`
    open var serialStepStr: String by `$data`
    open var serialMaxStr: String by `$data`
    open var isBatchPrint = ::gen_isBatchPrint_fn
    open var changedFlagKey = ::gen_changedFlagKey_fn
    open var saveEventKey = ::gen_saveEventKey_fn
    open var getLabelBatchPreviewText = ::gen_getLabelBatchPreviewText_fn
    open var loadBatchConfigFromActiveLabel = ::gen_loadBatchConfigFromActiveLabel_fn
    open var toggleToolPanel = ::gen_toggleToolPanel_fn
    open var updateTagsScrollBottom = ::gen_updateTagsScrollBottom_fn
    open var markChanged = ::gen_markChanged_fn
    open var handleBackPress = ::gen_handleBackPress_fn
    open var getDetail = ::gen_getDetail_fn
    open var setLabelHW = ::gen_setLabelHW_fn
    open var changeTemName = ::gen_changeTemName_fn
    open var changeW = ::gen_changeW_fn
    open var changeH = ::gen_changeH_fn
    open var confimSet = ::gen_confimSet_fn
    open var setRotate = ::gen_setRotate_fn
    open var dealData = ::gen_dealData_fn
    open var validateBatchTemplate = ::gen_validateBatchTemplate_fn
    open var saveTemplate = ::gen_saveTemplate_fn
    open var onPrintClick = ::gen_onPrintClick_fn
    open var testPrint = ::gen_testPrint_fn
    open var getToolList = ::gen_getToolList_fn
    open var initHeight = ::gen_initHeight_fn
    open var getDeviceRatio = ::gen_getDeviceRatio_fn
    open var inputChange = ::gen_inputChange_fn
    open var inputChangeContent = ::gen_inputChangeContent_fn
    open var setBatchMode = ::gen_setBatchMode_fn
    open var getBatchPreviewText = ::gen_getBatchPreviewText_fn
    open var changeSerialStart = ::gen_changeSerialStart_fn
    open var changeSerialStep = ::gen_changeSerialStep_fn
    open var changeSerialMax = ::gen_changeSerialMax_fn
    open var initLabel = ::gen_initLabel_fn
    open var padToFourDigits = ::gen_padToFourDigits_fn
    open var addLabel = ::gen_addLabel_fn
    open var delLabel = ::gen_delLabel_fn
    open var changeSize = ::gen_changeSize_fn
    open var boldText = ::gen_boldText_fn
    open var toggleMirror = ::gen_toggleMirror_fn
    open var onTouchStart = ::gen_onTouchStart_fn
    open var onTouchMove = ::gen_onTouchMove_fn
    open var onTouchEnd = ::gen_onTouchEnd_fn
    open var onTouchCancel = ::gen_onTouchCancel_fn
    init {
    onMounted(fun(){
        // The token is read as nullable, so a missing token does not stop mounting; only the user
        // check below does.
        this.token = getStorageSync("token") as String?
        val getUser = getStorageSync("user") as String
        // A stored user that is empty means no login session, so a toast is shown, the app
        // relaunches to the login page and the return skips every later step.
        if (getUser == "") {
            showToast(ShowToastOptions(title = "登录已过期或登录信息不存在，请重新登录", icon = "error"))
            reLaunch(ReLaunchOptions(
                url = "/pages/login/login"
            ))
            return
        }
        // With the default empty tagId the settings panel opens as soon as the component mounts.
        if (this.tagId == "") {
            this.showSetting = true
        }
        // Parsing runs only after the empty check; the stored user must be a JSON object whose
        // "id" is a string, or the cast throws.
        this.user = JSON.parse(getUser) as UTSJSONObject
        this.userId = this.user["id"] as String
        // Device ratio and height are set up before labels are created and before the scroll
        // bottom is first measured.
        this.getDeviceRatio()
        this.initHeight()
        this.initLabel()
        this.updateTagsScrollBottom()
        // The scroll bottom is measured again after 120, 280 and 520 ms, so a layout that settles
        // later than the first pass is still picked up.
        setTimeout(fun(){
            this.updateTagsScrollBottom()
        }, 120)
        setTimeout(fun(){
            this.updateTagsScrollBottom()
        }, 280)
        setTimeout(fun(){
            this.updateTagsScrollBottom()
        }, 520)
        // The changed flag starts false on every mount, so a value left in storage by an earlier
        // page does not count as an edit.
        setStorageSync(this.changedFlagKey(), false)
        // Any emit on this key saves the template; the listener must be removed on unmount under
        // the same key.
        `$on`(this.saveEventKey(), fun() {
            this.saveTemplate()
        })
    }, __ins)
    onBeforeUnmount(fun(){
        // The key must match the one used in $on, or the save listener outlives this component.
        `$off`(this.saveEventKey(), null)
        // Dropping the flag here means no changed state survives after the editor is gone.
        removeStorageSync(this.changedFlagKey())
    }, __ins)
    }
    override fun data(): Map<String, Any?> {
        return _uM(
            "INDEX" to 0 as Number,
            "typeDefaultContent" to GenComponentsTagTemplateTagTemplateData(),
            "token" to null,
            "user" to UTSJSONObject(),
            "userId" to "",
            "baseUrl" to (baseHttp + "://" + (baseIp as String)),
            "tagWidth" to 0 as Number,
            "tagHeight" to 0 as Number,
            "tagWidthStr" to "",
            "tagHeightStr" to "",
            "dpi" to 203,
            "templateName" to "",
            "instructionType" to "TSPL",
            "rotate" to 0,
            "tagH" to 0,
            "tagRate" to 0.5,
            "devicePixelRatio" to 1,
            "toolList" to UTSArray<toolItem>(),
            "labelArray" to UTSArray<LabelItem>(),
            "touchStartTime" to 0 as Number,
            "activeLabel" to LabelItem("", 9 as Number, "", "", "CUSTOM_TEXT", "示例文本", 1 as Number, 1 as Number, 10 as Number, "", true, false, false, false, 0 as Number, 0 as Number, 0 as Number, 0 as Number, 0 as Number, 0 as Number, null),
            "activeIndex" to null,
            "showLarge" to true,
            "tagsScrollBottom" to 340,
            "isDraggingLabel" to false,
            "nowTime" to "",
            "showSetting" to false,
            "hasChanged" to false,
            "rootEl" to null,
            "batchPrintConfig" to BatchPrintConfig("CUSTOM_TEXT", "示例文本", 1 as Number, 1 as Number, 10 as Number),
            "serialStartStr" to "1",
            "serialStepStr" to "1",
            "serialMaxStr" to "10"
        )
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        val _component_l_tag = resolveEasyComponent("l-tag", GenUniModulesLimeTagComponentsLTagLTagClass)
        val _component_l_input = resolveEasyComponent("l-input", GenUniModulesLimeInputComponentsLInputLInputClass)
        val _component_l_stepper = resolveEasyComponent("l-stepper", GenUniModulesLimeStepperComponentsLStepperLStepperClass)
        val _component_l_popup = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
        return _cE("view", _uM("class" to "bigContent", "ref" to "tagTemplateRoot"), _uA(
            _cE("view", _uM("class" to "bigContent", "onClick" to fun(){
                activeIndex = null
            }), _uA(
                _cE("scroll-view", _uM("class" to "tagsScroll", "style" to _nS(_uM("bottom" to (tagsScrollBottom.toString(10) + "px"))), "scroll-y" to "true", "show-scrollbar" to false), _uA(
                    _cE("view", _uM("class" to "tags", "style" to _nS("height:" + tagH.toString(10) + "px;")), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(labelArray, fun(item: LabelItem, number: Number, __index: Number, _cached: Any?): Any {
                            return _cE("view", _uM("class" to _nC(_uA(
                                "draggable-box",
                                _uM("dragging" to (numberEquals(activeIndex, number) && isDraggingLabel))
                            )), "data-index" to number, "key" to ("dragLabel" + number.toString(10)), "ref_for" to true, "ref" to ("dragLabel" + number.toString(10)), "style" to _nS(_uM("left" to (item.lastX + item.moveX), "top" to (item.lastY + item.moveY), "border" to if (numberEquals(number, activeIndex)) {
                                "1px solid #1c97fd"
                            } else {
                                "none"
                            })), "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            )), "onTouchstart" to withModifiers(fun(event: UniTouchEvent){
                                onTouchStart(event, number)
                            }
                            , _uA(
                                "stop"
                            )), "onTouchcancel" to onTouchCancel, "onTouchmove" to onTouchMove, "onTouchend" to onTouchEnd), _uA(
                                _cE("view", _uM("class" to _nC("textBox " + (if (item.mirrorImage) {
                                    "horizontal"
                                } else {
                                    "nomalHor"
                                })), "data-index" to number), _uA(
                                    _cE("text", _uM("class" to "labelText nickLabel", "style" to _nS(_uM("fontSize" to (item.fontSize * devicePixelRatio), "fontWeight" to if (item.bond) {
                                        "bold"
                                    } else {
                                        "normal"
                                    }))), _tD(if (item.title) {
                                        item.labelName
                                    } else if (item.tagElementType == "TIME") {
                                        nowTime
                                    } else if (item.labelValue == "") {
                                        item.remark
                                    } else {
                                        item.labelValue
                                    }), 5),
                                    if (isTrue(item.title)) {
                                        _cE("text", _uM("key" to 0, "class" to "labelText grayBg", "style" to _nS(_uM("fontSize" to ((item.fontSize * devicePixelRatio) - 4), "fontWeight" to if (item.bond) {
                                            "bold"
                                        } else {
                                            "normal"
                                        }))), "[" + _tD(item.labelValue) + "]", 5)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 10, _uA(
                                    "data-index"
                                ))
                            ), 46, _uA(
                                "data-index",
                                "onClick",
                                "onTouchstart",
                                "onTouchcancel",
                                "onTouchmove",
                                "onTouchend"
                            ))
                        }
                        ), 128)
                    ), 4)
                ), 4),
                _cE("view", _uM("class" to "toolBar", "ref" to "toolBar", "onClick" to withModifiers(fun(){}, _uA(
                    "stop"
                ))), _uA(
                    _cE("view", _uM("class" to "toolMethod"), _uA(
                        _cE("view", _uM("class" to "perBtn", "onClick" to delLabel), _uA(
                            _cV(_component_uni_icons, _uM("fontFamily" to "fast-sort", "size" to "22", "color" to if (activeIndex != null) {
                                "#2c2c2c"
                            } else {
                                "#bdbdbd"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD("\ue6b5")
                                )
                            }
                            ), "_" to 1
                            ), 8, _uA(
                                "color"
                            )),
                            _cE("text", _uM("class" to "text", "style" to _nS("color: " + if (activeIndex != null) {
                                "#2c2c2c"
                            } else {
                                "#bdbdbd"
                            })), "删除", 4)
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "perBtn", "onClick" to boldText), _uA(
                            _cV(_component_uni_icons, _uM("fontFamily" to "fast-sort", "size" to "22", "color" to if (activeIndex != null) {
                                if (activeLabel.bond) {
                                    "#1c97fd"
                                } else {
                                    "#2c2c2c"
                                }
                            } else {
                                "#bdbdbd"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD("\uec83")
                                )
                            }
                            ), "_" to 1
                            ), 8, _uA(
                                "color"
                            )),
                            _cE("text", _uM("class" to "text", "style" to _nS("color: " + if (activeIndex != null) {
                                "#2c2c2c"
                            } else {
                                "#bdbdbd"
                            })), "加粗", 4)
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "perBtn", "onClick" to toggleMirror), _uA(
                            _cV(_component_uni_icons, _uM("fontFamily" to "fast-sort", "size" to "22", "color" to if (activeIndex != null) {
                                if (activeLabel.mirrorImage) {
                                    "#1c97fd"
                                } else {
                                    "#2c2c2c"
                                }
                            } else {
                                "#bdbdbd"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD("\ue645")
                                )
                            }
                            ), "_" to 1
                            ), 8, _uA(
                                "color"
                            )),
                            _cE("text", _uM("class" to "text", "style" to _nS("color: " + if (activeIndex != null) {
                                "#2c2c2c"
                            } else {
                                "#bdbdbd"
                            })), "镜像", 4)
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "rightTool", "onClick" to toggleToolPanel), _uA(
                            _cV(_component_uni_icons, _uM("type" to if (showLarge) {
                                "arrow-down"
                            } else {
                                "arrow-up"
                            }, "size" to "25"), null, 8, _uA(
                                "type"
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    if (isTrue(showLarge)) {
                        _cE("view", _uM("key" to 0, "class" to "toolContent"), _uA(
                            if (activeIndex == null) {
                                _cE("view", _uM("key" to 0, "class" to "addContent"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(toolList, fun(item: toolItem, index: Number, __index: Number, _cached: Any?): Any {
                                        return _cE("view", _uM("class" to "perTool", "key" to item.name, "onClick" to fun() {
                                            addLabel(item)
                                        }), _uA(
                                            _cE("view", _uM("class" to "toolIcon"), _uA(
                                                _cV(_component_uni_icons, _uM("fontFamily" to "fast-sort", "size" to "22", "color" to "#2c2c2c"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(item.icon)
                                                    )
                                                }
                                                ), "_" to 1
                                                ), 8, _uA(
                                                    "fontFamily"
                                                ))
                                            )),
                                            _cE("text", _uM("class" to "textTool"), _tD(item.desc), 1)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ))
                            } else {
                                _cE("view", _uM("key" to 1, "class" to "editContent"), _uA(
                                    _cE("view", _uM("class" to "perInput"), _uA(
                                        _cV(_component_l_tag, _uM("type" to "warning"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(activeLabel.remark)
                                            )
                                        }
                                        ), "_" to 1
                                        ))
                                    )),
                                    if (isTrue(activeLabel.title)) {
                                        _cE("view", _uM("key" to 0, "class" to "perInput"), _uA(
                                            _cE("text", _uM("class" to "editLabel"), "标题:"),
                                            _cV(_component_l_input, _uM("class" to "contenInput", "onChange" to inputChange, "modelValue" to activeLabel.labelName, "onUpdate:modelValue" to fun(`$event`: String){
                                                activeLabel.labelName = `$event`
                                            }, "placeholder" to "请输入内容"), null, 8, _uA(
                                                "onChange",
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(isBatchPrint())) {
                                        _cE("view", _uM("key" to 1, "class" to "perInput"), _uA(
                                            _cE("text", _uM("class" to "editLabel"), "类型:"),
                                            _cE("view", _uM("class" to "formRadio compact"), _uA(
                                                _cE("button", _uM("onClick" to fun(){
                                                    setBatchMode("CUSTOM_TEXT")
                                                }, "type" to if (batchPrintConfig.mode == "CUSTOM_TEXT") {
                                                    "primary"
                                                } else {
                                                    ""
                                                }, "size" to "mini"), "自定义文本", 8, _uA(
                                                    "onClick",
                                                    "type"
                                                )),
                                                _cE("button", _uM("onClick" to fun(){
                                                    setBatchMode("SERIAL_NUMBER")
                                                }, "type" to if (batchPrintConfig.mode == "SERIAL_NUMBER") {
                                                    "primary"
                                                } else {
                                                    ""
                                                }, "size" to "mini"), "流水号", 8, _uA(
                                                    "onClick",
                                                    "type"
                                                ))
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue((activeLabel.tagElementType != "TIME" && (!isBatchPrint() || (batchPrintConfig.mode == "CUSTOM_TEXT"))))) {
                                        _cE("view", _uM("key" to 2, "class" to "perInput"), _uA(
                                            _cE("text", _uM("class" to "editLabel"), _tD(if (activeLabel.title) {
                                                "测试"
                                            } else {
                                                ""
                                            }) + "内容:", 1),
                                            _cV(_component_l_input, _uM("class" to "contenInput", "onChange" to inputChangeContent, "modelValue" to activeLabel.labelValue, "onUpdate:modelValue" to fun(`$event`: String){
                                                activeLabel.labelValue = `$event`
                                            }, "placeholder" to "请输入内容"), null, 8, _uA(
                                                "onChange",
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue((isBatchPrint() && (batchPrintConfig.mode == "SERIAL_NUMBER")))) {
                                        _cE("view", _uM("key" to 3, "class" to "perInput"), _uA(
                                            _cE("text", _uM("class" to "editLabel"), "起始值:"),
                                            _cV(_component_l_input, _uM("class" to "contenInput", "onChange" to changeSerialStart, "modelValue" to serialStartStr, "onUpdate:modelValue" to fun(`$event`: String){
                                                serialStartStr = `$event`
                                            }, "placeholder" to "请输入起始值"), null, 8, _uA(
                                                "onChange",
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue((isBatchPrint() && (batchPrintConfig.mode == "SERIAL_NUMBER")))) {
                                        _cE("view", _uM("key" to 4, "class" to "perInput"), _uA(
                                            _cE("text", _uM("class" to "editLabel"), "步长:"),
                                            _cV(_component_l_input, _uM("class" to "contenInput", "onChange" to changeSerialStep, "modelValue" to serialStepStr, "onUpdate:modelValue" to fun(`$event`: String){
                                                serialStepStr = `$event`
                                            }, "placeholder" to "请输入步长"), null, 8, _uA(
                                                "onChange",
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(isBatchPrint() && (batchPrintConfig.mode == "SERIAL_NUMBER"))) {
                                        _cE("view", _uM("key" to 5, "class" to "perInput"), _uA(
                                            _cE("text", _uM("class" to "editLabel"), "最大值:"),
                                            _cV(_component_l_input, _uM("class" to "contenInput", "onChange" to changeSerialMax, "modelValue" to serialMaxStr, "onUpdate:modelValue" to fun(`$event`: String){
                                                serialMaxStr = `$event`
                                            }, "placeholder" to "请输入最大值"), null, 8, _uA(
                                                "onChange",
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "perInput"), _uA(
                                        _cE("text", _uM("class" to "editLabel"), "字号(磅):"),
                                        _cV(_component_l_stepper, _uM("size" to "large", "onChange" to changeSize, "modelValue" to activeLabel.fontSize, "onUpdate:modelValue" to fun(`$event`: Number){
                                            activeLabel.fontSize = `$event`
                                        }), null, 8, _uA(
                                            "onChange",
                                            "modelValue",
                                            "onUpdate:modelValue"
                                        ))
                                    ))
                                ))
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "footBox", "ref" to "footBox"), _uA(
                    _cE("view", _uM("class" to "perBtn", "onClick" to saveTemplate), _uA(
                        _cV(_component_uni_icons, _uM("fontFamily" to "fast-sort", "size" to "20", "color" to "#2c2c2c"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD("\ue638")
                            )
                        }
                        ), "_" to 1
                        )),
                        _cE("text", _uM("class" to "text"), "保存")
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to _nC(_uA(
                        "perBtn",
                        _uM("disabledBtn" to printDisabled)
                    )), "onClick" to onPrintClick), _uA(
                        _cV(_component_uni_icons, _uM("fontFamily" to "fast-sort", "size" to "25", "color" to if (printDisabled) {
                            "#bdbdbd"
                        } else {
                            "#1c97fd"
                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD("\ue630")
                            )
                        }
                        ), "_" to 1
                        ), 8, _uA(
                            "color"
                        )),
                        _cE("text", _uM("class" to "text", "style" to _nS("color:" + if (!printDisabled) {
                            "#1c97fd"
                        } else {
                            "#bdbdbd"
                        })), "打印", 4)
                    ), 10, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "perBtn", "onClick" to fun(){
                        showSetting = true
                    }), _uA(
                        _cV(_component_uni_icons, _uM("type" to "gear", "size" to "25")),
                        _cE("text", _uM("class" to "text"), "设置")
                    ), 8, _uA(
                        "onClick"
                    ))
                ), 512),
                _cV(_component_l_popup, _uM("closeOnClickOverlay" to false, "modelValue" to showSetting, "onUpdate:modelValue" to fun(`$event`: Boolean){
                    showSetting = `$event`
                }, "lStyle" to "padding: 0 15px;", "position" to "bottom"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Settings popup content, built with the l-input component
                    return renderSettingPopup(_component_l_input, this)
                }
                ), "_" to 1
                ), 8, _uA(
                    "modelValue",
                    "onUpdate:modelValue"
                ))
            ), 8, _uA(
                "onClick"
            ))
        ), 512)
    }
    open fun gen_isBatchPrint_fn(): Boolean {
        return if (scene == "batchPrint") {
            true
        } else false
    }
    open fun gen_changedFlagKey_fn(): String {
        return if (isBatchPrint()) {
            "BATCH_PRINT_TEMPLATE_CHANGED"
        } else "TAG_TEMPLATE_CHANGED"
    }
    open fun gen_saveEventKey_fn(): String {
        return if (isBatchPrint()) {
            "BATCH_PRINT_TEMPLATE_SAVE"
        } else "TAG_TEMPLATE_SAVE"
    }
    // 标签在批量打印下的预览文本：序列号模式显示起始值，否则显示自定义文本
    open fun gen_getLabelBatchPreviewText_fn(label: LabelItem): String {
        if (label.batchMode == "SERIAL_NUMBER") {
            return "" + label.batchSerialStart.toString(10)
        }
        return label.batchCustomText
    }
    open fun gen_loadBatchConfigFromActiveLabel_fn() {
        // Does nothing outside batch print, or while the active label is still the default with an
        // empty element type.
        if (!isBatchPrint() || activeLabel.tagElementType == "") {
            return
        }
        val label = activeLabel
        batchPrintConfig.mode = label.batchMode
        batchPrintConfig.customText = label.batchCustomText
        batchPrintConfig.serialStart = label.batchSerialStart
        batchPrintConfig.serialStep = label.batchSerialStep
        batchPrintConfig.serialMax = label.batchSerialMax
        // The string fields back the number inputs and are refreshed here so they match the loaded
        // values.
        serialStartStr = batchPrintConfig.serialStart.toString(10)
        serialStepStr = batchPrintConfig.serialStep.toString(10)
        serialMaxStr = batchPrintConfig.serialMax.toString(10)
    }
    open fun gen_toggleToolPanel_fn() {
        // Showing or hiding the panel changes the toolbar height, so the tag area offset is
        // recomputed.
        showLarge = !showLarge
        updateTagsScrollBottom()
    }
    open fun gen_updateTagsScrollBottom_fn() {
        // 按工具栏与底部栏的实际高度计算标签区域的底部偏移
        val updateBottom = fun() {
            val toolBoxEl = `$refs`["toolBar"] as UniElement?
            val footBoxEl = `$refs`["footBox"] as UniElement?
            val toolBoxH: Number = if (toolBoxEl != null) Math.ceil(toolBoxEl.getBoundingClientRect().height) else 0
            // A footer that is not rendered counts as 70 high.
            val footBoxH: Number = if (footBoxEl != null) Math.ceil(footBoxEl.getBoundingClientRect().height) else 70
            // Example: a toolbar 120.2 high rounds up to 121, plus a 70 footer and a 30 margin,
            // gives 221.
            val totalH = toolBoxH + footBoxH + 30
            // Without a toolbar element the fixed 340 is used, whatever the footer measured.
            if (toolBoxEl != null) {
                tagsScrollBottom = totalH
            } else {
                tagsScrollBottom = 340
            }
        }
        // The offset is measured after the next render and again 60 ms later, so a height that
        // changes once layout settles is still picked up.
        `$nextTick`(fun() {
            updateBottom()
            setTimeout(fun() {
                updateBottom()
            }, 60)
        })
    }
    open fun gen_markChanged_fn() {
        hasChanged = true
        // The flag is also stored under a key chosen by scene, so batch-print and tag-template
        // edits keep separate flags.
        setStorageSync(changedFlagKey(), true)
    }
    // 提示保存
    /**
     * Returns true when the prompt is shown, so the back press is consumed; false lets the normal
     * back go ahead.
     */
    open fun gen_handleBackPress_fn(): Boolean {
        if (!hasChanged) {
            return false
        }
        // A dismissal that is neither confirm nor cancel does nothing, and the changes stay
        // flagged.
        showModal(ShowModalOptions(title = "提示", content = "内容有改动，是否保存？", showCancel = true, cancelText = "不保存", confirmText = "保存", success = fun(result: UniShowModalResult){
            if (result.confirm) {
                saveTemplate()
            } else if (result.cancel) {
                // Clearing the flag before going back means a later back press here returns false
                // instead of asking again.
                hasChanged = false
                navigateBack(null)
            }
        }))
        return true
    }
	open fun gen_getDetail_fn(id: String) {
		uni_showLoading(ShowLoadingOptions(title = "请求中..."));
		// 批量与单卡分开获取
		val url = this.baseUrl + "" + if(this.isBatchPrint()) "/api/app/fsBatchPrintTemplate/getFsBatchPrintTemplate/" else "/api/app/fsTagTemplate/getFsTagTemplate/"
		uni_request<ApiResponse<templateTag>>(RequestOptions(
			url = url + id,
			method = "POST",
			header = _uO(
				"Content-Type" to "application/json",
				"Authorization" to "Bearer " + this.token,
			),
			success = fun(result: RequestSuccess<ApiResponse<templateTag>>){
				val subData = result.data;
				// Loading is hidden before any branch, so every success path closes it.
				uni_hideLoading();
				if (subData == null) {
					uni_showToast(ShowToastOptions(icon = "none", title = "操作失败"));
					return
				}
				if (!subData.success) {
					val subMessage = subData.msg;
					uni_showToast(ShowToastOptions(icon = "error", title = subMessage));
					
					// Code 5001 clears the stored token and user, then relaunches the app at the
					// login page.
					if (numberEquals(subData.code, 5001)) {
						// 清除token和用户信息
						uni_removeStorageSync("token");
						uni_removeStorageSync("user");
						// 跳转到登录界面
						uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"));
					}
				} else {

                    val tagTemplate = subData.data as templateTag
                    val templateData= JSON.parse(tagTemplate.templateLayout) as UTSJSONObject
                    val tagWidthTem = templateData["tagWidth"] as Number 
					val tagHeightTem = templateData["tagHeight"] as Number
					val datalist = templateData["elements"] as UTSArray<UTSJSONObject>
					this.templateName=tagTemplate.templateName as String
					this.instructionType= templateData["instructionType"] as String
					// 设置旋转角度
					if(templateData["rotate"] !=null){
						this.rotate=(templateData["rotate"] as Number)
					}else{
						this.rotate=0;
					}
					this.dpi=(templateData["dpi"] as Number)
					// A zero width gives rate 0 instead of dividing by zero. tagH then becomes 0,
					// so every element's top becomes 0.
					this.tagRate = if(!numberEquals(tagWidthTem, 0)){tagHeightTem/tagWidthTem}else{
						0
					}
					
					// The numeric sizes are rounded up while the strings keep the exact value. A
					// width of 40.5 is stored as 41 and as "40.5".
					this.tagHeight = Math.ceil(tagHeightTem)
					this.tagHeightStr = tagHeightTem.toString(10)
					this.tagWidthStr = tagWidthTem.toString(10)
					this.tagWidth = Math.ceil(tagWidthTem)
					// x and y are scaled against a 300-wide canvas whose height is 300 × tagRate.
					// For example, a 50×30 tag gives tagRate 0.6 and tagH 180, so x 0.5 puts left
					// at 140 and y 0.5 puts top at 90.
					this.tagH = 300 * this.tagRate
					// 批量任务全局参数
					var batchMode = "CUSTOM_TEXT"
					var batchCustomText = "示例文本"
					var batchSerialStart: Number = 1
					var batchSerialStep: Number = 1
					var batchSerialMax: Number = 10
					if(this.isBatchPrint()){
						val batchConfig = templateData["batchPrintConfig"] as UTSJSONObject?
						if(batchConfig!=null){
							val mixedBatchMode = batchConfig["mode"] as String
							val mixedBatchCustomText = batchConfig["customText"] as String
							val mixedBatchSerialStart = batchConfig["serialStart"] as Number
							val mixedBatchSerialStep = batchConfig["serialStep"] as Number
							val mixedBatchSerialMax = batchConfig["serialMax"] as Number
							batchMode = if(mixedBatchMode != ""){mixedBatchMode}else{"CUSTOM_TEXT"}
							batchCustomText = if(mixedBatchCustomText != ""){mixedBatchCustomText}else{"示例文本"}
							// A negative start or max falls back to a default, but 0 is kept. A
							// step of 0 or less falls back to 1.
							batchSerialStart = if(mixedBatchSerialStart < 0){1}else{mixedBatchSerialStart}
							batchSerialStep  = if(mixedBatchSerialStep <= 0){1}else{mixedBatchSerialStep}
							batchSerialMax = if(mixedBatchSerialMax < 0){10}else{mixedBatchSerialMax}

						}
					}
					// 建立tag映射表
					class tagObjName(val title: Boolean, val remark: String)
					val tagObj = UTSJSONObject();
					for (subItem in this.toolList) {
						tagObj[subItem.name] = tagObjName(subItem.title, subItem.remark)
					}
					datalist.forEach(fun(subItem: UTSJSONObject, i: Number){
						val oType = subItem["tagElementType"] as String;
						var oValue = subItem["elementKey"] as String;
						var elementVal = subItem["elementValue"] as String;
						// If there are several TIME elements, the last one sets nowTime.
						if(oType == "TIME"){
							this.nowTime=elementVal;
						}
						val left = subItem["x"] as Number;
						val top = subItem["y"] as Number;
						val fontSize0 = subItem["fontSize"] as Number;
						var isNumber = false
						var name = ""
						// 非批量任务时添加详细信息
						if(!this.isBatchPrint()){
					
							// 根据 oType 找到对应对象
							val matchedTag = tagObj[oType] as tagObjName;
							isNumber = matchedTag.title
							name = matchedTag.remark
						}else{
							name = "自定义文本或流水号"
						}
						var isBond = false
						// Any value other than null or false counts as true.
						if(subItem["bond"] != null && subItem["bond"] != false){
							isBond = true
						};
						var mirrorImage = false
						if(subItem["mirrorImage"] != null && subItem["mirrorImage"] != false){
							mirrorImage = true
						};
						// 只有当为批量任务时,重置全局参数
						var currentBatchMode = "CUSTOM_TEXT"
						var currentBatchCustomText = ""
						var currentBatchSerialStart: Number = 1
						var currentBatchSerialStep: Number = 1
						var currentBatchSerialMax: Number = 10
						if(this.isBatchPrint()){
							 currentBatchMode = subItem["batchMode"] as String
							 currentBatchCustomText = subItem["batchCustomText"] as String
							 currentBatchSerialStart = subItem["batchSerialStart"] as Number
							 currentBatchSerialStep = subItem["batchSerialStep"] as Number
							 currentBatchSerialMax = subItem["batchSerialMax"] as Number
							 // Each element's batch values fall back to the template-wide config,
							 // which in turn fell back to the defaults above.
							 currentBatchMode = if(currentBatchMode != ""){currentBatchMode}else{batchMode}
							 currentBatchCustomText = if(currentBatchCustomText != ""){
							 	currentBatchCustomText 
							} else {
							// The config text is used only in CUSTOM_TEXT mode when the element
							// has no value of its own. Otherwise the element's value is used.
							if(currentBatchMode == "CUSTOM_TEXT" && elementVal == ""){ batchCustomText} else{
								elementVal
							}
							 }
							 currentBatchSerialStart = if(currentBatchSerialStart < 0){batchSerialStart}else{currentBatchSerialStart}
							 currentBatchSerialStep = if(currentBatchSerialStep <= 0){batchSerialStep}else{currentBatchSerialStep}
							 currentBatchSerialMax = if(currentBatchSerialMax < 0){batchSerialMax}else{currentBatchSerialMax}

						}else{
							currentBatchCustomText = elementVal
						}
						// The size is divided by devicePixelRatio and rounded, so 24 at ratio 2
						// gives 12.
						val fontSize = Math.round(fontSize0/this.devicePixelRatio)
						val temItem = LabelItem(
							oType,
							fontSize,
							if(this.isBatchPrint()){""}else{oValue},
							if(this.isBatchPrint()){
								// In SERIAL_NUMBER mode the shown value is the start number, so a
								// start of 5 shows "5".
								if(currentBatchMode=="SERIAL_NUMBER") "" + currentBatchSerialStart.toString(10) else 	 currentBatchCustomText
							}else{elementVal},
							currentBatchMode,
							currentBatchCustomText,
							currentBatchSerialStart,
							currentBatchSerialStep,
							currentBatchSerialMax,
							name,
							isNumber,
							isBond,
							mirrorImage,
							false,
							0,
							0,
							left*300-10,
							top*this.tagH,
							0,
							0,
							null
						)
						this.labelArray.push(temItem)
						
					})
					// 初始化当前活动标签
					if (this.isBatchPrint() && this.labelArray.length > 0) {
						// Batch mode starts on the first label and loads its config, but only when
						// at least one label exists.
						this.activeLabel = this.labelArray[0]
						this.loadBatchConfigFromActiveLabel()
					}
					
					// Deferred until after the view has updated with the new labels.
					this.`$nextTick`(fun(){
						this.initLabel();
					})
				}
			},
			fail = fun(err: RequestFail){
				uni_hideLoading();
				console.log(err)
					uni_showToast(ShowToastOptions(icon = "error", title = "服务器或网络异常:"+ err.errMsg));
			}
		))
	}
	// 设置标签宽高
	open fun gen_setLabelHW_fn(w: Number, h: Number){
		this.tagWidth = w;
		this.tagHeight = h;
		
		this.tagHeightStr = h.toString(10);
		this.tagWidthStr =  w.toString(10);
		this.tagRate=h/w;
		this.initHeight()
	}
	// 标签名称修改
	open fun gen_changeTemName_fn(e: String) {
		this.templateName = e;
		this.markChanged()
		console.log(e)
    }
	// 改变标签宽
	open fun gen_changeW_fn(e: String) {
		console.log(e)
		// Empty input stores 0, which confimSet rejects.
		if (e == "") {
			this.tagWidth = 0;
			return
		}
		this.tagWidth = UTSNumber.from(e);
		this.markChanged()
    }
	// 改变标签高
	open fun gen_changeH_fn(e: String) {
		console.log(e)
		if (e == "") {
			this.tagHeight = 0;
			return
		}
		this.tagHeight = UTSNumber.from(e);
		this.markChanged()
    }
	// 确认设置标签大小
	open fun gen_confimSet_fn() {
		// Both sizes must be non-zero before the division below.
		if (numberEquals(this.tagWidth, 0) || numberEquals(this.tagHeight, 0)) {
			uni_showToast(ShowToastOptions(icon = "none", title = "标签宽高不能为0"));
			return
		}
		this.tagRate=this.tagHeight/this.tagWidth;
		this.initHeight()
		this.showSetting=false
		this.markChanged()
    }
	// 设置标签的旋转角度
	open fun gen_setRotate_fn(value: Number) {
		// Any value other than 180 is stored as 0.
		this.rotate=if(numberEquals(value, 180)){180}else{0};
		this.markChanged()
    }
    @Suppress("NULL_FOR_NONNULL_TYPE")
    open fun gen_dealData_fn(): UTSJSONObject {
        // Builds the layout sent to the printer and to the server. x is (lastX + 10) / 300 and y
        // is lastY / tagH. For example, lastX 140 gives x 0.5, and with tagH 150, lastY 75 gives y
        // 0.5. fontSize is scaled by devicePixelRatio.
        val res = _uO(
            "tagWidth" to this.tagWidth,
            "tagHeight" to this.tagHeight,
            "dpi" to this.dpi,
            "instructionType" to this.instructionType,
            "rotate" to this.rotate,
            "elements" to UTSArray<Any?>()
        )
        val arr = UTSArray<UTSJSONObject>()
        // Only the first SERIAL_NUMBER element sets batchConfig. Start, step and max on later
        // serial elements still go into their own element entries, but not into batchPrintConfig.
        var batchConfig: BatchPrintConfig? = null
        this.labelArray.forEach(fun(it){
            var value = it.labelValue
            if (it.tagElementType == "TIME") {
                value = this.nowTime
            }
            // Serial-number elements share one batch config and carry a placeholder value
            if (this.isBatchPrint() && it.batchMode == "SERIAL_NUMBER") {
                if (batchConfig == null) {
                    batchConfig = BatchPrintConfig(
                        mode = "SERIAL_NUMBER",
                        customText = "",
                        serialStart = it.batchSerialStart,
                        serialStep = it.batchSerialStep,
                        serialMax = it.batchSerialMax
                    )
                }
                // The real serial number replaces this placeholder at print time, so labelValue is
                // dropped for serial elements.
                value = "__SERIAL__"
            }
            arr.push(
                _uO(
                    "tagElementType" to it.tagElementType,
                    "elementKey" to (if (this.isBatchPrint()) "" else (if (it.title) it.labelName else "")),
                    "elementValue" to value,
                    "x" to (it.lastX + 10) / 300,
                    "y" to it.lastY / this.tagH,
                    "fontSize" to it.fontSize * this.devicePixelRatio,
                    "bond" to it.bond,
                    "mirrorImage" to it.mirrorImage,
                    "batchMode" to (if (this.isBatchPrint()) it.batchMode else ""),
                    "batchCustomText" to (if (this.isBatchPrint()) it.batchCustomText else ""),
                    "batchSerialStart" to (if (this.isBatchPrint()) it.batchSerialStart else 0),
                    "batchSerialStep" to (if (this.isBatchPrint()) it.batchSerialStep else 0),
                    "batchSerialMax" to (if (this.isBatchPrint()) it.batchSerialMax else 0)
                )
            )
        }
        )
        res.set("elements", arr)
        if (this.isBatchPrint()) {
            // With no serial element, batch mode falls back to CUSTOM_TEXT with step 1, so
            // batchPrintConfig is always present when isBatchPrint() is true.
            if (batchConfig == null) {
                batchConfig = BatchPrintConfig(
                    mode = "CUSTOM_TEXT",
                    customText = "",
                    serialStart = 0,
                    serialStep = 1,
                    serialMax = 0
                )
            }
            // batchConfig is non-null here because both branches above assign it.
            res.set("batchPrintConfig", object : UTSJSONObject() {
                var mode = batchConfig!!.mode
                var customText = batchConfig!!.customText
                var serialStart = batchConfig!!.serialStart
                var serialStep = batchConfig!!.serialStep
                var serialMax = batchConfig!!.serialMax
            })
        }
        return res
    }
    /**
     * Single templates always pass. Batch templates need a name, at least one element, non-blank
     * custom text and a valid serial range.
     */
    open fun gen_validateBatchTemplate_fn(): Boolean {
        if (!this.isBatchPrint()) {
            return true
        }
        if (this.templateName.trim() == "") {
            uni_showToast(ShowToastOptions(
                title = "请输入模版名称",
                icon = "none"
            ))
            return false
        }
        if (numberEquals(this.labelArray.length, 0)) {
            uni_showToast(ShowToastOptions(
                title = "请先添加一个自定义内容元素",
                icon = "none"
            ))
            return false
        }
        var i: Number = 0
        while (i < this.labelArray.length) {
            val item = this.labelArray[i]
            if (item.batchMode == "CUSTOM_TEXT" && item.batchCustomText.trim() == "") {
                uni_showToast(ShowToastOptions(
                    title = "存在空的自定义文本内容",
                    icon = "none"
                ))
                return false
            }
            // Step must be positive and max at least start. Start 5 with max 5 is allowed and
            // yields one number.
            if (item.batchMode == "SERIAL_NUMBER" && (item.batchSerialStep <= 0 || item.batchSerialMax < item.batchSerialStart)) {
                uni_showToast(ShowToastOptions(
                    title = "请检查流水号范围和步长",
                    icon = "none"
                ))
                return false
            }
            i++
        }
        return true
    }
    open fun gen_saveTemplate_fn() {
        if (!this.validateBatchTemplate()) {
            return
        }
        val data = this.dealData()
        val body = _uO(
            "templateName" to this.templateName,
            "userId" to this.userId,
            "id" to (if (this.tagId != "") this.tagId else ""),
            "templateLayout" to JSON.stringify(data)
        )
        console.log(this.baseUrl + "" + (if (this.isBatchPrint()) "/api/app/fsBatchPrintTemplate/" + (if (this.tagId != "") "updateFsBatchPrintTemplate" else "addFsBatchPrintTemplate") else "/api/app/fsTagTemplate/" + (if (this.tagId != "") "updateFsTagTemplate" else "addFsTagTemplate")))
        console.log(JSON.stringify(body))
        // A non-empty tagId selects the update endpoint, otherwise the add endpoint.
        // isBatchPrint() picks the batch or tag-template path. This expression must stay identical
        // to the one logged above.
        uni_request<ApiResponseCommon>(RequestOptions(
            url = this.baseUrl + "" + (if (this.isBatchPrint()) "/api/app/fsBatchPrintTemplate/" + (if (this.tagId != "") "updateFsBatchPrintTemplate" else "addFsBatchPrintTemplate") else "/api/app/fsTagTemplate/" + (if (this.tagId != "") "updateFsTagTemplate" else "addFsTagTemplate")),
            data = JSON.stringify(body),
            header = _uO(
                "Content-Type" to "application/json",
                "Authorization" to "Bearer " + this.token
            ),
            method = "POST",
            success = fun(res){
                val result = res.data
                console.log(result)
                if (result == null) {
                    uni_showToast(ShowToastOptions(
                        title = "操作失败",
                        icon = "none"
                    ))
                    return
                }
                if (!result.success) {
                    uni_showToast(ShowToastOptions(
                        title = result.msg,
                        icon = "error"
                    ))
                    // Code 5001 clears the stored token and user and relaunches the login page.
                    if (numberEquals(result.code, 5001)) {
                        uni_removeStorageSync("token")
                        uni_removeStorageSync("user")
                        uni_reLaunch(ReLaunchOptions(
                            url = "/pages/login/login"
                        ))
                    }
                    return
                }
                uni_showToast(ShowToastOptions(
                    title = "操作成功",
                    icon = "success"
                ))
                // The changed flag is cleared in memory and in storage before going back, so the
                // previous page does not see unsaved edits.
                this.hasChanged = false
                uni_setStorageSync(this.changedFlagKey(), false)
                uni_navigateBack(NavigateBackOptions(
                    delta = 1
                ))
                return
            },
            fail = fun(err){
                console.log(err)
                uni_showToast(ShowToastOptions(
                    title = "服务器或网络异常:" + err.errMsg,
                    icon = "error"
                ))
            }
        ))
    }
    open fun gen_onPrintClick_fn() {
        if (this.printDisabled) {
            return
        }
        this.testPrint()
    }
    /**
     * Single templates emit a typed TagPrint. Batch templates emit the dealData() object, which
     * also carries batchPrintConfig.
     */
    open fun gen_testPrint_fn() {
        if (!this.isBatchPrint()) {
            val tag = UTSArray<elementItem>()
            this.labelArray.forEach(fun(it){
                tag.push(elementItem(
                    tagElementType = it.tagElementType,
                    elementKey = if (it.title) it.labelName else "",
                    elementValue = if (it.tagElementType == "TIME") this.nowTime else it.labelValue,
                    x = (it.lastX + 10) / 300,
                    y = it.lastY / this.tagH,
                    fontSize = it.fontSize * this.devicePixelRatio,
                    bond = it.bond,
                    mirrorImage = it.mirrorImage
                ))
            }
            )
            // The same event name carries both payload shapes, so the listener has to accept
            // either.
            this.`$emit`("textMethod", TagPrint(
                tagWidth = this.tagWidth,
                tagHeight = this.tagHeight,
                dpi = this.dpi,
                instructionType = this.instructionType,
                rotate = this.rotate,
                elements = tag
            ))
            return
        }
        this.`$emit`("textMethod", this.dealData())
    }
    open fun gen_getToolList_fn(callback: (() -> Unit)?) {
        // Batch mode offers one fixed tool and makes no request. The callback still runs so
        // callers behave the same in both modes.
        if (this.isBatchPrint()) {
            this.toolList = _uA(
                toolItem(
                    "CUSTOM_ELEMENT",
                    0,
                    "自定义内容",
                    "\ue611",
                    "自定义文本或流水号",
                    false
                )
            )
            this.updateTagsScrollBottom()
            if (callback != null) {
                callback()
            }
            return
        }
        // This request takes the token from storage, not from this.token.
        val token = uni_getStorageSync("token")
        uni_showLoading(ShowLoadingOptions(
            title = "请求中..."
        ))
        uni_request<ApiResponse<UTSArray<toolItem>>>(RequestOptions(
            url = this.baseUrl + "/api/common/enum/tagElement",
            data = UTSJSONObject(),
            header = object : UTSJSONObject() {
                var `Content-Type` = "application/json"
                var Authorization = "Bearer " + token
            },
            method = "POST",
            success = fun(res) {
                // Loading is hidden first in both success and fail, so every exit path closes it.
                uni_hideLoading()
                val result = res.data
                if (result == null) {
                    uni_showToast(ShowToastOptions(
                        title = "数据获取失败",
                        icon = "error"
                    ))
                    return
                }
                if (!result.success) {
                    uni_showToast(ShowToastOptions(
                        title = result.msg,
                        icon = "error"
                    ))
                    if (numberEquals(result.code, 5001)) {
                        uni_removeStorageSync("token")
                        uni_removeStorageSync("user")
                        uni_reLaunch(ReLaunchOptions(
                            url = "/pages/login/login"
                        ))
                    }
                    return
                }
                // The cast is not checked here. A mismatched payload fails only when toolList
                // items are used.
                this.toolList = result.data as UTSArray<toolItem>
                this.updateTagsScrollBottom()
                if (callback != null) {
                    callback()
                }
                return
            },
            fail = fun(err) {
                uni_hideLoading()
                console.log(err)
                uni_showToast(ShowToastOptions(
                    title = "网络异常",
                    icon = "error"
                ))
            }
        ))
    }
    open fun gen_initHeight_fn() {
        // 300 is the same base width used for x. For example, tagRate 0.5 gives tagH 150.
        this.tagH = 300 * this.tagRate
    }
    open fun gen_getDeviceRatio_fn() {
        // A missing ratio falls back to 1. The 0.75 factor turns ratio 3 into 2.25, so fontSize 12
        // is sent as 27.
        this.devicePixelRatio = (uni_getDeviceInfo(null).devicePixelRatio ?: 1)
        this.devicePixelRatio *= 0.75
        if (this.tagId != "") {
            // Detail is loaded only after the tool list arrives. If that request fails, the
            // callback never runs and the detail is not loaded.
            this.getToolList(fun(){
                this.getDetail(this.tagId)
            }
            )
        } else {
            this.getToolList(fun(){
                console.log("获取到了")
            }
            )
        }
    }
    open fun gen_inputChange_fn(value: String) {
        this.activeLabel.labelName = value
        this.markChanged()
        console.log(this.activeLabel)
    }
    open fun gen_inputChangeContent_fn(value: String) {
        // In batch mode the typed content also becomes the batch custom text.
        if (this.isBatchPrint()) {
            this.batchPrintConfig.customText = value
            this.activeLabel.batchCustomText = value
        }
        this.activeLabel.labelValue = value
        this.markChanged()
    }
    open fun gen_setBatchMode_fn(mode: String) {
        // Outside batch mode this does nothing.
        if (!this.isBatchPrint()) {
            return
        }
        this.batchPrintConfig.mode = mode
        this.activeLabel.batchMode = mode
        if (mode == "CUSTOM_TEXT") {
            // An empty custom text is replaced by the sample text, so the label never shows blank.
            if (this.activeLabel.batchCustomText == "") {
                this.activeLabel.batchCustomText = "示例文本"
            }
            this.batchPrintConfig.customText = this.activeLabel.batchCustomText
            this.activeLabel.labelValue = this.activeLabel.batchCustomText
        } else {
            // The label's saved serial settings are copied into the config and into the input
            // strings, so the fields show this label's values.
            this.batchPrintConfig.serialStart = this.activeLabel.batchSerialStart
            this.batchPrintConfig.serialStep = this.activeLabel.batchSerialStep
            this.batchPrintConfig.serialMax = this.activeLabel.batchSerialMax
            this.serialStartStr = this.batchPrintConfig.serialStart.toString(10)
            this.serialStepStr = this.batchPrintConfig.serialStep.toString(10)
            this.serialMaxStr = this.batchPrintConfig.serialMax.toString(10)
            this.activeLabel.labelValue = "" + this.activeLabel.batchSerialStart.toString(10)
        }
        this.markChanged()
    }
    open fun gen_getBatchPreviewText_fn(): String {
        // In serial mode the preview shows only the start value.
        if (this.batchPrintConfig.mode == "SERIAL_NUMBER") {
            return "" + this.batchPrintConfig.serialStart.toString(10)
        }
        return this.batchPrintConfig.customText
    }
    open fun gen_changeSerialStart_fn(value: String) {
        // 输入值是字符串，需要转换为数字
        this.serialStartStr = value
        if (value == "") {
            this.batchPrintConfig.serialStart = 0
        } else {
            this.batchPrintConfig.serialStart = UTSNumber.from(value)
        }
        this.activeLabel.batchSerialStart = this.batchPrintConfig.serialStart
        if (this.activeLabel.batchMode == "SERIAL_NUMBER") {
            this.activeLabel.labelValue = "" + this.activeLabel.batchSerialStart.toString(10)
        }
        this.markChanged()
    }
    open fun gen_changeSerialStep_fn(value: String) {
        // 输入值是字符串，需要转换为数字
        this.serialStepStr = value
        if (value == "") {
            this.batchPrintConfig.serialStep = 0
        } else {
            this.batchPrintConfig.serialStep = UTSNumber.from(value)
        }
        this.activeLabel.batchSerialStep = this.batchPrintConfig.serialStep
        this.markChanged()
    }
    open fun gen_changeSerialMax_fn(value: String) {
        // 输入值是字符串，需要转换为数字
        this.serialMaxStr = value
        if (value == "") {
            this.batchPrintConfig.serialMax = 0
        } else {
            this.batchPrintConfig.serialMax = UTSNumber.from(value)
        }
        this.activeLabel.batchSerialMax = this.batchPrintConfig.serialMax
        this.markChanged()
    }
    open fun gen_initLabel_fn() {
        // Refs created in a loop are arrays, and only the first element is used. Items without a
        // ref keep their old element.
        this.labelArray.forEach(fun(item, index){
            val ref = this.`$refs`["dragLabel" + index.toString(10)]
            if (ref is UTSArray<*>) {
                if (ref.length > 0) {
                    item.dragLabel = ref[0] as UniElement
                }
            }
        })
    }
    /**
     * Numbers are padded to at least four digits and never cut: 7 gives "0007", and 12345 stays
     * "12345".
     */
    open fun gen_padToFourDigits_fn(num: Number): String {
        return num.toString(10).padStart(4, "0")
    }
    open fun gen_addLabel_fn(item: toolItem) {
        val content = "" + (if (item.title) {
            if (item.name == "INDEX") {
                // INDEX is increased before it is formatted. For example, INDEX 6 becomes 7 and
                // gives "A0007".
                INDEX++
                "A" + this.padToFourDigits(INDEX)
            } else {
                typeDefaultContent.get(item.name) as String
            }
        } else {
            ""
        })
        val type = item.name
        val desc = if (this.isBatchPrint()) {
            ""
        } else {
            item.desc
        }
        val bond = if (this.isBatchPrint()) {
            false
        } else {
            item.title
        }
        val contentToUse = if (this.isBatchPrint()) {
            "示例文本"
        } else {
            if (!(content == "")) {
                content
            } else {
                item.remark
            }
        }
        // The offset 10 * length is worked out before the push, so with two existing labels the
        // new one gets 20.
        var newLabel: LabelItem = LabelItem(type, 9, desc, contentToUse, "CUSTOM_TEXT", "示例文本", 1, 1, 10, item.remark, bond, false, false, false, 0, 0, 10 * this.labelArray.length, 10 * this.labelArray.length, 0, 0, null)
        this.labelArray.push(newLabel)
        this.nowTime = timestampToDateFun(Date().getTime(), false, true)
        // The ref for the new label exists only after rendering, so the drag element is bound on
        // the next tick.
        this.`$nextTick`(fun(){
            this.initLabel()
            this.updateTagsScrollBottom()
        }
        )
        console.log(this.nowTime)
        this.markChanged()
    }
    open fun gen_delLabel_fn() {
        if (this.activeIndex != null) {
            val activeIndex: Number = this.activeIndex!!
            this.labelArray.splice(activeIndex, 1)
            // The selection is cleared because the index now points to a different label, or to
            // none.
            this.activeIndex = null
            this.markChanged()
            this.updateTagsScrollBottom()
        }
    }
    open fun gen_changeSize_fn(v: Number) {
        this.activeLabel.fontSize = v
        this.markChanged()
    }
    open fun gen_boldText_fn() {
        this.activeLabel.bond = !this.activeLabel.bond
        this.markChanged()
    }
    open fun gen_toggleMirror_fn() {
        this.activeLabel.mirrorImage = !this.activeLabel.mirrorImage
        this.markChanged()
        console.log(this.activeLabel.mirrorImage, "this.activeLabel.mirrorImage")
    }
    open fun gen_onTouchStart_fn(e: UniTouchEvent, index: Number) {
        console.log(index)
        this.activeIndex = index
        this.activeLabel = this.labelArray[index]
        // In batch mode, the selected label's saved batch settings are loaded before it is edited.
        if (this.isBatchPrint()) {
            this.loadBatchConfigFromActiveLabel()
        }
        this.touchStartTime = Date.now()
        this.isDraggingLabel = false
        this.activeLabel.move = true
        // Screen coordinates are recorded as the origin for the move offsets.
        this.activeLabel.posX = e.touches[0].screenX
        this.activeLabel.posY = e.touches[0].screenY
        this.updateTagsScrollBottom()
    }
    open fun gen_onTouchMove_fn(e: UniTouchEvent) {
        val currentPone: UniTouch = e.touches[0]
        // These offsets are measured from the screen position saved at touch start, not from the
        // previous move event.
        val x: Number = currentPone.screenX - this.activeLabel.posX
        val y: Number = currentPone.screenY - this.activeLabel.posY
        console.log(currentPone, currentPone.screenX, y)
        val touchDuration = Date.now() - this.touchStartTime
        val moveDistance = Math.abs(x) + Math.abs(y)
        // 按住时间或移动距离不足时不开始拖动
        if (!this.isDraggingLabel) {
            // Dragging starts only after the touch has lasted at least 120 ms and moved at least 8
            // px (sum of the X and Y distances). For example, 5 px across and 4 px down counts as
            // 9 px. Until then a tap only selects the label.
            if (touchDuration < 120 || moveDistance < 8) {
                return
            }
            this.isDraggingLabel = true
        }
        // Default scrolling is blocked only once a drag has started, so short touches can still
        // scroll the page.
        e.preventDefault()
        // A zero offset is not written, so the last nonzero offset is kept.
        if (!numberEquals(x, 0) || !numberEquals(y, 0)) {
            this.activeLabel.moveX = x
            this.activeLabel.moveY = y
        }
    }
    open fun gen_onTouchEnd_fn(e: UniTouchEvent) {
        // The offset is committed only when no fingers remain and a drag really happened. Lifting
        // one finger of a multi-touch does not commit it.
        if (numberEquals(e.touches.length, 0) && this.isDraggingLabel) {
            // The committed offset moves into lastX/lastY, and moveX/moveY go back to 0 so the
            // next drag starts fresh.
            this.activeLabel.lastX += this.activeLabel.moveX
            this.activeLabel.lastY += this.activeLabel.moveY
            this.activeLabel.moveX = 0
            this.activeLabel.moveY = 0
            this.markChanged()
        }
        // The drag flag is always cleared, even when nothing was committed.
        this.isDraggingLabel = false
    }
    open fun gen_onTouchCancel_fn(e: UniTouchEvent) {
        this.activeLabel.moveX = 0
        this.activeLabel.moveY = 0
        this.isDraggingLabel = false
    }
    /**
     * The settings popup: template name, label size with presets, DPI, print instruction and direction.
     * Only 下一步 (confimSet) closes it, since the popup does not close on its overlay.
     */
    open fun renderSettingPopup(lInput: Any, _ctx: GenComponentsTagTemplateTagTemplate): UTSArray<Any> {
        return _uA(
            _cE("view", _uM("class" to "formBox"), _uA(
                _cE("view", _uM("class" to "formItem"), _uA(
                    _cE("text", _uM("class" to "editLabel"), "模版名称:"),
                    _cV(lInput, _uM("class" to "popInput", "onChange" to _ctx.changeTemName, "modelValue" to _ctx.templateName, "onUpdate:modelValue" to fun(`$event`: String) {
                        _ctx.templateName = `$event`
                    }, "placeholder" to "请输入"), null, 8, _uA("onChange", "modelValue", "onUpdate:modelValue"))
                )),
                _cE("view", _uM("class" to "formItem"), _uA(
                    _cE("text", _uM("class" to "editLabel"), "标签宽度:"),
                    _cV(lInput, _uM("class" to "popInput", "onChange" to _ctx.changeW, "modelValue" to _ctx.tagWidthStr, "onUpdate:modelValue" to fun(`$event`: String) {
                        _ctx.tagWidthStr = `$event`
                    }, "placeholder" to "单位：mm"), null, 8, _uA("onChange", "modelValue", "onUpdate:modelValue"))
                )),
                _cE("view", _uM("class" to "formItem"), _uA(
                    _cE("text", _uM("class" to "editLabel"), "标签高度:"),
                    _cV(lInput, _uM("class" to "popInput", "onChange" to _ctx.changeH, "modelValue" to _ctx.tagHeightStr, "onUpdate:modelValue" to fun(`$event`: String) {
                        _ctx.tagHeightStr = `$event`
                    }, "placeholder" to "单位：mm"), null, 8, _uA("onChange", "modelValue", "onUpdate:modelValue"))
                )),
                _cE("view", _uM("class" to "formItem"), _uA(
                    _cE("text", _uM("class" to "editLabel")),
                    _cE("view", _uM("class" to "formRadio"), _uA(
                        _cE("view", _uM("class" to "perTips", "onClick" to fun() {
                            _ctx.setLabelHW(40, 20)
                        }), _uA(
                            _cE("text", _uM("class" to "text"), "40*20mm")
                        ), 8, _uA("onClick")),
                        _cE("view", _uM("class" to "perTips", "onClick" to fun() {
                            _ctx.setLabelHW(40, 30)
                        }), _uA(
                            _cE("text", _uM("class" to "text"), "40*30mm")
                        ), 8, _uA("onClick")),
                        _cE("view", _uM("class" to "perTips", "onClick" to fun() {
                            _ctx.setLabelHW(50, 30)
                        }), _uA(
                            _cE("text", _uM("class" to "text"), "50*30mm")
                        ), 8, _uA("onClick"))
                    ))
                )),
                _cE("view", _uM("class" to "formItem"), _uA(
                    _cE("text", _uM("class" to "editLabel"), "DPI:"),
                    _cE("view", _uM("class" to "formRadio"), _uA(
                        _cE("button", _uM("onClick" to fun() {
                            _ctx.dpi = 203
                        }, "type" to if (numberEquals(_ctx.dpi, 203)) "primary" else "", "size" to "mini"), "203", 8, _uA("onClick", "type")),
                        _cE("button", _uM("onClick" to fun() {
                            _ctx.dpi = 200
                        }, "type" to if (numberEquals(_ctx.dpi, 200)) "primary" else "", "size" to "mini"), "200", 8, _uA("onClick", "type")),
                        _cE("button", _uM("onClick" to fun() {
                            _ctx.dpi = 300
                        }, "type" to if (numberEquals(_ctx.dpi, 300)) "primary" else "", "size" to "mini"), "300", 8, _uA("onClick", "type"))
                    ))
                )),
                _cE("view", _uM("class" to "formItem"), _uA(
                    _cE("text", _uM("class" to "editLabel"), "打印指令:"),
                    _cE("view", _uM("class" to "formRadio"), _uA(
                        _cE("button", _uM("onClick" to fun() {
                            _ctx.instructionType = "TSPL"
                        }, "type" to if (_ctx.instructionType == "TSPL") "primary" else "", "size" to "mini"), "TSPL", 8, _uA("onClick", "type")),
                        _cE("button", _uM("onClick" to fun() {
                            _ctx.instructionType = "CPCL"
                        }, "type" to if (_ctx.instructionType == "CPCL") "primary" else "", "size" to "mini"), "CPCL", 8, _uA("onClick", "type"))
                    ))
                )),
                _cE("view", _uM("class" to "formItem"), _uA(
                    _cE("text", _uM("class" to "editLabel"), "打印方向:"),
                    _cE("view", _uM("class" to "formRadio"), _uA(
                        _cE("button", _uM("onClick" to fun() {
                            _ctx.setRotate(0)
                        }, "type" to if (numberEquals(_ctx.rotate, 0)) "primary" else "", "size" to "mini"), "0°", 8, _uA("onClick", "type")),
                        _cE("button", _uM("onClick" to fun() {
                            _ctx.setRotate(180)
                        }, "type" to if (numberEquals(_ctx.rotate, 180)) "primary" else "", "size" to "mini"), "180°", 8, _uA("onClick", "type"))
                    ))
                )),
                _cE("view", _uM("class" to "formItem confirmBox"), _uA(
                    _cE("button", _uM("onClick" to _ctx.confimSet, "class" to "button", "type" to "primary"), "下一步", 8, _uA("onClick"))
                ))
            ))
        )
    }
}
