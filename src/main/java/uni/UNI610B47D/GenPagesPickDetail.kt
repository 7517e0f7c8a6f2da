package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesPickDetail : io.dcloud.uniapp.framework.Page {
    open var baseUrl: String by `$data`
    open var title: String by `$data`
    open var liveType: String by `$data`
    open var pickId: String by `$data`
    open var isShow: String by `$data`
    open var isResite: String by `$data`
    open var isRefreshIndexNumber: Number by `$data`
    open var userId: String by `$data`
    open var token: String by `$data`
    open var unStockItems: UTSArray<FsLiveTagVo> by `$data`
    open var searchKey: String by `$data`
    open var pickHeight: Number by `$data`
    open var isBackListVisible: Boolean by `$data`
    open var toBackOrderName: String by `$data`
    open var tagId: String by `$data`
    open var totalAmounts: String by `$data`
    open var defaultColor: String by `$data`
    open var orderColumnKey: String by `$data`
    open var orderType: String by `$data`
    open var pageIndex: Number by `$data`
    open var checkItem: FsLiveTagVo by `$data`
    open var totalPage: Number by `$data`
    private var detailRequestSeq: Int = 0
    open var changeRefresh = ::gen_changeRefresh_fn
    open fun gen_changeRefresh_fn(currentValue: UniCheckboxGroupChangeEvent) {
        val value = currentValue.detail.value;
        console.log(value);
        this.isRefreshIndexNumber = if (currentValue.detail.value.length > 0) {
            1
        } else {
            0
        };
    }
    open var clearSearchKey = ::gen_clearSearchKey_fn
    open fun gen_clearSearchKey_fn() {
        this.searchKey = "";
        this.getDetail(true);
    }
    open var searchList = ::gen_searchList_fn
    open fun gen_searchList_fn(event: UniInputEvent) {
        console.log(event.detail.value);
        this.searchKey = event.detail.value;
        this.getDetail(true);
    }
    open var changeOrder = ::gen_changeOrder_fn
    open fun gen_changeOrder_fn(orderColumnKey: String) {
        if (this.orderType == "" || this.orderType == "DESC" || orderColumnKey != this.orderColumnKey) {
            this.orderType = "ASC";
        } else if (this.orderType == "ASC") {
            this.orderType = "DESC";
        }
        this.pageIndex = 1;
        this.totalPage = 0;
        this.unStockItems = UTSArray();
        this.orderColumnKey = orderColumnKey;
        this.getDetail(true);
    }
    open var getNextPage = ::gen_getNextPage_fn
    open fun gen_getNextPage_fn() {
        console.log("触发滚动", this.pageIndex, this.totalPage);
        if (this.pageIndex < this.totalPage) {
            this.pageIndex++;
            this.getDetail(false);
        }
    }
    open var getDetail = ::gen_getDetail_fn
    open fun gen_getDetail_fn(search: Boolean) {
        if (search) {
            this.detailRequestSeq++;
            this.unStockItems = UTSArray();
            this.pageIndex = 1;
        }
        val seq = this.detailRequestSeq;
        showLoading(ShowLoadingOptions(title = "加载中"));
        console.log(_uO("pageIndex" to this.pageIndex));
        val url = "" + this.baseUrl + "/api/app/fsLiveTag/getFsLiveTagPage";
        val data = _uO("pageIndex" to this.pageIndex, "pageSize" to 30, "userId" to this.userId, "sortBatchId" to this.pickId, "searchKey" to this.searchKey, "orderColumnKey" to this.orderColumnKey, "orderType" to this.orderType);
        val header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + this.token);
        val options = RequestOptions<ApiResponse<Page>>(url = url, data = data, header = header, method = "POST", success = fun(res){
            val resData = res.data as ApiResponse<Page>?;
            hideLoading();
            if (seq != this.detailRequestSeq) {
                return;
            }
            console.log(resData);
            if (resData == null) {
                showToast(ShowToastOptions(title = "理货情报获取失败", icon = "none"));
                return;
            }
            if (!resData.success) {
                showToast(ShowToastOptions(title = resData.msg, icon = "error"));
                if (numberEquals(resData.code, 5001)) {
                    removeStorageSync("token");
                    removeStorageSync("user");
                    reLaunch(ReLaunchOptions(url = "/pages/login/login"));
                }
                return;
            }
            val pageData = resData.data;
            val list = pageData.list as UTSArray<FsLiveTagVo>;
            var i: Number = 0;
            while(i < list.length){
                this.unStockItems.push(list[i]);
                i++;
            }
            this.totalPage = pageData.totalPage;
        }, fail = fun(err){
            hideLoading();
            console.log(err);
            showToast(ShowToastOptions(title = "服务器或网络异常", icon = "fail"));
        });
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, UTSAndroid.getGenericType<ApiResponse<Page>>(), UTSAndroid.getGenericClassName<ApiResponse<Page>>()));
    }
    open var addBlackOpen = ::gen_addBlackOpen_fn
    open fun gen_addBlackOpen_fn(unStockItem: FsLiveTagVo) {
        console.log("addBlackOpen:", unStockItem);
        this.toBackOrderName = unStockItem.orderName;
        this.tagId = unStockItem.id;
        this.totalAmounts = unStockItem.orderAmounts;
        this.isBackListVisible = true;
        this.checkItem = unStockItem;
    }
    open var closeDialog = ::gen_closeDialog_fn
    open fun gen_closeDialog_fn() {
        this.isBackListVisible = false;
        this.toBackOrderName = "";
        this.tagId = "";
    }
    open var complate = ::gen_complate_fn
    open fun gen_complate_fn() {
        console.log(_uO("id" to this.pickId, "isRefreshIndexNumber" to this.isRefreshIndexNumber));
        var comment = "理货完成后无法撤回，是否继续？";
        if (numberEquals(this.isRefreshIndexNumber, 0) && this.isShow == "true") {
            comment = "流水号不重置且理货完成后无法撤回，是否继续？";
        }
        if (this.isResite == "true" && this.isShow != "true") {
            this.isRefreshIndexNumber = 1;
            comment = "是否确认重置流水号？";
        }
        showModal(ShowModalOptions(title = "提示", content = comment, showCancel = true, success = fun(res){
            console.log(res);
            if (res.confirm) {
                showLoading(ShowLoadingOptions(title = "请求中...", mask = true));
                val url = "" + this.baseUrl + "/api/app/fsSortBatch/completeSortBatch";
                val data = _uO("id" to this.pickId, "isRefreshIndexNumber" to this.isRefreshIndexNumber);
                val header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + this.token);
                val options = RequestOptions<ApiResponseCommon>(url = url, data = data, method = "POST", header = header, success = fun(res){
                    hideLoading();
                    val success = res.data as ApiResponseCommon?;
                    if (success == null) {
                        showToast(ShowToastOptions(title = "理货完成执行失败", icon = "none"));
                        return;
                    }
                    if (!success.success) {
                        showToast(ShowToastOptions(title = success.msg, icon = "error"));
                        if (numberEquals(success.code, 5001)) {
                            removeStorageSync("token");
                            removeStorageSync("user");
                            reLaunch(ReLaunchOptions(url = "/pages/login/login"));
                        }
                    } else {
                        showToast(ShowToastOptions(title = "理货完成", icon = "none"));
                        navigateBack(NavigateBackOptions(delta = 1));
                    }
                }, fail = fun(err){
                    hideLoading();
                    console.log(err);
                    showToast(ShowToastOptions(title = "服务器或网络异常", icon = "fail"));
                });
                NetworkManager.getInstance().request(options, RequestNetworkListener(options, UTSAndroid.getGenericType<ApiResponseCommon>(), UTSAndroid.getGenericClassName<ApiResponseCommon>()));
            }
        }));
    }
    open var addBlackList = ::gen_addBlackList_fn
    open fun gen_addBlackList_fn(tagId: String, blackType: String, runNumber: String, inputBlackCommont: String) {
        console.log(_uO("userId" to this.userId, "tagId" to tagId, "blackType" to (if (blackType == "1") {
            "1"
        } else {
            "3"
        }), "blackRemark" to inputBlackCommont, "skipBillAmount" to runNumber));
        val targetUrl = "" + this.baseUrl + "/api/app/fsBlack/addFsBlack";
        val data = _uO("userId" to this.userId, "liveType" to this.liveType, "tagId" to tagId, "blackType" to (if (blackType == "1") {
            "1"
        } else {
            "3"
        }), "blackRemark" to inputBlackCommont, "skipBillAmount" to runNumber);
        val header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + this.token);
        val options = RequestOptions<ApiResponseCommon>(url = targetUrl, data = data, header = header, method = "POST", success = fun(res){
            val resData = res.data as ApiResponseCommon?;
            console.log(resData);
            if (resData == null) {
                showToast(ShowToastOptions(title = "理货情报获取失败", icon = "none"));
                return;
            }
            if (!resData.success) {
                showModal(ShowModalOptions(title = "", content = resData.msg, showCancel = false, confirmText = "知道了", confirmColor = "#1c97fd"));
                if (numberEquals(resData.code, 5001)) {
                    removeStorageSync("token");
                    removeStorageSync("user");
                    reLaunch(ReLaunchOptions(url = "/pages/login/login"));
                }
                return;
            }
            this.closeDialog();
            showToast(ShowToastOptions(title = "黑名单添加成功", icon = "success"));
            this.checkItem.isBackList = true;
        }, fail = fun(err){
            console.log(err);
            showToast(ShowToastOptions(title = "服务器或网络异常:" + err.errMsg, icon = "error"));
        });
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, UTSAndroid.getGenericType<ApiResponseCommon>(), UTSAndroid.getGenericClassName<ApiResponseCommon>()));
    }
    override fun data(): Map<String, Any> {
        return _uM("baseUrl" to baseHttp + "://" + (baseIp as String), "title" to "理货", "liveType" to "0", "pickId" to "", "isShow" to "true", "isResite" to "false", "isRefreshIndexNumber" to 0, "userId" to "", "token" to "", "unStockItems" to UTSArray<FsLiveTagVo>(), "searchKey" to "", "pickHeight" to 0, "isBackListVisible" to false, "toBackOrderName" to "", "tagId" to "", "totalAmounts" to "", "defaultColor" to "#c0c4cc9e", "orderColumnKey" to "", "orderType" to "", "pageIndex" to 1, "checkItem" to FsLiveTagVo("", "", "", "", "", "", false), "totalPage" to 0);
    }
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            this.pickHeight = getSystemInfoSync().windowHeight * 0.43;
            this.pickId = options["pickId"] ?: "";
            this.liveType = options["liveType"] ?: "0";
            this.isShow = options["isShow"] ?: "true";
            this.isResite = options["isResite"] ?: "false";
            this.isRefreshIndexNumber = if (this.isResite == "true") {
                0;
            } else {
                1
            };
            val userInfo = getStorageSync("user") as String;
            val userInfoObj = JSON.parse(userInfo) as UTSJSONObject;
            this.userId = userInfoObj["id"] as String;
            this.token = getStorageSync("token") as String;
            console.log("userId:" + this.userId);
            console.log("pickId:", options);
            this.getDetail(false);
        }, __ins);
    }
    override fun `$render`(): Any? {
        val renderCache = this.`$`.renderCache
        val appHeader = resolveComponent("app-header")
        val uniIcons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        val checkbox = resolveComponent("checkbox")
        val checkboxGroup = resolveComponent("checkbox-group")
        val addBlackListDialog = resolveComponent("add-black-list")
        return _cE("view", _uM("class" to "container container-area"), _uA(
            _cV(appHeader, _uM("title" to this.title), null, 8, _uA("title")),
            _cE("image", _uM("class" to "background-image", "src" to "/static/rapid/background.png")),
            _cE("view", _uM("class" to "content-container content-area"), _uA(
                _cE("text", _uM("class" to "comment"), "理货用户列表"),
                _cE("view", _uM("class" to "content-search"), _uA(
                    _cE("view", _uM("class" to "search-area"), _uA(
                        _cE("input", _uM("class" to "input-search", "type" to "text", "placeholder" to "请输入用户名/编号查找", "modelValue" to this.searchKey, "onInput" to _uA(fun(event: UniInputEvent) {
                            this.searchKey = event.detail.value
                        }, this.searchList)), null, 40, _uA("modelValue", "onInput")),
                        if (isTrue(this.searchKey)) {
                            _cV(uniIcons, _uM("key" to 0, "type" to "close", "color" to "#888", "size" to "26", "onClick" to this.clearSearchKey), null, 8, _uA("onClick"))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                )),
                _cE("view", _uM("class" to "pick-detail-list-area", "style" to _nS(_uM("height" to (if (this.isShow == "true") {
                    "68%"
                } else if (this.isResite == "true") {
                    "74%"
                } else {
                    "82%"
                })))), _uA(
                    _cE("image", _uM("class" to "background-image", "src" to "/static/pick/pick-background.png", "mode" to "widthFix")),
                    _cE("view", _uM("class" to "pick-detail-content"), _uA(
                        _cE("view", _uM("class" to "pick-detail-content-record"), _uA(
                            _cE("view", _uM("class" to "pick-detail-content-record preTitle"), _uA(
                                _cE("text", _uM("class" to "content-title-style font-bold"), "昵称")
                            )),
                            _cE("view", _uM("class" to "pick-detail-content-record content-title-number", "onClick" to fun() {
                                this.changeOrder("orderNumber")
                            }), _uA(
                                _cE("text", _uM("class" to "content-title-style font-bold"), "编号"),
                                _cE("view", _uM("class" to "iconBox"), _uA(
                                    _cV(uniIcons, _uM("type" to "up", "size" to "10", "color" to (if (this.orderColumnKey == "orderNumber" && this.orderType == "DESC") "#fff" else this.defaultColor)), null, 8, _uA("color")),
                                    _cV(uniIcons, _uM("type" to "down", "size" to "10", "color" to (if (this.orderColumnKey == "orderNumber" && this.orderType == "ASC") "#fff" else this.defaultColor)), null, 8, _uA("color"))
                                ))
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "pick-detail-content-record content-title-number", "onClick" to fun() {
                                this.changeOrder("orderAmounts")
                            }), _uA(
                                _cE("text", _uM("class" to "content-title-style font-bold"), "总金额"),
                                _cE("view", _uM("class" to "iconBox"), _uA(
                                    _cV(uniIcons, _uM("type" to "up", "size" to "10", "color" to (if (this.orderColumnKey == "orderAmounts" && this.orderType == "DESC") "#fff" else this.defaultColor)), null, 8, _uA("color")),
                                    _cV(uniIcons, _uM("type" to "down", "size" to "10", "color" to (if (this.orderColumnKey == "orderAmounts" && this.orderType == "ASC") "#fff" else this.defaultColor)), null, 8, _uA("color"))
                                ))
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "pick-detail-content-record content-title-count", "onClick" to fun() {
                                this.changeOrder("orderCount")
                            }), _uA(
                                _cE("text", _uM("class" to "content-title-style font-bold"), "数量"),
                                _cE("view", _uM("class" to "iconBox"), _uA(
                                    _cV(uniIcons, _uM("type" to "up", "size" to "10", "color" to (if (this.orderColumnKey == "orderCount" && this.orderType == "DESC") "#fff" else this.defaultColor)), null, 8, _uA("color")),
                                    _cV(uniIcons, _uM("type" to "down", "size" to "10", "color" to (if (this.orderColumnKey == "orderCount" && this.orderType == "ASC") "#fff" else this.defaultColor)), null, 8, _uA("color"))
                                ))
                            ), 8, _uA("onClick"))
                        )),
                        _cE("scroll-view", _uM("class" to "stock-Box", "scroll-y" to true, "lower-threshold" to 80, "show-scrollbar" to "false", "style" to _nS(_uM("height" to ("" + (if (this.isShow == "true") {
                            this.pickHeight + "px"
                        } else if (this.isResite == "true") {
                            this.pickHeight + 38 + "px"
                        } else {
                            this.pickHeight + 94 + "px"
                        })))), "onScrolltolower" to this.getNextPage), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(this.unStockItems, fun(unStockItem, index, itemIndex, cached): Any {
                                return _cE("view", _uM("class" to "stock-record", "key" to unStockItem.id), _uA(
                                    _cE("view", _uM("class" to "pick-detail-content-record"), _uA(
                                        _cE("text", _uM("class" to "content-title-style content-title-name"), _tD(unStockItem.orderName), 1),
                                        _cE("text", _uM("class" to "content-title-style content-title-number"), _tD(unStockItem.orderNumber), 1),
                                        _cE("text", _uM("class" to "content-title-style content-title-price"), "￥" + _tD(unStockItem.orderAmounts), 1),
                                        _cE("text", _uM("class" to "content-title-style content-title-count"), _tD(unStockItem.orderCount), 1),
                                        _cE("view", _uM("class" to "iconBox"), _uA(
                                            if (isTrue(unStockItem.isBackList)) {
                                                _cV(uniIcons, _uM("key" to 0, "fontFamily" to "black-list", "size" to "19", "color" to "#2c2c2c"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(_tD("\ue617"))
                                                }), "_" to 1))
                                            } else {
                                                _cV(uniIcons, _uM("key" to 1, "fontFamily" to "black-list", "size" to "19", "color" to "#2c2c2c", "onClick" to fun() {
                                                    this.addBlackOpen(unStockItem)
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(_tD("\ue60d"))
                                                }), "_" to 2), 1032, _uA("onClick"))
                                            }
                                        ))
                                    ))
                                ))
                            }), 128)
                        ), 44, _uA("onScrolltolower"))
                    ))
                ), 4),
                if (this.isShow == "true") {
                    _cV(checkboxGroup, _uM("key" to 0, "onChange" to this.changeRefresh), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(checkbox, _uM("checked" to numberEquals(this.isRefreshIndexNumber, 1), "value" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("text", null, "重置流水号")
                                )
                            }), "_" to 1), 8, _uA("checked"))
                        )
                    }), "_" to 1), 8, _uA("onChange"))
                } else {
                    _cC("v-if", true)
                },
                if (this.isShow == "true") {
                    _cE("button", _uM("key" to 1, "class" to "foot-btn", "onClick" to fun() {
                        this.complate()
                    }), "完成", 8, _uA("onClick"))
                } else {
                    _cC("v-if", true)
                },
                if (isTrue(this.isResite == "true" && this.isShow != "true")) {
                    _cE("button", _uM("key" to 2, "class" to "foot-btn", "onClick" to fun() {
                        this.complate()
                    }), "重置流水号", 8, _uA("onClick"))
                } else {
                    _cC("v-if", true)
                }
            )),
            _cV(addBlackListDialog, _uM("isVisible" to this.isBackListVisible, "orderName" to this.toBackOrderName, "tagId" to this.tagId, "orderAmounts" to this.totalAmounts, "onCloseDialog" to this.closeDialog, "onAdd" to this.addBlackList), null, 8, _uA("isVisible", "orderName", "tagId", "orderAmounts", "onCloseDialog", "onAdd"))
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
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("comment" to _pS(_uM("fontFamily" to "tezhan", "fontSize" to 30, "color" to "#17193f", "fontWeight" to "bold", "marginTop" to 30)), "content-search" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 5)), "search-area" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 40, "width" to "88%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "textAlign" to "left", "boxSizing" to "border-box", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cccccc", "borderRightColor" to "#cccccc", "borderBottomColor" to "#cccccc", "borderLeftColor" to "#cccccc", "paddingRight" to 2)), "input-search" to _pS(_uM("height" to 40, "width" to "81%", "textAlign" to "left", "boxSizing" to "border-box", "paddingLeft" to 15, "paddingRight" to 10, "fontSize" to 15)), "search-btn" to _pS(_uM("backgroundColor" to "#17193f", "color" to "#ffffff", "height" to "90%", "width" to "19%", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "fontSize" to 14)), "scan-area" to _pS(_uM("backgroundColor" to "#ffffff", "height" to 35, "width" to 35, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "display" to "flex", "alignItems" to "center")), "pick-detail-list-area" to _pS(_uM("position" to "relative", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0, "width" to "100%", "alignItems" to "center", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)), "pick-detail-content" to _pS(_uM("width" to "100%", "height" to "100%", "paddingTop" to 80)), "pick-detail-content-title" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingBottom" to 5)), "pick-detail-content-record" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "position" to "relative")), "content-title-select" to _pS(_uM("color" to "#ffffff", "width" to "20%", "textAlign" to "center")), "content-title-style" to _pS(_uM("display" to "flex", "color" to "#ffffff", "fontSize" to 15, "lineHeight" to "20px", "minHeight" to 21)), "countNum" to _pS(_uM("fontSize" to 12)), "black-list-btn" to _pS(_uM("fontSize" to 10)), "content-title-name" to _pS(_uM("width" to "30%", "textAlign" to "center")), "preTitle" to _pS(_uM("width" to "30%", "height" to 30)), "iconBox" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "column", "justifyContent" to "center", "marginLeft" to 3, "height" to 30)), "content-title-number" to _pS(_uM("width" to "20%", "textAlign" to "center")), "content-title-price" to _pS(_uM("width" to "20%", "textAlign" to "center")), "content-title-count" to _pS(_uM("width" to "20%", "textAlign" to "center")), "stock-Box" to _pS(_uM("width" to "100%")), "stock-record" to _pS(_uM("width" to "100%", "borderBottomWidth" to 1, "borderBottomStyle" to "dotted", "borderBottomColor" to "#c0c4cc9e")), "stocked-record" to _pS(_uM("width" to "100%", "paddingTop" to 7, "paddingBottom" to 7)), "checked-record" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.1)")));
            }
    }
}
