package uni.UNI610B47D

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.resetPrivacyAuthorization
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.utsOpenSchema.openSchema

open class GenPagesLoginLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            this.hrefLicense = uni.UNI610B47D.hrefLicense;
            this.hrefPrivacy = uni.UNI610B47D.hrefPrivacy;
            getApp().globalData.privacySetting = true;
            val token = getStorageSync("token");
            if (token != null && token != "") {
                // 跳转到首页
                redirectTo(RedirectToOptions(url = "/pages/index/index"));
                return;
            };
            var inputPhone = getStorageSync("inputPhone");
            if (inputPhone != null) {
                this.phoneNumber = inputPhone as String;
            }
        }, __ins);
        onUnload(fun() {
            if (this.timer != null) {
                clearInterval(this.timer!!);
                this.timer = null;
            }
        }, __ins);
    }
    override fun `$render`(): Any? {
        val _ctx = this;
        val _cache = this.`$`.renderCache;
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass);
        return _cE("view", _uM("class" to "container"), _uA(
            _cE("view", _uM("class" to "main-area"), _uA(
                _cE("view", _uM("class" to "main-iteam"), _uA(
                    _cE("image", _uM("class" to "logo", "src" to "/static/start-icon-1024.png"))
                )),
                _cE("view", _uM("class" to "main-iteam"), _uA(
                    _cE("text", _uM("class" to "title"), _tD(if (isCodeLogin) {
                        "手机号登陆／注册"
                    } else {
                        "账号密码登陆"
                    }), 1)
                )),
                _cE("view", _uM("class" to "input-area-card"), _uA(
                    _cE("view", _uM("class" to "input-container"), _uA(
                        _cE("text", _uM("class" to "update-phone-title"), "手机号"),
                        _cE("input", _uM("class" to "ml-8 phone-input", "type" to "number", "placeholder" to "请输入手机号", "modelValue" to _ctx.phoneNumber, "onInput" to fun(`$event`: UniInputEvent){
                            return run {
                                _ctx.phoneNumber = `$event`.detail.value;
                                Unit;
                            };
                        }), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        )),
                        if (isTrue(_ctx.phoneNumber)) {
                            _cV(_component_uni_icons, _uM("key" to 0, "type" to "close", "color" to "#888", "size" to "17", "onClick" to _ctx.clearPhone), null, 8, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    if (isTrue(_ctx.isCodeLogin)) {
                        _cE("view", _uM("key" to 0, "class" to "input-container"), _uA(
                            _cE("text", _uM("class" to "update-phone-title"), "验证码"),
                            _cE("input", _uM("class" to "ml-8 input-width", "type" to "number", "placeholder" to "请输入验证码", "modelValue" to _ctx.phoneCode, "onInput" to fun(`$event`: UniInputEvent){
                                return run {
                                    _ctx.phoneCode = `$event`.detail.value;
                                    Unit;
                                };
                            }), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            )),
                            _cE("view", _uM("class" to "clear-icon-area"), _uA(
                                if (isTrue(_ctx.phoneCode)) {
                                    _cV(_component_uni_icons, _uM("key" to 0, "type" to "close", "color" to "#888", "size" to "17", "onClick" to _ctx.clearCode), null, 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("text", _uM("class" to "code-text", "onClick" to fun(){
                                return _ctx.sendCode();
                            }), _tD(if (_ctx.isCounting) {
                                _ctx.countdown + "s";
                            } else {
                                "发送验证码";
                            }), 9, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "input-container"), _uA(
                            _cE("text", _uM("class" to "update-phone-title"), "密码"),
                            _cE("input", _uM("class" to "ml-8 phone-input", "type" to "password", "placeholder" to "请输入密码", "modelValue" to _ctx.password, "onInput" to fun(`$event`: UniInputEvent){
                                return run {
                                    _ctx.password = `$event`.detail.value;
                                    Unit;
                                };
                            }), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            )),
                            _cE("view", _uM("class" to "clear-icon-area"), _uA(
                                if (isTrue(_ctx.password)) {
                                    _cV(_component_uni_icons, _uM("key" to 0, "type" to "close", "color" to "#888", "size" to "17", "onClick" to _ctx.clearPwd), null, 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ))
                    }
                )),
                _cE("view", _uM("class" to "switch-area", "onClick" to _ctx.switchModel), _uA(
                    _cE("text", _uM("class" to "switch-text"), _tD(if (_ctx.isCodeLogin) {
                        "账号密码登陆";
                    } else {
                        "手机短信登陆";
                    }), 1),
                    _cV(_component_uni_icons, _uM("type" to "right", "color" to "#888", "size" to "12"))
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "code-get mt-8"), null),
                _cE("view", _uM("class" to "btn-area"), _uA(
                    _cE("button", _uM("class" to "login-btn", "onClick" to fun(){
                        return if (_ctx.isCodeLogin) {
                            _ctx.login();
                        } else {
                            _ctx.loginWithPwd();
                        };
                    }), _tD(if (_ctx.isCodeLogin) {
                        "手机号登陆/注册"
                    } else {
                        "登陆"
                    }), 9, _uA(
                        "onClick"
                    ))
                )),
                _cE("view", _uM("class" to "privacyBox"), _uA(
                    if (isTrue(checkPrivacy)) {
                        _cV(_component_uni_icons, _uM("key" to 0, "class" to "btnIcon", "type" to "checkbox-filled", "size" to "16", "color" to "#1c97fd"), null)
                    } else {
                        _cV(_component_uni_icons, _uM("key" to 1, "class" to "btnIcon", "type" to "circle", "size" to "16"))
                    },
                    _cE("button", _uM("class" to "privacyBox privacyBtnUI", "size" to "mini", "open-type" to "agreePrivacyAuthorization", "onClick" to _ctx.checkPrivacyFun), " 已阅读并同意 ", 8, _uA(
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "privacy-href", "onClick" to fun(){
                        return _ctx.hrefClick(_ctx.hrefLicense, "服务协议");
                    }), "《服务协议》", 8, _uA(
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "privacy-text"), "和"),
                    _cE("text", _uM("class" to "privacy-href", "onClick" to fun(){
                        return _ctx.hrefClick(_ctx.hrefPrivacy, "隐私政策");
                    }), "《隐私政策》", 8, _uA(
                        "onClick"
                    ))
                ))
            ))
        ));
    }
    open var baseUrl: String by `$data`;
    open var phoneNumber: String by `$data`;
    open var password: String by `$data`;
    open var isCodeLogin: Boolean by `$data`;
    open var phoneCode: String by `$data`;
    open var isCounting: Boolean by `$data`;
    open var countdown: Number by `$data`;
    open var timer: Number? by `$data`;
    open var checkPrivacy: Boolean by `$data`;
    open var hrefLicense: String by `$data`;
    open var hrefPrivacy: String by `$data`;
    override fun data(): Map<String, Any?> {
        return _uM("baseUrl" to baseHttp + "://" + (baseIp as String), "phoneNumber" to "", "password" to "", "isCodeLogin" to true, "phoneCode" to "", "isCounting" to false, "countdown" to 60, "timer" to null, "checkPrivacy" to false, "hrefLicense" to "", "hrefPrivacy" to "");
    }
    open var checkPrivacyFun = ::gen_checkPrivacyFun_fn;
    open fun gen_checkPrivacyFun_fn() {
        val app = getApp();
        if (this.checkPrivacy === true) {
            resetPrivacyAuthorization();
            app.globalData.privacySetting = true;
        } else {
            app.globalData.privacySetting = false;
        }
        console.log(app.globalData.privacySetting);
        this.checkPrivacy = !this.checkPrivacy;
    }
    open var hrefClick = ::gen_hrefClick_fn;
    open fun gen_hrefClick_fn(href: String, title: String) {
        openSchema(href);
    }
    open var addUserInfToLocalstrage = ::gen_addUserInfToLocalstrage_fn;
    open fun gen_addUserInfToLocalstrage_fn(userInfo: exchangeUser) {
        var has = false;
        val token = getStorageSync("token") as String;
        var userArray = getStorageSync("userArray") as String?;
        var oldArr: UTSArray<exchangeUser> = UTSArray();
        if (userArray == null || userArray == "") {
            oldArr.push(userInfo);
        } else {
            var oldUserArr = JSON.parse(userArray) as UTSArray<UTSJSONObject>;
            has = oldUserArr.some(fun(item): Boolean {
                return (item["phone"] == this.phoneNumber);
            }
            );
            // existing users are kept; the current user's entry gets the new token
            for (item in oldUserArr) {
                oldArr.push(exchangeUser(name = item["name"] as String, passKey = item["passKey"] as String, token = if (item["phone"] == this.phoneNumber) {
                    token;
                } else {
                    item["token"] as String;
                }
                , phone = item["phone"] as String));
            }
            if (!has) {
                oldArr.push(userInfo);
            }
        }
        setStorageSync("userArray", JSON.stringify(oldArr));
    }
    open var login = ::gen_login_fn;
    open fun gen_login_fn() {
        if (!this.checkPrivacy) {
            uni_showToast(ShowToastOptions(title = "请阅读并同意服务协议和隐私协议", icon = "none"));
            return;
        }
        if (this.phoneNumber == "") {
            uni_showToast(ShowToastOptions(title = "请输入手机号", icon = "fail"));
            return;
        }
        if (this.phoneCode == "") {
            uni_showToast(ShowToastOptions(title = "请输入验证码", icon = "fail"));
            return;
        }
        val url = this.baseUrl + "/api/app/captchaLogin";
        val data = _uO("phone" to this.phoneNumber, "captcha" to this.phoneCode, "captchaType" to "1");
        uni_request<ApiResponse<LoginResponse>>(RequestOptions(url = url, data = data, header = object : UTSJSONObject() {
            var `Content-Type` = "application/json"
        }, method = "POST", success = fun(res: RequestSuccess<ApiResponse<LoginResponse>>){
            val result = res.data as ApiResponse<LoginResponse>?;
            if (result == null) {
                uni_showToast(ShowToastOptions(title = "手机号验证码不正确", icon = "error"));
            } else {
                if (result.success == false) {
                    uni_showToast(ShowToastOptions(title = result.msg, icon = "none"));
                    if (numberEquals(result.code, 5001)) {
                        removeStorageSync("token");
                        removeStorageSync("user");
                        reLaunch(ReLaunchOptions(url = "/pages/login/login"));
                    };
                } else {
                    val userInfo = result.data as LoginResponse;
                    if (userInfo.token != "") {
                        // 先清空本地存储
                        removeStorageSync("user");
                        // 存token
                        setStorageSync("token", userInfo.token);
                        // 存手机号
                        setStorageSync("inputPhone", this.phoneNumber);
                        uni_showToast(ShowToastOptions(title = "登录成功", icon = "success"));
                        this.addUserInfToLocalstrage(exchangeUser(name = "", passKey = "", token = userInfo.token, phone = this.phoneNumber));
                        // 跳转到首页
                        redirectTo(RedirectToOptions(url = "/pages/index/index?isFirstTime=" + userInfo.signInFlag));
                    } else {
                        uni_showToast(ShowToastOptions(title = "手机号验证码不正确", icon = "error"));
                    }
                }
            }
        }
        , fail = fun(err: RequestFail){
            console.log(err);
            uni_showToast(ShowToastOptions(title = "网络异常", icon = "error"));
        }
        ));
    }
    open var loginWithPwd = ::gen_loginWithPwd_fn;
    open fun gen_loginWithPwd_fn() {
        if (!this.checkPrivacy) {
            uni_showToast(ShowToastOptions(title = "请阅读并同意服务协议和隐私协议", icon = "none"));
            return;
        }
        if (this.phoneNumber == "") {
            uni_showToast(ShowToastOptions(title = "请输入手机号", icon = "none"));
            return;
        }
        if (this.password == "") {
            uni_showToast(ShowToastOptions(title = "请输入密码", icon = "none"));
            return;
        }
        val url = this.baseUrl + "/api/app/accountLogin";
        val data = _uO("username" to this.phoneNumber, "password" to this.password, "captchaType" to "1");
        uni_request<ApiResponse<LoginResponse>>(RequestOptions(url = url, data = data, header = object : UTSJSONObject() {
            var `Content-Type` = "application/json"
        }, method = "POST", success = fun(res: RequestSuccess<ApiResponse<LoginResponse>>){
            val result = res.data as ApiResponse<LoginResponse>?;
            if (result == null) {
                uni_showToast(ShowToastOptions(title = "账号密码不正确", icon = "none"));
            } else {
                if (result.success == false) {
                    uni_showToast(ShowToastOptions(title = result.msg, icon = "none"));
                    if (numberEquals(result.code, 5001)) {
                        removeStorageSync("token");
                        removeStorageSync("user");
                        reLaunch(ReLaunchOptions(url = "/pages/login/login"));
                    };
                } else {
                    val userInfo = result.data as LoginResponse?;
                    if (userInfo != null && userInfo.token != null && userInfo.token != "") {
                        // 先清空本地存储
                        removeStorageSync("user");
                        // 存token
                        setStorageSync("token", userInfo.token);
                        // 存手机号
                        setStorageSync("inputPhone", this.phoneNumber);
                        uni_showToast(ShowToastOptions(title = "登录成功", icon = "success"));
                        this.addUserInfToLocalstrage(exchangeUser(name = "", passKey = this.password, token = userInfo.token, phone = this.phoneNumber));
                        // 跳转到首页
                        redirectTo(RedirectToOptions(url = "/pages/index/index"));
                    } else {
                        uni_showToast(ShowToastOptions(title = "账号密码不正确", icon = "none"));
                    }
                }
            }
        }
        , fail = fun(err: RequestFail){
            console.log(err);
            uni_showToast(ShowToastOptions(title = "网络异常", icon = "error"));
        }
        ));
    }
    open var clearPhone = ::gen_clearPhone_fn;
    open fun gen_clearPhone_fn() {
        this.phoneNumber = "";
    }
    open var clearCode = ::gen_clearCode_fn;
    open fun gen_clearCode_fn() {
        this.phoneCode = "";
    }
    open var clearPwd = ::gen_clearPwd_fn;
    open fun gen_clearPwd_fn() {
        this.password = "";
    }
    open var switchModel = ::gen_switchModel_fn;
    open fun gen_switchModel_fn() {
        this.isCodeLogin = !this.isCodeLogin;
    }
    open var sendCode = ::gen_sendCode_fn;
    open fun gen_sendCode_fn() {
        if (this.isCounting === true) {
            return;
        }
        if (this.phoneNumber == "") {
            uni_showToast(ShowToastOptions(title = "请输入手机号", icon = "fail"));
            return;
        }
        // 手机号正则
        val regex = UTSRegExp("^1[3-9]\\d{9}$", "");
        if (!regex.test(this.phoneNumber)) {
            uni_showToast(ShowToastOptions(title = "请输入正确的手机号", icon = "fail"));
            return;
        }
        uni_showLoading(ShowLoadingOptions(title = "加载中", mask = true));
        val url = this.baseUrl + "/api/app/user/generateCaptcha";
        val data = _uO("phone" to this.phoneNumber, "captchaType" to "1");
        uni_request<ApiResponseCommon>(RequestOptions(url = url, data = data, header = object : UTSJSONObject() {
            var `Content-Type` = "application/json"
        }, method = "POST", success = fun(res: RequestSuccess<ApiResponseCommon>){
            val result = res.data as ApiResponseCommon?;
            if (result == null) {
                uni_showToast(ShowToastOptions(title = "验证码发送失败", icon = "none"));
            } else {
                if (result.success == false) {
                    uni_showToast(ShowToastOptions(title = result.msg, icon = "error"));
                    if (numberEquals(result.code, 5001)) {
                        removeStorageSync("token");
                        removeStorageSync("user");
                        reLaunch(ReLaunchOptions(url = "/pages/login/login"));
                    };
                } else {
                    uni_showToast(ShowToastOptions(title = "验证码发送成功", icon = "success"));
                    // 发送成功，开始倒计时
                    this.countDown();
                }
            }
        }
        , fail = fun(err: RequestFail){
            console.log(err);
            uni_showToast(ShowToastOptions(title = "网络异常", icon = "fail"));
        }
        ));
    }
    open var countDown = ::gen_countDown_fn;
    open fun gen_countDown_fn() {
        this.isCounting = true;
        this.countdown = 60;
        this.timer = setInterval(fun(){
            if (this.countdown > 0) {
                this.countdown--;
            } else {
                if (this.timer != null) {
                    clearInterval(this.timer!!);
                    this.timer = null;
                }
                this.isCounting = false;
            }
        }
        , 1000);
    }
    companion object {
        var inject = _uM<String, Map<String, Any?>>();
        var emits = _uM<String, Any?>();
        var props = _nP(_uM<String, Map<String, Any?>?>());
        var propsNeedCastKeys = _uA<String>();
        var components = _uM<String, CreateVueComponent>();
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA<Map<String, Map<String, Map<String, Any?>>>>(styles0), _uA<Map<String, Map<String, Map<String, Any?>>>>(GenApp.styles)) }
        @Suppress("UNCHECKED_CAST")
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() = _uM("privacyBox" to _pS(_uM("position" to "relative", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "privacyBtnUI" to _pS(_uM("!paddingTop" to 0, "!paddingRight" to 0, "!paddingBottom" to 0, "!paddingLeft" to 20, "!height" to 30, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "backgroundColor" to "rgba(0,0,0,0)")), "btnIcon" to _pS(_uM("position" to "absolute", "left" to 0, "top" to "50%", "transform" to "translateY(-50%)")), "privacy-text" to _pS(_uM("color" to "#808080", "lineHeight" to "30px", "fontSize" to 12)), "privacy-href" to _pS(_uM("fontSize" to 12, "color" to "#1c97fd", "fontWeight" to "bold", "lineHeight" to "30px", "textDecorationLine" to "underline")), "logo" to _pS(_uM("height" to 100, "width" to 100, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "title" to _pS(_uM("fontSize" to 18, "color" to "#8f8f94", "textAlign" to "center")), "input-area-card" to _pS(_uM("width" to "100%", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "display" to "flex", "alignItems" to "center")), "input-container" to _pS(_uM("width" to "100%", "backgroundColor" to "#ffffff", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "display" to "flex", "alignItems" to "center", "flexDirection" to "row")), "phone-input" to _pS(_uM("width" to "70%", "paddingRight" to 10)), "input-width" to _pS(_uM("width" to "40%", "paddingRight" to 10)), "clear-icon-area" to _pS(_uM("width" to "10%")), "update-phone-title" to _pS(_uM("width" to "20%")), "code-get" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end")), "code-text" to _pS(_uM("color" to "#1c97fd")), "btn-area" to _pS(_uM("paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "width" to "100%")), "login-btn" to _pS(_uM("backgroundColor" to "#1c97fd", "width" to "100%", "color" to "#ffffff")), "switch-area" to _pS(_uM("display" to "flex", "flexDirection" to "row", "height" to 35)), "switch-text" to _pS(_uM("fontSize" to 12, "color" to "#8f8f94")));
        var inheritAttrs = true;
    }
}
