package uni.UNI610B47D

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.resetPrivacyAuthorization
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.plus
import io.dcloud.uts.dec
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.setInterval
import io.dcloud.uts.clearInterval
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalFail
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import java.lang.reflect.Type

open class GenPagesUserDeactivateUser : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            this.phoneNumber = options["phone"] ?: ""
        }
        , __ins)
        onUnload(fun() {
            if (this.timer != null) {
                clearInterval(this.timer!!)
                this.timer = null
            }
        }, __ins)
    }
    open var baseUrl: String by `$data`
    open var title: String by `$data`
    open var btnName: String by `$data`
    open var phoneNumber: String by `$data`
    open var code: String by `$data`
    open var isCounting: Boolean by `$data`
    open var countdown: Number by `$data`
    open var timer: Number? by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("baseUrl" to (baseHttp + "://" + (baseIp as String)), "title" to "注销账号", "btnName" to "确定", "phoneNumber" to "", "code" to "", "isCounting" to false, "countdown" to 60, "timer" to null)
    }
    open var clearCode = ::gen_clearCode_fn
    open fun gen_clearCode_fn() {
        this.code = ""
    }
    open var accountCancellation = ::gen_accountCancellation_fn
    open fun gen_accountCancellation_fn() {
        if (this.code == "") {
            showToast(ShowToastOptions(title = "请输入验证码", icon = "none"))
            return
        }
        showModal(ShowModalOptions(title = "提示", content = "注销后，该手机号三个月内无法重新注册，是否确认注销？？", showCancel = true, success = fun(result: UniShowModalResult){
            console.log(result)
            if (result.confirm == true) {
                val token = getStorageSync("token")
                showLoading(ShowLoadingOptions(title = "正在注销帐号...", mask = true))
                val url = "" + this.baseUrl + "/api/app/accountCancel"
                val headers = object : UTSJSONObject() {
                        var Content_Type = "application/json"
                        var Authorization = "Bearer " + token.toString_number_nullable(10)
                }
                val options = RequestOptions<ApiResponseCommon>(method = "POST", url = url, header = headers, data = _uO("phone" to this.phoneNumber, "captchaType" to "3", "captcha" to this.code), success = fun(resp){
                    hideLoading()
                    val res = (resp.data as ApiResponseCommon?)
                    console.log(res)
                    if (res == null) {
                        return
                    }
                    if (!res!!.success) {
                        showToast(ShowToastOptions(title = res!!.msg, icon = "error"))
                        if (numberEquals(res.code, 5001)) {
                            removeStorageSync("token")
                            removeStorageSync("user")
                            reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                        }
                        return
                    }
                    resetPrivacyAuthorization()
                    showToast(ShowToastOptions(title = "帐号注销成功", icon = "success"))
                    removeStorageSync("token")
                    removeStorageSync("user")
                    reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }, fail = fun(err){
                    console.log(err)
                    showToast(ShowToastOptions(title = "网络异常", icon = "error"))
                })
                // Response type used to deserialize the body
                val type: Type = object : TypeToken<ApiResponseCommon>() {}.type
                val name = object : TypeToken<ApiResponseCommon>() {}.rawType.name
                NetworkManager.getInstance().request(options, RequestNetworkListener<ApiResponseCommon>(options, type, name))
            }
            if (result.cancel == true) {
                return
            }
        }
        , fail = fun(err: UniShowModalFail){}, complete = fun(res: Any){}))
    }
    open var getUserInfo = ::gen_getUserInfo_fn
    open fun gen_getUserInfo_fn() {
        val token = getStorageSync("token")
        val url = "" + this.baseUrl + "/api/app/user/getProfile"
        val headers = object : UTSJSONObject() {
                var Content_Type = "application/json"
                var Authorization = "Bearer " + token.toString_number_nullable(10)
        }
        val options = RequestOptions<ApiResponse<Logininfo>>(method = "POST", url = url, header = headers, success = fun(resp){
            val res = (resp.data as ApiResponse<Logininfo>?)
            if (res == null) {
                showToast(ShowToastOptions(title = "用户信息获取失败", icon = "error"))
                removeStorageSync("token")
                removeStorageSync("user")
                reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                return
            }
            if (!res!!.success) {
                showToast(ShowToastOptions(title = res!!.msg, icon = "error"))
                if (numberEquals(res.code, 5001)) {
                    removeStorageSync("token")
                    removeStorageSync("user")
                    reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
                return
            }
            val info = res.data as Logininfo
            setStorageSync("user", JSON.stringify(info.user))
            navigateBack(NavigateBackOptions(delta = 1))
        }, fail = fun(err){
            console.log(err)
            showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        })
        val type: Type = object : TypeToken<ApiResponse<Logininfo>>() {}.type
        val name = object : TypeToken<ApiResponse<Logininfo>>() {}.rawType.name
        NetworkManager.getInstance().request(options, RequestNetworkListener<ApiResponse<Logininfo>>(options, type, name))
    }
    open var sendCode = ::gen_sendCode_fn
    open fun gen_sendCode_fn() {
        showLoading(ShowLoadingOptions(title = "正在发送验证码", mask = true))
        val url = "" + this.baseUrl + "/api/app/user/generateCaptcha"
        val data: UTSJSONObject = _uO("phone" to this.phoneNumber, "captchaType" to "3")
        val headers = object : UTSJSONObject() {
                var Content_Type = "application/json"
        }
        val options = RequestOptions<ApiResponseCommon>(method = "POST", url = url, data = data, header = headers, success = fun(resp){
            val res = (resp.data as ApiResponseCommon?)
            if (res == null) {
                showToast(ShowToastOptions(title = "验证码发送失败", icon = "none"))
                return
            }
            if (!res!!.success) {
                showToast(ShowToastOptions(title = res!!.msg, icon = "error"))
                if (numberEquals(res.code, 5001)) {
                    removeStorageSync("token")
                    removeStorageSync("user")
                    reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
            } else {
                showToast(ShowToastOptions(title = "验证码发送成功", icon = "success"))
                this.countDown()
            }
        }, fail = fun(err){
            console.log(err)
            showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        })
        val type: Type = object : TypeToken<ApiResponseCommon>() {}.type
        val name = object : TypeToken<ApiResponseCommon>() {}.rawType.name
        NetworkManager.getInstance().request(options, RequestNetworkListener<ApiResponseCommon>(options, type, name))
    }
    open var countDown = ::gen_countDown_fn
    open fun gen_countDown_fn() {
        if (this.timer != null) {
            clearInterval(this.timer!!)
            this.timer = null
        }
        this.isCounting = true
        this.countdown = 60
        this.timer = setInterval(fun(){
            if (this.countdown > 0) {
                this.countdown--
            } else {
                if (this.timer != null) {
                    clearInterval(this.timer!!)
                    this.timer = null
                }
                this.isCounting = false
            }
        }
        , 1000)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_app_header = resolveComponent("app-header")
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        return _cE("view", _uM("class" to "container container-area"), _uA(
            _cV(_component_app_header, _uM("title" to _ctx.title, "btnName" to _ctx.btnName, "onButtonClick" to _ctx.accountCancellation), null, 8, _uA(
                "title",
                "btnName",
                "onButtonClick"
            )),
            _cE("view", _uM("class" to "content-container content-area"), _uA(
                _cE("view", _uM("class" to "input-area-card"), _uA(
                    _cE("view", _uM("class" to "input-container"), _uA(
                        _cE("text", _uM("class" to "update-phone-title"), "手机号"),
                        _cE("text", _uM("class" to "disabled-font"), "|"),
                        _cE("input", _uM("class" to "ml-8 disabled-font", "disabled" to true, "type" to "text", "modelValue" to _ctx.phoneNumber, "onInput" to fun(`$event`: UniInputEvent){
                                    _ctx.phoneNumber = `$event`.detail.value
                                }
                        ), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "input-container code-container mt-15"), _uA(
                        _cE("view", _uM("class" to "code-input-area"), _uA(
                            _cE("text", _uM("class" to "update-phone-title"), "验证码"),
                            _cE("text", _uM("class" to "disabled-font"), "|"),
                            _cE("input", _uM("class" to "ml-8 input-width", "type" to "number", "modelValue" to _ctx.code, "onInput" to fun(`$event`: UniInputEvent){
                                        _ctx.code = `$event`.detail.value
                                    }
                            , "placeholder" to "请输入"), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            )),
                            _cE("view", _uM("class" to "clear-icon-area"), _uA(
                                if (isTrue(_ctx.code)) {
                                    _cV(_component_uni_icons, _uM("key" to 0, "type" to "closeempty", "color" to "#888", "size" to "16", "onClick" to _ctx.clearCode), null, 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        )),
                        _cE("view", null, _uA(
                            _cE("text", _uM("class" to "code-text", "onClick" to _ctx.sendCode), _tD(if (_ctx.isCounting) {
                                _ctx.countdown + "s"
                            } else {
                                "发送验证码"
                            }), 9, _uA(
                                "onClick"
                            ))
                        ))
                    ))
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
                return _uM("container-area" to _pS(_uM("backgroundColor" to "#e6e6e6")), "input-area-card" to _pS(_uM("paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center")), "input-container" to _pS(_uM("width" to "100%", "position" to "relative", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#999999")), "code-container" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between")), "code-input-area" to _pS(_uM("alignItems" to "center", "flexDirection" to "row")), "update-phone-title" to _pS(_uM("width" to "150rpx")), "code-get" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end")), "clear-icon-area" to _pS(_uM("width" to "10%")), "input-width" to _pS(_uM("maxWidth" to "150rpx", "paddingRight" to 10)), "code-text" to _pS(_uM("color" to "#1c97fd")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
