package uni.UNI610B47D

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesToolsBatchPrintEdit : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(option: OnLoadOptions){
            this.tagWidth = getStorageSync("tagWidth") as String
            this.tagHeight = getStorageSync("tagHeight") as String
            this.tagId = option.get("id") ?: ("")
        }, __ins)

        // Ask whether unsaved template changes should be saved before leaving
        onBackPress(fun(options: OnBackPressOptions): Boolean {
            val templateChanged = getStorageSync("BATCH_PRINT_TEMPLATE_CHANGED")
            if(templateChanged != null && templateChanged != false && templateChanged != "false") {
                showModal(ShowModalOptions(
                    title = "提示",
                    content = "内容有改动，是否保存？",
                    showCancel = true,
                    cancelText = "不保存",
                    confirmText = "保存",
                    success = fun(result){
                        if(result.confirm == false) {
                            setStorageSync("BATCH_PRINT_TEMPLATE_CHANGED", false)
                            navigateBack(NavigateBackOptions(
                                delta = 1
                            ))
                        } else {
                            uni__emit("BATCH_PRINT_TEMPLATE_SAVE", null)
                        }
                    }
                ))
                return true
            }
            return false
        }, __ins)

        onUnload(fun(){}, __ins)

        this.`$watch`(fun(): String = this.tagWidth, fun(val_: String) {
            if(this.tagHeight != "") {
                setStorageSync("tagHeight", this.tagHeight)
                setStorageSync("tagWidth", this.tagWidth)
            }
            if(val_ == "") {
                removeStorageSync("tagHeight")
                removeStorageSync("tagWidth")
            }
        })
        this.`$watch`(fun(): String = this.tagHeight, fun(val_: String) {
            if(this.tagWidth != "") {
                setStorageSync("tagHeight", this.tagHeight)
                setStorageSync("tagWidth", this.tagWidth)
            }
            if(val_ == "") {
                removeStorageSync("tagHeight")
                removeStorageSync("tagWidth")
            }
        })
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        val _component_blue_tooth = resolveEasyComponent("blue-tooth", GenComponentsBlueToothBlueToothClass)
        val _component_tag_template = resolveEasyComponent("tag-template", GenComponentsTagTemplateTagTemplateClass)
        return _cE("view", _uM("class" to "bigConten"), _uA(
            _cV(_component_blue_tooth, _uM("class" to "printBox", "bleWriteType" to "writeNoResponse", "bleWriteSize" to 20, "printJobId" to this.printJobId, "cancelPrintToken" to this.cancelPrintToken, "printJobHexList" to this.printJobHexList, "ref" to "printerRef", "onConnected" to this.onPrinterConnected, "onDisconnected" to this.onPrinterDisconnected, "onPrintResult" to this.onPrintResult, "onError" to this.onPrinterError), null, 8, _uA("printJobId", "cancelPrintToken", "printJobHexList", "onConnected", "onDisconnected", "onPrintResult", "onError")),
            _cV(_component_tag_template, _uM("ref" to "tagTemplate", "onTextMethod" to this.testPrintNew, "tagId" to this.tagId, "scene" to "batchPrint", "printDisabled" to this.isPrinting), null, 8, _uA("onTextMethod", "tagId", "printDisabled")),
            if (isTrue(this.isPrinting)) {
                _cE("view", _uM("key" to 0, "class" to "printing-mask"), _uA(
                    _cE("view", _uM("class" to "printing-modal"), _uA(
                        _cE("text", _uM("class" to "printing-title"), "正在打印中··"),
                        _cE("button", _uM("type" to "warn", "size" to "mini", "onClick" to this.stopPrinting), "停止打印", 8, _uA("onClick"))
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    }
    open var isShoudPrint: Boolean by `$data`
    open var tagId: String by `$data`
    open var baseUrl: String by `$data`
    open var tagWidth: String by `$data`
    open var tagHeight: String by `$data`
    open var isPrintable: Boolean by `$data`
    open var testNumber: Number by `$data`
    open var printJobId: Number by `$data`
    open var printJobHexList: UTSArray<String>? by `$data`
    open var cancelPrintToken: Number by `$data`
    open var isPrinting: Boolean by `$data`
    open var activePrintJobId: Number by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("isShoudPrint" to true, "tagId" to "", "baseUrl" to "${getBaseHttp()}://${getBaseIp() as String}", "tagWidth" to "", "tagHeight" to "", "isPrintable" to true, "testNumber" to 1, "printJobId" to 0, "printJobHexList" to null, "cancelPrintToken" to 0, "isPrinting" to false, "activePrintJobId" to 0)
    }
    open var getAuthHeader = ::gen_getAuthHeader_fn
    open fun gen_getAuthHeader_fn(): UTSJSONObject {
        val token = getStorageSync("token") as String
        return object : UTSJSONObject() {
            var Content_Type = "application/json"
            var Authorization = "Bearer ${token}"
        }
    }
    open var onPrinterConnected = ::gen_onPrinterConnected_fn
    open fun gen_onPrinterConnected_fn(info: Any) {
        console.log("printer connected:", info)
    }
    open var onPrinterDisconnected = ::gen_onPrinterDisconnected_fn
    open fun gen_onPrinterDisconnected_fn() {
        console.log("printer disconnected")
    }
    open var onPrinterError = ::gen_onPrinterError_fn
    open fun gen_onPrinterError_fn(msg: String) {
        console.log("printer error:", msg)
    }
    open var onPrintResult = ::gen_onPrintResult_fn
    open fun gen_onPrintResult_fn(jobId: Number, success: Boolean, msg: String) {
        if (numberEquals(jobId, this.activePrintJobId)) {
            this.isPrinting = false
            this.isShoudPrint = true
            this.isPrintable = true
            this.activePrintJobId = 0
            this.printJobHexList = null
            if (success == false && msg != "") {
                showToast(ShowToastOptions(
                    title = msg,
                    icon = "none"
                ))
            }
        }
    }
    open var stopPrinting = ::gen_stopPrinting_fn
    open fun gen_stopPrinting_fn() {
        if (!this.isPrinting) {
            return
        }
        this.isPrinting = false
        this.isShoudPrint = true
        this.isPrintable = true
        this.activePrintJobId = 0
        this.printJobHexList = null
        this.cancelPrintToken = this.cancelPrintToken + 1
        showToast(ShowToastOptions(
            title = "已停止打印",
            icon = "none"
        ))
    }
    open var testPrintNew = ::gen_testPrintNew_fn
    open fun gen_testPrintNew_fn(data: UTSJSONObject): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (!this.isShoudPrint) {
                return@w
            }
            this.isShoudPrint = false
            this.isPrintable = false
            val batchConfig = data["batchPrintConfig"] as UTSJSONObject
            val mode = batchConfig["mode"] as String
            val customText = batchConfig["customText"] as String
            val serialStart = batchConfig["serialStart"] as Number
            val serialStep = batchConfig["serialStep"] as Number
            val serialMax = batchConfig["serialMax"] as Number
            val sourceElements = data["elements"] as UTSArray<UTSJSONObject>
            val elements = UTSArray<UTSJSONObject>()
            for (element in sourceElements) {
                val elementValue = element["elementValue"] as String?
                var batchValue: String? = elementValue
                if (mode == "CUSTOM_TEXT" && (elementValue == null || elementValue == "")) {
                    batchValue = customText
                }
                if (mode == "SERIAL_NUMBER" && (elementValue == null || elementValue == "")) {
                    batchValue = "" + serialStart.toString(10)
                }
                elements.push(_uO(
                    "tagElementType" to (element["tagElementType"] as String),
                    "elementKey" to (element["elementKey"] as String),
                    "elementValue" to batchValue,
                    "x" to (element["x"] as Number),
                    "y" to (element["y"] as Number),
                    "fontSize" to (element["fontSize"] as Number),
                    "bond" to (element["bond"] as Boolean),
                    "mirrorImage" to (element["mirrorImage"] as Boolean),
                    "batchMode" to (element["batchMode"] as String),
                    "batchCustomText" to (element["batchCustomText"] as String),
                    "batchSerialStart" to (element["batchSerialStart"] as Number),
                    "batchSerialStep" to (element["batchSerialStep"] as Number),
                    "batchSerialMax" to (element["batchSerialMax"] as Number)
                ))
            }
            val payload = _uO(
                "tagWidth" to (data["tagWidth"] as Number),
                "tagHeight" to (data["tagHeight"] as Number),
                "dpi" to (data["dpi"] as Number),
                "instructionType" to (data["instructionType"] as String),
                "rotate" to (data["rotate"] as Number),
                "elements" to elements,
                "batchPrintConfig" to BatchPrintConfig(mode, customText, serialStart, serialStep, serialMax)
            )
            val token = getStorageSync("token") as String
            request<ApiResponse<UTSArray<String>>>(RequestOptions(
                url = "${this.baseUrl}/api/app/fsBatchPrintTemplate/previewPrint",
                data = JSON.stringify(payload),
                header = object : UTSJSONObject() {
                    var Content_Type = "application/json"
                    var Authorization = "Bearer ${token}"
                },
                method = "POST",
                success = fun(res){
                    val _item = res.data as ApiResponse<UTSArray<String>>?
                    console.log(_item)
                    if (_item == null) {
                        this.isShoudPrint = true
                        this.isPrintable = true
                        showToast(ShowToastOptions(
                            title = "打印失败：情报获取失败",
                            icon = "none"
                        ))
                        return
                    }
                    if (!_item.success) {
                        this.isPrintable = true
                        this.isShoudPrint = true
                        showToast(ShowToastOptions(
                            title = "打印失败",
                            icon = "error"
                        ))
                        if (numberEquals(_item.code, 5001)) {
                            removeStorageSync("token")
                            removeStorageSync("user")
                            reLaunch(ReLaunchOptions(
                                url = "/pages/login/login"
                            ))
                        }
                        return
                    }
                    val hexList = _item.data as UTSArray<String>?
                    console.log(hexList)
                    if (hexList == null || numberEquals(hexList.length, 0)) {
                        this.isShoudPrint = true
                        this.isPrintable = true
                        showToast(ShowToastOptions(
                            title = "打印失败：无可打印数据",
                            icon = "none"
                        ))
                        return
                    }
                    this.printJobHexList = hexList
                    this.printJobId = Date.now()
                    this.activePrintJobId = this.printJobId
                    this.isPrinting = true
                },
                fail = fun(err){
                    this.isShoudPrint = true
                    this.isPrintable = true
                    console.log(err)
                    showToast(ShowToastOptions(
                        title = "网络异常",
                        icon = "error"
                    ))
                }
            ))
        })
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("bigConten" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "printBox" to _uM(".bigConten " to _uM("position" to "absolute", "right" to 20, "top" to 5, "height" to 40, "zIndex" to 10)), "printing-mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.35)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 9999)), "printing-modal" to _pS(_uM("width" to 280, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "printing-title" to _pS(_uM("fontSize" to 16, "color" to "#333333", "marginBottom" to 16)), "dot-container" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "dot" to _pS(_uM("width" to 8, "height" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#333333", "opacity" to 0.3, "transitionProperty" to "opacity", "transitionDuration" to "0.3s")), "show" to _pS(_uM("opacity" to 1)), "print-icon" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "print-icon-comment" to _pS(_uM("fontSize" to 12, "marginLeft" to 4)), "tag-setting-box" to _pS(_uM("paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "marginTop" to 50, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ffffff")), "tag-seeting-container" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 70)), "tag-setting-text" to _pS(_uM("fontSize" to 18, "width" to "30%")), "tag-setting-input" to _pS(_uM("height" to 40, "fontSize" to 22)), "@TRANSITION" to _uM("dot" to _uM("property" to "opacity", "duration" to "0.3s")))
            }
    }
}
