package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.slice
import io.dcloud.uts.times
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesSettingMessageMapSetting : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            this.getList()
        }, __ins)
        this.`$watch`(fun(): UTSArray<MappingForm> {
            return this.formMappings
        }
        , fun(mappings: UTSArray<MappingForm>) {
            this.messageScrollTop = mappings.length * 80
            // 等待下一帧再增加一点滚动值
            this.`$nextTick`(fun() {
                this.messageScrollTop++
            }
            )
        }
        , WatchOptions(deep = true))
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        val uniIconsComponent = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        val limeIconComponent = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
        val emptyComponent = resolveEasyComponent("l-empty", GenUniModulesLimeEmptyComponentsLEmptyLEmptyClass)
        return _cE("view", _uM("class" to "page"), _uA(
            _cE("scroll-view", _uM("scroll-y" to "true", "class" to "scroll"), _uA(
                _cE("view", _uM("class" to "actions-container"), _uA(
                    _cE("view", _uM("class" to "search-box"), _uA(
                        _cV(uniIconsComponent, _uM("type" to "search", "size" to "18", "color" to "#666")),
                        _cE("input", _uM("class" to "search-input", "type" to "text", "value" to this.keyword, "placeholder" to "搜索公屏内容或映射值...", "onInput" to this.onSearch), null, 40, _uA("value", "onInput"))
                    )),
                    _cE("button", _uM("type" to "primary", "onClick" to this.openAddModal), " 添加规则组 ", 8, _uA("onClick"))
                )),
                _cE("view", _uM("class" to "rules-container"), _uA(
                    if (this.rulesToShow.length > 0) {
                        _cE("view", _uM("key" to 0), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(this.rulesToShow, { rule, _, _, _ ->
                                _cE("view", _uM("class" to "rule-card", "key" to rule.id), _uA(
                                    _cE("view", _uM("class" to "rule-header"), _uA(
                                        _cE("text", _uM("class" to "rule-title"), _tD(rule.name), 1),
                                        _cE("view", _uM("class" to "rule-actions"), _uA(
                                            _cE("view", _uM("class" to "icon-btn", "onClick" to fun() {
                                                this.openEditModal(rule.id)
                                            }), _uA(
                                                _cV(uniIconsComponent, _uM("type" to "compose", "size" to "18", "color" to "#666"))
                                            ), 8, _uA("onClick")),
                                            _cE("view", _uM("class" to "icon-btn", "onClick" to fun() {
                                                this.copyRule(rule.id)
                                            }), _uA(
                                                _cV(limeIconComponent, _uM("name" to "copy", "size" to "18", "color" to "#666"))
                                            ), 8, _uA("onClick")),
                                            _cE("view", _uM("class" to "icon-btn", "onClick" to fun() {
                                                this.deleteRule(rule.id)
                                            }), _uA(
                                                _cV(uniIconsComponent, _uM("type" to "trash", "size" to "18", "color" to "#f44336"))
                                            ), 8, _uA("onClick"))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "rule-content"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(rule.mappings, { mapping, _, _, _ ->
                                            _cE("view", _uM("class" to "rule-item", "key" to mapping.id), _uA(
                                                _cE("view", _uM("class" to "ruleItem"), _uA(
                                                    _cE("text", _uM("class" to "rule-value-box"), "公屏扣"),
                                                    _cE("text", _uM("class" to "rule-text"), _tD(mapping.text), 1),
                                                    _cE("text", _uM("class" to "rule-value-box"), "时")
                                                )),
                                                _cE("view", _uM("class" to "ruleItem ruleItemlast"), _uA(
                                                    _cE("text", _uM("class" to "rule-value-box"), "打印"),
                                                    _cE("text", _uM("class" to "rule-value"), _tD(mapping.text) + "-" + _tD(mapping.value), 1)
                                                ))
                                            ))
                                        }), 128)
                                    ))
                                ))
                            }), 128)
                        ))
                    } else {
                        _cV(emptyComponent, _uM("key" to 1, "description" to "暂无规则组，请添加"))
                    }
                ))
            )),
            if (isTrue(this.showModal)) {
                _cE("view", _uM("key" to 0, "class" to "modal"), _uA(
                    _cE("view", _uM("class" to "modal-content"), _uA(
                        _cE("view", _uM("class" to "modal-header"), _uA(
                            _cE("text", _uM("class" to "modal-title"), _tD(this.modalTitle), 1),
                            _cE("view", _uM("class" to "close-btn", "onClick" to this.closeModal), _uA(
                                _cV(uniIconsComponent, _uM("type" to "closeempty", "size" to "22", "color" to "#666"))
                            ), 8, _uA("onClick"))
                        )),
                        _cE("view", _uM("class" to "modal-body"), _uA(
                            _cE("view", _uM("class" to "form-group"), _uA(
                                _cE("text", _uM("class" to "label"), "规则组名称"),
                                _cE("input", _uM("class" to "form-control", "type" to "text", "modelValue" to this.formName, "onInput" to fun(event: UniInputEvent) {
                                    this.formName = event.detail.value
                                }, "placeholder" to "请输入规则组名称"), null, 40, _uA("modelValue", "onInput"))
                            )),
                            _cE("view", _uM("class" to "form-group"), _uA(
                                _cE("text", _uM("class" to "label"), "映射关系"),
                                _cE("scroll-view", _uM("class" to "mapping-list", "scroll-y" to "true", "scroll-top" to this.messageScrollTop), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(this.formMappings, { form, idx, _, _ ->
                                        _cE("view", _uM("class" to "mapping-item", "key" to form._key), _uA(
                                            _cE("input", _uM("class" to "form-control flex1", "type" to "text", "value" to form.text, "placeholder" to "公屏内容", "onInput" to fun(event: UniInputEvent) {
                                                this.onMappingInput(idx, "text", event)
                                            }), null, 40, _uA("value", "onInput")),
                                            _cE("input", _uM("class" to "form-control flex1", "type" to "text", "value" to form.value, "placeholder" to "映射值", "onInput" to fun(event: UniInputEvent) {
                                                this.onMappingInput(idx, "value", event)
                                            }), null, 40, _uA("value", "onInput")),
                                            _cE("view", _uM("class" to "remove-mapping", "onClick" to fun() {
                                                this.removeMapping(idx)
                                            }), _uA(
                                                _cV(uniIconsComponent, _uM("type" to "closeempty", "size" to "18", "color" to "#f44336"))
                                            ), 8, _uA("onClick"))
                                        ))
                                    }), 128)
                                ), 8, _uA("scroll-top")),
                                _cE("button", _uM("type" to "primary", "size" to "mini", "plain" to true, "onClick" to this.addMappingField), "添加映射", 8, _uA("onClick"))
                            )),
                            _cE("view", _uM("class" to "form-actions"), _uA(
                                _cE("button", _uM("class" to "formBtn", "onClick" to this.closeModal), "取消", 8, _uA("onClick")),
                                _cE("button", _uM("type" to "primary", "onClick" to this.saveRule), "保存", 8, _uA("onClick"))
                            ))
                        ))
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    }
    open var baseUrl: String by `$data`
    open var token: Any? by `$data`
    open var pageIndex: Number by `$data`
    open var saveList: UTSArray<RulePage__5> by `$data`
    open var totalPage: Number by `$data`
    open var rules: UTSArray<Rule__4> by `$data`
    open var keyword: String by `$data`
    open var showModal: Boolean by `$data`
    open var modalTitle: String by `$data`
    open var currentEditingRule: Rule__4? by `$data`
    open var formName: String by `$data`
    open var formMappings: UTSArray<MappingForm> by `$data`
    open var messageScrollTop: Number by `$data`
    open var rulesToShow: UTSArray<Rule__4> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("baseUrl" to (baseHttp + "://" + (baseIp as String)), "token" to uni_getStorageSync("token"), "pageIndex" to 1, "saveList" to UTSArray<RulePage__5>(), "totalPage" to 0, "rules" to UTSArray<Rule__4>(), "keyword" to "", "showModal" to false, "modalTitle" to "添加规则组", "currentEditingRule" to null as Rule__4?, "formName" to "", "formMappings" to UTSArray<MappingForm>(), "messageScrollTop" to 0, "rulesToShow" to computed<UTSArray<Rule__4>>(fun(): UTSArray<Rule__4> {
            val kw = this.keyword.trim().toLowerCase()
            if (kw == "") {
                return this.rules
            }
            // 只保留公屏内容或映射值包含关键字的映射，没有匹配映射的规则组不显示
            val result = UTSArray<Rule__4>()
            for (rule in this.rules) {
                val matched = UTSArray<Mapping__4>()
                for (mapping in rule.mappings) {
                    val text = mapping.text.toLowerCase()
                    val value = mapping.value.toLowerCase()
                    if (!numberEquals(text.indexOf(kw), -1) || !numberEquals(value.indexOf(kw), -1)) {
                        matched.push(Mapping__4(id = mapping.id, text = mapping.text, value = mapping.value))
                    }
                }
                if (matched.length > 0) {
                    result.push(Rule__4(id = rule.id, name = rule.name, mappings = matched))
                }
            }
            return result
        }
        ))
    }
    open var initList = ::gen_initList_fn
    open fun gen_initList_fn() {
        this.pageIndex = 1
        this.rules = UTSArray<Rule__4>()
        this.getList()
    }
    open var getList = ::gen_getList_fn
    open fun gen_getList_fn() {
        uni_showLoading(ShowLoadingOptions(title = "请求中..."))
        uni_showLoading(ShowLoadingOptions(title = "加载中"))
        uni_request<ApiResponse<Page__6>>(RequestOptions(url = this.baseUrl + "/api/app/fsDanmuMapping/getFsDanmuMappingPage", data = _uO("pageIndex" to this.pageIndex, "pageSize" to 15), header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + toString_number_nullable(this.token, 10)), method = "POST", success = fun(res: RequestSuccess<ApiResponse<Page__6>>) {
            val data = res.data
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
            val page = data.data as Page__6
            for (item in page.list) {
                if (item.danmuMappingName == null) {
                    this@GenPagesSettingMessageMapSetting.rules.push(Rule__4(id = item.id, name = "", mappings = UTSArray<Mapping__4>()))
                    continue
                }
                val msinfo = JSON.parse(item.danmuMappingElement)
                val mappingsArray: UTSArray<Mapping__4> = run {
                    val data_mappings = msinfo as UTSArray<UTSJSONObject>
                    data_mappings.map(fun(m: UTSJSONObject): Mapping__4 {
                        return Mapping__4(id = m["id"] as String, text = m["text"] as String, value = m["value"] as String)
                    }
                    )
                }
                val rules_Infor = Rule__4(id = item.id, name = item.danmuMappingName, mappings = mappingsArray)
                this@GenPagesSettingMessageMapSetting.rules.push(rules_Infor)
            }
            this@GenPagesSettingMessageMapSetting.totalPage = page.totalPage
            if (this@GenPagesSettingMessageMapSetting.pageIndex < page.totalPage) {
                this@GenPagesSettingMessageMapSetting.pageIndex++
                this@GenPagesSettingMessageMapSetting.getList()
            }
        }
        , fail = fun(e: RequestFail) {
            console.log(e)
            uni_showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        }
        ))
    }
    open var onSearch = ::gen_onSearch_fn
    open fun gen_onSearch_fn(e: UniInputEvent) {
        run {
            keyword = (e.detail?.value ?: "")
        }
    }
    open var uid = ::gen_uid_fn
    open fun gen_uid_fn(): String {
        return Date.now().toString(10) + "_" + Math.random().toString(36).slice(2, 8)
    }
    open var hasDuplicateTextInForm = ::gen_hasDuplicateTextInForm_fn
    open fun gen_hasDuplicateTextInForm_fn(): String {
        val seen = UTSJSONObject()
        if (numberEquals(this.formMappings.length, 0)) {
            return ""
        }
        var duplicate = ""
        this.formMappings.forEach(fun(item: MappingForm) {
            if (duplicate !== "") {
                return
            }
            val t = if (item != null && item.text != "") item.text as String else ""
            val key = t.trim().toLowerCase()
            if (key === "") {
                return
            }
            if (numberEquals(seen.get(key), 1)) {
                duplicate = t
            } else {
                seen.set(key, 1)
            }
        }
        )
        return duplicate
    }
    open var copyRule = ::gen_copyRule_fn
    open fun gen_copyRule_fn(ruleId: String) {
        var source_rule = this.rules.find(fun(x): Boolean {
            return x?.id == ruleId
        }
        )
        if (source_rule == null) {
            return
        }
        this.modalTitle = "复制规则组"
        this.currentEditingRule = null
        this.formName = (source_rule.name ?: "") + " - 副本"
        var mappings = source_rule.mappings ?: UTSArray<Mapping__4>()
        val forms = UTSArray<MappingForm>()
        mappings.forEach(fun(mapping: Mapping__4) {
            if (mapping != null) {
                forms.push(MappingForm(_key = this.uid(), text = mapping.text ?: "", value = mapping.value ?: ""))
            }
        }
        )
        this.formMappings = forms
        this.showModal = true
    }
    open var openAddModal = ::gen_openAddModal_fn
    open fun gen_openAddModal_fn() {
        this.modalTitle = "添加规则组"
        this.currentEditingRule = null
        this.formName = ""
        this.formMappings = UTSArray<MappingForm>()
        this.addMappingField()
        this.showModal = true
    }
    open var openEditModal = ::gen_openEditModal_fn
    open fun gen_openEditModal_fn(ruleId: String) {
        var rule = this.rules.find(fun(x): Boolean {
            return x.id === ruleId
        }
        ) ?: return
        this.modalTitle = "编辑规则组"
        this.currentEditingRule = rule
        this.formName = rule.name
        this.formMappings = rule.mappings.map(fun(mapping): MappingForm {
            return MappingForm(_key = this.uid(), text = mapping.text, value = mapping.value)
        }
        )
        this.showModal = true
    }
    open var closeModal = ::gen_closeModal_fn
    open fun gen_closeModal_fn() {
        this.showModal = false
    }
    open var addMappingField = ::gen_addMappingField_fn
    open fun gen_addMappingField_fn() {
        console.log("点击添加了")
        this.formMappings.push(MappingForm(_key = this.uid(), text = "", value = ""))
    }
    open var removeMapping = ::gen_removeMapping_fn
    open fun gen_removeMapping_fn(idx: Number) {
        this.formMappings.splice(idx, 1)
    }
    open var onMappingInput = ::gen_onMappingInput_fn
    open fun gen_onMappingInput_fn(idx: Number, key: String, e: UniInputEvent) {
        this.formMappings.get(idx)[key] = (e.detail?.value ?: "")
    }
    open var saveRule = ::gen_saveRule_fn
    open fun gen_saveRule_fn() {
        val name = (if (this.formName != null && this.formName != "") this.formName else "").trim()
        if (name == "") {
            uni_showToast(ShowToastOptions(title = "请输入规则组名称", icon = "none"))
            return
        }
        val dupText = this.hasDuplicateTextInForm()
        if (dupText !== "") {
            uni_showToast(ShowToastOptions(title = "同一组内「" + dupText + "」重复", icon = "none"))
            return
        }
        val mappings = UTSArray<Mapping__4>()
        this.formMappings.forEach(fun(item: MappingForm) {
            val text = (item.text ?: "").trim()
            val value = (item.value ?: "").trim()
            if (text != "" && value != "") {
                mappings.push(Mapping__4(id = this.uid(), text = text, value = value))
            }
        }
        )
        if (numberEquals(mappings.length, 0)) {
            uni_showToast(ShowToastOptions(title = "请至少添加一个有效的映射关系", icon = "none"))
            return
        }
        var userId = ""
        var actionType = ""
        if (this.currentEditingRule != null) {
            actionType = "updateFsDanmuMapping"
            userId = this.currentEditingRule!!.id
        } else {
            actionType = "addFsDanmuMapping"
        }
        val editingRule = this.currentEditingRule
        console.log(this.rules)
        uni_showLoading(ShowLoadingOptions(title = "请求中...", mask = true))
        uni_request<ApiResponseCommon>(RequestOptions(url = this.baseUrl + "/api/app/fsDanmuMapping/" + actionType, data = GenPagesSettingMessageMapSettingSaveRuleDanmuJson(kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = userId }, name, mappings), header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + toString_number_nullable(this.token, 10)), method = "POST", success = fun(response: RequestSuccess<ApiResponseCommon>) {
                uni_hideLoading()
                val data = response.data
                if (data == null) {
                    uni_showToast(ShowToastOptions(title = "添加失败", icon = "none"))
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
                uni_showToast(ShowToastOptions(title = "操作成功", icon = "none"))
                if (editingRule != null) {
                    // 修改
                    editingRule.name = name
                    editingRule.mappings = mappings
                } else {
                    this.rules.push(Rule__4(id = "", name = name, mappings = mappings))
                }
                this.closeModal()
                this.initList()
            }
            , fail = fun(e: RequestFail) {
                console.log(e)
                uni_showToast(ShowToastOptions(title = "服务器或网络异常", icon = "fail"))
            }
            ))
    }
    open var deleteRule = ::gen_deleteRule_fn
    open fun gen_deleteRule_fn(ruleId: String) {
        uni_showModal(ShowModalOptions(title = "提示", content = "确定要删除这个规则组吗？", showCancel = true, success = fun(res: UniShowModalResult) {
            if (!res.confirm) {
                return
            }
            uni_showLoading(ShowLoadingOptions(title = "请求中...", mask = true))
            uni_request<ApiResponseCommon>(RequestOptions(url = this.baseUrl + "/api/app/fsDanmuMapping/deleteFsDanmuMapping/" + ruleId, header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + toString_number_nullable(this.token, 10)), method = "POST", success = fun(response: RequestSuccess<ApiResponseCommon>) {
                    uni_hideLoading()
                    val data = response.data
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
                        return
                    }
                    uni_showToast(ShowToastOptions(title = "操作成功", icon = "none"))
                    this.initList()
                }
                , fail = fun(e: RequestFail) {
                    console.log(e)
                    uni_showToast(ShowToastOptions(title = "服务器或网络异常", icon = "fail"))
                }
                ))
        }
        ))
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("backgroundColor" to "#f5f7ff", "height" to "100%")), "icon-btn" to _pS(_uM("paddingTop" to "8rpx", "paddingRight" to "8rpx", "paddingBottom" to "8rpx", "paddingLeft" to "8rpx")), "scroll" to _pS(_uM("position" to "relative", "overflow" to "visible", "width" to "100%", "height" to "95%")), "stats-container" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "24rpx", "marginRight" to "32rpx", "marginBottom" to "24rpx", "marginLeft" to "32rpx")), "stat-card" to _pS(_uM("width" to "48%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "boxShadow" to "0 2rpx 24rpx rgba(0, 0, 0, 0.08)", "textAlign" to "center")), "stat-value" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to "700", "color" to "#4a6cf7", "marginBottom" to "8rpx")), "stat-label" to _pS(_uM("fontSize" to "22rpx", "color" to "#666666")), "actions-container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "gap" to "20rpx", "marginTop" to 0, "marginRight" to "32rpx", "marginBottom" to "24rpx", "marginLeft" to "32rpx")), "search-box" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-between", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "marginBottom" to "32rpx", "paddingTop" to "12rpx", "paddingRight" to "24rpx", "paddingBottom" to "12rpx", "paddingLeft" to "24rpx", "boxShadow" to "0 2rpx 24rpx rgba(0, 0, 0, 0.08)")), "search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "64rpx")), "btn-secondary" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#e0e0e0", "color" to "#333333")), "rules-container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "gap" to "24rpx", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "rule-card" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "boxShadow" to "0 2rpx 24rpx rgba(0, 0, 0, 0.08)", "marginBottom" to "32rpx", "overflow" to "hidden")), "rule-header" to _pS(_uM("display" to "flex", "justifyContent" to "space-between", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "28rpx", "paddingRight" to "32rpx", "paddingBottom" to "28rpx", "paddingLeft" to "32rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#e0e0e0")), "rule-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx")), "rule-actions" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "rule-content" to _pS(_uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "rule-item" to _pS(_uM("display" to "flex", "justifyContent" to "space-between", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "dashed", "borderBottomColor" to "#e0e0e0", "borderBottomWidth:last-child" to 0)), "ruleItem" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ruleItemlast" to _pS(_uM("justifyContent" to "flex-end")), "rule-text" to _pS(_uM("flexGrow" to 0, "flexShrink" to 1, "flexBasis" to "auto", "minWidth" to 0, "whiteSpace" to "normal", "overflowWrap" to "break-word", "wordBreak" to "break-word", "fontSize" to "20rpx", "color" to "#4a6cf7", "backgroundImage" to "none", "backgroundColor" to "#eef2ff", "paddingTop" to "8rpx", "paddingRight" to "16rpx", "paddingBottom" to "8rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "rule-value-box" to _pS(_uM("fontSize" to "24rpx", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "whiteSpace" to "nowrap")), "rule-value" to _pS(_uM("flexGrow" to 0, "flexShrink" to 1, "flexBasis" to "auto", "minWidth" to 0, "whiteSpace" to "normal", "wordBreak" to "break-word", "marginLeft" to "20rpx", "fontSize" to "24rpx", "color" to "#4a6cf7", "backgroundImage" to "none", "backgroundColor" to "#eef2ff", "paddingTop" to "8rpx", "paddingRight" to "16rpx", "paddingBottom" to "8rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "modal" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.45)", "zIndex" to 999, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "modal-content" to _pS(_uM("width" to "100%", "maxWidth" to "700rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "overflow" to "hidden", "boxShadow" to "0 20rpx 60rpx rgba(0, 0, 0, 0.2)")), "modal-header" to _pS(_uM("display" to "flex", "justifyContent" to "space-between", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "28rpx", "paddingRight" to "32rpx", "paddingBottom" to "28rpx", "paddingLeft" to "32rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#e0e0e0")), "modal-title" to _pS(_uM("fontSize" to "32rpx")), "close-btn" to _pS(_uM("paddingTop" to "8rpx", "paddingRight" to "8rpx", "paddingBottom" to "8rpx", "paddingLeft" to "8rpx")), "modal-body" to _pS(_uM("paddingTop" to "28rpx", "paddingRight" to "32rpx", "paddingBottom" to "28rpx", "paddingLeft" to "32rpx")), "form-group" to _pS(_uM("marginBottom" to "24rpx", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "label" to _pS(_uM("marginBottom" to "12rpx", "fontSize" to "26rpx")), "form-control" to _pS(_uM("width" to "100%", "paddingTop" to "22rpx", "paddingRight" to "26rpx", "paddingBottom" to "22rpx", "paddingLeft" to "26rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e0e0e0", "borderRightColor" to "#e0e0e0", "borderBottomColor" to "#e0e0e0", "borderLeftColor" to "#e0e0e0", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "fontSize" to "28rpx")), "form-actions" to _pS(_uM("marginTop" to "24rpx", "paddingTop" to "24rpx", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid", "borderTopColor" to "#e0e0e0", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "gap" to "20rpx")), "formBtn" to _pS(_uM("marginRight" to "32rpx")), "mapping-list" to _pS(_uM("maxHeight" to 300)), "mapping-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "16rpx")), "flex1" to _pS(_uM("width" to "43%")), "remove-mapping" to _pS(_uM("width" to "56rpx", "height" to "56rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "none", "backgroundColor" to "rgba(244,67,54,0.06)")), "add-mapping" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "gap" to "8rpx", "marginTop" to "8rpx")), "add-mapping-text" to _pS(_uM("color" to "#4a6cf7", "fontSize" to "26rpx")))
            }
    }
}
