package uni.UNI610B47D

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast

open class GenPagesToolsBatchPrintList : io.dcloud.uniapp.framework.Page {
    constructor(__ins: io.dcloud.uniapp.vue.ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            this.token = uni_getStorageSync("token") as String?
            val tempStr = uni_getStorageSync("user") as String
            if (tempStr == "") {
                uni_showToast(ShowToastOptions(title = "登录已过期或登录信息不存在，请重新登录", icon = "error"))
                uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                return
            }
            this.user = JSON.parse(tempStr) as UTSJSONObject
            this.userId = this.user.get("id") as String
        }
        , __ins
        )
        onPageShow(fun(){
            this.pageIndex = 1
            this.tagListItems = UTSArray()
            this.getTagList()
        }
        , __ins
        )
    }
    open var getNextPage = ::gen_getNextPage_fn
    open fun gen_getNextPage_fn() {
        console.log("+++++")
        // Load the next page (10 per page) while fewer items than the total have been fetched
        if ((this.pageIndex * 10) < this.total) {
            this.pageIndex++
            this.getTagList()
        }
    }
    open var goTemDetail = ::gen_goTemDetail_fn
    open fun gen_goTemDetail_fn(id: String) {
        uni_navigateTo(NavigateToOptions(url = "/pages/tools/batchPrint/edit?id=" + id))
    }
    open var addTemp = ::gen_addTemp_fn
    open fun gen_addTemp_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/tools/batchPrint/edit"))
    }
    open var copyItem = ::gen_copyItem_fn
    open fun gen_copyItem_fn(item: tagItem__1) {
        val oldName = item.templateName
        val oldId = item.id
        val oldLayout = item.templateLayout
        item.templateName = item.templateName + "copy"
        item.templateLayout = this.rawLayouts.get(item.id) ?: item.templateLayout
        item.id = ""
        val body = JSON.stringify(item)
        item.templateName = oldName
        item.id = oldId
        item.templateLayout = oldLayout
        uni_request<ApiResponseCommon>(RequestOptions(url = this.baseUrl + "/api/app/fsBatchPrintTemplate/addFsBatchPrintTemplate", data = body, header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + this.token), method = "POST", success = fun(success) {
            val data = success.data
            console.log(data)
            if (data == null) {
                uni_showToast(ShowToastOptions(title = "操作失败", icon = "none"))
                return
            }
            if (!data.success) {
                uni_showToast(ShowToastOptions(title = data.msg, icon = "error"))
                if (numberEquals(data.code, 5001)) {
                    uni_removeStorageSync("token")
                    uni_removeStorageSync("user")
                    uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
            } else {
                uni_showToast(ShowToastOptions(title = "操作成功", icon = "success"))
                this.pageIndex = 1
                this.tagListItems = UTSArray()
                this.getTagList()
            }
        }, fail = fun(fail) {
            console.log(fail)
            uni_showToast(ShowToastOptions(title = "服务器或网络异常:" + fail.errMsg, icon = "error"))
        }
        ))
    }
    open var delFun = ::gen_delFun_fn
    open fun gen_delFun_fn(id: String) {
        uni_showModal(ShowModalOptions(title = "提示", content = "确认删除该模版？", showCancel = true, success = fun(result: UniShowModalResult) {
            if (result.confirm) {
                uni_showLoading(ShowLoadingOptions(title = "请求中..."))
                uni_request<ApiResponseCommon>(RequestOptions(url = this.baseUrl + "/api/app/fsBatchPrintTemplate/deleteFsBatchPrintTemplate/" + id, data = _uO("userId" to "", "pageSize" to 10, "pageIndex" to this.pageIndex), header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + this.token), method = "POST", success = fun(success) {
                    val data = success.data
                    console.log(data)
                    if (data == null) {
                        uni_showToast(ShowToastOptions(title = "服务器异常，请重试", icon = "error"))
                        return
                    }
                    if (!data.success) {
                        setTimeout(fun(){
                            uni_showToast(ShowToastOptions(title = data.msg, icon = "none"))
                        }
                        , 500)
                        return
                    }
                    this.pageIndex = 1
                    this.tagListItems = UTSArray()
                    this.getTagList()
                }, fail = fun(fail) {
                    console.log(fail)
                    uni_showToast(ShowToastOptions(title = "网络异常", icon = "error"))
                }
                ))
            }
        }
        ))
    }
    open var getTagList = ::gen_getTagList_fn
    open fun gen_getTagList_fn() {
        uni_showLoading(ShowLoadingOptions(title = "请求中..."))
        console.log(_uO("userId" to this.userId, "pageSize" to 10, "pageIndex" to this.pageIndex))
        uni_request<ApiResponse<Page__3>>(RequestOptions(url = this.baseUrl + "/api/app/fsBatchPrintTemplate/getFsBatchPrintTemplatePage", data = _uO("userId" to "", "pageSize" to 10, "pageIndex" to this.pageIndex), header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + this.token), method = "POST", success = fun(success) {
            val data = success.data
            uni_hideLoading()
            if (data == null) {
                uni_showToast(ShowToastOptions(title = "列表获取失败", icon = "none"))
                return
            }
            if (!data.success) {
                uni_showToast(ShowToastOptions(title = data.msg, icon = "error"))
                if (numberEquals(data.code, 5001)) {
                    uni_removeStorageSync("token")
                    uni_removeStorageSync("user")
                    uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
                return
            }
            val result = data.data
            val tempItem = result.list as UTSArray<tagItem__1>
            console.log(result)
            run {
                var i: Number = 0
                while(i < tempItem.length){
                    this.rawLayouts.set(tempItem[i].id, tempItem[i].templateLayout)
                    tempItem[i].templateLayout = this.normalizeTemplateLayoutForList(tempItem[i].templateLayout)
                    this.tagListItems.push(tempItem[i])
                    i++
                }
            }
            this.total = result.total
        }, fail = fun(fail) {
            console.log(fail)
            uni_showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        }
        ))
    }
    private val rawLayouts = Map<String, String>()
    open var normalizeTemplateLayoutForList = ::gen_normalizeTemplateLayoutForList_fn
    // Replaces the serial-number placeholder with its start value (or a label) for the list preview
    open fun gen_normalizeTemplateLayoutForList_fn(layout: String): String {
        val rootObj = JSON.parse(layout) as UTSJSONObject
        val elements = rootObj.get("elements") as UTSArray<UTSJSONObject>
        for (el in elements) {
            val val_ = el.get("elementValue") as String
            if (val_ == "__SERIAL__") {
                val start = el.get("batchSerialStart") as Number
                el.set("elementValue", if (start >= 0) "" + start.toString(10) else "流水号")
            }
        }
        rootObj.set("elements", elements)
        return JSON.stringify(rootObj)
    }
    open var offset: UTSArray<Number> by `$data`
    open var token: String? by `$data`
    open var user: UTSJSONObject by `$data`
    open var userId: String by `$data`
    open var baseUrl: String by `$data`
    open var pageIndex: Number by `$data`
    open var total: Number by `$data`
    open var tagListItems: UTSArray<tagItem__1> by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("offset" to _uA(300, 500), "token" to null, "user" to UTSJSONObject(), "userId" to "", "baseUrl" to (baseHttp + "://" + (baseIp as String)), "pageIndex" to 1, "total" to 0, "tagListItems" to UTSArray<tagItem__1>())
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
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_tag_view = resolveEasyComponent("tag-view", GenComponentsTagViewTagViewClass)
        val _component_l_col = resolveEasyComponent("l-col", GenUniModulesLimeLayoutComponentsLColLColClass)
        val _component_l_row = resolveEasyComponent("l-row", GenUniModulesLimeLayoutComponentsLRowLRowClass)
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        return _cE("view", _uM("class" to "bigBox"), _uA(
            _cE("scroll-view", _uM("class" to "black-list-area", "ref" to "listView", "onScrolltolower" to this.getNextPage, "refresher-enabled" to false, "refresher-default-style" to "white"), _uA(
                if (this.tagListItems.length > 0) {
                    _cV(_component_l_row, _uM("key" to 0, "gap" to "10", "justify" to "between"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(this.tagListItems, fun(item, _, _, _): Any {
                                return _cV(_component_l_col, _uM("span" to "12", "key" to item.id, "onClick" to fun(){
                                    this.goTemDetail(item.id)
                                }
                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_tag_view, _uM("class" to "tagView", "key" to item.id, "tagBody" to item.templateLayout, "showBtn" to true, "templateName" to item.templateName, "onDelFun" to fun(){
                                            this.delFun(item.id)
                                        }
                                        , "onCopyItem" to fun(){
                                            this.copyItem(item)
                                        }
                                        ), null, 8, _uA(
                                            "tagBody",
                                            "templateName",
                                            "onDelFun",
                                            "onCopyItem"
                                        ))
                                    )
                                }
                                ), "_" to 2), 1032, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128)
                        )
                    }
                    ), "_" to 1))
                } else {
                    _cC("v-if", true)
                }
            ), 40, _uA(
                "onScrolltolower"
            )),
            _cE("view", _uM("class" to "addBtnBox", "onClick" to this.addTemp), _uA(
                _cV(_component_uni_icons, _uM("type" to "plusempty", "color" to "#fff", "size" to "30"))
            ), 8, _uA(
                "onClick"
            ))
        ))
    }
}
