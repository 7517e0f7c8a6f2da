package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesBlackListAddBlack : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            this.token = uni_getStorageSync("token") as String?
            val userText = uni_getStorageSync("user") as String
            if (userText == "") {
                uni_showToast(ShowToastOptions(title = "登录已过期或登录信息不存在，请重新登录", icon = "error"))
                uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                return
            }
            this.user = JSON.parse(userText) as UTSJSONObject
            this.userId = this.user["id"] as String
            val timeNow = Date().getTime()
            // preset ranges of the last 7, 15 and 30 days
            val dayCounts = _uA(7, 15, 30) as UTSArray<Number>
            this.timeList = UTSArray()
            for (dayCount in dayCounts) {
                val item = pikerItem(name = "近" + dayCount.toString(10) + "天", value = timestampToDateFun(timeNow - 86400 * dayCount * 1000))
                this.timeList.push(item)
                this.timeObj.set(item.value, item.name)
            }
            this.timeEnd = timestampToDateFun(timeNow)
            this.timeStart = this.timeList[0].value
            this.timeGroup = this.timeStart
            this.timeText = this.timeList[0].name
            console.log(this.timeList)
        }
        , __ins)
    }
    open var baseUrl: String by `$data`
    open var token: String? by `$data`
    open var user: UTSJSONObject by `$data`
    open var tipText: String by `$data`
    open var userId: String by `$data`
    open var inputSearch: String by `$data`
    open var timeEnd: String by `$data`
    open var timeStart: String by `$data`
    open var timeName: String by `$data`
    open var timeGroup: String by `$data`
    open var timeText: Any? by `$data`
    open var timeObj: UTSJSONObject by `$data`
    open var timeList: UTSArray<pikerItem> by `$data`
    open var blackListItems: UTSArray<FsBlackVo__3> by `$data`
    open var timePicker: Boolean by `$data`
    open var pageIndex: Number by `$data`
    open var totalPage: Number by `$data`
    open var toBackOrderName: String by `$data`
    open var liveType: String? by `$data`
    open var tagId: String by `$data`
    open var totalAmounts: String by `$data`
    open var isBackListVisible: Boolean by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("baseUrl" to (baseHttp + "://" + (baseIp as String)), "token" to null, "user" to UTSJSONObject(), "tipText" to "请输入用户昵称", "userId" to "", "inputSearch" to "", "timeEnd" to "", "timeStart" to "", "timeName" to "", "timeGroup" to "", "timeText" to "", "timeObj" to UTSJSONObject(), "timeList" to UTSArray<pikerItem>(), "blackListItems" to UTSArray<FsBlackVo__3>(), "timePicker" to false, "pageIndex" to 1, "totalPage" to 0, "toBackOrderName" to "", "liveType" to "", "tagId" to "", "totalAmounts" to "", "isBackListVisible" to false)
    }
    open var findBySearchName = ::gen_findBySearchName_fn
    open fun gen_findBySearchName_fn() {
        if (this.inputSearch == "") {
            return
        }
        this.pageIndex = 1
        this.totalPage = 0
        this.blackListItems = UTSArray()
        this.getDataList()
    }
    open var clearSearchKey = ::gen_clearSearchKey_fn
    open fun gen_clearSearchKey_fn() {
        this.inputSearch = ""
        this.pageIndex = 1
        this.totalPage = 0
        this.blackListItems = UTSArray()
        this.getDataList()
    }
    open var searchList = ::gen_searchList_fn
    open fun gen_searchList_fn(event: UniInputEvent) {
        console.log(event.detail.value)
        this.inputSearch = event.detail.value
        this.findBySearchName()
    }
    open var addBlackOpen = ::gen_addBlackOpen_fn
    open fun gen_addBlackOpen_fn(unStockItem: FsBlackVo__3) {
        console.log("addBlackOpen:", unStockItem)
        this.toBackOrderName = unStockItem.orderName
        this.tagId = unStockItem.id
        this.totalAmounts = unStockItem.orderAmounts
        this.isBackListVisible = true
        this.liveType = unStockItem.liveType
    }
    open var addBlackList = ::gen_addBlackList_fn
    open fun gen_addBlackList_fn(tagId: String, blackType: String, runNumber: String, inputBlackCommont: String) {
        uni_request<ApiResponseCommon>(RequestOptions(url = this.baseUrl + "/api/app/fsBlack/addFsBlack", data = _uO("userId" to this.userId, "liveType" to this.liveType, "tagId" to tagId, "blackType" to if (blackType == "1") {
            "1"
        }
         else {
            "3"
        }
        , "blackRemark" to inputBlackCommont, "skipBillAmount" to runNumber), header = _uO("Content-Type" to "application/json", "Authorization" to ("Bearer " + this.token)), method = "POST", success = fun(res){
            val data = res.data
            console.log(data)
            if (data == null) {
                uni_showToast(ShowToastOptions(title = "操作失败", icon = "none"))
                return
            }
            if (!data.success) {
                uni_showModal(ShowModalOptions(title = "", content = data.msg, showCancel = false, cancelText = null, cancelColor = null, confirmText = "知道了", confirmColor = "#1c97fd"))
                if (numberEquals(data.code, 5001)) {
                    uni_removeStorageSync("token")
                    uni_removeStorageSync("user")
                    uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
            }
             else {
                this.closeDialog()
                uni_showToast(ShowToastOptions(title = "黑名单添加成功", icon = "success"))
                this.pageIndex = 1
                this.totalPage = 0
                this.blackListItems = UTSArray()
                this.getDataList()
            }
        }
        , fail = fun(errMsg){
            console.log(errMsg)
            uni_showToast(ShowToastOptions(title = "服务器或网络异常:" + errMsg.errMsg, icon = "error"))
        }
        ))
    }
    open var closeDialog = ::gen_closeDialog_fn
    open fun gen_closeDialog_fn() {
        this.isBackListVisible = false
        this.toBackOrderName = ""
        this.tagId = ""
    }
    open var getNextPage = ::gen_getNextPage_fn
    open fun gen_getNextPage_fn() {
        if (this.pageIndex < this.totalPage) {
            this.pageIndex++
            this.getDataList()
        }
    }
    private var dataRequestSeq: Int = 0
    open var getDataList = ::gen_getDataList_fn
    open fun gen_getDataList_fn() {
        if (numberEquals(this.pageIndex, 1)) {
            this.dataRequestSeq += 1
        }
        val requestSeq = this.dataRequestSeq
        uni_showLoading(ShowLoadingOptions(title = "加载中"))
        uni_request<ApiResponse<Page__4>>(RequestOptions(url = this.baseUrl + "/api/app/fsBlack/searchTagForBlack", header = _uO("Content-Type" to "application/json", "Authorization" to ("Bearer " + this.token)), data = _uO("orderName" to this.inputSearch, "pageIndex" to this.pageIndex, "pageSize" to 10, "userId" to this.userId, "startTime" to this.timeStart, "endTime" to this.timeEnd), method = "POST", success = fun(res){
            uni_hideLoading()
            if (requestSeq != this.dataRequestSeq) {
                return
            }
            val data = res.data
            console.log(data)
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
            val data1 = data.data as Page__4
            val list = data1.list as UTSArray<FsBlackVo__3>
            this.blackListItems = this.blackListItems.concat(list)
            if (numberEquals(this.blackListItems.length, 0)) {
                this.tipText = "当前结果为空"
            }
            console.log(this.blackListItems)
            this.totalPage = data1.totalPage
        }
        , fail = fun(errMsg){
            console.log(errMsg)
            uni_showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        }
        ))
    }
    open var bindPickerChange = ::gen_bindPickerChange_fn
    open fun gen_bindPickerChange_fn(event: UniRadioGroupChangeEvent) {
        console.log(event.detail)
        this.timeGroup = event.detail.value
    }
    open var confirmChoose = ::gen_confirmChoose_fn
    open fun gen_confirmChoose_fn() {
        this.timeStart = this.timeGroup
        this.timePicker = false
        this.timeText = this.timeObj.get(this.timeStart)
        this.pageIndex = 1
        this.totalPage = 0
        this.blackListItems = UTSArray()
        this.getDataList()
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        val _component_add_black_list = resolveComponent("add-black-list")
        val _component_radio = resolveComponent("radio")
        val _component_radio_group = resolveComponent("radio-group")
        with (this) {
            return _cE("view", _uM("class" to "addBlackBox"), _uA(
                _cE("view", _uM("class" to "search-area"), _uA(
                    _cE("view", _uM("class" to "timeBox", "onClick" to fun(){
                        _ctx.timePicker = true
                    }
                    ), _uA(
                        _cE("text", null, _tD(_ctx.timeText), 1),
                        if (_ctx.timePicker) {
                            _cV(_component_uni_icons, _uM("key" to 0, "type" to "up", "size" to "16", "class" to "downIcon"))
                        }
                         else {
                            _cV(_component_uni_icons, _uM("key" to 1, "type" to "down", "size" to "16", "class" to "downIcon"))
                        }
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("input", _uM("class" to "input-search", "auto-focus" to "true", "type" to "text", "modelValue" to _ctx.inputSearch, "onInput" to _uA(
                        fun(event: UniInputEvent){
                            _ctx.inputSearch = event.detail.value
                        }
                        ,
                        _ctx.searchList
                    ), "placeholder" to "请输入用户昵称"), null, 40, _uA(
                        "modelValue",
                        "onInput"
                    )),
                    if (isTrue(_ctx.inputSearch)) {
                        _cV(_component_uni_icons, _uM("key" to 0, "class" to "closeBtn", "type" to "close", "color" to "#888", "size" to "26", "onClick" to _ctx.clearSearchKey), null, 8, _uA(
                            "onClick"
                        ))
                    }
                     else {
                        _cC("v-if", true)
                    }
                ), 0),
                _cE("view", _uM("class" to "black-list-card"), _uA(
                    if (_ctx.blackListItems.length > 0) {
                        _cE("scroll-view", _uM("key" to 0, "class" to "listScroll", "show-scrollbar" to "false", "onScrolltolower" to _ctx.getNextPage), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.blackListItems, fun(vo, __key, __index, _cached): Any {
                                return _cE("view", _uM("class" to "stock-record", "key" to vo.id), _uA(
                                    _cE("view", _uM("class" to "pick-detail-content-record"), _uA(
                                        _cE("view", _uM("class" to "infoBox"), _uA(
                                            _cE("view", _uM("class" to "content-liveType"), _uA(
                                                _cE("text", _uM("class" to "content-title-style"), "昵称：" + _tD(vo.orderName), 1),
                                                if (vo.liveType == "1") {
                                                    _cE("image", _uM("key" to 0, "class" to "room-avatar", "mode" to "heightFix", "src" to "/static/TBIcon.jpeg"))
                                                }
                                                 else if (vo.liveType == "2") {
                                                    _cE("image", _uM("key" to 1, "class" to "room-avatar", "mode" to "heightFix", "src" to "/static/xiaohongshu.png"))
                                                }
                                                 else {
                                                    _cE("image", _uM("key" to 2, "class" to "room-avatar", "mode" to "heightFix", "src" to "/static/tiktok.png"))
                                                }
                                            )),
                                            _cE("text", _uM("class" to "content-title-style content-title-number"), "编号：" + _tD(vo.orderNumber), 1),
                                            _cE("text", _uM("class" to "content-title-style content-title-price"), "总金额：￥" + _tD(vo.orderAmounts), 1),
                                            _cE("text", _uM("class" to "content-title-style content-title-count"), "数量：" + _tD(vo.orderCount), 1)
                                        ), 0),
                                        if (vo.isBackList) {
                                            _cV(_component_uni_icons, _uM("key" to 0, "class" to "content-black-list", "fontFamily" to "black-list", "size" to "10", "color" to "#2c2c2c"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "已添加"
                                                )
                                            }
                                            ), "_" to 1))
                                        }
                                         else {
                                            _cV(_component_uni_icons, _uM("key" to 1, "class" to "content-black-list", "fontFamily" to "black-list", "size" to "19", "color" to "#2c2c2c", "onClick" to fun(){
                                                _ctx.addBlackOpen(vo)
                                            }
                                            ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD("\ue60d")
                                                )
                                            }
                                            ), "_" to 2), 1032, _uA(
                                                "onClick"
                                            ))
                                        }
                                    ), 0)
                                ), 0)
                            }
                            ), 128)
                        ), 40, _uA(
                            "onScrolltolower"
                        ))
                    }
                     else {
                        _cE("text", _uM("key" to 1, "class" to "no-black-list"), _tD(_ctx.tipText), 1)
                    }
                ), 0),
                _cV(_component_add_black_list, _uM("isVisible" to _ctx.isBackListVisible, "orderName" to _ctx.toBackOrderName, "tagId" to _ctx.tagId, "orderAmounts" to _ctx.totalAmounts, "onCloseDialog" to _ctx.closeDialog, "onAdd" to _ctx.addBlackList), null, 8, _uA(
                    "isVisible",
                    "orderName",
                    "tagId",
                    "orderAmounts",
                    "onCloseDialog",
                    "onAdd"
                )),
                if (_ctx.timePicker) {
                    _cE("view", _uM("key" to 0, "class" to "picker-box"), _uA(
                        _cE("view", _uM("class" to "picker-view"), _uA(
                            _cE("view", _uM("class" to "picker-title picker-flex"), _uA(
                                _cE("text", _uM("onClick" to fun(){
                                    _ctx.timePicker = false
                                }
                                ), "取消", 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "over", "onClick" to _ctx.confirmChoose), "完成", 8, _uA(
                                    "onClick"
                                ))
                            ), 0),
                            _cV(_component_radio_group, _uM("class" to "picker-flex", "onChange" to _ctx.bindPickerChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.timeList, fun(item, __key, __index, _cached): Any {
                                        return _cV(_component_radio, _uM("checked" to (item.value == _ctx.timeStart), "key" to __key, "value" to item.value), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(item.name)
                                            )
                                        }
                                        ), "_" to 2), 1032, _uA(
                                            "checked",
                                            "value"
                                        ))
                                    }
                                    ), 128)
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "onChange"
                            ))
                        ), 0)
                    ), 0)
                }
                 else {
                    _cC("v-if", true)
                }
            ), 0)
        }
    }
    companion object {
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var emits: Map<String, Any?> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("content-liveType" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "height" to 20)), "room-avatar" to _pS(_uM("height" to 15, "marginLeft" to 5)), "addBlackBox" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#fbfbfb")), "search-area" to _uM(".addBlackBox " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 40, "width" to "95%", "textAlign" to "left", "boxSizing" to "border-box", "marginTop" to "30rpx", "marginRight" to "auto", "marginBottom" to "30rpx", "marginLeft" to "auto", "position" to "relative")), "timeBox" to _uM(".addBlackBox .search-area " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5, "width" to "25%", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "height" to 40, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cccccc", "borderRightColor" to "#cccccc", "borderBottomColor" to "#cccccc", "borderLeftColor" to "#cccccc")), "input-search" to _uM(".addBlackBox " to _uM("borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cccccc", "borderRightColor" to "#cccccc", "borderBottomColor" to "#cccccc", "borderLeftColor" to "#cccccc", "height" to 40, "width" to "70%", "textAlign" to "left", "boxSizing" to "border-box", "paddingLeft" to 15, "paddingRight" to 10, "fontSize" to 15)), "closeBtn" to _uM(".addBlackBox " to _uM("position" to "absolute", "right" to 10, "top" to 5)), "search-btn" to _uM(".addBlackBox " to _uM("backgroundColor" to "#17193f", "color" to "#ffffff", "height" to "90%", "width" to "19%", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "fontSize" to 14)), "picker-box" to _uM(".addBlackBox " to _uM("position" to "absolute", "top" to 0, "bottom" to 0, "left" to 0, "right" to 0, "zIndex" to 2, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.3)")), "picker-view" to _uM(".addBlackBox " to _uM("position" to "absolute", "bottom" to 0, "left" to 0, "width" to "100%", "height" to "280rpx", "zIndex" to 3, "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "picker-title" to _uM(".addBlackBox .picker-view " to _uM("borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#cccccc", "marginBottom" to "40rpx")), "over" to _uM(".addBlackBox .picker-view .picker-title " to _uM("color" to "#007aff")), "picker-flex" to _uM(".addBlackBox .picker-view " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "20rpx", "paddingRight" to "40rpx", "paddingBottom" to "20rpx", "paddingLeft" to "40rpx")), "black-list-card" to _uM(".addBlackBox " to _uM("width" to "95%", "height" to "90%", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "listScroll" to _uM(".addBlackBox .black-list-card " to _uM("height" to "100%")), "stock-record" to _uM(".addBlackBox .black-list-card " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "marginBottom" to "16rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "boxShadow" to "0 2px 2px 0 rgba(0, 0, 0, 0.1)")), "pick-detail-content-record" to _uM(".addBlackBox .black-list-card .stock-record " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "infoBox" to _uM(".addBlackBox .black-list-card .stock-record .pick-detail-content-record " to _uM("width" to "500rpx")), "content-title-style" to _uM(".addBlackBox .black-list-card " to _uM("marginTop" to 3, "marginRight" to 3, "marginBottom" to 3, "marginLeft" to 3)), "no-black-list" to _uM(".addBlackBox .black-list-card " to _uM("display" to "flex", "alignItems" to "center", "width" to "100%", "height" to "100%", "textAlign" to "center", "marginTop" to 10, "marginLeft" to 10, "fontSize" to 12, "color" to "#888888")))
            }
    }
}
