/*
 * Edits per-room print settings. The tabs come from the room list, and the chosen tab's settings
 * arrive as one roomTagInfo object that every control changes in place. On load the stored user's
 * id is read, or the app relaunches to login. On every show the room list, tag templates, comment
 * templates and mapping rules are refetched as four independent requests, and the room-list answer
 * goes on to fetch the chosen room's settings. Saving posts that roomInfo object itself, so every
 * edit made on the page goes out in one request.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent
import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Live-room print settings: one tab per room; for the chosen room its tag template, comment
 * templates, mapping rule group, print mode and postage, saved together.
 */
open class GenPagesSettingLiveSetting : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            // An empty stored user relaunches to login. Otherwise the stored JSON's id, which must
            // be a string, goes into userId.
            val user = uni_getStorageSync("user") as String
            if (user == "") {
                uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                return
            }
            this.userId = (JSON.parse(user) as UTSJSONObject).get("id") as String
        }, __ins)
        // The template lists may have changed on the pages this one links to.
        onPageShow(fun() {
            // The four answers arrive in any order. Each one passes through failed, which hides
            // the loading, so the first answer to come back closes the loading that getRoomList
            // opened.
            this.getRoomList()
            this.getTagList()
            this.getInitTagsList()
            this.getMessageMapList()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val tagViewComponent = resolveEasyComponent("tag-view", GenComponentsTagViewTagViewClass)
        // Copied into a local so the null check smart-casts inside the render and its closures.
        val room = this.roomInfo
        // Builds a section heading with a manage link. route is the page name under
        // /pages/setting/.
        val section = fun(title: String, route: String): Any {
            return _cE("view", _uM("class" to "section-title"), _uA(
                _cE("text", null, title),
                _cE("text", _uM("class" to "manage", "onClick" to fun() { this.goTemPlateList(route) }), "管理")
            ))
        }
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "tabs"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(this.roomList, fun(item, index, _, _): Any {
                    // index is the tab's position in roomList, and tapping it changes tabIndex and
                    // refetches.
                    return _cE("text", _uM("key" to item.id, "class" to "tab", "selected" to numberEquals(index, this.tabIndex), "onClick" to fun() {
                        this.changTabs(index)
                    }), item.roomName)
                }), 128)
            )),
            if (room == null) {
                _cE("text", _uM("key" to 0, "class" to "empty"), "暂无直播间")
            } else {
                _cE("view", _uM("key" to 1), _uA(
                    _cE("button", _uM("size" to "mini", "onClick" to fun() {
                        // The name comes from roomList at tabIndex and the id from roomInfo. The
                        // two match only once getRoomDetail's answer for this tab has arrived.
                        val name = this.roomList[this.tabIndex].roomName
                        uni_navigateTo(NavigateToOptions(url = "/pages/setting/liveSettingDetail?roomId=" + room.id + "&roomName=" + name))
                    }), "直播间详情"),
                    section("标签模版", "tagList"),
                    _cE(Fragment, null, RenderHelpers.renderList(this.tagList, fun(item, _, _, _): Any {
                        // Tapping a card selects that template. isChoose marks the card whose id
                        // equals the room's templateId.
                        return _cE("view", _uM("key" to item.id, "onClick" to fun() { this.chooseTemp(item) }), _uA(
                            _cV(tagViewComponent, _uM("tagBody" to item.templateLayout, "templateName" to item.templateName, "showBtn" to false, "isChoose" to (item.id == room.templateId)))
                        ))
                    }), 128),
                    section("弹幕模版", "messageList"),
                    _cE("checkbox-group", _uM("onChange" to this.danmuChange), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(this.danmuTemplates, fun(item, _, _, _): Any {
                            // An item is checked when danmuTemplateIds contains its id, and a null
                            // list leaves every item unchecked. The label joins each element's
                            // elementValue with spaces.
                            return _cE("checkbox", _uM("key" to item.id, "value" to item.id, "checked" to (room.danmuTemplateIds?.includes(item.id) == true)),
                                item.templateJsonVos.map(fun(e: ElementArrayItem): String { return e.elementValue }).join(" "))
                        }), 128)
                    )),
                    section("弹幕映射", "messageMapSetting"),
                    _cE("radio-group", _uM("onChange" to this.danmuMappingNameByRadio), _uA(
                        _cE("radio", _uM("value" to "", "checked" to (room.danmuMappingIds?.length ?: 0).let { numberEquals(it, 0) }), "不使用映射"),
                        _cE(Fragment, null, RenderHelpers.renderList(this.mappingRules, fun(item, _, _, _): Any {
                            // The empty-valued radio stands for no mapping and is checked when
                            // danmuMappingIds is null or empty. A rule's radio is checked when its
                            // id is in that list, and the group stores at most one id.
                            return _cE("radio", _uM("key" to item.id, "value" to item.id, "checked" to (room.danmuMappingIds?.includes(item.id) == true)), item.danmuMappingName)
                        }), 128)
                    )),
                    _cE("text", _uM("class" to "section-title"), "打印模式"),
                    _cE("radio-group", _uM("onChange" to this.onPrintModeChange), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(PRINT_MODES, fun(mode, index, _, _): Any {
                            // Radio values are index + 1 as strings, so the second mode is "2". A
                            // room with no printMode shows mode 1 checked.
                            return _cE("radio", _uM("key" to index, "value" to (index + 1).toString(), "checked" to numberEquals(room.printMode ?: 1, index + 1)), mode)
                        }), 128)
                    )),
                    _cE("text", _uM("class" to "section-title"), "邮费"),
                    _cE(Fragment, null, RenderHelpers.renderList(POSTAGE_FIELDS, fun(field, _, _, _): Any {
                        // Each field is read from roomInfo by its key and must hold a Number, or
                        // the cast throws.
                        val value: Number = room[field.first] as Number
                        return _cE("view", _uM("key" to field.first, "class" to "form-item"), _uA(
                            _cE("text", null, field.second),
                            _cE("input", _uM("type" to "digit", "value" to _tD(value), "placeholder" to field.second, "onInput" to fun(e: UniInputEvent) {
                                // Input that does not parse, such as an emptied box, stores 0.
                                // "12.5" stores 12.5.
                                val v = parseFloat(e.detail.value)
                                this.changeMoney(if (isNaN(v)) 0 else v, field.first)
                            }))
                        ))
                    }), 128),
                    _cE("button", _uM("type" to "primary", "onClick" to this.saveRoomTemplate), "保存")
                ))
            }
        ))
    }
    open var baseUrl: String by `$data`
    open var userId: String by `$data`
    open var tabIndex: Number by `$data`
    open var roomList: UTSArray<RoomInfo> by `$data`
    /**
     * The settings of the room at tabIndex, replaced whole by each getRoomDetail answer. It is
     * null when there are no rooms.
     */
    open var roomInfo: roomTagInfo? by `$data`
    open var tagList: UTSArray<tagItem> by `$data`
    open var danmuTemplates: UTSArray<ListItem> by `$data`
    open var mappingRules: UTSArray<RulePage> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("baseUrl" to (baseHttp + "://" + baseIp), "userId" to "", "tabIndex" to 0, "roomList" to UTSArray<RoomInfo>(), "roomInfo" to null as roomTagInfo?, "tagList" to UTSArray<tagItem>(), "danmuTemplates" to UTSArray<ListItem>(), "mappingRules" to UTSArray<RulePage>())
    }
    /** The token as the request headers take it. */
    private val token: Any? get() = uni_getStorageSync("token")
    /** Shows a failed answer; 5001 (login expired) goes back to the login page. */
    private fun failed(success: Boolean?, msg: String?, code: Number?): Boolean {
        // The loading is hidden on every answer, whether it failed or not, before the check runs.
        uni_hideLoading()
        // The same fallback text serves every request on this page, the save included.
        return answerFailed(success, msg, code, "获取失败", "none")
    }
    private fun <T> send(url: String, data: Any?, type: java.lang.reflect.Type, typeName: String, done: (T) -> Unit) {
        // done is called only when a response arrives. On a network failure the loading hides, a
        // toast shows, and done never runs. res.data is cast to T without a check.
        val options = RequestOptions<T>(url = this.baseUrl + url, data = data, header = GenPagesSettingLiveSettingGenGetRoomListFn1(this.token), method = "POST", success = fun(res) {
            done(res.data as T)
        }, fail = fun(e) {
            uni_hideLoading()
            console.log(e)
            uni_showToast(ShowToastOptions(title = "服务器或网络异常", icon = "error"))
        })
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, typeName))
    }
    open var changTabs = ::gen_changTabs_fn
    open fun gen_changTabs_fn(newIndex: Number) {
        // tabIndex changes first, because getRoomDetail reads the room at that index.
        this.tabIndex = newIndex
        this.getRoomDetail()
    }
    open var changeMoney = ::gen_changeMoney_fn
    open fun gen_changeMoney_fn(value: Number, tab: String) {
        // Writes by key into roomInfo. For example, changeMoney(8, "freePostage") sets freePostage
        // to 8. Nothing is sent until save.
        this.roomInfo?.set(tab, value)
    }
    open var chooseTemp = ::gen_chooseTemp_fn
    open fun gen_chooseTemp_fn(e: tagItem) {
        val room = this.roomInfo ?: return
        // The layout is copied along with the id, so the saved object carries both.
        room.templateId = e.id
        room.templateLayout = e.templateLayout
    }
    open var danmuChange = ::gen_danmuChange_fn
    open fun gen_danmuChange_fn(e: UniCheckboxGroupChangeEvent) {
        // Replaces the id list with the group's full set of checked values.
        this.roomInfo?.danmuTemplateIds = e.detail.value
    }
    open var danmuMappingNameByRadio = ::gen_danmuMappingNameByRadio_fn
    open fun gen_danmuMappingNameByRadio_fn(e: UniRadioGroupChangeEvent) {
        // The empty value (no mapping) stores an empty list, and any rule stores a one-item list.
        this.roomInfo?.danmuMappingIds = if (e.detail.value == "") UTSArray() else _uA(e.detail.value)
    }
    open var onPrintModeChange = ::gen_onPrintModeChange_fn
    open fun gen_onPrintModeChange_fn(e: UniRadioGroupChangeEvent) {
        // The radio value "2" becomes printMode 2.
        this.roomInfo?.printMode = parseInt(e.detail.value)
    }
    open var getRoomList = ::gen_getRoomList_fn
    open fun gen_getRoomList_fn() {
        uni_showLoading(ShowLoadingOptions(title = "加载中"))
        send("/api/app/fsUserRoom/getFsUserRoomList", null, GenPagesSettingLiveSettingGenGetRoomListFnRequest1().type, GenPagesSettingLiveSettingGenGetRoomListFnRequest2().rawType.name, fun(data: ApiResponse<UTSArray<RoomInfo>>?) {
            if (failed(data?.success, data?.msg, data?.code)) {
                return
            }
            this.roomList = data!!.data
            // A tabIndex left past the end, for example after rooms were deleted, falls back to 0.
            // Tab 3 with 2 rooms becomes tab 0.
            if (this.tabIndex >= this.roomList.length) {
                this.tabIndex = 0
            }
            if (this.roomList.length > 0) {
                // Settings are fetched only when a room exists. With none, roomInfo is cleared and
                // the page shows its empty text.
                this.getRoomDetail()
            } else {
                this.roomInfo = null
            }
        })
    }
    open var getRoomDetail = ::gen_getRoomDetail_fn
    open fun gen_getRoomDetail_fn() {
        // Needs an entry at tabIndex. It is reached only after a non-empty list has loaded, or
        // from a rendered tab.
        val room = this.roomList[this.tabIndex]
        send("/api/app/fsUserRoom/getFsUserRoomTemplate/" + room.id, null, GenPagesSettingLiveSettingGenGetRoomDetailFnRequest1().type, GenPagesSettingLiveSettingGenGetRoomDetailFnRequest2().rawType.name, fun(data: ApiResponse<roomTagInfo>?) {
            if (failed(data?.success, data?.msg, data?.code)) {
                return
            }
            this.roomInfo = data!!.data
        })
    }
    open var getTagList = ::gen_getTagList_fn
    open fun gen_getTagList_fn() {
        // `Page` is the picking page's page of tags, so the templates come as the tag-template list's Page__5.
        send("/api/app/fsTagTemplate/getFsTagTemplatePage", _uO("userId" to "", "pageSize" to 999, "pageIndex" to 1), object : TypeToken<ApiResponse<Page__5>>() {}.type, ApiResponse::class.java.name, fun(data: ApiResponse<Page__5>?) {
            if (!failed(data?.success, data?.msg, data?.code)) {
                this.tagList = data!!.data.list.map(fun(t: tagItem__2): tagItem { return tagItem(t.id, t.templateName, t.templateLayout) })
            }
        })
    }
    open var getInitTagsList = ::gen_getInitTagsList_fn
    open fun gen_getInitTagsList_fn() {
        send("/api/app/danmuTemplate/getFsDanmuTemplate", null, GenPagesSettingLiveSettingGenGetInitTagsListFnRequest1().type, GenPagesSettingLiveSettingGenGetInitTagsListFnRequest2().rawType.name, fun(data: ApiResponse<UTSArray<ListItem>>?) {
            if (!failed(data?.success, data?.msg, data?.code)) {
                // Comment templates come as a plain list, not a page.
                this.danmuTemplates = data!!.data
            }
        })
    }
    open var getMessageMapList = ::gen_getMessageMapList_fn
    open fun gen_getMessageMapList_fn() {
        send("/api/app/fsDanmuMapping/getFsDanmuMappingPage", GenPagesSettingLiveSettingGenGetMessageMapListFn1(), GenPagesSettingLiveSettingGenGetMessageMapListFnRequest1().type, GenPagesSettingLiveSettingGenGetMessageMapListFnRequest2().rawType.name, fun(data: ApiResponse<RulePageObj>?) {
            if (!failed(data?.success, data?.msg, data?.code)) {
                // Mapping rules come inside a page object, and only its list is kept.
                this.mappingRules = data!!.data.list
            }
        })
    }
    open var goTemPlateList = ::gen_goTemPlateList_fn
    open fun gen_goTemPlateList_fn(pageRouteId: String) {
        // pageRouteId is appended as given, so "tagList" opens /pages/setting/tagList.
        uni_navigateTo(NavigateToOptions(url = "/pages/setting/" + pageRouteId))
    }
    open var saveRoomTemplate = ::gen_saveRoomTemplate_fn
    open fun gen_saveRoomTemplate_fn() {
        // Without roomInfo there is nothing to save. A room with no tag template is refused before
        // any request.
        val room = this.roomInfo ?: return
        if (room.templateId == null) {
            uni_showToast(ShowToastOptions(title = "请选择标签模版", icon = "none"))
            return
        }
        uni_showLoading(ShowLoadingOptions(title = "保存中", mask = true))
        // The body is the roomInfo object itself, so every in-place edit is sent. After a failure
        // the local edits stay until the next detail fetch replaces them.
        send("/api/app/fsUserRoom/updateFsUserRoomTemplate", room, GenPagesSettingLiveSettingGenSaveRoomTemplateFnRequest1().type, GenPagesSettingLiveSettingGenSaveRoomTemplateFnRequest2().rawType.name, fun(data: ApiResponseCommon?) {
            if (!failed(data?.success, data?.msg, data?.code)) {
                uni_showToast(ShowToastOptions(title = "保存成功", icon = "success"))
            }
        })
    }
    companion object {
        /** Print modes 1, 2, 3: the live page writes with response for 1, and slows to speed 20 for 2. */
        val PRINT_MODES = _uA("标准打印", "兼容打印（慢速）", "快速打印")
        /**
         * Each key must name a Number field of roomTagInfo, because the render reads the field and
         * changeMoney writes it by this string.
         */
        val POSTAGE_FIELDS = _uA("firstOrderPostage" to "首单邮费", "freePostage" to "包邮金额", "freePostageCount" to "包邮件数")
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("backgroundColor" to "#f5f7ff", "height" to "100%", "padding" to 10)), "tabs" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "tab" to _pS(_uM("padding" to 8)), "section-title" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to 12, "fontWeight" to "bold")), "manage" to _pS(_uM("color" to "#007AFF")), "form-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")))
            }
    }
}
