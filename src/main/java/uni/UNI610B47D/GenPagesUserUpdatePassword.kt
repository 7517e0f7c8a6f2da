package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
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
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesUserUpdatePassword : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){}
    open var baseUrl: String by `$data`
    open var title: String by `$data`
    open var btnName: String by `$data`
    open var userPassword: String by `$data`
    open var userConfirmpassword: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("baseUrl" to (baseHttp + "://" + (baseIp as String)), "title" to "修改密码", "btnName" to "确定", "userPassword" to "", "userConfirmpassword" to "")
    }
    open var clearInput = ::gen_clearInput_fn
    open var clearConfirmInput = ::gen_clearConfirmInput_fn
    open var updateUserPassword = ::gen_updateUserPassword_fn
    open fun gen_clearInput_fn() {
        this.userPassword = ""
    }
    open fun gen_clearConfirmInput_fn() {
        this.userConfirmpassword = ""
    }
    open fun gen_updateUserPassword_fn() {
        var token = getStorageSync("token") as String
        var userStr = getStorageSync("user") as String
        console.log("userStr:", userStr)
        if (userStr != "" && token != "") {
            var userJson = JSON.parse(userStr) as UTSJSONObject
            if (this.userPassword == "") {
                showToast(ShowToastOptions(title = "密码不能为空", icon = "none"))
                return
            }
            if (this.userConfirmpassword == "") {
                showToast(ShowToastOptions(title = "确认密码不能为空", icon = "none"))
                return
            }
            if (this.userConfirmpassword != this.userPassword) {
                showToast(ShowToastOptions(title = "两次输入的密码不一致", icon = "none"))
                return
            }
            if (this.userPassword.length < 6) {
                showToast(ShowToastOptions(title = "密码长度不得低于6位", icon = "none"))
                return
            }
            if (this.userPassword.length > 20) {
                showToast(ShowToastOptions(title = "密码长度不得超过20位", icon = "none"))
                return
            }
            if (UTSRegExp("[^\\u0000-\\u00FF]", "").test(this.userPassword)) {
                showToast(ShowToastOptions(title = "密码只能包含半角英文、数字和符号", icon = "none"))
                return
            }
            showLoading(ShowLoadingOptions(title = "正在更新密码", mask = true))
            var url: String = this.baseUrl + "/api/app/user/updateAppUserInfo"
            var params = _uO("userId" to userJson.get("id"), "password" to this.userPassword)
            val options = RequestOptions<ApiResponseCommon>(url = url, data = params, method = "POST", header = object : UTSJSONObject() {
                var Content_Type: String = "application/json"
                var Authorization: String = "Bearer " + token
            }, success = fun(response: RequestSuccess<ApiResponseCommon>) {
                var res = response.data
                if (res == null) {
                    showToast(ShowToastOptions(title = "昵称修改失败", icon = "none"))
                    return
                }
                if (!res.success) {
                    showToast(ShowToastOptions(title = res.msg, icon = "error"))
                    if (numberEquals(res.code, 5001)) {
                        removeStorageSync("token")
                        removeStorageSync("user")
                        reLaunch(ReLaunchOptions("/pages/login/login"))
                    }
                    return
                }
                showModal(ShowModalOptions(title = "提示", content = "密码更新成功，请重新登陆", showCancel = false, confirmText = "知道了", success = {
                    removeStorageSync("token")
                    removeStorageSync("user")
                    reLaunch(ReLaunchOptions("/pages/login/login"))
                }))
                hideLoading()
            }, fail = fun(err: RequestFail) {
                console.log(err)
                showToast(ShowToastOptions(title = "网络异常", icon = "error"))
            })
            val type: Type = object : TypeToken<ApiResponseCommon>() {
            }.getType()
            val className: String = object : TypeToken<ApiResponseCommon>() {
            }.getRawType().getName()
            NetworkManager.getInstance().request(options, RequestNetworkListener<ApiResponseCommon>(options, type, className))
        }else {
            showToast(ShowToastOptions(title = "登录已过期或登录信息不存在，请重新登录", icon = "error"))
            reLaunch(ReLaunchOptions("/pages/login/login"))
        }
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        var _ctx = this
        val _component_app_header = resolveComponent("app-header")
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        return _cE("view", _uM("class" to "container container-area"), _uA(
            _cV(_component_app_header, _uM("title" to _ctx.title, "btnName" to _ctx.btnName, "onButtonClick" to _ctx.updateUserPassword), null, 8, _uA(
                "title",
                "btnName",
                "onButtonClick"
            )),
            _cE("view", _uM("class" to "content-container content-area"), _uA(
                _cE("view", _uM("class" to "input-container"), _uA(
                    _cE("input", _uM("type" to "text", "modelValue" to _ctx.userPassword, "onInput" to fun(`$event`: UniInputEvent){
                        _ctx.userPassword = `$event`.detail.value
                    }
                    , "placeholder" to "请输入新密码", "focus" to true), null, 40, _uA(
                        "modelValue",
                        "onInput"
                    )),
                    if (isTrue(_ctx.userPassword)) {
                        _cV(_component_uni_icons, _uM("key" to 0, "type" to "closeempty", "color" to "#888", "size" to "18", "class" to "clear-empty-icon", "onClick" to _ctx.clearInput), null, 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                )),
                _cE("view", _uM("class" to "input-container mt-15"), _uA(
                    _cE("input", _uM("type" to "text", "modelValue" to _ctx.userConfirmpassword, "onInput" to fun(`$event`: UniInputEvent){
                        _ctx.userConfirmpassword = `$event`.detail.value
                    }
                    , "placeholder" to "请再次输入新密码"), null, 40, _uA(
                        "modelValue",
                        "onInput"
                    )),
                    if (isTrue(_ctx.userConfirmpassword)) {
                        _cV(_component_uni_icons, _uM("key" to 0, "type" to "closeempty", "color" to "#888", "size" to "18", "class" to "clear-empty-icon", "onClick" to _ctx.clearConfirmInput), null, 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            ))
        ))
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
                return _uM("input-container" to _pS(_uM("width" to "100%", "position" to "relative", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#999999")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
