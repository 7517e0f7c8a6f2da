/*
 * Edits a list of shelves, each with a code and an inclusive number range, then loads them from
 * and saves them to the server. When the page is ready, setup reads the stored user and token and
 * calls getInitSetting, which fills the reactive shelfItems list, or adds one blank row if the
 * server list is empty. The render function draws one form card per row. Typing writes into the
 * row, and blurring a field runs validateCode or validateRange, which write messages into that
 * row's errors. Saving runs validateAll over every row and posts the rows only if no message
 * remains. All helpers share the refs declared in setup.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onReady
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component: the companion holds the static component options and styles, and all behavior
 * lives in the setup closure.
 */
open class GenPagesSettingShelSetting : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Shared by every instance of this page: the component options the framework reads, and the
     * style tables.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> =  _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Computed once on first access by merging this page's styles0 with the app-wide
         * GenApp.styles through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Runs once per page instance. It creates the reactive state and the helpers that close
         * over it, registers the onReady hook, and returns the render function that reads that
         * state.
         */
        var setup = fun(__props: GenPagesSettingShelSetting): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesSettingShelSetting
            val __renderCache = __ins.renderCache
            // Both endpoints below append their path to this prefix, which is built from baseHttp
            // and baseIp.
            var baseUrl = "${baseHttp}://${baseIp}"
            var userId = ref<String>("")
            var token = ref<String>("")
            var settingId = ref<String>("")
            // Received from the load request and sent back unchanged in AddData on save; nothing
            // on this page edits it.
            var refreshIndexNumber = ref<Number>(0);
            // Source of each row's index, which is used as the render key. It only grows, so a new
            // row never reuses a removed row's key: with keys 1, 2, 3, removing key 2 leaves the
            // next row with key 4.
            var nextItemIndex = ref<Number>(1)
            // Rows being edited. Their order gives the displayed number and the position passed to
            // the validators and removeShelf.
            var shelfItems = ref<UTSArray<shelfItem>>(UTSArray<shelfItem>())
            fun addShelf() {
                // The new row's code defaults to its 1-based position: with two rows, the new one
                // gets code 3. Its range fields start empty and unchecked. After removals this
                // default can equal an existing code, which validateCode reports on blur or save.
                shelfItems.value.push(shelfItem(nextItemIndex.value, shelfItems.value.length + 1, "", "", ErrorItem("", "")))
                nextItemIndex.value += 1;
            }
            fun removeShelf(index: Number) {
                // The delete button is already hidden when only one row is left; this check also
                // refuses the removal with a toast.
                if (shelfItems.value.length <= 1) {
                    showToast(ShowToastOptions(title = "至少保留一个货架", icon = "none"))
                    return
                }
                // Removes by current position and shifts later rows down one place. Their keys
                // stay the same, so each rendered card follows its own data.
                shelfItems.value.splice(index, 1)
            }
            // Rewrites only this row's errors.code. Clearing it first lets a corrected value drop
            // its old message.
            fun validateCode(index: Number) {
                val item = shelfItems.value[index]
                item.errors.code = ""
                if (item.code == "") {
                    item.errors.code = "货架号不能为空"
                    return
                }
                // A duplicate is any other position whose code is equal under numberEquals; the
                // row's own position is skipped so it does not match itself. Only the checked row
                // gets the message, but validateAll checks every row, so on save both copies are
                // marked.
                val isDuplicate = shelfItems.value.some(fun(v: shelfItem, i: Number): Boolean {
                    return !numberEquals(i, index) && numberEquals(v.code, item.code)
                }
                )
                if (isDuplicate) {
                    item.errors.code = "货架号已存在"
                }
            }
            // Rewrites only this row's errors.range. Both ends must parse as integers, the start
            // must not exceed the end, and the range may not meet any other row's range.
            fun validateRange(index: Number) {
                val item = shelfItems.value[index]
                item.errors.range = ""
                // An empty field parses to NaN, so a row whose range has not been typed yet fails
                // the next check.
                val from = parseInt(item.start)
                val to = parseInt(item.end)
                // An unparsable end on either side gives one shared message and skips the order
                // and overlap checks.
                if (isNaN(from) || isNaN(to)) {
                    item.errors.range = "请输入起止号码";
                    return
                }
                // Equal ends are allowed, so 5 to 5 is a range holding one number.
                if (from > to) {
                    item.errors.range = "起始号不能大于结束号"
                    return
                }
                var i: Number = 0
                // Compares this row with every other row in list order and stops at the first
                // overlap, so the message names only that first row.
                while (i < shelfItems.value.length) {
                    if (numberEquals(i, index)) {
                        i++
                        continue;
                    }
                    val other = shelfItems.value[i]
                    val otherFrom = parseInt(other.start)
                    val otherTo = parseInt(other.end)
                    // Another row with an incomplete range is skipped instead of blocking this
                    // one; its own check reports it.
                    if (isNaN(otherFrom) || isNaN(otherTo)) {
                        i++
                        continue
                    }
                    // Two closed ranges overlap when each one starts no later than the other ends
                    val isOverlap = to >= otherFrom && from <= otherTo
                    if (isOverlap) {
                        // Names the other row by its code, not by its displayed number.
                        item.errors.range = "与货架[${other.code.toString(10)}]范围重叠";
                        return
                    }
                    i++
                }
            }
            // Runs both checks on every row without stopping at the first failure, so every bad
            // row shows its message before the save is refused.
            fun validateAll(): Boolean {
                var isAllValid = true
                shelfItems.value.forEach(fun(_item: shelfItem, index: Number){
                    validateCode(index)
                    validateRange(index)
                    val item = shelfItems.value[index]
                    // A row counts as invalid when either message is non-empty after its checks
                    // have just been rerun.
                    if (item.errors.code != "" || item.errors.range != "") {
                        isAllValid = false
                    }
                }
                )
                return isAllValid
            }
            // Sends the given AddData as a JSON POST body with SaveSettingHeaders, which carry the
            // token as a Bearer header. The loading overlay opened here is closed in both the
            // success callback and the fail callback.
            fun saveFun(nowData: AddData){
                console.log(nowData)
                showLoading(ShowLoadingOptions(title = "保存中"))
                val options = RequestOptions<ApiResponseCommon>(
                    url = "${baseUrl}/api/app/fsSortSetting/updateFsSortSetting",
                    data = JSON.stringify(nowData),
                    header = SaveSettingHeaders(token),
                    method = "POST",
                    success = fun(success) {
                        hideLoading()
                        val res = success.data
                        console.log(res)
                        // A missing body is reported as a server error. Otherwise the server's
                        // success flag picks the toast, and on failure its msg is shown as given.
                        if (res == null) {
                            showToast(ShowToastOptions("服务器异常，请重试", icon = "error"))
                        } else {
                            if (res.success){
                                showToast(ShowToastOptions("保存成功", icon = "success"))
                            }else {
                                showToast(ShowToastOptions(res.msg, icon = "error"))
                            }
                        }
                    },
                    fail = fun(fail) {
                        hideLoading()
                        console.log(fail)
                        showToast(ShowToastOptions("网络异常异常，请重试", icon = "error"))
                    }
                )
                // Response type the listener uses to decode the body
                val type: Type = SaveSettingResponseType().type
                // Raw class name of the same response type, passed with it to the listener.
                val name: String = SaveSettingResponseRawType().rawType.name
                // The listener gets the same options object that holds the success and fail
                // callbacks above.
                NetworkManager.getInstance().request(options, RequestNetworkListener<ApiResponseCommon>(options, type, name))
            }
            // Refuses to send while any row has an error. Otherwise it copies only code, start and
            // end of each row into shelfData, dropping the row key and the error messages.
            fun saveSettings() {
                val isValid = validateAll()
                if (!isValid) {
                    showToast(ShowToastOptions("请修正错误项后再保存", icon = "none"))
                    return
                }
                console.log(shelfItems.value)
                var arr = UTSArray<shelfData>()
                shelfItems.value.forEach(fun(v_) {
                    arr.push(shelfData(v_.code,v_.start,v_.end))
                }
                )
                // The list is put into AddData as a JSON string, and saveFun stringifies AddData
                // again for the body, so the server receives the list as a string field, not as a
                // nested array.
                saveFun(AddData(settingId.value,refreshIndexNumber.value,JSON.stringify(arr)))
            }
            // Loads the saved setting with a POST that has no body and appends its rows to
            // shelfItems. It does not clear the list first, so it relies on the empty list it
            // finds on its single call from onReady.
            fun getInitSetting(){
                showLoading(ShowLoadingOptions(title = "请求中"))
                val options = RequestOptions<ApiResponse<Res__5>>(
                    url = "${baseUrl}/api/app/fsSortSetting/getFsSortSetting",
                    header = GetInitSettingHeaders(token),
                    method = "POST",
                    success = fun(success){
                        hideLoading()
                        val nowData = success.data
                        // Without a body only a toast appears; the list stays empty and no blank
                        // row is added.
                        if (nowData == null) {
                            showToast(ShowToastOptions("获取失败", icon = "none"))
                            return
                        }
                        if (!nowData.success) {
                            showToast(ShowToastOptions(nowData.msg, icon = "error"))
                            // Besides the message toast, a code of 5001 removes the stored token
                            // and user and relaunches the app at the login page.
                            if (numberEquals(nowData.code, 5001)){
                                removeStorageSync("token")
                                removeStorageSync("user")
                                reLaunch(ReLaunchOptions(
                                    url = "/pages/login/login"
                                ))
                            }
                        } else {
                            console.log(nowData)
                            // Both values are kept so saveSettings can send them back with the
                            // edited list.
                            refreshIndexNumber.value = nowData.data.isRefreshIndexNumber
                            settingId.value = nowData.data.id
                            // An empty server list still leaves one blank row to edit: addShelf on
                            // the empty list gives it code 1 and key 1.
                            if (numberEquals(nowData.data.shelfNumberRangeVoList.length, 0)){
                                addShelf()
                            }else{
                                val shelfNumberRangeVoList = nowData.data.shelfNumberRangeVoList
                                console.log(shelfNumberRangeVoList)
                                // Each saved range becomes a row with a fresh key from
                                // nextItemIndex and cleared errors. Codes and ends are taken as
                                // sent and stay unvalidated until a blur or a save.
                                shelfNumberRangeVoList?.forEach<shelfData>(fun(v){
                                    shelfItems.value.push(shelfItem(
                                        nextItemIndex.value,
                                        v.code,
                                        v.start,
                                        v.end,
                                        ErrorItem("","")
                                    ))
                                    nextItemIndex.value += 1
                                })
                                console.log(shelfItems.value)
                            }

                        }
                    },
                    fail = fun(fail){
                        hideLoading()
                        console.log(fail)
                        // On a transport failure, the errMsg of the failure is appended to the
                        // toast text.
                        showToast(ShowToastOptions("服务器或网络异常:"+ fail.errMsg, icon = "error"))
                    }
                )
                val type: Type = LoadSettingResponseType().type
                val name: String = LoadSettingResponseRawType().rawType.name
                NetworkManager.getInstance().request(options, RequestNetworkListener<ApiResponse<Res__5>>(options, type, name))
            }
            // The user entry is stored as JSON text and only its id is read. The token is set
            // before getInitSetting runs, because that request's headers are built from the token
            // ref.
            onReady(fun() {
                userId.value = (JSON.parse(getStorageSync("user") as String) as UTSJSONObject).get("id") as String
                token.value = getStorageSync("token") as String
                getInitSetting()
            }
            )
            // Render function, rerun whenever a ref it reads changes.
            return fun(): Any? {
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("scroll-view", _uM("class" to "scroll-content"), _uA(
                        _cE("view", _uM("class" to "content"), _uA(
                            _cE("view", _uM("class" to "shelf-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(shelfItems.value, fun(item, index, __index, _cached): Any {
                                    // Keyed by the stable item.index rather than the position, so
                                    // removing a row keeps the other cards bound to their own
                                    // data.
                                    return _cE("view", _uM("class" to "shelf-item", "key" to item.index), _uA(
                                        _cE("view", _uM("class" to "shelf-item-header"), _uA(
                                            _cE("view", _uM("class" to "shelf-title"), _uA(
                                                _cE("text", _uM("class" to "index"), _tD(index + 1), 1),
                                                _cE("text", null, "货架配置")
                                            )),
                                            if (shelfItems.value.length > 1) {
                                                _cE("button", _uM("key" to 0, "class" to "delete-btn", "onClick" to fun(){
                                                    // index is the position at this render. The list
                                                    // rerenders after each removal, so later clicks pass
                                                    // current positions.
                                                    removeShelf(index)
                                                }
                                                ), "删除", 8, _uA(
                                                    "onClick"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        _cE("view", _uM("class" to "shelf-form"), _uA(
                                            _cE("view", _uM("class" to "form-group"), _uA(
                                                _cE("text", _uM("class" to "form-label"), "货架号"),
                                                _cE("input", _uM("class" to _nC(_uA(
                                                    "form-input",
                                                    _uM("error" to item.errors.code)
                                                )), "modelValue" to item.code, "onInput" to fun(`$event`: UniInputEvent){
                                                    // Typing only stores the text; the code check waits
                                                    // for blur.
                                                    item.code = `$event`.detail.value
                                                }
                                                    , "placeholder" to "请输入货架号", "onBlur" to fun(){
                                                        validateCode(index)
                                                    }
                                                ), null, 42, _uA(
                                                    "modelValue",
                                                    "onInput",
                                                    "onBlur"
                                                )),
                                                _cE("text", _uM("class" to "error-msg"), _tD(item.errors.code), 1)
                                            )),
                                            _cE("view", _uM("class" to "number-range"), _uA(
                                                _cE("view", _uM("class" to "numberFrom"), _uA(
                                                    _cE("text", _uM("class" to "form-label"), "起始号码"),
                                                    _cE("input", _uM("class" to _nC(_uA(
                                                        "form-input",
                                                        _uM("error" to item.errors.range)
                                                    )), "type" to "number", "modelValue" to item.start, "onInput" to fun(`$event`: UniInputEvent){
                                                        // Start and end share errors.range, so blurring
                                                        // either end rechecks the whole range and both
                                                        // inputs show the same error state.
                                                        item.start = `$event`.detail.value
                                                    }
                                                        , "placeholder" to "起始号", "onBlur" to fun(){
                                                            validateRange(index)
                                                        }
                                                    ), null, 42, _uA(
                                                        "modelValue",
                                                        "onInput",
                                                        "onBlur"
                                                    ))
                                                )),
                                                _cE("view", _uM("class" to "numberFrom"), _uA(
                                                    _cE("text", _uM("class" to "form-label"), "结束号码"),
                                                    _cE("input", _uM("class" to _nC(_uA(
                                                        "form-input",
                                                        _uM("error" to item.errors.range)
                                                    )), "type" to "number", "modelValue" to item.end, "onInput" to fun(`$event`: UniInputEvent){
                                                        // Same range check as the start field, run on the
                                                        // shared errors.range.
                                                        item.end = `$event`.detail.value
                                                    }
                                                        , "placeholder" to "结束号", "onBlur" to fun(){
                                                            validateRange(index)
                                                        }
                                                    ), null, 42, _uA(
                                                        "modelValue",
                                                        "onInput",
                                                        "onBlur"
                                                    ))
                                                ))
                                            )),
                                            _cE("text", _uM("class" to "error-msg"), _tD(item.errors.range), 1)
                                        ))
                                    ))
                                }), 128)
                            )),
                            _cE("button", _uM("class" to "add-btn", "onClick" to fun(){
                                // Adds a blank row whose range stays unchecked until a blur or a
                                // save.
                                addShelf()
                            }
                            ), "添加货架"),
                            _cE("view", _uM("class" to "validation-rules"), _uA(
                                _cE("view", _uM("class" to "rule-item"), _uA(
                                    _cV(_component_l_icon, _uM("name" to "check-circle", "color" to "#1c97fd", "size" to "14")),
                                    _cE("text", _uM("class" to "rule-item-text"), "货架号必须唯一，不可重复")
                                )),
                                _cE("view", _uM("class" to "rule-item"), _uA(
                                    _cV(_component_l_icon, _uM("name" to "check-circle", "color" to "#1c97fd", "size" to "14")),
                                    _cE("text", _uM("class" to "rule-item-text"), "起始号码必须小于或等于结束号码")
                                )),
                                _cE("view", _uM("class" to "rule-item"), _uA(
                                    _cV(_component_l_icon, _uM("name" to "check-circle", "color" to "#1c97fd", "size" to "14")),
                                    _cE("text", _uM("class" to "rule-item-text"), "不同货架之间的号码范围不可重叠")
                                ))
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "action-bar"), _uA(
                        _cE("button", _uM("class" to "btn btn-primary", "onClick" to fun(){
                            // Validation runs first, and the request goes out only if every row
                            // passes.
                            saveSettings()
                        }
                        ), "保存配置")
                    ))
                ))
            }
        }

        /**
         * This getter builds a new map on each access; styles reads it once when it is first
         * computed.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names. Most entries wrap their properties with _pS, but
                // form-input holds a base block under the empty key and an .error block that
                // recolors the border when the error class is also set. The action-bar is fixed to
                // the bottom edge above the scroll area.
                return _uM("page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f8f9fb", "fontSize" to 14, "overflow" to "hidden")), "scroll-content" to _pS(_uM("position" to "relative", "overflow" to "visible", "width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "90%", "overflowY" to "auto")), "title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold")), "icon-btn" to _pS(_uM("width" to 32, "height" to 32, "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.2)", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "color" to "#FFFFFF", "fontSize" to 16)), "content" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 60, "paddingLeft" to 16, "boxSizing" to "border-box")), "check-Content" to _pS(_uM("marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0)), "add-btn" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f0f2f5", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#c0c4cc", "borderRightColor" to "#c0c4cc", "borderBottomColor" to "#c0c4cc", "borderLeftColor" to "#c0c4cc", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5, "fontSize" to 15, "width" to "80%", "marginTop" to 10, "marginRight" to "auto", "marginBottom" to 10, "marginLeft" to "auto")), "shelf-list" to _pS(_uM("display" to "flex", "flexDirection" to "column", "gap" to "16px")), "shelf-item" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ebeef5", "borderRightColor" to "#ebeef5", "borderBottomColor" to "#ebeef5", "borderLeftColor" to "#ebeef5", "boxShadow" to "0 3px 8px rgba(0, 0, 0, 0.03)", "marginBottom" to 10)), "shelf-item-header" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "backgroundImage" to "none", "backgroundColor" to "#f8fafc", "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "shelf-title" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "gap" to "8px")), "index" to _pS(_uM("width" to 24, "height" to 24, "backgroundImage" to "none", "backgroundColor" to "#1c97fd", "color" to "#FFFFFF", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "textAlign" to "center", "lineHeight" to "24px", "fontSize" to 14, "marginRight" to 3)), "delete-btn" to _pS(_uM("marginLeft" to "auto", "backgroundImage" to "none", "backgroundColor" to "#ffeeee", "color" to "#f56c6c", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "fontSize" to 14, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")), "shelf-form" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "form-group" to _pS(_uM("marginBottom" to 16)), "form-label" to _pS(_uM("width" to "45%", "marginBottom" to 6, "color" to "#606266")), "form-input" to _uM("" to _uM("height" to 44, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dcdfe6", "borderRightColor" to "#dcdfe6", "borderBottomColor" to "#dcdfe6", "borderLeftColor" to "#dcdfe6", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "fontSize" to 15, "boxSizing" to "border-box"), ".error" to _uM("borderTopColor" to "#f56c6c", "borderRightColor" to "#f56c6c", "borderBottomColor" to "#f56c6c", "borderLeftColor" to "#f56c6c")), "number-range" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-between", "width" to "100%")), "numberFrom" to _pS(_uM("width" to "48%")), "error-msg" to _pS(_uM("color" to "#f56c6c", "fontSize" to 12, "minHeight" to 18, "marginTop" to 4)), "validation-rules" to _pS(_uM("marginTop" to 24, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#dcdfe6", "borderRightColor" to "#dcdfe6", "borderBottomColor" to "#dcdfe6", "borderLeftColor" to "#dcdfe6", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundImage" to "none", "backgroundColor" to "#f8fafc")), "rule-item" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "marginBottom" to 6)), "rule-item-text" to _pS(_uM("fontSize" to 14, "color" to "#606266", "lineHeight" to 1.6)), "action-bar" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "maxWidth" to 480, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16, "gap" to "10px", "boxShadow" to "0 -2px 10px rgba(0, 0, 0, 0.05)", "zIndex" to 100)), "btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 44, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "fontSize" to 15, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")), "btn-primary" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#1c97fd", "color" to "#ffffff")), "btn-secondary" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f0f2f5", "color" to "#606266")))
            }
    }
}
