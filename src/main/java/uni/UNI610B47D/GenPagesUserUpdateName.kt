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
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import kotlin.reflect.KFunction

open class GenPagesUserUpdateName : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            this.userName = options["name"] ?: ""
        }, __ins)
    }
    override fun `$render`(): Any? {
        with(this) {
            val _cache = this.`$`.renderCache
            val _component_app_header = resolveComponent("app-header")
            val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
            return _cE("view", _uM("class" to "container container-area"), _uA(
                _cV(_component_app_header, _uM("title" to title, "btnName" to btnName, "onButtonClick" to updateUserName), null, 8, _uA(
                    "title",
                    "btnName",
                    "onButtonClick"
                )),
                _cE("view", _uM("class" to "content-container content-area"), _uA(
                    _cE("view", _uM("class" to "input-container"), _uA(
                        _cE("input", _uM("type" to "text", "modelValue" to userName, "onInput" to fun(`$event`: UniInputEvent){
                            this.userName = `$event`.detail.value
                        }
                        , "placeholder" to "请输入昵称", "focus" to true), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        )),
                        if (isTrue(userName)) {
                            _cV(_component_uni_icons, _uM("key" to 0, "type" to "closeempty", "color" to "#888", "size" to "18", "class" to "clear-empty-icon", "onClick" to clearInput), null, 8, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        
                    ))
                ))
            ))
        }
    }
    open var baseUrl: String by `$data`
    open var title: String by `$data`
    open var btnName: String by `$data`
    open var userName: String by `$data`
    companion object {
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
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
                return _uM(
                    "input-container" to _pS(_uM("width" to "100%", "position" to "relative", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#999999"))
                )
            }
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
    override fun data(): Map<String, Any?> {
        with(this) {
            return _uM("baseUrl" to "${baseHttp}://${baseIp as String}", "title" to "修改昵称", "btnName" to "确定", "userName" to "")
        }
    }
    open var clearInput: KFunction<Unit> = ::gen_clearInput_fn
    open fun gen_clearInput_fn() {
        this.userName = ""
    }
    open var updateUserName: KFunction<Unit> = ::gen_updateUserName_fn
    open fun gen_updateUserName_fn() {
        val token = getStorageSync("token") as String
        val userStr = getStorageSync("user") as String
        console.log("token:", token)
        console.log("userStr:", userStr)
        if (userStr == "" || token == "") {
            showToast(ShowToastOptions(title = "登录已过期或登录信息不存在，请重新登录", icon = "error"))
            reLaunch(ReLaunchOptions(url = "/pages/login/login"))
            return
        }
        val user = JSON.parse(userStr) as UTSJSONObject
        if (this.userName == "") {
            showToast(ShowToastOptions(title = "昵称不能为空", icon = "none"))
            return
        }
        if (user["username"] == this.userName) {
            navigateBack(NavigateBackOptions(delta = 1))
            return
        }
        showLoading(ShowLoadingOptions(title = "正在更新昵称", mask = true))
        val options = RequestOptions<ApiResponseCommon>(url = "${this.baseUrl}/api/app/user/updateAppUserInfo", data = _uO("userId" to user["id"], "nickname" to this.userName), header = object : UTSJSONObject() {
            var Content_Type = "application/json"
            var Authorization = "Bearer $token"
        }, method = "POST", success = fun(res){
            hideLoading()
            val resData = (res.data as ApiResponseCommon?)
            if (resData == null) {
                showToast(ShowToastOptions(title = "昵称修改失败", icon = "none"))
                return
            }
            if (!resData.success) {
                showToast(ShowToastOptions(title = resData.msg, icon = "error"))
                if (numberEquals(resData.code, 5001)) {
                    removeStorageSync("token")
                    removeStorageSync("user")
                    reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
                return
            }
            navigateBack(NavigateBackOptions(delta = 1))
        }
        , fail = fun(err){
            hideLoading()
            console.log(err)
            showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        }
        )
        // The response is parsed into ApiResponseCommon by its generic type and class name
        val type = object : TypeToken<ApiResponseCommon>() {}.type
        val clzName = object : TypeToken<ApiResponseCommon>() {}.rawType.name
        NetworkManager.getInstance().request(options, RequestNetworkListener<ApiResponseCommon>(options, type, clzName))
    }
}
