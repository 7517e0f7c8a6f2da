package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.gson.reflect.TypeToken

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesBlackListDetail : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onLoad(fun(options: OnLoadOptions){
            this.blackId = options["blackId"] as String
            this.liveType = options["liveType"]
            this.token = getStorageSync("token") as String?
            val userStoreStr = getStorageSync("user") as String
            if (userStoreStr == "") {
                showToast(ShowToastOptions(title = "登录已过期或登录信息不存在，请重新登录", icon = "error"))
                reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                return
            }
            val userParse = JSON.parse(userStoreStr)
            val userId = (userParse as UTSJSONObject)["id"] as String
            this.userId = userId
            this.getDetail()
        }, __ins)
    }
    open override fun data(): Map<String, Any?> {
        return _uM<String, Any?>("baseUrl" to baseHttp + "://" + (baseIp as String), "title" to "黑名单详情", "token" to null as String?, "liveType" to "0", "userId" to "", "blackId" to "", "historyNickname" to "lisi,wangwu", "blackListItem" to null as FsBlackVo__1?)
    }
    open override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_app_header = resolveComponent("app-header")
        return _cE("view", _uM("class" to "container container-area"), _uA(
            _cV(_component_app_header, _uM("title" to title), null, 8, _uA(
                "title"
            )),
            _cE("image", _uM("class" to "background-image", "src" to "/static/rapid/background.png")),
            _cE("view", _uM("class" to "content-container content-area"), _uA(
                _cE("view", _uM("class" to "black-list-heard"), _uA(
                    _cE("view"),
                    _cE("view", _uM("class" to "content-liveType"), _uA(
                        _cE("text", _uM("class" to "heard-text"), "黑名单等级：LV " + _tD(blackListItem?.blackLevel), 1),
                        if (liveType == "1") {
                            _cE("image", _uM("key" to 0, "class" to "room-avatar", "mode" to "heightFix", "src" to "/static/tb.png"))
                        } else if (liveType == "2") {
                            _cE("image", _uM("key" to 1, "class" to "room-avatar", "mode" to "heightFix", "src" to "/static/xiaohongshu.png"))
                        } else if (liveType == "3") {
                            _cE("image", _uM("key" to 2, "class" to "room-avatar", "mode" to "heightFix", "src" to "/static/wx.png"))
                        } else {
                            _cE("image", _uM("key" to 3, "class" to "room-avatar", "mode" to "heightFix", "src" to "/static/tiktok.png"))
                        }
                    )),
                    _cE("view", null, _uA(
                        _cE("text", _uM("class" to "heard-text"), "跑单次数：" + _tD(blackListItem?.skipBillCount), 1)
                    )),
                    _cE("view", null, _uA(
                        _cE("text", _uM("class" to "heard-text"), "恶意次数：" + _tD(blackListItem?.spiteCount), 1)
                    )),
                    _cE("view", null, _uA(
                        _cE("text", _uM("class" to "heard-text"), "跑单总金额：" + _tD(blackListItem?.skipBillAmount), 1)
                    ))
                )),
                _cE("view", _uM("class" to "detail-box mt-10"), _uA(
                    _cE("list-view", _uM("direction" to "vertical", "class" to "detail-remark", "ref" to "listView", "scroll-y" to true), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList((blackListItem?.blackDetailVoList), fun(item, index, _, _): Any {
                            return _cE("list-item", _uM("key" to item, "class" to _nC(_uA(
                                "detail-content",
                                if (numberEquals(index, 0)) {
                                    "mt-0"
                                } else {
                                    ""
                                }
                            )), "type" to "1"), _uA(
                                _cE("text", _uM("class" to "detail-created-text"), _tD(item.createdUser), 1),
                                _cE("text", _uM("class" to "detail-created-text detail-created-time"), _tD(item.createdTime), 1),
                                _cE("text", _uM("class" to "mt-8"), "昵称：" + _tD(item.orderName), 1),
                                _cE("text", _uM("class" to "mt-8"), "类型：" + _tD(item.blackType), 1),
                                if (item.skipBillAmount != "0") {
                                    _cE("text", _uM("key" to 0, "class" to "mt-8"), "逃单金额：" + _tD(item.skipBillAmount), 1)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("text", _uM("class" to "mt-8"), "备注：" + _tD(item.blackRemark), 1)
                            ), 2)
                        }), 128)
                    ), 512)
                ))
            ))
        ))
    }
    open var baseUrl: String by `$data`
    open var title: String by `$data`
    open var token: String? by `$data`
    open var liveType: String? by `$data`
    open var userId: String by `$data`
    open var blackId: String by `$data`
    open var historyNickname: String by `$data`
    open var blackListItem: FsBlackVo__1? by `$data`
    open var getDetail = ::gen_getDetail_fn
    open fun gen_getDetail_fn() {
        val url = this.baseUrl + "/api/app/fsBlack/getFsBlack/" + this.blackId
        val options = RequestOptions<ApiResponse<FsBlackVo__1>>(url = url, header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + this.token), method = "POST", success = fun(___res: RequestSuccess<ApiResponse<FsBlackVo__1>>){
            val res = ___res.data as ApiResponse<FsBlackVo__1>?
            if (res == null) {
                showToast(ShowToastOptions(title = "获取失败", icon = "none"))
                return
            }
            if (!res.success) {
                showToast(ShowToastOptions(title = res.msg, icon = "error"))
                if (numberEquals(res.code, 5001)) {
                    removeStorageSync("token")
                    removeStorageSync("user")
                    reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
                return
            }
            this.blackListItem = res.data
            console.log(this.blackListItem)
        }
        , fail = fun(err: RequestFail){
            console.log(err)
            showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        }
        )
        val type: Type = object : TypeToken<ApiResponse<FsBlackVo__1>>(){}.type
        val rawTypeName = object : TypeToken<ApiResponse<FsBlackVo__1>>(){}.rawType.name
        NetworkManager.instance.request(options, RequestNetworkListener<ApiResponse<FsBlackVo__1>>(options, type, rawTypeName))
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("black-list-heard" to _pS(_uM("backgroundColor" to "#e6f9ff", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "boxShadow" to "0 2rpx 4rpx rgba(0,0,0,0.1),      \n\t\t  0 8rpx 16rpx rgba(128, 222, 234, 0.2)", "WebkitBoxShadow" to "0 8rpx 30rpx rgba(173, 216, 230, 0.3)")), "content-liveType" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "height" to 20)), "room-avatar" to _pS(_uM("height" to 15, "marginLeft" to 5)), "background-image" to _pS(_uM("width" to "100%", "height" to "100%")), "heard-text" to _pS(_uM("fontFamily" to "tezhan", "fontSize" to 20)), "detail-box" to _pS(_uM("borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cfcfcf", "borderRightColor" to "#cfcfcf", "borderBottomColor" to "#cfcfcf", "borderLeftColor" to "#cfcfcf", "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "height" to "78%")), "detail-content" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 50, "paddingLeft" to 15, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "marginTop" to 10, "position" to "relative", "minHeight" to 30)), "detail-created-text" to _pS(_uM("fontSize" to 12, "position" to "absolute", "bottom" to 25, "right" to 15, "fontWeight" to "bold")), "detail-created-time" to _pS(_uM("bottom" to 5)), "detail-remark" to _pS(_uM("height" to "100%")))
            }
    }
}
