package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.times
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import java.lang.reflect.Type

open class GenPagesSettingTagList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            this.token = getStorageSync("token") as String?
            val userStr = getStorageSync("user") as String
            if (userStr == "") {
                showToast(ShowToastOptions(title = "登录已过期或登录信息不存在，请重新登录", icon = "error"))
                reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                return
            }
            this.user = JSON.parse(userStr) as UTSJSONObject
            this.userId = this.user["id"] as String
        }, __ins)
        onPageShow(fun() {
            this.pageIndex = 1
            this.tagListItems = _uA()
            this.getTagList()
        }, __ins)
    }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_tag_view = resolveEasyComponent("tag-view", GenComponentsTagViewTagViewClass)
        val _component_l_col = resolveEasyComponent("l-col", GenUniModulesLimeLayoutComponentsLColLColClass)
        val _component_l_row = resolveEasyComponent("l-row", GenUniModulesLimeLayoutComponentsLRowLRowClass)
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        return _cE("view", _uM("class" to "bigBox"), _uA(
            _cE("scroll-view", _uM("class" to "black-list-area", "ref" to "listView", "onScrolltolower" to _ctx.getNextPage, "refresher-enabled" to false, "refresher-default-style" to "white"), _uA(
                if (_ctx.tagListItems.length > 0) {
                    _cV(_component_l_row, _uM("key" to 0, "gap" to "10", "justify" to "between"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> { return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.tagListItems, fun(item, _, __index, _cached): Any {
                            return _cV(_component_l_col, _uM("span" to "12", "onClick" to fun(){
                                _ctx.goTemDetail(item.id)
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> { return _uA(
                                _cV(_component_tag_view, _uM("class" to "tagView", "key" to item.id, "tagBody" to item.templateLayout, "showBtn" to true, "templateName" to item.templateName, "onDelFun" to fun(){
                                    _ctx.delFun(item.id)
                                }, "onCopyItem" to fun(){
                                    _ctx.copyItem(item)
                                }), null, 8, _uA(
                                    "tagBody",
                                    "templateName",
                                    "onDelFun",
                                    "onCopyItem"
                                ))
                            ); }), "_" to 2), 1032, _uA(
                                "onClick"
                            ))
                        }), 256 /* KEYED_FRAGMENT */)
                    ); }), "_" to 1))
                } else {
                    _cC("v-if", true)
                }
            ), 40, _uA(
                "onScrolltolower"
            )),
            _cE("view", _uM("class" to "addBtnBox", "onClick" to _ctx.addTemp), _uA(
                _cV(_component_uni_icons, _uM("type" to "plusempty", "color" to "#fff", "size" to "30"))
            ), 8, _uA(
                "onClick"
            ))
        ))
    }
    open var offset: UTSArray<Number> by `$data`
    open var token: String? by `$data`
    open var user: UTSJSONObject by `$data`
    open var userId: String by `$data`
    open var baseUrl: String by `$data`
    open var pageIndex: Number by `$data`
    open var total: Number by `$data`
    open var tagListItems: UTSArray<tagItem__2> by `$data`
    private var isLoadingPage: Boolean = false
    override fun data(): Map<String, Any?> {
        return _uM("offset" to _uA(300, 500), "token" to null, "user" to UTSJSONObject(), "userId" to "", "baseUrl" to (baseHttp + "://" + (baseIp as String)), "pageIndex" to 1, "total" to 0, "tagListItems" to _uA<tagItem__2>())
    }
    open var getNextPage = ::gen_getNextPage_fn
    open fun gen_getNextPage_fn() {
        console.log("+++++")
        if (!this.isLoadingPage && this.pageIndex * 10 < this.total) {
            this.pageIndex++
            this.getTagList()
        }
    }
    open var goTemDetail = ::gen_goTemDetail_fn
    open fun gen_goTemDetail_fn(id: String) {
        navigateTo(NavigateToOptions(url = "/pages/setting/tag?id=" + id))
    }
    open var addTemp = ::gen_addTemp_fn
    open fun gen_addTemp_fn() {
        navigateTo(NavigateToOptions(url = "/pages/setting/tag"))
    }
    open var copyItem = ::gen_copyItem_fn
    open fun gen_copyItem_fn(item: tagItem__2) {
        val copyData = JSON.parse(JSON.stringify(item)) as UTSJSONObject
        copyData["templateName"] = item.templateName + "copy"
        copyData["id"] = ""
        val options = RequestOptions<ApiResponseCommon>(url = this.baseUrl + "/api/app/fsTagTemplate/addFsTagTemplate", data = JSON.stringify(copyData), header = _uO(
            "Content-Type" to "application/json",
            "Authorization" to "Bearer " + this.token
        ), method = "POST", success = fun(res: RequestSuccess<ApiResponseCommon>){
            val resData = res.data as ApiResponseCommon?
            console.log(resData)
            if (resData == null) {
                showToast(ShowToastOptions(title = "操作失败", icon = "none"))
                return
            }
            if (!resData.success) {
                showToast(ShowToastOptions(title = resData.msg, icon = "error"))
                if (numberEquals(resData.code, 5001)) {
                    removeStorageSync("token")
                    removeStorageSync("user")
                    reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
            } else {
                showToast(ShowToastOptions(title = "操作成功", icon = "success"))
                this.pageIndex = 1
                this.tagListItems = _uA()
                this.getTagList()
            }
        }
        , fail = fun(err: RequestFail){
            console.log(err)
            showToast(ShowToastOptions(title = "服务器或网络异常:" + err.errMsg, icon = "error"))
        }
        )
        val type: Type = object : TypeToken<ApiResponseCommon>() {}.getType()
        val name: String = object : TypeToken<ApiResponseCommon>() {}.getRawType().getName()
        NetworkManager.getInstance().request(options, RequestNetworkListener<ApiResponseCommon>(options, type, name))
    }
    open var delFun = ::gen_delFun_fn
    open fun gen_delFun_fn(id: String) {
        showModal(ShowModalOptions(title = "提示", content = "确认删除该模版？", showCancel = true, success = fun(res: UniShowModalResult) {
            if (res.confirm) {
                showLoading(ShowLoadingOptions(title = "请求中..."))
                val options = RequestOptions<ApiResponseCommon>(url = this.baseUrl + "/api/app/fsTagTemplate/deleteFsTagTemplate/" + id, data = _uO("userId" to "", "pageSize" to 10, "pageIndex" to this.pageIndex), header = _uO(
                    "Content-Type" to "application/json",
                    "Authorization" to "Bearer " + this.token
                ), method = "POST", success = fun(res: RequestSuccess<ApiResponseCommon>){
                    val resData = res.data as ApiResponseCommon?
                    console.log(resData)
                    if (resData == null) {
                        showToast(ShowToastOptions(title = "服务器异常，请重试", icon = "error"))
                        return
                    }
                    if (!resData.success) {
                        setTimeout(fun(){
                            showToast(ShowToastOptions(title = resData.msg, icon = "none"))
                        }, 500)
                        return
                    }
                    this.pageIndex = 1
                    this.tagListItems = _uA()
                    this.getTagList()
                }
                , fail = fun(err: RequestFail){
                    console.log(err)
                    showToast(ShowToastOptions(title = "网络异常", icon = "error"))
                }
                )
                val type: Type = object : TypeToken<ApiResponseCommon>() {}.getType()
                val name: String = object : TypeToken<ApiResponseCommon>() {}.getRawType().getName()
                NetworkManager.getInstance().request(options, RequestNetworkListener<ApiResponseCommon>(options, type, name))
            }
        }))
    }
    open var getTagList = ::gen_getTagList_fn
    open fun gen_getTagList_fn() {
        showLoading(ShowLoadingOptions(title = "请求中..."))
        this.isLoadingPage = true
        console.log(_uO("userId" to this.userId, "pageSize" to 10, "pageIndex" to this.pageIndex))
        val options = RequestOptions<ApiResponse<Page__5>>(url = this.baseUrl + "/api/app/fsTagTemplate/getFsTagTemplatePage", data = _uO("userId" to "", "pageSize" to 10, "pageIndex" to this.pageIndex), header = _uO(
            "Content-Type" to "application/json",
            "Authorization" to "Bearer " + this.token
        ), method = "POST", success = fun(res: RequestSuccess<ApiResponse<Page__5>>){
            val resData = res.data as ApiResponse<Page__5>?
            hideLoading()
            this.isLoadingPage = false
            if (resData == null) {
                showToast(ShowToastOptions(title = "列表获取失败", icon = "none"))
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
            val pageData = resData.data as Page__5
            val listData = pageData.list as UTSArray<tagItem__2>
            console.log(pageData)
            run {
                var index: Number = 0
                while(index < listData.length){
                    this.tagListItems.push(listData[index])
                    index++
                }
            }
            this.total = pageData.total
        }
        , fail = fun(err: RequestFail){
            console.log(err)
            this.isLoadingPage = false
            showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        }
        )
        val type: Type = object : TypeToken<ApiResponse<Page__5>>() {}.getType()
        val name: String = object : TypeToken<ApiResponse<Page__5>>() {}.getRawType().getName()
        NetworkManager.getInstance().request(options, RequestNetworkListener<ApiResponse<Page__5>>(options, type, name))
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
                return _uM("bigBox" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "black-list-area" to _pS(_uM("display" to "flex", "width" to "100%", "height" to "100%", "boxSizing" to "border-box", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "overflow" to "hidden")), "tagView" to _uM(".black-list-area " to _uM("marginTop" to 5, "marginRight" to 0, "marginBottom" to 5, "marginLeft" to 0)), "addBtnBox" to _pS(_uM("position" to "absolute", "bottom" to 100, "right" to 30, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "row", "width" to 50, "height" to 50, "backgroundImage" to "none", "backgroundColor" to "#007AFF", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "zIndex" to 10)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
