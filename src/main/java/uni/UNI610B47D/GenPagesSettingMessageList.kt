/*
 * Shows a list of message templates fetched from the server's danmuTemplate endpoint, and lets the
 * user open, delete or add templates. onLoad reads the stored user JSON and token into refs. Every
 * time the page is shown, getInitTagsList posts a request and replaces `templates`, which the
 * render function turns into one swipe cell per template. Tapping a row opens messageSetting with
 * that template's id, and the right-slot delete button confirms, deletes and then refetches. The
 * fetch reads `token.value` when it builds its header, so it depends on onLoad having filled the
 * token first.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class for the template list. All behaviour is set up in the companion's `setup`, which
 * builds the state, callbacks and lifecycle hooks, and returns the render function.
 */
open class GenPagesSettingMessageList : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance. The closures it creates share `token` and `templates`, so
         * the request callbacks and the render function all see the same reactive values.
         */
        var setup: (__props: GenPagesSettingMessageList) -> Any = fun(__props: GenPagesSettingMessageList): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesSettingMessageList
            val __cache = __ins.renderCache
            // Joins `baseHttp` and `baseIp` with "://". Both request URLs below start with this
            // value.
            val baseUrl = baseHttp + "://" + baseIp
            var userId = ref<String>("")
            var token = ref<String>("")
            // Drives the rendered list. A successful fetch replaces the whole array, so rows that
            // are no longer returned disappear from the page.
            var templates = ref<UTSArray<ListItem>>(UTSArray<ListItem>())
            // 跳转到消息设置的函数
            val openMessageSetting = fun(){
                navigateTo(NavigateToOptions(url = "/pages/setting/messageSetting"))
            }
            // 加载模板列表的函数
            val getInitTagsList = fun(){
                // A loading indicator covers the request. Both the success and the fail callback
                // of this fetch hide it.
                showLoading(ShowLoadingOptions(title = "请求中"))
                // 查询弹幕模板列表
                val option: RequestOptions<ApiResponse<UTSArray<ListItem>>> = RequestOptions(
                    url = "${baseUrl}/api/app/danmuTemplate/getFsDanmuTemplate",
                    method = "POST",
                    header = object : UTSJSONObject() {
                        var Content_Type = "application/json"
                        var Authorization = "Bearer ${token.value}"
                    },
                    success = fun(success){
                        hideLoading()
                        // A null body shows a "获取失败" toast and returns, so the list keeps its
                        // previous contents.
                        val data = success.data as (ApiResponse<UTSArray<ListItem>>?)
                        if (data == null) {
                            showToast(ShowToastOptions(title = "获取失败", icon = "none"))
                            return
                        } else if (data.success === false) {
                            showToast(ShowToastOptions(title = data.msg, icon = "error"))
                            // Code 5001 is handled as an invalid session. It clears the stored
                            // token and user and relaunches to the login page. Any other failure
                            // only shows the server's message, and the list stays unchanged.
                            if (numberEquals(data.code, 5001)) {
                                removeStorageSync("token")
                                removeStorageSync("user")
                                reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                            }
                        } else {
                            // 成功：把服务端返回的列表放入 templates
                            templates.value = data.data
                        }
                    },
                    fail = fun(fail){
                        // Network-level failures keep the current list and append the platform
                        // `errMsg` to the toast text.
                        hideLoading()
                        console.log(fail)
                        showToast(ShowToastOptions(title = "服务器或网络异常:" + fail.errMsg, icon = "error"))
                    }
                )
                // The anonymous TypeToken subclass keeps the full generic type
                // `ApiResponse<UTSArray<ListItem>>`. Passing it with the raw class name lets the
                // listener convert the response body into that type before `success` runs.
                val dataType = object : TypeToken<ApiResponse<UTSArray<ListItem>>>() {
                }.type
                val dataTypeName = object : TypeToken<ApiResponse<UTSArray<ListItem>>>() {
                }.rawType.name
                NetworkManager.getInstance().request(option, RequestNetworkListener(option, dataType, dataTypeName))
            }
            // 删除模板项
            val removeElement = fun(item__: ListItem){
                console.log(item__)
                // Nothing is sent unless the user confirms. Cancelling the modal leaves both the
                // server and the list untouched.
                showModal(ShowModalOptions(title = "提示", content = "确认删除该消息模版？", showCancel = true, success = fun(result){
                    if (result.confirm) {
                        showLoading(ShowLoadingOptions(title = "请求中..."))
                        // The template id goes into the URL path, not the body. For example, an
                        // item with id "42" posts to `.../deleteFsDanmuTemplate/42`.
                        val option: RequestOptions<ApiResponseCommon> = RequestOptions(
                            url = "${baseUrl}/api/app/danmuTemplate/deleteFsDanmuTemplate/${item__.id}",
                            method = "POST",
                            header = object : UTSJSONObject() {
                                var Content_Type = "application/json"
                                var Authorization = "Bearer ${token.value}"
                            },
                            success = fun(success){
                                // A null body shows an error toast and returns without refetching.
                                val data = success.data as (ApiResponseCommon?)
                                console.log(data)
                                if (data == null) {
                                    showToast(ShowToastOptions(title = "服务器异常，请重试", icon = "error"))
                                    return
                                }
                                if (data.success === false) {
                                    // On a reported failure, the server message appears 500 ms
                                    // later and the list is not reloaded.
                                    setTimeout(fun(){
                                        showToast(ShowToastOptions(title = data.msg, icon = "none"))
                                    }, 500)
                                    return
                                }
                                // After a successful delete, the whole list is fetched again. That
                                // fetch replaces `templates`, so the deleted row disappears
                                // without any local array editing.
                                getInitTagsList()
                            },
                            fail = fun(fail){
                                console.log(fail)
                                showToast(ShowToastOptions(title = "网络异常", icon = "error"))
                            }
                        )
                        val dataType = object : TypeToken<ApiResponseCommon>() {
                        }.type
                        val dataTypeName = object : TypeToken<ApiResponseCommon>() {
                        }.rawType.name
                        NetworkManager.getInstance().request(option, RequestNetworkListener(option, dataType, dataTypeName))
                    }
                }))
            }
            // Opens the same messageSetting page as the add button, but adds `currentItemId` as a
            // query parameter, e.g. `?currentItemId=42`.
            val editItem = fun(item__: ListItem){
                navigateTo(NavigateToOptions(url = "/pages/setting/messageSetting?currentItemId=" + item__.id))
            }
            // 页面加载时执行
            onLoad(fun(options: OnLoadOptions){
                // 页面加载时，从本地存储中获取用户信息
                val user = getStorageSync("user") as String
                // The `as` casts throw if `user` or `token` is not stored as a string, or if the
                // parsed user's `id` is not a string. So this page needs a completed login to have
                // written both keys.
                var user2id = JSON.parse(user) as UTSJSONObject
                val id = user2id.get("id") as String
                userId.value = id
                val tokens = getStorageSync("token") as String
                token.value = tokens
            })
            // 页面显示时执行
            onPageShow(fun(){
                // 每次显示页面时重新获取模板列表
                getInitTagsList()
            })
            // 模板渲染部分
            return fun(): Any {
                // Both components are resolved by tag name on each render call and then reused for
                // every row.
                val swipeCellComponent = resolveEasyComponent("l-swipe-cell", GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCellClass)
                val iconsComponent = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "class" to "bigContent"), _uA<Any>(
                    _cE(Fragment, null, RenderHelpers.renderList(templates.value, fun(item__, __key, __index, _cached): Any {
                        // Keying by template id lets the renderer match cells across refetches
                        // instead of by position.
                        return _cV(swipeCellComponent, _uM("key" to item__.id), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "namesBox", "onClick" to fun(){
                                    editItem(item__)
                                }), _uA<Any>(
                                    _cE(Fragment, null, RenderHelpers.renderList(item__.templateJsonVos, fun(item, __key, __index, _cached): Any {
                                        // Each element of the template is shown as its own text
                                        // node with its `elementValue`, laid out side by side in
                                        // the row.
                                        return _cE("text", _uM("class" to "textName"), _tD(item.elementValue), 1)
                                    }), 256)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )
                        }
                        ), "right" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("button", _uM("class" to "delete-btn", "onClick" to fun(){
                                    removeElement(item__)
                                }, "type" to "warn"), "删除", 8, _uA(
                                    "onClick"
                                ))
                            )
                        }
                        ), "_" to 2), 1024)
                    }
                    ), 128),
                    _cE("view", _uM("class" to "addBtnBox", "onClick" to openMessageSetting), _uA(
                        _cV(iconsComponent, _uM("type" to "plusempty", "color" to "#fff", "size" to "30"))
                    ))
                ), 4)
            }
        }
        var inheritAttrs = true
        /**
         * Empty inject, emit, prop and component tables: the page receives no props and declares
         * no local components.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Computed on first access and then cached. It combines this page's `styles0` with the
         * app-wide `GenApp.styles`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Builds a new map on every access. Repeated reads are avoided only because `styles`
         * caches the merged result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // `addBtnBox` is positioned absolutely near the bottom-right corner of
                // `bigContent`, with zIndex 10, so it floats over the list. `textName` gets its
                // 50px line height only through the `.namesBox ` descendant selector, which
                // matches the row height.
                return _uM("bigContent" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%", "boxSizing" to "border-box", "backgroundColor" to "#e6e6e6")), "addBtnBox" to _pS(_uM("position" to "absolute", "bottom" to 100, "right" to 30, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "row", "width" to 50, "height" to 50, "backgroundImage" to "none", "backgroundColor" to "#007AFF", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "zIndex" to 10)), "delete-btn" to _pS(_uM("display" to "flex", "height" to "100%", "lineHeight" to "50px")), "namesBox" to _pS(_uM("display" to "flex", "height" to 50, "flexDirection" to "row", "width" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#e6e6e6")), "textName" to _uM(".namesBox " to _uM("lineHeight" to "50px")))
            }
    }
}
