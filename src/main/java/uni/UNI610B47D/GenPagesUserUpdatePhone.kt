package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.setInterval
import io.dcloud.uts.clearInterval
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesUserUpdatePhone : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            this.phoneNumber = options.get("phone") ?: ""
        }, __ins)
        onUnload(fun() {
            if (this.timer != null) {
                clearInterval(this.timer!!)
                this.timer = null
            }
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_app_header = resolveComponent("app-header")
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        return _cE("view", _uM("class" to "container container-area"), _uA(
            `_cV`(_component_app_header, _uM("title" to _ctx.title, "btnName" to _ctx.btnName, "onButtonClick" to _ctx.updatePhone), null, 8 /* PROPS */, _uA(
                "title",
                "btnName",
                "onButtonClick"
            )),
            _cE("view", _uM("class" to "content-container content-area"), _uA(
                _cE("view", _uM("class" to "input-area-card"), _uA(
                    _cE("view", _uM("class" to "input-container"), _uA(
                        _cE("text", _uM("class" to "update-phone-title"), "原手机号"),
                        _cE("text", _uM("class" to "disabled-font"), "|"),
                        _cE("input", _uM("class" to "ml-8 disabled-font", "disabled" to true, "type" to "text", "modelValue" to _ctx.phoneNumber, "onInput" to fun(`$event`: UniInputEvent){
                            _ctx.phoneNumber = `$event`.detail.value
                        }), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "input-container mt-15"), _uA(
                        _cE("text", _uM("class" to "update-phone-title"), "新手机号"),
                        _cE("text", _uM("class" to "disabled-font"), "|"),
                        _cE("input", _uM("class" to "ml-8", "type" to "number", "modelValue" to _ctx.newPhoneNumber, "onInput" to fun(`$event`: UniInputEvent){
                            _ctx.newPhoneNumber = `$event`.detail.value
                        }, "placeholder" to "请输入", "focus" to true), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        )),
                        if (isTrue(_ctx.newPhoneNumber)) {
                            `_cV`(_component_uni_icons, _uM("key" to 0, "type" to "closeempty", "color" to "#888", "size" to "16", "class" to "clear-empty-icon", "onClick" to _ctx.clearNewPhoneNumber), null, 8 /* PROPS */, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "input-container code-container mt-15"), _uA(
                        _cE("view", _uM("class" to "code-input-area"), _uA(
                            _cE("text", _uM("class" to "update-phone-title"), "验证码"),
                            _cE("text", _uM("class" to "disabled-font"), "|"),
                            _cE("input", _uM("class" to "ml-8 input-width", "type" to "number", "modelValue" to _ctx.code, "onInput" to fun(`$event`: UniInputEvent){
                                _ctx.code = `$event`.detail.value
                            }, "placeholder" to "请输入"), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            )),
                            _cE("view", _uM("class" to "clear-icon-area"), _uA(
                                if (isTrue(_ctx.code)) {
                                    `_cV`(_component_uni_icons, _uM("key" to 0, "type" to "closeempty", "color" to "#888", "size" to "16", "onClick" to _ctx.clearCode), null, 8 /* PROPS */, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        )),
                        _cE("view", null, _uA(
                            _cE("text", _uM("class" to "code-text", "onClick" to fun(){
                                _ctx.checkPhone()
                            }), _tD(if (_ctx.isCounting) {
                                    _ctx.countdown + "s"
                                } else {
                                    "发送验证码"
                                }), 9 /* TEXT, PROPS */, _uA(
                                "onClick"
                            ))
                        ))
                    ))
                ))
            ))
        ))
    }
    open var baseUrl: String by `$data`
    open var title: String by `$data`
    open var btnName: String by `$data`
    open var phoneNumber: String by `$data`
    open var newPhoneNumber: String by `$data`
    open var code: String by `$data`
    open var isCounting: Boolean by `$data`
    open var countdown: Number by `$data`
    open var timer: Number? by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("baseUrl" to (baseHttp + "://" + (baseIp as String)), "title" to "修改手机号", "btnName" to "确定", "phoneNumber" to "", "newPhoneNumber" to "", "code" to "", "isCounting" to false, "countdown" to 60, "timer" to null as Number?)
    }
    open var clearNewPhoneNumber = ::gen_clearNewPhoneNumber_fn
    open fun gen_clearNewPhoneNumber_fn() {
        this.newPhoneNumber = ""
    }
    open var clearCode = ::gen_clearCode_fn
    open fun gen_clearCode_fn() {
        this.code = ""
    }
    open var updatePhone = ::gen_updatePhone_fn
    open fun gen_updatePhone_fn() {
        val token = uni_getStorageSync("token") as String
        val userStr = uni_getStorageSync("user") as String
        console.log("userStr:", userStr)
        if (userStr == "" || token == "") {
            uni_showToast(ShowToastOptions(title = "登录已过期或登录信息不存在，请重新登录", icon = "error"))
            uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
            return
        }
        val user = JSON.parse(userStr) as UTSJSONObject
        if (this.newPhoneNumber == "") {
            uni_showToast(ShowToastOptions(title = "新手机号不能为空", icon = "none"))
            return
        }
        if (this.phoneNumber == this.newPhoneNumber) {
            uni_showToast(ShowToastOptions(title = "请输入不同的新手机号", icon = "none"))
            return
        }
        if (this.code == "") {
            uni_showToast(ShowToastOptions(title = "验证码不能为空", icon = "none"))
            return
        }
        uni_showLoading(ShowLoadingOptions(title = "正在更新手机号", mask = true))
        val url = this.baseUrl + "/api/app/user/updateAppUserInfo"
        val req = _uO("userId" to user["id"], "phone" to this.newPhoneNumber, "captcha" to this.code, "captchaType" to "2")
        val options = RequestOptions<ApiResponseCommon>(url = url, data = req, header = object : UTSJSONObject() {
            var `Content_Type` = "application/json"
            var Authorization = "Bearer ${token}"
        }, method = "POST", success = fun(res){
            val apiResponse = res.data as ApiResponseCommon?
            if (apiResponse == null) {
                uni_showToast(ShowToastOptions(title = "手机号修改失败", icon = "none"))
                return
            }
            if (!apiResponse.success) {
                uni_showToast(ShowToastOptions(title = apiResponse.msg, icon = "error"))
                if (numberEquals(apiResponse.code, 5001)) {
                    uni_removeStorageSync("token")
                    uni_removeStorageSync("user")
                    uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
                return
            }
            uni_showModal(ShowModalOptions(title = "提示", content = "手机号码更新成功，请重新登陆", showCancel = false, confirmText = "知道了", success = fun(res: UniShowModalResult){
                uni_removeStorageSync("token")
                uni_removeStorageSync("user")
                uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
            }))
            uni_hideLoading()
        }
    , fail = fun(err: RequestFail) {
            console.log(err)
            uni_showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        })
        val type: Type = object : TypeToken<ApiResponseCommon>() {}.type
        val typeName = object : TypeToken<ApiResponseCommon>() {}.rawType.name
        NetworkManager.getInstance().request<ApiResponseCommon>(options, RequestNetworkListener<ApiResponseCommon>(options, type, typeName))
    }
    open var getUserInfo = ::gen_getUserInfo_fn
    open fun gen_getUserInfo_fn() {
        val token = uni_getStorageSync("token")
        val url = this.baseUrl + "/api/app/user/getProfile"
        val options = RequestOptions<ApiResponse<Logininfo>>(url = url, header = object : UTSJSONObject() {
            var `Content_Type` = "application/json"
            var Authorization = "Bearer " + toString_number_nullable(token, 10)
        }, method = "POST", success = fun(res){
            val apiResponse = res.data as ApiResponse<Logininfo>?
            if (apiResponse == null) {
                uni_showToast(ShowToastOptions(title = "用户信息获取失败", icon = "error"))
                uni_removeStorageSync("token")
                uni_removeStorageSync("user")
                uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                return
            }
            if (!apiResponse.success) {
                uni_showToast(ShowToastOptions(title = apiResponse.msg, icon = "error"))
                if (numberEquals(apiResponse.code, 5001)) {
                    uni_removeStorageSync("token")
                    uni_removeStorageSync("user")
                    uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
                return
            }
            val userInfo = (apiResponse.data as Logininfo).user
            uni_setStorageSync("user", JSON.stringify(userInfo))
            uni_navigateBack(NavigateBackOptions(delta = 1))
        }
    , fail = fun(err: RequestFail) {
            console.log(err)
            uni_showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        })
        val type: Type = object : TypeToken<ApiResponse<Logininfo>>() {}.type
        val typeName = object : TypeToken<ApiResponse<Logininfo>>() {}.rawType.name
        NetworkManager.getInstance().request<ApiResponse<Logininfo>>(options, RequestNetworkListener<ApiResponse<Logininfo>>(options, type, typeName))
    }
    open var sendCode = ::gen_sendCode_fn
    open fun gen_sendCode_fn() {
        uni_showLoading(ShowLoadingOptions(title = "正在发送验证码", mask = true))
        val url = this.baseUrl + "/api/app/user/generateCaptcha"
        val req = _uO("phone" to this.newPhoneNumber, "captchaType" to "2")
        val options = RequestOptions<ApiResponseCommon>(url = url, data = req, header = object : UTSJSONObject() {
            var `Content_Type` = "application/json"
        }, method = "POST", success = fun(res){
            val apiResponse = res.data as ApiResponseCommon?
            if (apiResponse == null) {
                uni_showToast(ShowToastOptions(title = "验证码发送失败", icon = "none"))
                return
            }
            if (!apiResponse.success) {
                uni_showToast(ShowToastOptions(title = apiResponse.msg, icon = "error"))
                if (numberEquals(apiResponse.code, 5001)) {
                    uni_removeStorageSync("token")
                    uni_removeStorageSync("user")
                    uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
                return
            }
            uni_showToast(ShowToastOptions(title = "验证码发送成功", icon = "success"))
            this.countDown()
        }
    , fail = fun(err: RequestFail) {
            console.log(err)
            uni_showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        })
        val type: Type = object : TypeToken<ApiResponseCommon>() {}.type
        val typeName = object : TypeToken<ApiResponseCommon>() {}.rawType.name
        NetworkManager.getInstance().request<ApiResponseCommon>(options, RequestNetworkListener<ApiResponseCommon>(options, type, typeName))
    }
    open var checkPhone = ::gen_checkPhone_fn
    open fun gen_checkPhone_fn() {
        if (this.isCounting) {
            return
        }
        if (this.newPhoneNumber == "") {
            uni_showToast(ShowToastOptions(title = "请输入手机号", icon = "error"))
            return
        }
        val phoneReg = UTSRegExp("^1[3-9]\\d{9}$", "")
        if (!phoneReg.test(this.newPhoneNumber)) {
            uni_showToast(ShowToastOptions(title = "请输入正确的手机号", icon = "error"))
            return
        }
        if (this.phoneNumber == this.newPhoneNumber) {
            uni_showToast(ShowToastOptions(title = "请输入其它新手机号", icon = "none"))
            return
        }
        val url = this.baseUrl + "/api/app/user/verifyPhone/" + this.newPhoneNumber
        val options = RequestOptions<ApiResponse<Boolean>>(url = url, header = object : UTSJSONObject() {
            var `Content_Type` = "application/json"
        }, method = "POST", success = fun(res){
            val apiResponse = res.data as ApiResponse<Boolean>?
            if (apiResponse == null) {
                uni_showToast(ShowToastOptions(title = "手机号验证失败", icon = "none"))
                return
            }
            if (!apiResponse.success) {
                uni_showToast(ShowToastOptions(title = apiResponse.msg, icon = "error"))
                if (numberEquals(apiResponse.code, 5001)) {
                    uni_removeStorageSync("token")
                    uni_removeStorageSync("user")
                    uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
                return
            }
            if (!(apiResponse.data as Boolean)) {
                uni_showToast(ShowToastOptions(title = "手机号已被注册", icon = "error"))
                return
            }
            this.sendCode()
        }
    , fail = fun(err: RequestFail) {
            console.log(err)
            uni_showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        })
        val type: Type = object : TypeToken<ApiResponse<Boolean>>() {}.type
        val typeName = object : TypeToken<ApiResponse<Boolean>>() {}.rawType.name
        NetworkManager.getInstance().request<ApiResponse<Boolean>>(options, RequestNetworkListener<ApiResponse<Boolean>>(options, type, typeName))
    }
    open var countDown = ::gen_countDown_fn
    open fun gen_countDown_fn() {
        this.isCounting = true
        this.countdown = 60
        this.timer = setInterval({
            if (this.countdown > 0) {
                this.countdown--
            } else {
                if (this.timer != null) {
                    clearInterval(this.timer!!)
                    this.timer = null
                }
                this.isCounting = false
            }
        }, 1000)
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
                return _uM("container-area" to _pS(_uM("backgroundColor" to "#e6e6e6")), "input-area-card" to _pS(_uM("paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center")), "input-container" to _pS(_uM("width" to "100%", "position" to "relative", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#999999")), "code-container" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between")), "code-input-area" to _pS(_uM("alignItems" to "center", "flexDirection" to "row")), "update-phone-title" to _pS(_uM("width" to "150rpx")), "code-get" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end")), "clear-icon-area" to _pS(_uM("width" to "10%")), "input-width" to _pS(_uM("maxWidth" to "150rpx", "paddingRight" to 10)), "code-text" to _pS(_uM("color" to "#1c97fd")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
