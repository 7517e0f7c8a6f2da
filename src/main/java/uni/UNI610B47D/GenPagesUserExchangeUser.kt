/*
 * Lists the accounts saved as a JSON array under the "userArray" storage key and turns a tap on
 * one into a new session. The onPageShow hook reloads the list and the current phone whenever the
 * page shows. The render marks the row whose phone matches that phone. switchTo either reuses the
 * account's stored token or logs in again with its passKey, and then enter writes the session keys
 * and relaunches the index page. A token returned by a new login is written into the same account
 * object, and the whole array is saved again.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Switch account: the accounts that login keeps in `userArray`. Tapping one logs in as it, with its saved
 * password when there is one, else with its saved token, and goes home.
 */
open class GenPagesUserExchangeUser : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // This runs on every show, not only the first load, so the list and the current marker are
        // read from storage again each time the page comes back into view.
        onPageShow(fun() {
            val userArray = getStorageSync("userArray") as String
            // An empty stored string counts as no accounts and is never passed to JSON.parse.
            this.accounts = if (userArray == "") UTSArray() else JSON.parse(userArray) as UTSArray<UTSJSONObject>
            this.currentPhone = getStorageSync("inputPhone") as String
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_app_header = resolveComponent("app-header")
        return _cE("view", _uM("class" to "exchange"), _uA(
            _cV(_component_app_header, _uM("title" to "切换账号")),
            _cE(Fragment, null, RenderHelpers.renderList(_ctx.accounts, fun(item, _, __index, _cached): Any {
                val account = item as UTSJSONObject
                // Rows are keyed by position, so the keys follow the order of the stored array.
                return _cE("view", _uM("key" to __index, "class" to "exchange-item", "onClick" to fun() {
                    _ctx.switchTo(account)
                }), _uA(
                    _cE("text", null, _tD(account["phone"]) + (if (account["phone"] == _ctx.currentPhone) "（当前）" else ""))
                ))
            }), 128)
        ))
    }
    open var accounts: UTSArray<UTSJSONObject> by `$data`
    open var currentPhone: String by `$data`
    open var baseUrl: String by `$data`
    override fun data(): Map<String, Any?> {
        // baseUrl is built once, when the data is created, from the shared baseHttp and baseIp
        // values.
        return _uM("accounts" to UTSArray<UTSJSONObject>(), "currentPhone" to "", "baseUrl" to baseHttp + "://" + (baseIp as String))
    }
    open var switchTo = ::gen_switchTo_fn
    open fun gen_switchTo_fn(account: UTSJSONObject) {
        val phone = account["phone"] as String
        val passKey = account["passKey"] as String
        // An empty passKey means there is no saved password, so the stored token is used without a
        // request. For example, an account with passKey "" and token "t1" goes straight to enter
        // with "t1".
        if (passKey == "") {
            this.enter(phone, account["token"] as String)
            return
        }
        uni_request<ApiResponse<LoginResponse>>(RequestOptions(url = this.baseUrl + "/api/app/accountLogin", method = "POST", data = _uO("username" to phone, "password" to passKey, "captchaType" to "1"), header = _uO("Content-Type" to "application/json"), success = fun(res: RequestSuccess<ApiResponse<LoginResponse>>) {
            val result = res.data
            // A null body or success false shows the server message, or the fallback text, and
            // leaves storage and the session unchanged.
            if (result == null || !result.success) {
                showToast(ShowToastOptions(title = result?.msg ?: "账号密码不正确", icon = "none"))
                return
            }
            // account is the same object held in accounts, so setting its token and then
            // stringifying accounts saves the new token under "userArray" for later switches.
            account["token"] = result.data.token
            setStorageSync("userArray", JSON.stringify(this.accounts))
            this.enter(phone, result.data.token)
        }, fail = fun(err: RequestFail) {
            console.log(err)
            showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        }))
    }
    open var enter = ::gen_enter_fn
    open fun gen_enter_fn(phone: String, token: String) {
        // The cached "user" is removed so that no profile from the previous account stays in
        // storage. reLaunch then closes every open page and starts again at the index page with
        // the new token.
        removeStorageSync("user")
        setStorageSync("token", token)
        setStorageSync("inputPhone", phone)
        reLaunch(ReLaunchOptions(url = "/pages/index/index"))
    }
    companion object {
        var props = _nP(_uM())
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(styles0), _uA(GenApp.styles)) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() = _uM("exchange" to _pS(_uM("paddingTop" to 10)), "exchange-item" to _pS(_uM("marginTop" to 10, "marginLeft" to 15, "marginRight" to 15, "paddingTop" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "borderRadius" to 10, "backgroundColor" to "#ffffff")))
    }
}
