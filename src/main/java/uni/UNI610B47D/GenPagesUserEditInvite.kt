package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesUserEditInvite : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {}, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = _ctx.`$`.renderCache
        val _component_app_header = resolveComponent("app-header")
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        return _cE("view", _uM("class" to "container container-area"), _uA(
            _cV(_component_app_header, _uM("title" to _ctx.title, "btnName" to _ctx.btnName, "onButtonClick" to _ctx.saveInvitate), null, 8, _uA(
                "title",
                "btnName",
                "onButtonClick"
            )),
            _cE("view", _uM("class" to "content-container content-area"), _uA(
                _cE("view", _uM("class" to "input-container"), _uA(
                    _cE("input", _uM("type" to "text", "modelValue" to _ctx.invitationCode, "onInput" to fun(`$event`: UniInputEvent) {
                        _ctx.invitationCode = `$event`.detail.value
                    }
                    , "placeholder" to "请输入邀请码", "focus" to true), null, 40, _uA(
                        "modelValue",
                        "onInput"
                    )),
                    if (isTrue(_ctx.invitationCode)) {
                        _cV(_component_uni_icons, _uM("key" to 0, "type" to "closeempty", "color" to "#888", "size" to "18", "class" to "clear-empty-icon", "onClick" to _ctx.clearInput), null, 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            ))
        ))
    }
    open var baseUrl: String by `$data`
    open var title: String by `$data`
    open var btnName: String by `$data`
    open var invitationCode: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("baseUrl" to baseHttp + "://" + (baseIp as String), "title" to "填写邀请码", "btnName" to "确定", "invitationCode" to "")
    }
    open var clearInput = ::gen_clearInput_fn
    open fun gen_clearInput_fn() {
        invitationCode = ""
    }
    open var saveInvitate = ::gen_saveInvitate_fn
    open fun gen_saveInvitate_fn() {
        val token = getStorageSync("token") as String;
        val userStr = getStorageSync("user") as String;
        console.log("userStr:", userStr);
        if ((userStr == "") || (token == "")) {
            showToast(ShowToastOptions(title = "登录已过期或登录信息不存在，请重新登录", icon = "error"));
            reLaunch(ReLaunchOptions(url = "/pages/login/login"));
            return
        }
        val userJo = JSON.parse(userStr) as UTSJSONObject;
        if (invitationCode == "") {
            showToast(ShowToastOptions(title = "邀请码不能为空", icon = "none"));
            return
        }
        showLoading(ShowLoadingOptions(title = "正在保存", mask = true));
        val requestOptions = RequestOptions<ApiResponseCommon>(url = baseUrl + "/api/app/fsVipUser/fillInvitationCode", data = _uO("userId" to userJo["id"], "invitationCode" to invitationCode), header = object : UTSJSONObject() {
            var Content_Type = "application/json";
            var Authorization = "Bearer $token";
        }, method = "POST", success = fun(successOptions: RequestSuccess<ApiResponseCommon>) {
            hideLoading();
            val rsp = successOptions.data;
            if (rsp == null) {
                showToast(ShowToastOptions(title = "保存失败", icon = "none"));
                return
            }
            if (rsp.success == false) {
                showToast(ShowToastOptions(title = rsp.msg, icon = "error"));
                if (numberEquals(rsp.code, 5001)) {
                    removeStorageSync("token");
                    removeStorageSync("user");
                    reLaunch(ReLaunchOptions(url = "/pages/login/login"));
                    return
                }
                return
            }
            navigateBack(NavigateBackOptions(delta = 1));
        }
        , fail = fun(error: RequestFail){
            hideLoading();
            console.log(error);
            showToast(ShowToastOptions(title = "网络异常", icon = "error"));
        }
        );
        // The listener needs the response type so the body is decoded as ApiResponseCommon
        val responseType = object : TypeToken<ApiResponseCommon>() {}.type;
        val responseClassName = object : TypeToken<ApiResponseCommon>() {}.rawType.name;
        NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(requestOptions, responseType, responseClassName));
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("input-area-card" to _pS(_uM("top" to "20%", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center")), "input-container" to _pS(_uM("width" to "100%", "position" to "relative", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#999999")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
