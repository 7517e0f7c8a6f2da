/*
 * Lets the user build or edit a comment template as a list of rows and save it. When the page
 * loads it reads the token and an optional template id, then fetches the element kinds. Only after
 * the kinds arrive does it fetch the template's rows, so that labelOf can find each kind's
 * description. Every closure shares the refs token, currentId, kinds, items and nextId. Saving
 * turns each row back into a stored element through toElement and posts the list to the add or the
 * update endpoint, depending on whether an id was given.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.split
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Comment template editor (`?currentItemId=` edits that template): a row of elements, each a text
 * to match, a number (any, one of several, or in a range) or symbols. A comment that matches the
 * whole row triggers a print on the live page.
 */
open class GenPagesSettingMessageSetting : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. It returns the render function, which reads the refs, so
         * editing a row's fields re-renders that row.
         */
        var setup = fun(__props: GenPagesSettingMessageSetting): Any {
            val baseUrl = baseHttp + "://" + baseIp
            val token = ref<String>("")
            val currentId = ref<String>("")
            val kinds = ref<UTSArray<MessateItem>>(UTSArray())
            val items = ref<UTSArray<ConfigItemsType>>(UTSArray())
            // Supplies row keys. It is not reset when getDetail replaces the rows, so rows added
            // later never reuse an earlier key.
            val nextId = ref<Number>(1)
            // addItem indexes this by kind name to get the row type, and toElement searches its
            // values to get the name back. Each row type must therefore map to exactly one name,
            // because first throws when no entry matches.
            val elementTypes = MessageDetailObjType()
            // Each entry's "value" field is compared with item.mode to mark the selected mode, and
            // is copied into item.mode when the entry is tapped.
            val numberModes = _uA<UTSJSONObject>(ModeRandom(), ModeMultiple(), ModeRange())
            // A failed answer shows its message; 5001 (login expired) goes back to the login page.
            val failed = fun(success: Boolean?, msg: String?, code: Number?): Boolean {
                hideLoading()
                return answerFailed(success, msg, code, "获取失败", "none")
            }
            // type and typeName let the listener parse the body into T. done gets res.data, which
            // may be null. A network failure never calls done; it closes the loading dialog and
            // shows a toast instead.
            fun <T> post(url: String, data: Any?, header: UTSJSONObject, type: java.lang.reflect.Type, typeName: String, done: (T?) -> Unit) {
                val options = RequestOptions<T>(url = baseUrl + url, data = data, header = header, method = "POST", success = fun(res) {
                    done(res.data)
                }, fail = fun(fail) {
                    hideLoading()
                    console.log(fail)
                    showToast(ShowToastOptions(title = "服务器或网络异常", icon = "error"))
                })
                NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, typeName))
            }
            // Falls back to the raw kind name when kinds has no match, for example before the
            // kinds list has loaded.
            val labelOf = fun(name: String): String {
                return kinds.value.find(fun(k: MessateItem): Boolean { return k.name == name })?.desc ?: name
            }
            // Builds one editable row from a stored element. For example, NUMBER with numberType
            // "range" and value "3～8" gives mode "range", min 3 and max 8. If the value has no
            // "～", max is parsed from an empty string.
            val addItem = fun(element: AddTtemType) {
                val item = ConfigItemsType(nextId.value, elementTypes[element.templateElement] as String, element.elementValue, labelOf(element.templateElement), element.maxLength)
                if (element.templateElement == "NUMBER") {
                    // A number element stored without a mode is treated as "random".
                    item.mode = element.numberType ?: "random"
                    if (item.mode == "range") {
                        val bounds = element.elementValue.split("～")
                        item.min = parseFloat(bounds[0])
                        item.max = parseFloat(bounds.getOrElse(1) { "" })
                    }
                }
                items.value.push(item)
                nextId.value = nextId.value.toInt() + 1
            }
            // Items is cleared before the rows are added, so reloading does not duplicate them.
            // data!! relies on failed having returned false for a null reply.
            val getDetail = fun() {
                showLoading(ShowLoadingOptions(title = "请求中"))
                post("/api/app/danmuTemplate/getFsDanmuTemplateDetail/" + currentId.value, null, MessageDetailHeaders(token), SetupAddTtemTypeListTypeA().type, SetupAddTtemTypeListTypeB().rawType.name, fun(data: ApiResponse<UTSArray<AddTtemType>>?) {
                    if (!failed(data?.success, data?.msg, data?.code)) {
                        items.value = UTSArray()
                        data!!.data.forEach(fun(e: AddTtemType) { addItem(e) })
                    }
                })
            }
            // The kinds must be in place before getDetail runs, since addItem labels rows through
            // labelOf.
            val getKinds = fun() {
                post("/api/common/enum/danmuTemplateElement", null, InitTagsHeaders(token), SetupMessateItemListTypeA().type, SetupMessateItemListTypeB().rawType.name, fun(data: ApiResponse<UTSArray<MessateItem>>?) {
                    if (failed(data?.success, data?.msg, data?.code)) {
                        return
                    }
                    kinds.value = data!!.data
                    // A new template has an empty id, so only an existing template has details to
                    // fetch.
                    if (currentId.value != "") {
                        getDetail()
                    }
                })
            }
            // The stored element: the kind's name, and for numbers the mode, with a range kept as "min～max".
            val toElement = fun(item: ConfigItemsType): AddTtemType? {
                // Reverse lookup from the row type to the kind name stored on the server.
                val name = elementTypes.toMap().entries.first { it.value == item.type }.key
                val value = item.value.trim()
                if (name == "TEXT" && value == "") {
                    return null
                }
                if (name != "NUMBER") {
                    return AddTtemType(name, value, item.maxLength)
                }
                if (item.mode == "multiple" && value == "") {
                    return null
                }
                if (item.mode == "range") {
                    val min = item.min
                    val max = item.max
                    if (min == null || max == null || isNaN(min) || isNaN(max) || min.toDouble() > max.toDouble()) {
                        return null
                    }
                    return AddTtemType(name, min.toString(10) + "～" + max.toString(10), 0, "range")
                }
                return AddTtemType(name, if (item.mode == "random") "" else value, 0, item.mode)
            }
            // Stops at the first incomplete row, naming it, so nothing is sent unless every row
            // converts.
            val save = fun() {
                if (numberEquals(items.value.length, 0)) {
                    showToast(ShowToastOptions(title = "请添加模版元素", icon = "none"))
                    return
                }
                val template = UTSArray<AddTtemType>()
                for (item in items.value) {
                    val element = toElement(item)
                    if (element == null) {
                        showToast(ShowToastOptions(title = "请填写" + item.name, icon = "none"))
                        return
                    }
                    template.push(element)
                }
                // mask = true blocks taps while the save request is in flight.
                showLoading(ShowLoadingOptions(title = "保存中", mask = true))
                // An empty currentId means a new template, so the page posts to the add endpoint;
                // otherwise it posts to the update endpoint.
                val action = if (currentId.value == "") "addFsDanmuTemplate" else "updateFsDanmuTemplate"
                post("/api/app/danmuTemplate/" + action, AddMessageItemTemplateBody(currentId, template), AddMessageItemHeaders(token), SetupApiResponseCommonTypeA().type, SetupApiResponseCommonTypeB().rawType.name, fun(data: ApiResponseCommon?) {
                    if (!failed(data?.success, data?.msg, data?.code)) {
                        showToast(ShowToastOptions(title = "保存成功", icon = "success"))
                        // Leaves the page only after a successful save; on failure the user stays
                        // on the page with the edits intact.
                        navigateBack(NavigateBackOptions(delta = 1))
                    }
                })
            }
            // The token is read before getKinds so the request headers carry it. A missing
            // currentItemId becomes "", which means a new template.
            onLoad(fun(options: OnLoadOptions) {
                token.value = getStorageSync("token") as String
                currentId.value = options.get("currentItemId") ?: ""
                getKinds()
            })
            return fun(): Any {
                // Shared input builder. A null value shows as an empty field, and set writes each
                // keystroke straight into the row.
                val input = fun(value: Any?, placeholder: String, set: (String) -> Unit): Any {
                    return _cE("input", _uM("class" to "input", "value" to _tD(value ?: ""), "placeholder" to placeholder, "onInput" to fun(e: UniInputEvent) { set(e.detail.value) }))
                }
                return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(items.value, fun(item, index, _, _): Any {
                        return _cE("view", _uM("key" to item.id, "class" to "row"), _uA(
                            _cE("text", _uM("class" to "name"), item.name),
                            when (item.type) {
                                "custom" -> input(item.value, "请输入文字", fun(v) { item.value = v })
                                "other" -> input(item.maxLength, "符号个数（0为不限）", fun(v) { item.maxLength = parseInt(v).let { n -> if (isNaN(n)) 0 else n } })
                                else -> _cE("view", null, _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(numberModes, fun(mode, _, _, _): Any {
                                        return _cE("text", _uM("key" to mode["value"], "class" to "mode", "selected" to (item.mode == mode["value"]), "onClick" to fun() { item.mode = mode["value"] as String }), _tD(mode["label"]))
                                    }), 128),
                                    when (item.mode) {
                                        "multiple" -> input(item.value, "多个数字用空格分隔", fun(v) { item.value = v })
                                        "range" -> _cE("view", null, _uA(
                                            input(item.min, "最小值", fun(v) { item.min = parseFloat(v) }),
                                            input(item.max, "最大值", fun(v) { item.max = parseFloat(v) })
                                        ))
                                        else -> _cC("v-if", true)
                                    }
                                ))
                            },
                            _cE("text", _uM("class" to "remove", "onClick" to fun() { items.value.splice(index, 1) }), "删除")
                        ))
                    }), 128),
                    _cE("view", _uM("class" to "kinds"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(kinds.value, fun(kind, _, _, _): Any {
                            // Each loaded kind gets its own add button, which creates an empty row
                            // of that kind.
                            return _cE("button", _uM("key" to kind.name, "size" to "mini", "onClick" to fun() { addItem(AddTtemType(kind.name, "", 0)) }), "添加" + kind.desc)
                        }), 128)
                    )),
                    _cE("button", _uM("type" to "primary", "onClick" to save), "保存")
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built on first use by merging this page's styles with the app-wide styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A getter, so the map is rebuilt on every read; styles reads it only once,
                // through lazy.
                return _uM("page" to _pS(_uM("backgroundColor" to "#f5f7ff", "height" to "100%", "padding" to 10)), "row" to _pS(_uM("backgroundColor" to "#ffffff", "marginBottom" to 8, "padding" to 8)), "name" to _pS(_uM("fontWeight" to "bold")), "mode" to _pS(_uM("padding" to 4, "color" to "#007AFF")), "input" to _pS(_uM("height" to 36, "backgroundColor" to "#f8f8f8")), "remove" to _pS(_uM("color" to "#e64340")), "kinds" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 12)))
            }
    }
}
