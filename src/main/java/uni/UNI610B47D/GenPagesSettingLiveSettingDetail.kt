package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.slice
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesSettingLiveSettingDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            val id = options.get("roomId")
            val name: String? = options.get("roomName")
            if (((id === null) || (id == ""))) {
                showToast(ShowToastOptions(title = "数据获取失败", icon = "error"))
                navigateBack(NavigateBackOptions(delta = 1))
                return
            }
            if (name != null) {
                this.title = this.truncateRoomName(name)
            }
            this.roomId = id
            this.token = getStorageSync("token") as String;
            val tmp = getStorageSync("user") as String;
            if (tmp == "") {
                showToast(ShowToastOptions(title = "登录已过期或登录信息不存在，请重新登录", icon = "error"))
                reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                return
            }
            val userInfo = JSON.parse(tmp);
            this.userId = (userInfo as UTSJSONObject).get("id") as String
            this.getLiveSettingDetail();
        }
        , __ins);
        this.`$watch`(fun(): Any? {
            return this.tagCustomContent
        }
        , fun(newVal: String) {
            if (newVal.length > 20) {
                this.`$nextTick`(fun() {
                    this.tagCustomContent = newVal.slice(0, 20)
                }
                )
                showModal(ShowModalOptions(title = "提示", content = "最多只能输入20个字哦~", showCancel = false, confirmText = "知道了"))
            }
        }
        );
    }
    open var baseUrl: String by `$data`
    open var title: String by `$data`
    open var firstOrderPostage: String by `$data`
    open var tagCustomContent: String by `$data`
    open var roomId: String by `$data`
    open var token: String by `$data`
    open var userId: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("baseUrl" to "" + baseHttp + "://" + (baseIp as String) + "", "title" to "直播间设置", "firstOrderPostage" to "", "tagCustomContent" to "", "roomId" to "", "token" to "", "userId" to "");
    }
    open var handleInput = ::gen_handleInput_fn
    open fun gen_handleInput_fn(e: UniInputEvent) {
        val newValue = e.detail.value
        if (newValue.length > 20) {
            this.`$nextTick`(fun() {
                this.tagCustomContent = newValue.slice(0, 20)
            }
            )
            showModal(ShowModalOptions(title = "提示", content = "最多只能输入20个字哦~", showCancel = false, confirmText = "知道了"))
            return
        }
        this.tagCustomContent = newValue
    }
    open var getLiveSettingDetail = ::gen_getLiveSettingDetail_fn
    open fun gen_getLiveSettingDetail_fn() {
        val url = "" + this.baseUrl + "/api/app/fsUserRoom/getFsUserRoom/" + this.roomId + "";
        val header = _uO("Content-Type" to "application/json", "Authorization" to ("Bearer " + this.token));
        val request: RequestOptions<ApiResponse<RoomInfo>> = RequestOptions<ApiResponse<RoomInfo>>(url = url, header = header, method = "POST", success = fun(success: RequestSuccess<ApiResponse<RoomInfo>>){
            console.log(success)
            val data: ApiResponse<RoomInfo>? = success.data as ApiResponse<RoomInfo>?;
            if (data == null) {
                showToast(ShowToastOptions(title = "直播间情报获取失败", icon = "none"))
                return
            }
            if (!data!!.success) {
                showToast(ShowToastOptions(title = "直播间情报获取失败", icon = "error"))
                if (numberEquals(data!!.code, 5001)) {
                    removeStorageSync("token");
                    removeStorageSync("user");
                    reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
            } else {
                val roomInfo: RoomInfo = data!!.data as RoomInfo;
                this.firstOrderPostage = roomInfo.firstOrderPostage.toString(10);
                this.tagCustomContent = roomInfo.tagCustomContent;
            }
        }
        , fail = fun(fail: RequestFail){
            console.log(fail)
            showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        }
        );
        // The listener needs the generic response type and its raw class name to parse the body
        val apiResponseType = object : TypeToken<ApiResponse<RoomInfo>>() {
        }.type
        val apiResponseClassName = object : TypeToken<ApiResponse<RoomInfo>>() {
        }.rawType.name
        val networkRequest: NetworkManager = NetworkManager.getInstance();
        val listener: RequestNetworkListener<ApiResponse<RoomInfo>> = RequestNetworkListener<ApiResponse<RoomInfo>>(request, apiResponseType, apiResponseClassName)
        networkRequest.request(request, listener);
    }
    open var saveLiveSettingDetail = ::gen_saveLiveSettingDetail_fn
    open fun gen_saveLiveSettingDetail_fn() {
        val url = "" + this.baseUrl + "/api/app/fsUserRoom/updateFsUserRoomPostage";
        val data = _uO("id" to this.roomId, "userId" to this.userId, "firstOrderPostage" to this.firstOrderPostage, "tagCustomContent" to this.tagCustomContent);
        val header = _uO("Content-Type" to "application/json", "Authorization" to ("Bearer " + this.token));
        val request: RequestOptions<ApiResponseCommon> = RequestOptions<ApiResponseCommon>(url = url, data = data, header = header, method = "POST", success = fun(success: RequestSuccess<ApiResponseCommon>){
            console.log(success)
            val data: ApiResponseCommon? = success.data as ApiResponseCommon?;
            if (data == null) {
                showToast(ShowToastOptions(title = "直播间情报更新失败", icon = "none"))
                return
            }
            if (!data!!.success) {
                showToast(ShowToastOptions(title = "直播间情报更新失败", icon = "error"))
                if (numberEquals(data!!.code, 5001)) {
                    removeStorageSync("token");
                    removeStorageSync("user");
                    reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
            } else {
                showToast(ShowToastOptions(title = "更新成功", icon = "success"))
            }
        }
        , fail = fun(fail: RequestFail){
            console.log(fail)
            showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        }
        );
        // The listener needs the response type and its raw class name to parse the body
        val apiResponseType = object : TypeToken<ApiResponseCommon>() {
        }.type
        val apiResponseClassName = object : TypeToken<ApiResponseCommon>() {
        }.rawType.name
        val networkRequest: NetworkManager = NetworkManager.getInstance();
        val listener: RequestNetworkListener<ApiResponseCommon> = RequestNetworkListener<ApiResponseCommon>(request, apiResponseType, apiResponseClassName)
        networkRequest.request(request, listener);
    }
    open var truncateRoomName = ::gen_truncateRoomName_fn
    open fun gen_truncateRoomName_fn(name: String): String {
        return if (name.length > 10) {
            name.substring(0, 10) + "..."
        } else {
            name
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("live-setting-detail-box" to _pS(_uM("paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "marginTop" to 50, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ffffff")), "live-setting-detail-container" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 70)), "live-setting-detail-text" to _pS(_uM("fontSize" to 18, "width" to "30%")), "live-setting-detail-content-text" to _pS(_uM("width" to "100%", "fontSize" to 18)), "live-setting-detail-input" to _pS(_uM("height" to 40, "fontSize" to 33, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15)), "setting-Content" to _pS(_uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cccccc", "borderRightColor" to "#cccccc", "borderBottomColor" to "#cccccc", "borderLeftColor" to "#cccccc", "width" to "100%", "height" to 70, "fontSize" to 17, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_app_header = resolveComponent("app-header")
        return _cE("view", _uM("class" to "container container-area"), _uA(
            _cV(_component_app_header, _uM("title" to _ctx.title), null, 8, _uA(
                "title"
            )),
            _cE("view", _uM("class" to "content-container content-area"), _uA(
                _cE("view", _uM("class" to "live-setting-detail-box"), _uA(
                    _cE("view", _uM("class" to "live-setting-detail-container"), _uA(
                        _cE("text", _uM("class" to "live-setting-detail-text"), "首单邮费"),
                        _cE("input", _uM("type" to "number", "class" to "live-setting-detail-input", "maxlength" to "2", "modelValue" to _ctx.firstOrderPostage, "onInput" to fun(`$event`: UniInputEvent){
                            _ctx.firstOrderPostage = `$event`.detail.value
                        }
                        ), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "solid-line mt-15 mb-15")),
                    _cE("view", _uM("class" to "live-setting-detail-container"), _uA(
                        _cE("text", _uM("class" to "live-setting-detail-content-text"), "标签自定义内容")
                    )),
                    _cE("view", null, _uA(
                        _cE("textarea", _uM("placeholder" to "请输入内容（20字以内）", "class" to "live-setting-detail-input setting-Content", "modelValue" to _ctx.tagCustomContent, "onInput" to fun(`$event`: UniInputEvent){
                            _ctx.tagCustomContent = `$event`.detail.value
                        }
                        ), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "solid-line mt-15 mb-15")),
                    _cE("button", _uM("onClick" to _ctx.saveLiveSettingDetail), "保存", 8, _uA(
                        "onClick"
                    ))
                ))
            ))
        ))
    }
}
