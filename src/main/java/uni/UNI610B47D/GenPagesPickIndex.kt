package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onPageShow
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.gson.reflect.TypeToken

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesPickIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageShow(fun(){
            this.getPickList()
        }, __ins)
        this.`$watch`(fun(): Any? {
            return this.liveType
        }, fun(newValue: Number){
            this.getPickList()
        })
    }
    override fun `$render`(): Any {
        val _cache = this.`$`.renderCache
        val _component_app_header = resolveComponent("app-header")
        val _easyComponent_l_tabs = resolveEasyComponent("l-tabs", GenUniModulesLimeTabsComponentsLTabsLTabsClass)
        with (this) {
            return _cE("view", _uM("class" to "container container-area"), _uA(
                _cV(_component_app_header, _uM("title" to this.title), null, 8, _uA(
                    "title"
                )),
                _cE("image", _uM("class" to "background-image", "src" to "/static/rapid/background.png")),
                _cE("view", _uM("class" to "content-container content-area"), _uA(
                    _cV(_easyComponent_l_tabs, _uM("class" to "roomLiveType", "modelValue" to this.liveType, "onUpdate:modelValue" to fun(`$event`: Number){
                        this.liveType = `$event`
                    }, "list" to this.liveList), null, 8, _uA(
                        "modelValue",
                        "onUpdate:modelValue",
                        "list"
                    )),
                    _cE("scroll-view", _uM("class" to "pick-up-area", "show-scrollbar" to "false"), _uA(
                        if (isTrue(this.isPickingUpItemValid)) {
                            _cE("view", _uM("key" to 0), _uA(
                                _cE("text", _uM("class" to "pick-up-title"), "正在理货批次："),
                                _cE("view", _uM("class" to "pick-up-content", "onClick" to fun(){
                                    this.pickDetail(this.pickingUpItem?.id as String, true, this.pickingUpItem?.isRefreshIndexNumber, this.pickingUpItem?.liveType)
                                }), _uA(
                                    _cE("text", _uM("class" to "pick-up-content-text"), "理货批次id: " + _tD(this.pickingUpItem?.batchName as String), 1),
                                    _cE("text", _uM("class" to "pick-up-content-time"), _tD(this.pickingUpItem?.createdTime as String), 1)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("text", _uM("class" to "pick-up-title"), "历史理货批次："),
                        if (this.filteredSortList.length > 0) {
                            _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(this.filteredSortList, fun(pickedUpItem, __key, __index, _cached): Any {
                                return _cE("view", _uM("class" to "pick-up-content", "key" to pickedUpItem.id, "onClick" to fun(){
                                    this.pickDetail(pickedUpItem.id, false, pickedUpItem.isRefreshIndexNumber, pickedUpItem.liveType)
                                }), _uA(
                                    _cE("text", _uM("class" to "pick-up-content-text"), "理货批次id: " + _tD(pickedUpItem.batchName), 1),
                                    _cE("text", _uM("class" to "pick-up-content-time"), _tD(pickedUpItem?.createdTime as String), 1)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128)
                        } else {
                            _cE("text", _uM("key" to 2, "class" to "no-history-pick"), "没有历史理货批次")
                        }
                    ))
                ))
            ))
        }
    }
    open var baseUrl: String by `$data`
    open var title: String by `$data`
    open var pickingUpItem: FsSortBatchVo? by `$data`
    open var pickedUpItems: UTSArray<FsSortBatchVo> by `$data`
    open var liveType: Number by `$data`
    open var liveList: UTSArray<UTSJSONObject> by `$data`
    open var isPickingUpItemValid: Boolean by `$data`
    open var filteredSortList: UTSArray<FsSortBatchVo> by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("baseUrl" to baseHttp + "://" + (baseIp as String), "title" to "理货批次列表", "pickingUpItem" to null as FsSortBatchVo?, "pickedUpItems" to UTSArray<FsSortBatchVo>(), "liveType" to 0, "liveList" to _uA(
            object : UTSJSONObject() {
                var value: Number = 0
                var label = "抖音"
            },
            object : UTSJSONObject() {
                var value: Number = 1
                var label = "淘宝"
            },
            object : UTSJSONObject() {
                var value: Number = 2
                var label = "小红书"
            },
            object : UTSJSONObject() {
                var value: Number = 3
                var label = "视频号"
            }
        ), "isPickingUpItemValid" to computed(fun(): Boolean {
            val pickingUpItem = this.pickingUpItem
            return pickingUpItem != null && numberEquals(parseInt(pickingUpItem.liveType), this.liveType)
        }), "filteredSortList" to computed(fun(): UTSArray<FsSortBatchVo> {
            return this.pickedUpItems.filter(fun(it: FsSortBatchVo): Boolean {
                return numberEquals(parseInt(it.liveType), this.liveType)
            })
        }))
    }
    open var pickDetail = ::gen_pickDetail_fn
    open fun gen_pickDetail_fn(pickId: String, isHistory: Boolean, isResite: Number?, liveType: String?) {
        navigateTo(NavigateToOptions(url = "/pages/pick/detail?pickId=" + pickId + "&isShow=" + isHistory + "&isResite=" + numberEquals(isResite, 0) + "&liveType=" + liveType))
    }
    open var getPickList = ::gen_getPickList_fn
    open fun gen_getPickList_fn() {
        var _this = this
        console.log("getPickList in")
        showLoading(ShowLoadingOptions(title = "", mask = true))
        var token = getStorageSync("token") as String?
        var userStr = getStorageSync("user") as String
        var user = userStr
        if (user == "") {
            showToast(ShowToastOptions("登录已过期或登录信息不存在，请重新登录", "error"))
            reLaunch(ReLaunchOptions(url = "/pages/login/login"))
            return
        }
        var userObject = JSON.parse(user) as UTSJSONObject
        val options = RequestOptions<ApiResponse<PickListResponse>?>(url = _this.baseUrl + "/api/app/fsSortBatch/getAllFsSortBatchList", data = _uO("userId" to userObject.get("id"), "liveType" to _this.liveType), header = object : UTSJSONObject() {
            var Content_Type = "application/json"
            var Authorization = "Bearer " + token
        }, method = "POST", success = fun(res: RequestSuccess<ApiResponse<PickListResponse>?>){
            console.log(res)
            hideLoading()
            var data = res.data
            console.log(data)
            if (data == null) {
                showToast(ShowToastOptions("理货列表获取失败", "none"))
                return
            }
            if (!data.success) {
                showToast(ShowToastOptions(data.msg, "error"))
                if (numberEquals(data.code, 5001)) {
                    removeStorageSync("token")
                    removeStorageSync("user")
                    reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
                return
            }
            var res2 = data.data
            _this.pickingUpItem = res2.NOT_COMPLETE
            _this.pickedUpItems = res2.HISTORY_COMPLETED_PAGE.list as UTSArray<FsSortBatchVo>
        }, fail = fun(err: RequestFail){
            hideLoading()
            console.log(err)
            showToast(ShowToastOptions("网络异常", "error"))
        })
        // The response body is parsed into ApiResponse<PickListResponse>
        val type: Type = object : TypeToken<ApiResponse<PickListResponse>>() {}.type
        val clzName = object : TypeToken<ApiResponse<PickListResponse>>() {}.rawType.name
        NetworkManager.getInstance().request(options, RequestNetworkListener<ApiResponse<PickListResponse>?>(options, type, clzName))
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
                return _uM("container-area" to _pS(_uM("backgroundColor" to "#e6e6e6")), "roomLiveType" to _pS(_uM("borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15)), "background-image" to _pS(_uM("width" to "100%", "height" to "100%")), "pick-up-area" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "height" to "90%", "marginTop" to 20)), "pick-up-title" to _pS(_uM("fontWeight" to "bold", "marginTop" to 10)), "pick-up-content" to _pS(_uM("backgroundColor" to "#e6e6e6", "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to 10, "position" to "relative")), "pick-up-content-text" to _pS(_uM("fontSize" to 15)), "pick-up-content-time" to _pS(_uM("fontSize" to 10, "position" to "absolute", "bottom" to 2, "right" to 5)), "no-history-pick" to _pS(_uM("marginTop" to 10, "marginLeft" to 10, "fontSize" to 12, "color" to "#888888")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
