package uni.UNI610B47D

import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesSettingTag : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onLoad(fun(options: OnLoadOptions) {
            this!!.tagWidth = uni_getStorageSync("tagWidth") as String;
            this!!.tagHeight = uni_getStorageSync("tagHeight") as String;
            this!!.tagId = options["id"] ?: "";
        }
        , __ins);
        onBackPress(fun(options: OnBackPressOptions): Boolean {
            val changed = uni_getStorageSync("TAG_TEMPLATE_CHANGED");
            if ((changed != null && changed != false && changed != "false")) {
                uni_showModal(ShowModalOptions(title = "\u63D0\u793A", content = "\u5185\u5BB9\u6709\u6539\u52A8\uFF0C\u662F\u5426\u4FDD\u5B58\uFF1F", showCancel = true, cancelText = "\u4E0D\u4FDD\u5B58", cancelColor = null, confirmText = "\u4FDD\u5B58", confirmColor = null, success = fun(res: UniShowModalResult){
                    if (res.confirm) {
                        uni_emit("TAG_TEMPLATE_SAVE", null);
                    } else {
                        uni_setStorageSync("TAG_TEMPLATE_CHANGED", false);
                        uni_navigateBack(NavigateBackOptions(delta = 1));
                    }
                }
                ));
                return true;
            }
            return false;
        }
        , __ins);
        onUnload(fun() {}
        , __ins);
        this.`$watch`(fun(): Any? {
            return this!!.tagWidth;
        }
        , fun(newVal: String){
            if (this!!.tagHeight != "") {
                uni_setStorageSync("tagHeight", this!!.tagHeight);
                uni_setStorageSync("tagWidth", this!!.tagWidth);
            }
            if (newVal == "") {
                uni_removeStorageSync("tagHeight");
                uni_removeStorageSync("tagWidth");
            }
        }
        );
        this.`$watch`(fun(): Any? {
            return this!!.tagHeight;
        }
        , fun(newVal: String){
            if (this!!.tagWidth != "") {
                uni_setStorageSync("tagHeight", this!!.tagHeight);
                uni_setStorageSync("tagWidth", this!!.tagWidth);
            }
            if (newVal == "") {
                uni_removeStorageSync("tagHeight");
                uni_removeStorageSync("tagWidth");
            }
        }
        );
    }
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache;
        val _component_blue_tooth = resolveEasyComponent("blue-tooth", GenComponentsBlueToothBlueToothClass);
        val _component_tag_template = resolveEasyComponent("tag-template", GenComponentsTagTemplateTagTemplateClass);
        return _cE("view", _uM("class" to "bigConten"), _uA(
            _cV(_component_blue_tooth, _uM("class" to "printBox", "bleWriteType" to "writeNoResponse", "bleWriteSize" to 20, "printJobId" to this.printJobId, "printJobHexList" to this.printJobHexList, "ref" to "printerRef", "onConnected" to this.onPrinterConnected, "onDisconnected" to this.onPrinterDisconnected, "onError" to this.onPrinterError), null, 8, _uA("printJobId", "printJobHexList", "onConnected", "onDisconnected", "onError")),
            _cV(_component_tag_template, _uM("ref" to "tagTemplate", "onTextMethod" to this.testPrintNew, "tagId" to this.tagId), null, 8, _uA("onTextMethod", "tagId"))
        ));
    }
    open var isShoudPrint: Boolean by `$data`;
    open var tagId: String by `$data`;
    open var baseUrl: String by `$data`;
    open var tagWidth: String by `$data`;
    open var tagHeight: String by `$data`;
    open var isPrintable: Boolean by `$data`;
    open var testNumber: Number by `$data`;
    open var printJobId: Number by `$data`;
    open var printJobHexList: UTSArray<String>? by `$data`;
    override fun `data`(): Map<String, Any?> {
        return _uM("isShoudPrint" to true, "tagId" to "", "baseUrl" to "${baseHttp}://${baseIp as String}", "tagWidth" to "", "tagHeight" to "", "isPrintable" to true, "testNumber" to 1, "printJobId" to 0, "printJobHexList" to null);
    }
    open var getAuthHeader = ::gen_getAuthHeader_fn;
    open fun gen_getAuthHeader_fn(): UTSJSONObject {
        val token = uni_getStorageSync("token") as String;
        return object : UTSJSONObject() {
            var Content_Type: String = "application/json";
            var Authorization: String = "Bearer ${token}";
        }
        ;
    }
    open var onPrinterConnected = ::gen_onPrinterConnected_fn;
    open fun gen_onPrinterConnected_fn(info: Any) {
        console.log("printer connected:", info);
    }
    open var onPrinterDisconnected = ::gen_onPrinterDisconnected_fn;
    open fun gen_onPrinterDisconnected_fn() {
        console.log("printer disconnected");
    }
    open var onPrinterError = ::gen_onPrinterError_fn;
    open fun gen_onPrinterError_fn(msg: String) {
        console.log("printer error:", msg);
    }
    open var testPrintNew = ::gen_testPrintNew_fn;
    open fun gen_testPrintNew_fn(data: TagPrint): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            console.log("test", data, this.isShoudPrint);
            if (!this.isShoudPrint) {
                return@w;
            }
            this.isShoudPrint = false;
            val token = uni_getStorageSync("token") as String;
            val url = this.baseUrl + "/api/app/fsLiveTag/textPrintLiveTagV2";
            val postData = JSON.stringify(data);
            val authHeader = object : UTSJSONObject() {
                var Content_Type: String = "application/json";
                var Authorization: String = "Bearer ${token}";
            }
            val options = RequestOptions<ApiResponse<UTSArray<String>>>(url = url, data = postData, header = authHeader, method = "POST", success = fun(success: RequestSuccess<ApiResponse<UTSArray<String>>>){
                val result = success.data as ApiResponse<UTSArray<String>>?;
                console.log(result);
                if (result == null) {
                    this.isShoudPrint = true;
                    uni_showToast(ShowToastOptions(title = "\u6253\u5370\u5931\u8d25\uFF1A\u60C5\u62A5\u83B7\u53D6\u5931\u8d25", icon = "none"));
                    return;
                }
                if (!result.success) {
                    this.isPrintable = true;
                    this.isShoudPrint = true;
                    uni_showToast(ShowToastOptions(title = "\u6253\u5370\u5931\u8d25", icon = "error"));
                    if (numberEquals(result.code, 5001)) {
                        uni_removeStorageSync("token");
                        uni_removeStorageSync("user");
                        uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"));
                    }
                    return;
                }
                val hexData = result.data;
                console.log(hexData);
                this.printJobHexList = hexData;
                this.printJobId = Date.now();
                this.isShoudPrint = true;
                uni_showToast(ShowToastOptions(title = "\u5DF2\u63D0\u4EA4\u6253\u5370\u4EFB\u52A1", icon = "none"));
            }
            , fail = fun(err: RequestFail){
                this.isShoudPrint = true;
                this.isPrintable = true;
                console.log(err);
                uni_showToast(ShowToastOptions(title = "\u7F51\u7EDC\u5F02\u5E38", icon = "error"));
            }
            );
            // The response type and its raw class name are passed so the listener can parse the body
            NetworkManager.getInstance().request(options, RequestNetworkListener<ApiResponse<UTSArray<String>>>(options, object : TypeToken<ApiResponse<UTSArray<String>>>() {
            }
            .type, object : TypeToken<ApiResponse<UTSArray<String>>>() {
            }
            .rawType.name));
        }
        );
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("bigConten" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "printBox" to _uM(".bigConten " to _uM("position" to "absolute", "right" to 20, "top" to 5, "height" to 40, "zIndex" to 10)), "dot-container" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "dot" to _pS(_uM("width" to 8, "height" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#333333", "opacity" to 0.3, "transitionProperty" to "opacity", "transitionDuration" to "0.3s")), "show" to _pS(_uM("opacity" to 1)), "print-icon" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "print-icon-comment" to _pS(_uM("fontSize" to 12, "marginLeft" to 4)), "tag-setting-box" to _pS(_uM("paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "marginTop" to 50, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ffffff")), "tag-seeting-container" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 70)), "tag-setting-text" to _pS(_uM("fontSize" to 18, "width" to "30%")), "tag-setting-input" to _pS(_uM("height" to 40, "fontSize" to 22)), "@TRANSITION" to _uM("dot" to _uM("property" to "opacity", "duration" to "0.3s")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
