package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.RegExp
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

/**
 * Component that renders a toolbar from toolList and a template settings dialog shown while
 * popDialog is true. Props, data and setup members are delegated to `$props`, `$data` and
 * `$setup`, so every read and write goes through the component's reactive store rather than a
 * backing field.
 */
open class GenComponentsTagTemplateTagTemplate : VueComponent {
    /**
     * Both arguments are passed to VueComponent unchanged; __renderer may be null.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * Props are read through `$props`. tagId, scene and printDisabled are declared non-null, so
     * the value supplied for each must have that type.
     */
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
    open var templateName: String by `$data`
    open var tagHeightStr: String by `$data`
    open var instructionType: String by `$data`
    open var dpi: Number by `$data`
    open var rotate: Number by `$data`
    open var toolList: UTSArray<toolItem> by `$data`
    open var canvasH: String by `$data`
    open var tagReview: String by `$data`
    open var isPreview: Boolean by `$data`
    open var isPreviewReturnBack: Boolean by `$data`
    open var currentLabel: String by `$data`
    /**
     * Setup members are function references taken from `$setup`. The template calls them directly,
     * so each one must accept the argument count and types declared here, such as two Numbers for
     * setLabelHW.
     */
    open var setLabelHW: KFunction2<Number, Number, Unit> by `$setup`
    open var changeTemName: KFunction1<Any, Unit> by `$setup`
    open var changeW: KFunction1<Any, Unit> by `$setup`
    open var changeH: KFunction1<Any, Unit> by `$setup`
    open var confimSet: KFunction0<Unit> by `$setup`
    open var setRotate: KFunction1<Number, Unit> by `$setup`
    open var addLabel: KFunction1<toolItem, Unit> by `$setup`
    open var tagItemsClass: String by `$data`
    open var canvas: UniElement by `$data`
    open var ctx: Any by `$data`
    open var allLabelList: UTSArray<Labels?> by `$data`
    open var deviceWidth: Number by `$data`
    open var deviceHeight: Number by `$data`
    open var labelOffset: UTSJSONObject by `$data`
    open var activeType: String by `$data`
    open var activeMenu: String by `$data`
    open var menuDialogV: Boolean by `$data`
    open var menuLeft: String by `$data`
    open var menuTop: String by `$data`
    open var menuWidth: String by `$data`
    open var inputModelI: String by `$data`
    open var chooseType: String by `$data`
    open var chooseFill: Boolean by `$data`
    open var chooseLineType: String by `$data`
    open var lineDataStr: String by `$data`
    open var widthLabel: Number by `$data`
    open var heightLabel: Number by `$data`
    open var labelFontSizeOptions: UTSArray<Number> by `$data`
    open var barCodeTypeOptions: UTSArray<Map<String, String>> by `$data`
    open var labelFontSize: Number by `$data`
    open var labelFont: String by `$data`
    open var labelContent: String by `$data`
    open var labelCodeType: String by `$data`
    open var qrCodeSize: Number by `$data`
    open var labelTextWrap: Number by `$data`
    open var popDialog: Boolean by `$data`
    open var popDialogV: Boolean by `$data`
    open var progress: Number by `$data`
    open var isPrinting: Boolean by `$data`
    open var isPrintCheck: Boolean by `$data`
    open var useZpl: ZPLTwo by `$data`
    open var useTSPL: TSPL by `$data`
    open var cpcl: CPCLTwo by `$data`
    open var bluetoothDeviceIds: UTSArray<String> by `$data`
    open var ensureBtDeviceId: String by `$data`
    open var connectDialogV: Boolean by `$data`
    open var curTagTestInfo: UTSJSONObject by `$data`
    open var isNumberRegionCoding: Boolean by `$data`
    open var tagElementRegion: String by `$data`
    open var tagElementMaxLength: Number by `$data`
    open var ePrint: EPUSB by `$data`
    open var stickerRangeAdd: String by `$data`
    open var pageMixin: PageMixin by `$data`
    open var bpOptions: BpOptions by `$data`
    open var IoTERorHome: Boolean by `$data`
    open var makeImdKaui: Boolean by `$data`
    open var pxlip: String by `$data`
    open var printXY: UTSArray<Map<String, Number>> by `$data`
    open var imgPath: String by `$data`
    open var clickNum: Number by `$data`
    open var timeOnClick: Number by `$data`
    open var widthDotsPerMillimetre: Number by `$data`
    open var dpiNum: Number by `$data`
    open var highsky: RegExp by `$data`
    open var tagReviewSuxx: Boolean by `$data`
    open var tagReviewWxh: String by `$data`
    open var isJugLabRange: Boolean by `$data`
    open var textZoom: Number by `$data`
    open var isCheckBindIM: Boolean by `$data`
    open var isPrintWie: Boolean by `$data`
    open var isXpOpen: Boolean by `$data`
    open var timeoutId: Number by `$data`
    open var cc: Number by `$data`
    open var isCpt: Boolean by `$data`
    open var canvasDataList: UTSArray<UTSJSONObject> by `$data`
    open var tlcInfo: UTSJSONObject by `$data`
    /**
     * These three are held as UFunction types from `$setup`, not as KFunction references like the
     * members above.
     */
    open var touchS: UFunction0<Unit> by `$setup`
    open var touchE: UFunction0<Unit> by `$setup`
    open var toastC: UFunction1<String, Unit> by `$setup`
    /**
     * Builds the vnode tree on every render. The numbers after the children are Vue patch flags,
     * and the string arrays name the props the patcher has to compare; static attributes are left
     * out of those arrays.
     */
    override fun `$render`(): Any? {
        // Event handlers below read _ctx when they fire, not when the tree is built, so they see
        // the reactive values current at click time.
        val _ctx = this
        val _component_uni_icons = resolveComponent("uni-icons")
        val _component_uni_easyinput = resolveComponent("uni-easyinput")
        val _component_uni_transition = resolveComponent("uni-transition")
        // The root holds two children in a fixed order: the toolbar, then the settings dialog
        // inside uni-transition. The formBox style makes the dialog a full-size absolute overlay
        // at zIndex 3, with the card above it at zIndex 4, centred by translate(-50%,-50%).
        return _cE("view", null, _uA(
            _cE("view", _uM("class" to "tlbProps"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.toolList, fun(item, index, __index, _cached): Any {
                    return _cE("view", _uM("class" to "perTool", "key" to item.name, "onClick" to fun() {
                        // The click passes the whole toolItem of this row, captured by the
                        // render-list closure, rather than its index.
                        _ctx.addLabel(item)
                    }), _uA(
                        _cE("view", _uM("class" to "toolIcon"), _uA(
                            _cV(_component_uni_icons, _uM("fontFamily" to "fast-sort", "size" to "20"), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // _tD turns the icon value into display text for the icon-font
                                    // slot. The slot object is marked "_" to 2 (dynamic) because
                                    // its content depends on the loop item, and the icon node gets
                                    // flag 1024 so the slot is re-rendered with the parent.
                                    return _uA(_tD(item.icon))
                                }),
                                "_" to 2
                            ), 1024)
                        )),
                        _cE("text", _uM("class" to "textTool"), _tD(item.desc), 1)
                    ), 8, _uA("onClick"))
                }), 128)
            )),
            // Template settings dialog: name, size, DPI, print instruction and direction
            _cV(_component_uni_transition, _uM("show" to _ctx.popDialog), _uM(
                "default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Dialog content is built each time the transition renders its slot. The slot
                    // is marked "_" to 1 (stable) because it reads only component state and not
                    // slot props.
                    return _uA(
                        _cE("view", _uM("class" to "formBox"), _uA(
                            _cE("view", _uM("class" to "cardBox"), _uA(
                                _cE("view", _uM("class" to "formItem"), _uA(
                                    _cV(_component_uni_easyinput, _uM("type" to "text", "onChange" to _ctx.changeTemName, "style" to _nS(_uM("padding" to "0")), "label" to "模版名称:", "lableStyle" to "margin: 0;fontSize: 12px;width: 54px;", "inputStyle" to "height: 40px;background: #f8f8f8;padding-left:10px;", "class" to "popInput", "modelValue" to _ctx.templateName, "onUpdate:modelValue" to fun(`$event`: String) {
                                        // The input is two-way bound. This handler writes every
                                        // edit back into templateName, while onChange separately
                                        // calls changeTemName. Both handlers are in the
                                        // dynamic-props list, so the patcher re-binds them on each
                                        // render.
                                        _ctx.templateName = `$event`
                                    }, "placeholder" to "请输入"), null, 8, _uA("onChange", "style", "modelValue", "onUpdate:modelValue"))
                                )),
                                _cE("view", _uM("class" to "formItem"), _uA(
                                    _cV(_component_uni_easyinput, _uM("class" to "popInput", "onChange" to _ctx.changeW, "style" to _nS(_uM("padding" to "0")), "label" to "标签宽度:", "lableStyle" to "margin: 0;fontSize: 12px;width: 54px;", "inputStyle" to "height: 40px;background: #f8f8f8;padding-left:10px;", "modelValue" to _ctx.tagWidthStr, "onUpdate:modelValue" to fun(`$event`: String) {
                                        // tagWidthStr holds the raw text typed in the field (the
                                        // placeholder says mm). tagWidth is a separate Number
                                        // field, and this handler updates only the string.
                                        _ctx.tagWidthStr = `$event`
                                    }, "placeholder" to "单位：mm"), null, 8, _uA("onChange", "style", "modelValue", "onUpdate:modelValue"))
                                )),
                                _cE("view", _uM("class" to "formItem"), _uA(
                                    _cV(_component_uni_easyinput, _uM("class" to "popInput", "onChange" to _ctx.changeH, "style" to _nS(_uM("padding" to "0")), "label" to "标签高度:", "lableStyle" to "margin: 0;fontSize: 12px;width: 54px;", "inputStyle" to "height: 40px;background: #f8f8f8;padding-left:10px;", "modelValue" to _ctx.tagHeightStr, "onUpdate:modelValue" to fun(`$event`: String) {
                                        // Same as the width field: only the string tagHeightStr is
                                        // written here, not tagHeight.
                                        _ctx.tagHeightStr = `$event`
                                    }, "placeholder" to "单位：mm"), null, 8, _uA("onChange", "style", "modelValue", "onUpdate:modelValue"))
                                )),
                                _cE("view", _uM("class" to "formItem"), _uA(
                                    _cE("text", _uM("class" to "editLabel")),
                                    _cE("view", _uM("class" to "formRadio"), _uA(
                                        _cE("view", _uM("class" to "perTips", "onClick" to fun() {
                                            // Preset buttons pass the two numbers in the order
                                            // printed on the button, so "40*20mm" sends 40 then 20
                                            // to setLabelHW.
                                            _ctx.setLabelHW(40, 20)
                                        }), _uA(
                                            _cE("text", _uM("class" to "text"), "40*20mm")
                                        ), 8, _uA("onClick")),
                                        _cE("view", _uM("class" to "perTips", "onClick" to fun() {
                                            // Preset for "40*30mm": sends 40 then 30.
                                            _ctx.setLabelHW(40, 30)
                                        }), _uA(
                                            _cE("text", _uM("class" to "text"), "40*30mm")
                                        ), 8, _uA("onClick")),
                                        _cE("view", _uM("class" to "perTips", "onClick" to fun() {
                                            // Preset for "50*30mm": sends 50 then 30.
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
                                            // Setting dpi directly re-renders the dialog. The
                                            // highlight uses numberEquals, which compares numeric
                                            // value rather than boxed type, so a dpi held as 203.0
                                            // still marks the 203 button.
                                            _ctx.dpi = 203
                                        }, "style" to _nS(_uM("margin-right" to "5px")), "type" to if (numberEquals(_ctx.dpi, 203)) "primary" else "", "size" to "mini"), "203", 12, _uA("onClick", "type")),
                                        _cE("button", _uM("onClick" to fun() {
                                            _ctx.dpi = 200
                                        }, "style" to _nS(_uM("margin-right" to "5px")), "type" to if (numberEquals(_ctx.dpi, 200)) "primary" else "", "size" to "mini"), "200", 12, _uA("onClick", "type")),
                                        _cE("button", _uM("onClick" to fun() {
                                            // This last button has no margin style, so its patch
                                            // flag is 8 (props only) instead of the 12 (props plus
                                            // style) used on the buttons before it.
                                            _ctx.dpi = 300
                                        }, "type" to if (numberEquals(_ctx.dpi, 300)) "primary" else "", "size" to "mini"), "300", 8, _uA("onClick", "type"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "formItem"), _uA(
                                    _cE("text", _uM("class" to "editLabel"), "打印指令:"),
                                    _cE("view", _uM("class" to "formRadio"), _uA(
                                        _cE("button", _uM("onClick" to fun() {
                                            // instructionType is a plain string compared with ==.
                                            // Only "TSPL" and "CPCL" can be picked here, and any
                                            // other stored value leaves both buttons
                                            // unhighlighted.
                                            _ctx.instructionType = "TSPL"
                                        }, "style" to _nS(_uM("margin-right" to "5px")), "type" to if (_ctx.instructionType == "TSPL") "primary" else "", "size" to "mini"), "TSPL", 12, _uA("onClick", "type")),
                                        _cE("button", _uM("onClick" to fun() {
                                            _ctx.instructionType = "CPCL"
                                        }, "style" to _nS(_uM("margin-right" to "5px")), "type" to if (_ctx.instructionType == "CPCL") "primary" else "", "size" to "mini"), "CPCL", 12, _uA("onClick", "type"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "formItem"), _uA(
                                    _cE("text", _uM("class" to "editLabel"), "打印方向:"),
                                    _cE("view", _uM("class" to "formRadio"), _uA(
                                        _cE("button", _uM("onClick" to fun() {
                                            // Only 0 and 180 degrees are offered. A rotate value
                                            // that is neither highlights no button, because the
                                            // check is numberEquals against exactly these two
                                            // numbers.
                                            _ctx.setRotate(0)
                                        }, "style" to _nS(_uM("margin-right" to "5px")), "type" to if (numberEquals(_ctx.rotate, 0)) "primary" else "", "size" to "mini"), "0°", 12, _uA("onClick", "type")),
                                        _cE("button", _uM("onClick" to fun() {
                                            _ctx.setRotate(180)
                                        }, "type" to if (numberEquals(_ctx.rotate, 180)) "primary" else "", "size" to "mini"), "180°", 8, _uA("onClick", "type"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "formItem confirmBox"), _uA(
                                    _cE("button", _uM("onClick" to _ctx.confimSet, "class" to "button", "type" to "primary"), "下一步", 8, _uA("onClick"))
                                ))
                            ))
                        ))
                    )
                }),
                "_" to 1
            ), 8, _uA("show"))
        ))
    }
    /**
     * Metadata shared by every instance of this component.
     */
    companion object {
        /**
         * Style table keyed by class name and passed through _pS. Most entries are flat property
         * maps, but "popInput" nests descendant selectors (".canvasBox .popInput" and
         * ".uni-popup-dialog") as keys with their own property maps.
         */
        fun styles(): UTSArray<UTSJSONObject> {
            return _pS(_uA(
                _uA(
                    "perPrintOrder",
                    _uM("flexDirection" to "row", "minHeight" to 95, "borderRadius" to 10, "marginBottom" to 10, "boxShadow" to "0 0 20px #dfdfdf")
                ),
                _uA(
                    "statu",
                    _uM("position" to "relative", "flex" to 1, "paddingLeft" to 10, "paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "borderRightWidth" to 1, "borderRightStyle" to "dashed", "borderRightColor" to "#dfdfdf", "alignItems" to "center", "justifyContent" to "center")
                ),
                _uA(
                    "statusLabel",
                    _uM("textAlign" to "center", "lineHeight" to 1.5, "fontSize" to "14px")
                ),
                _uA(
                    "line",
                    _uM("position" to "absolute", "width" to "100%", "transformOrigin" to "100% 100%", "borderBottomColor" to "#dfdfdf", "top" to 0, "left" to "50%", "borderBottomWidth" to 1, "borderBottomStyle" to "dashed")
                ),
                _uA(
                    "textColor",
                    _uM("color" to "#1B75BB", "textDecorationLine" to "underline")
                ),
                _uA(
                    "detail",
                    _uM("paddingTop" to 5, "paddingRight" to 10, "paddingBottom" to 5, "paddingLeft" to 10)
                ),
                _uA(
                    "toPrintOrder",
                    _uM("paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5)
                ),
                _uA(
                    "typexxAA",
                    _uM("position" to "absolute", "left" to 20, "top" to 20)
                ),
                _uA(
                    "formBox",
                    _uM("position" to "absolute", "zIndex" to 3, "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.6)")
                ),
                _uA(
                    "cardBox",
                    _uM("position" to "absolute", "zIndex" to 4, "left" to "50%", "top" to "50%", "transform" to "translate(-50%,-50%)", "width" to "85%")
                ),
                _uA(
                    "formTitle",
                    _uM("fontSize" to "15px", "textAlign" to "left", "height" to 30, "lineHeight" to 30, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,.1)")
                ),
                _uA(
                    "formTitleR",
                    _uM("fontSize" to "15px", "textAlign" to "right", "color" to "#e1060b", "height" to 30, "lineHeight" to 30, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,.1)")
                ),
                _uA(
                    "formContent",
                    _uM("backgroundColor" to "#fff", "padding" to 10, "borderBottomLeftRadius" to 10, "borderBottomRightRadius" to 10)
                ),
                _uA(
                    "contentView",
                    _uM("height" to 290)
                ),
                _uA(
                    "formItem",
                    _uM("height" to 50, "paddingLeft" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingTop" to 10, "flexDirection" to "row")
                ),
                _uA(
                    "editLabel",
                    _uM("fontSize" to "13px", "textAlignVertical" to "center", "textAlign" to "right", "width" to 60)
                ),
                _uA(
                    "formRadio",
                    _uM("flex" to 1, "flexDirection" to "row")
                ),
                _uA(
                    "formCheck",
                    _uM("marginLeft" to 15, "fontSize" to "13px", "alignItems" to "center", "justifyContent" to "center")
                ),
                _uA(
                    "perTips",
                    _uM("width" to 80, "height" to 25, "marginRight" to 15, "marginTop" to 5, "borderWidth" to 1, "borderStyle" to "solid", "borderColor" to "#eee", "alignItems" to "center", "justifyContent" to "center")
                ),
                _uA(
                    "pageMainMax",
                    _uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "backgroundColor" to "#f4f5f9", "zIndex" to 2)
                ),
                _uA(
                    "canvasBack",
                    _uM("position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1, "flex" to 1)
                ),
                _uA(
                    "prompt",
                    _uM("position" to "absolute", "left" to 0, "right" to "20%", "zIndex" to 2)
                ),
                _uA(
                    "promptText",
                    _uM("lineHeight" to "20px")
                ),
                _uA(
                    "gridColBox",
                    _uM("width" to 250, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10)
                ),
                _uA(
                    "orderbtFixBox",
                    _uM("paddingTop" to 10, "paddingRight" to 20, "paddingBottom" to 10, "paddingLeft" to 20, "backgroundColor" to "#ffffff", "flexDirection" to "row", "boxShadow" to "20px 0 10px 1px rgb(230 228 228)")
                ),
                _uA(
                    "orderbtFixBoxAll",
                    _uM("paddingTop" to 10, "paddingRight" to 20, "paddingBottom" to 10, "paddingLeft" to 20, "backgroundColor" to "#ffffff", "flexDirection" to "row", "boxShadow" to "companyIdPrinterId 0 10px 1px rgb(230 228 228)")
                ),
                _uA(
                    "toolsToPrintOrder",
                    _uM("position" to "absolute", "right" to 0)
                ),
                _uA(
                    "tlbProps",
                    _uM("padding" to "5px 0px 5px 15px")
                ),
                _uA(
                    "perTool",
                    _uM("width" to 80, "alignItems" to "center", "justifyContent" to "center", "height" to 65, "flexDirection" to "row")
                ),
                _uA(
                    "popInput",
                    _uM(".canvasBox .popInput" to _uM("marginTop" to 0, "borderBottomWidth" to 0), ".uni-popup-dialog" to _uM("height" to "auto"))
                ),
                _uA(
                    "button",
                    _uM("borderRadius" to 10, "backgroundColor" to "#1B75BB", "height" to 40)
                ),
                _uA(
                    "buttonSm",
                    _uM("flex" to 1, "width" to 90)
                ),
                _uA(
                    "toPrintOrder-cp",
                    _uM("display" to "flex", "alignItems" to "center", "alignSelf" to "center")
                ),
                _uA(
                    "tbBtn",
                    _uM("width" to 80, "height" to 30, "borderRadius" to 2, "alignItems" to "center", "justifyContent" to "center")
                ),
                _uA(
                    "on",
                    _uM("color" to "#666666", "backgroundColor" to "#d0c9e2", "fontWeight" to 600)
                ),
                _uA(
                    "confirmBox",
                    _uM("paddingLeft" to 40, "paddingRight" to 40, "paddingBottom" to 20)
                ),
                _uA(
                    "biBox",
                    _uM("paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "width" to 200, "marginLeft" to -110, "marginTop" to -50)
                ),
                _uA(
                    "bi",
                    _uM("alignItems" to "center", "alignSelf" to "center")
                ),
                _uA(
                    "fs",
                    _uM("alignSelf" to "center", "display" to "block", "textAlign" to "center", "paddingTop" to 10)
                ),
                _uA(
                    "popUpMenuDialog",
                    _uM("position" to "absolute", "backgroundColor" to "#ffffff")
                ),
                _uA(
                    "ppmListItem",
                    _uM("marginBottom" to 5, "textAlign" to "center")
                ),
                _uA(
                    "labelActive",
                    _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderStyle" to "dashed", "borderColor" to "#ff8203")
                ),
                _uA(
                    "menuDialog",
                    _uM("position" to "absolute", "zIndex" to 100, "top" to 0, "left" to 0, "width" to "100%", "justifyContent" to "center")
                ),
                _uA(
                    "menuUl",
                    _uM("backgroundColor" to "rgba(0,0,0,.5)", "borderRadius" to 5, "padding" to 5, "display" to "flex", "flexDirection" to "row")
                ),
                _uA(
                    "menuLi",
                    _uM("flex" to 1, "paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5, "alignItems" to "center", "justifyContent" to "center")
                ),
                _uA(
                    "menuLiText",
                    _uM("color" to "#ffffff", "textAlign" to "center", "fontSize" to 13, "width" to 50)
                ),
                _uA(
                    "dialotText",
                    _uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)
                ),
                _uA(
                    "dialotFix",
                    _uM("position" to "absolute", "bottom" to 24, "left" to 0, "height" to 40, "textAlign" to "center")
                ),
                _uA(
                    "dialotFixComfirm",
                    _uM("position" to "absolute", "bottom" to 24, "left" to "20%", "right" to "20%")
                ),
                _uA(
                    "dialotFixCode",
                    _uM("flex" to 1, "alignItems" to "center", "width" to "47%", "marginLeft" to 10)
                ),
                _uA(
                    "ifBootomOff",
                    _uM("position" to "absolute", "bottom" to 0, "left" to 0, "zIndex" to 11, "backgroundColor" to "rgba(0,0,0,.4)", "right" to 0)
                ),
                _uA(
                    "tlType",
                    _uM("fontSize" to 12, "textAlign" to "center")
                ),
                _uA(
                    "gridItem",
                    _uM("flex" to 1, "borderBottomWidth" to 1, "borderBottomStyle" to "dashed", "borderBottomColor" to "#1B75BB", "alignItems" to "center", "justifyContent" to "center")
                ),
                _uA(
                    "text",
                    _uM("color" to "#1B75BB")
                ),
                _uA(
                    "toolIcon",
                    _uM("width" to 25, "height" to 25, "marginTop" to 5, "marginRight" to 5, "marginBottom" to 5, "marginLeft" to 5)
                ),
                _uA(
                    "textTool",
                    _uM("fontSize" to 11, "textAlign" to "center", "color" to "#666666")
                ),
                _uA(
                    "alertDialog",
                    _uM("backgroundColor" to "#ffffff")
                ),
                _uA(
                    "labelActiveTip",
                    _uM("position" to "absolute", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderStyle" to "dashed", "borderColor" to "#ff8203")
                ),
                _uA(
                    "swipeBox",
                    _uM("position" to "absolute", "zIndex" to 12)
                ),
                _uA(
                    "canvasReview",
                    _uM("position" to "absolute", "display" to "none")
                )
            ))
        }

        /**
         * lateinit means that reading name, props or emits before they are assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var name: String
        /**
         * With inheritAttrs true, attributes the parent passes that are not declared props fall
         * through to the root view.
         */
        var inheritAttrs: Boolean = true
        lateinit var props: Map<String, UTSJSONObject>
        lateinit var emits: Map<String, Any>
    }
}
