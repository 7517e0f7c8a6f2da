package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesUserInfo : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageShow(fun() {
            val user = getStorageSync("user") as String
            if (user == "") {
                showToast(ShowToastOptions(title = "登录已过期或登录信息不存在，请重新登录", icon = "error"))
                reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                return
            }
            val vip = getStorageSync("vip") as String
            val vipInfo = JSON.parse(vip) as UTSJSONObject
            if (numberEquals(vipInfo["vipFlag"], 1) && vipInfo["invitationUserId"] == "") {
                this.isInvitide = true
            } else {
                this.isInvitide = false
            }
            this.inviteCode = vipInfo["invitationCode"] as String
            val vipEndTime = vipInfo["vipEndTime"] as String?
            val freeVipEndTime = vipInfo["freeVipEndTime"] as String?
            if (vipEndTime == null) {
                this.expiryDate = freeVipEndTime
            } else {
                this.expiryDate = vipEndTime
            }
            this.getUserInfo()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_app_header = resolveComponent("app-header")
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        return _cE("view", _uM("class" to "container"), _uA(
            _cV(_component_app_header, _uM("title" to _ctx.title), null, 8, _uA("title")),
            _cE("image", _uM("class" to "background-image", "src" to "/static/rapid/background.png")),
            _cE("scroll-view", _uM("class" to "content-container content-area", "show-scrollbar" to false, "direction" to "vertical", "scroll-y" to true), _uA(
                _cE("view", _uM("class" to "user-info-area"), _uA(
                    _cE("view", _uM("class" to "avatar"), _uA(
                        _cE("image", _uM("src" to "/static/start-icon-96.png", "mode" to "aspectFill", "class" to "avatar-image"))
                    )),
                    _cE("view", _uM("class" to "user"), _uA(
                        _cE("text", _uM("class" to "name"), _tD(_ctx.name), 1),
                        _cE("text", _uM("class" to "phone"), _tD(_ctx.phoneNumber), 1)
                    ))
                )),
                _cE("view", _uM("class" to "vip-info-box"), _uA(
                    _cE("view", _uM("class" to "vip-info", "onClick" to fun() {
                        _ctx.editInvide("vip/vip")
                    }), _uA(
                        _cE("view", null, _uA(
                            _cE("text", _uM("class" to "fs-14"), "会员到期：" + _tD(_ctx.expiryDate), 1)
                        )),
                        _cE("view", _uM("class" to "charge-btn"), _uA(
                            _cE("text", _uM("class" to "fs-14"), "充值"),
                            _cE("view", _uM("class" to "right-icon"), _uA(
                                _cV(_component_uni_icons, _uM("size" to "14", "type" to "right"))
                            ))
                        ))
                    ), 8, _uA("onClick")),
                    _cE("view", _uM("class" to "vip-info noBorder", "onClick" to fun() {
                        _ctx.editInvide("vip/orderList")
                    }), _uA(
                        _cE("view", null, _uA(
                            _cE("text", _uM("class" to "fs-14"), "会员开通记录")
                        )),
                        _cE("view", _uM("class" to "charge-btn"), _uA(
                            _cE("view", _uM("class" to "right-icon"), _uA(
                                _cV(_component_uni_icons, _uM("size" to "14", "type" to "right"))
                            ))
                        ))
                    ), 8, _uA("onClick"))
                )),
                _cE("view", _uM("class" to "update-user-phone"), _uA(
                    _cE("view", _uM("class" to "update-item", "onClick" to fun() {
                        _ctx.inUpdateName()
                    }), _uA(
                        _cE("text", _uM("class" to "fs-14"), "修改昵称"),
                        _cE("view", _uM("class" to "right-icon"), _uA(
                            _cV(_component_uni_icons, _uM("size" to "14", "type" to "right"))
                        ))
                    ), 8, _uA("onClick")),
                    _cE("view", _uM("class" to "solid-line mt-8 mb-8")),
                    _cE("view", _uM("class" to "update-item", "onClick" to fun() {
                        _ctx.inUpdatePhone()
                    }), _uA(
                        _cE("text", _uM("class" to "fs-14"), "修改手机号"),
                        _cE("view", _uM("class" to "right-icon"), _uA(
                            _cV(_component_uni_icons, _uM("size" to "14", "type" to "right"))
                        ))
                    ), 8, _uA("onClick")),
                    _cE("view", _uM("class" to "solid-line mt-8 mb-8")),
                    _cE("view", _uM("class" to "update-item", "onClick" to fun() {
                        _ctx.inUpdatePassword()
                    }), _uA(
                        _cE("text", _uM("class" to "fs-14"), "修改密码"),
                        _cE("view", _uM("class" to "right-icon"), _uA(
                            _cV(_component_uni_icons, _uM("size" to "14", "type" to "right"))
                        ))
                    ), 8, _uA("onClick")),
                    _cE("view", _uM("class" to "solid-line mt-8 mb-8")),
                    _cE("view", _uM("class" to "update-item myCode"), _uA(
                        _cE("text", _uM("class" to "fs-14"), "我的邀请码：" + _tD(_ctx.inviteCode), 1),
                        _cV(_component_uni_icons, _uM("class" to "help-icon", "size" to "16", "type" to "help-filled", "onClick" to _ctx.showTips), null, 8, _uA("onClick"))
                    )),
                    if (isTrue(_ctx.isInvitide)) {
                        _cE("view", _uM("key" to 0, "class" to "solid-line mt-8 mb-8"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(_ctx.isInvitide)) {
                        _cE("view", _uM("key" to 1, "class" to "update-item", "onClick" to fun() {
                            _ctx.editInvide("user/editInvite")
                        }), _uA(
                            _cE("text", _uM("class" to "fs-14"), "填写邀请码"),
                            _cE("view", _uM("class" to "right-icon"), _uA(
                                _cV(_component_uni_icons, _uM("size" to "14", "type" to "right"))
                            ))
                        ), 8, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "solid-line mt-8 mb-8")),
                    _cE("view", _uM("class" to "update-item", "onClick" to fun() {
                        _ctx.editInvide("user/about")
                    }), _uA(
                        _cE("text", _uM("class" to "fs-14"), "关于迅拣"),
                        _cE("view", _uM("class" to "right-icon"), _uA(
                            _cV(_component_uni_icons, _uM("size" to "14", "type" to "right"))
                        ))
                    ), 8, _uA("onClick")),
                    _cE("view", _uM("class" to "solid-line mt-8 mb-8")),
                    _cE("view", _uM("class" to "update-item", "onClick" to fun() {
                        _ctx.editInvide("user/deactivateUser?phone=" + _ctx.phoneNumber)
                    }), _uA(
                        _cE("text", _uM("class" to "fs-14"), "注销帐号"),
                        _cE("view", _uM("class" to "right-icon"), _uA(
                            _cV(_component_uni_icons, _uM("size" to "14", "type" to "right"))
                        ))
                    ), 8, _uA("onClick"))
                )),
                _cE("button", _uM("class" to "footBtn", "onClick" to _ctx.exchangeUser), "切换账号", 8, _uA("onClick")),
                _cE("button", _uM("class" to "footBtn", "onClick" to fun() {
                    _ctx.logout()
                }), "退出登陆", 8, _uA("onClick"))
            ))
        ))
    }
    open var baseUrl: String by `$data`
    open var title: String by `$data`
    open var name: String by `$data`
    open var phoneNumber: String by `$data`
    open var expiryDate: String? by `$data`
    open var isInvitide: Boolean by `$data`
    open var invideData: String by `$data`
    open var inviteCode: String by `$data`
    open var editInvide = ::gen_editInvide_fn
    open fun gen_editInvide_fn(path: String) {
        console.log(path)
        navigateTo(NavigateToOptions(url = "/pages/" + path))
    }
    open var showTips = ::gen_showTips_fn
    open fun gen_showTips_fn() {
        showToast(ShowToastOptions(title = "邀请对方注册并开通任意会员套餐后，您可以获得1个月的免费会员时长", icon = "none", duration = 5000))
    }
    open var dialogInputConfirm = ::gen_dialogInputConfirm_fn
    open fun gen_dialogInputConfirm_fn() {}
    open var inUpdateName = ::gen_inUpdateName_fn
    open fun gen_inUpdateName_fn() {
        navigateTo(NavigateToOptions(url = "/pages/user/updateName?name=" + encodeURIComponent(this.name)))
    }
    open var inUpdatePhone = ::gen_inUpdatePhone_fn
    open fun gen_inUpdatePhone_fn() {
        navigateTo(NavigateToOptions(url = "/pages/user/updatePhone?phone=" + this.phoneNumber))
    }
    open var inUpdatePassword = ::gen_inUpdatePassword_fn
    open fun gen_inUpdatePassword_fn() {
        navigateTo(NavigateToOptions(url = "/pages/user/updatePassword"))
    }
    open var getUserInfo = ::gen_getUserInfo_fn
    open fun gen_getUserInfo_fn() {
        val token = getStorageSync("token")
        val opts = RequestOptions<ApiResponse<Logininfo>>(
            url = this.baseUrl + "/api/app/user/getProfile",
            method = "POST",
            header = object : UTSJSONObject() {
                var Content_Type = "application/json"
                var Authorization = "Bearer " + token.toString(10)
            },
            success = fun(res: RequestSuccess<ApiResponse<Logininfo>>) {
                console.log(res)
                val result = res.data ?: run {
                    showToast(ShowToastOptions(title = "用户信息获取失败", icon = "error"))
                    removeStorageSync("token")
                    removeStorageSync("user")
                    reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                    return
                }
                if (result.success) {
                    val userInfo = result.data.user
                    this@GenPagesUserInfo.name = userInfo.nickname
                    this@GenPagesUserInfo.phoneNumber = userInfo.phone
                    setStorageSync("user", JSON.stringify(userInfo))
                    setStorageSync("vip", JSON.stringify(result.data.vip))
                    val vipInfo = JSON.parse(JSON.stringify(result.data.vip)) as UTSJSONObject
                    this@GenPagesUserInfo.isInvitide = numberEquals(vipInfo["vipFlag"], 1) && vipInfo["invitationUserId"] == ""
                    this@GenPagesUserInfo.inviteCode = vipInfo["invitationCode"] as String
                    val vipEndTime = vipInfo["vipEndTime"] as String?
                    this@GenPagesUserInfo.expiryDate = if (vipEndTime == null) vipInfo["freeVipEndTime"] as String? else vipEndTime
                } else {
                    showToast(ShowToastOptions(title = result.msg, icon = "error"))
                    if (numberEquals(result.code, 5001)) {
                        removeStorageSync("token")
                        removeStorageSync("user")
                        reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                    }
                }
            },
            fail = fun(err: RequestFail) {
                console.log(err)
                showToast(ShowToastOptions(title = "网络异常", icon = "error"))
            }
        )
        // Response type handed to the listener so the body is parsed as ApiResponse<Logininfo>
        val type = object : TypeToken<ApiResponse<Logininfo>>() {}.type
        val name = object : TypeToken<ApiResponse<Logininfo>>() {}.rawType.name
        NetworkManager.getInstance().request(opts, RequestNetworkListener(opts, type, name))
    }
    open var exchangeUser = ::gen_exchangeUser_fn
    open fun gen_exchangeUser_fn() {
        navigateTo(NavigateToOptions(url = "/pages/user/exchangeUser"))
    }
    open var logout = ::gen_logout_fn
    open fun gen_logout_fn() {
        val token = getStorageSync("token")
        val opts = RequestOptions<ApiResponseCommon>(
            url = this.baseUrl + "/api/app/logout",
            method = "POST",
            header = object : UTSJSONObject() {
                var Content_Type = "application/json"
                var Authorization = "Bearer " + token.toString(10)
            },
            success = fun(res: RequestSuccess<ApiResponseCommon>) {
                val result = res.data ?: return
                if (!result.success) {
                    showToast(ShowToastOptions(title = result.msg, icon = "error"))
                    if (numberEquals(result.code, 5001)) {
                        removeStorageSync("token")
                        removeStorageSync("user")
                        reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                    }
                } else {
                    removeStorageSync("token")
                    removeStorageSync("user")
                    reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
            },
            fail = fun(err: RequestFail) {
                console.log(err)
                showToast(ShowToastOptions(title = "网络异常", icon = "error"))
            }
        )
        // Response type handed to the listener so the body is parsed as ApiResponseCommon
        val type = object : TypeToken<ApiResponseCommon>() {}.type
        val name = object : TypeToken<ApiResponseCommon>() {}.rawType.name
        NetworkManager.getInstance().request(opts, RequestNetworkListener(opts, type, name))
    }
    override fun data(): Map<String, Any?> {
        return _uM("baseUrl" to baseHttp + "://" + (baseIp as String), "title" to "个人信息", "name" to "", "phoneNumber" to "", "expiryDate" to "", "isInvitide" to false, "invideData" to "", "inviteCode" to "")
    }

    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "user-info-area" to _pS(_uM("width" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "footBtn" to _pS(_uM("width" to "100%", "height" to 50, "backgroundColor" to "#1c97fd", "color" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "textAlign" to "center", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginTop" to 20)),
                    "avatar-image" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30)),
                    "avatar" to _pS(_uM("width" to 60, "height" to 60, "overflow" to "hidden", "boxShadow" to "0 4px 8px rgba(0, 0, 0, 0.1)", "paddingTop" to 1, "paddingRight" to 1, "paddingBottom" to 1, "paddingLeft" to 1, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30)),
                    "user" to _pS(_uM("paddingTop" to 10, "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center")),
                    "name" to _pS(_uM("fontSize" to 20, "paddingBottom" to 6)),
                    "phone" to _pS(_uM("fontSize" to 14, "opacity" to 0.5)),
                    "vip-info-box" to _pS(_uM("borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "backgroundColor" to "#ffffff", "marginTop" to 25)),
                    "vip-info" to _pS(_uM("display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row", "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#cfcfcf")),
                    "noBorder" to _pS(_uM("borderBottomWidth" to "medium", "borderBottomStyle" to "none", "borderBottomColor" to "#000000")),
                    "charge-btn" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")),
                    "right-icon" to _pS(_uM("width" to 19, "height" to 19, "backgroundColor" to "#cfcfcf", "borderTopLeftRadius" to 19, "borderTopRightRadius" to 19, "borderBottomRightRadius" to 19, "borderBottomLeftRadius" to 19, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to 5)),
                    "update-user-phone" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "marginTop" to 25)),
                    "update-item" to _pS(_uM("width" to "100%", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")),
                    "myCode" to _pS(_uM("justifyContent" to "flex-start")),
                    "help-icon" to _pS(_uM("marginLeft" to "20rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
