/*
 * Shows the home page: a title, the signed-in user's nickname and five tiles that each push
 * another route. Each time the page is shown, getProfile posts the stored token to the profile
 * endpoint. On success it sets the nickname and writes the user and VIP records to storage as
 * JSON. On error code 5001 it clears the token and user and relaunches the login page.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The home page that login opens. It fetches the profile and keeps the user and VIP record in storage, which
 * the other pages read, and links to the app's sections. `isFirstTime=true` marks a newly made account.
 */
open class GenPagesIndexIndex : Page {
    /**
     * Registers two lifecycle hooks on the framework instance. The onLoad closure runs once with
     * the route query, and the onPageShow closure runs each time the page becomes visible.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            // Only the exact string "true" in the query shows the welcome toast; a missing key or
            // any other value shows nothing.
            if (options["isFirstTime"] == "true") {
                showToast(ShowToastOptions(title = "注册成功，欢迎使用", icon = "none"))
            }
        }, __ins)
        // The profile is fetched on every show, not only on load, so the nickname and stored
        // records are refreshed whenever the user comes back to this page.
        onPageShow(fun() {
            this.getProfile()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        // The root view holds the title, the nickname text bound to reactive data, and five tiles
        // whose click handlers each pass a fixed route to open.
        return _cE("view", _uM("class" to "index"), _uA(
            _cE("text", _uM("class" to "index-title"), "首页"),
            _cE("text", _uM("class" to "index-user"), _tD(_ctx.nickname), 1),
            _cE("view", _uM("class" to "index-entries"), _uA(
                _cE("view", _uM("class" to "index-entry", "onClick" to fun() {
                    _ctx.open("/pages/rapid/index")
                }), _uA(
                    _cE("text", null, "直播间")
                )),
                _cE("view", _uM("class" to "index-entry", "onClick" to fun() {
                    _ctx.open("/pages/pick/index")
                }), _uA(
                    _cE("text", null, "理货")
                )),
                _cE("view", _uM("class" to "index-entry", "onClick" to fun() {
                    _ctx.open("/pages/user/info")
                }), _uA(
                    _cE("text", null, "我的")
                )),
                _cE("view", _uM("class" to "index-entry", "onClick" to fun() {
                    _ctx.open("/pages/setting/index")
                }), _uA(
                    _cE("text", null, "设置")
                )),
                _cE("view", _uM("class" to "index-entry", "onClick" to fun() {
                    _ctx.open("/pages/tools/index")
                }), _uA(
                    _cE("text", null, "工具")
                ))
            ))
        ))
    }
    /**
     * Both properties are backed by the reactive $data map that data() returns, so assigning
     * nickname re-renders the user line.
     */
    open var baseUrl: String by `$data`
    open var nickname: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("baseUrl" to baseHttp + "://" + (baseIp as String), "nickname" to "")
    }
    /**
     * Kept as a var that points at the gen function, so the template and the hooks call through
     * the property.
     */
    open var open = ::gen_open_fn
    open fun gen_open_fn(url: String) {
        navigateTo(NavigateToOptions(url = url))
    }
    open var getProfile = ::gen_getProfile_fn
    open fun gen_getProfile_fn() {
        // The stored token is cast to String and sent as a Bearer Authorization header.
        val token = getStorageSync("token") as String
        uni_request<ApiResponse<Logininfo>>(RequestOptions(url = this.baseUrl + "/api/app/user/getProfile", method = "POST", header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + token), success = fun(res: RequestSuccess<ApiResponse<Logininfo>>) {
            val result = res.data
            // A response with no parsed body counts as a failure: it shows an error toast and
            // leaves storage untouched.
            if (result == null) {
                showToast(ShowToastOptions(title = "用户信息获取失败", icon = "error"))
                return
            }
            if (!result.success) {
                showToast(ShowToastOptions(title = result.msg, icon = "none"))
                // Code 5001 is the only failure that clears the session. Token and user are
                // removed before reLaunch, so the login page starts without them. Any other
                // failure only shows the server message.
                if (numberEquals(result.code, 5001)) {
                    removeStorageSync("token")
                    removeStorageSync("user")
                    reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
                return
            }
            // On success the view gets the new nickname, and the user and vip records are
            // overwritten as JSON strings on every show.
            this.nickname = result.data.user.nickname
            setStorageSync("user", JSON.stringify(result.data.user))
            setStorageSync("vip", JSON.stringify(result.data.vip))
        }, fail = fun(err: RequestFail) {
            // A transport failure is logged and shows a generic network toast; storage keeps its
            // earlier values.
            console.log(err)
            showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        }))
    }
    companion object {
        var props = _nP(_uM())
        /**
         * Built once, on first access, by merging this page's rules with the app-wide styles.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(styles0), _uA(GenApp.styles)) }
        /**
         * This is a getter, so it builds a new map on each read; the lazy styles reads it only
         * once.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() = _uM("index" to _pS(_uM("paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "index-title" to _pS(_uM("fontSize" to 20, "fontWeight" to "bold")), "index-user" to _pS(_uM("marginTop" to 10, "color" to "#808080")), "index-entries" to _pS(_uM("marginTop" to 20, "flexDirection" to "row", "flexWrap" to "wrap")), "index-entry" to _pS(_uM("width" to "45%", "height" to 80, "marginRight" to "5%", "marginBottom" to 15, "borderRadius" to 10, "backgroundColor" to "#1c97fd", "alignItems" to "center", "justifyContent" to "center", "color" to "#ffffff")))
    }
}
