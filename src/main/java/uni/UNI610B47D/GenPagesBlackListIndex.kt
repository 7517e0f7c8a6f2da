package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.createSlots
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.toString
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesBlackListIndex : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
		onLoad(fun(options){
			this.token = getStorageSync("token") as String?
			val vip = getStorageSync("vip") as String
			val vipData = JSON.parse(vip) as UTSJSONObject
			if (numberEquals(vipData["vipFlag"], 0)) {
				this.vipFlag = false
			} else {
				this.vipFlag = true
			}
			val user = getStorageSync("user") as String
			if (user == "") {
				showToast(ShowToastOptions(title = "登录已过期或登录信息不存在，请重新登录", icon = "error"))
				reLaunch(ReLaunchOptions(url = "/pages/login/login"))
				return
			}
			this.user = JSON.parse(user) as UTSJSONObject
			this.getMyBlackList()
		}, __ins)
	}
	override fun `$render`(): Any {
		val _ctx = this
		val _cache = this.`$`.renderCache
		val _component_app_header = resolveComponent("app-header")
		val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
		val _component_l_picker = resolveEasyComponent("l-picker", GenUniModulesLimePickerComponentsLPickerLPickerClass)
		val _component_l_popup = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
		val _component_l_swipe_cell = resolveEasyComponent("l-swipe-cell", GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCellClass)
		return _cE("view", _uM("class" to "container container-area"), _uA(
			_cV(_component_app_header, _uM("title" to _ctx.title), null, 8, _uA(
				"title"
			)),
			_cE("image", _uM("class" to "background-image", "src" to "/static/rapid/background.png")),
			_cE("view", _uM("class" to "content-container content-area"), _uA(
				_cE("view", _uM("class" to "content-search"), _uA(
					_cE("view", _uM("class" to "search-area"), _uA(
						_cE("input", _uM(
							"class" to "input-search",
							"type" to "text",
							"modelValue" to _ctx.inputSearch,
							"onInput" to _uA(
								fun(`$event`: UniInputEvent){
									_ctx.inputSearch = `$event`.detail.value
								},
								_ctx.searchList
							),
							"placeholder" to "请输入黑名单用户昵称查找"
						), null, 40, _uA(
							"modelValue",
							"onInput"
						)),
						if (isTrue(_ctx.inputSearch)) {
							_cV(_component_uni_icons, _uM(
								"key" to 0,
								"type" to "close",
								"color" to "#888",
								"size" to "26",
								"onClick" to _ctx.clearSearchKey
							), null, 8, _uA(
								"onClick"
							))
						} else {
							_cC("v-if", true)
						}
					)),
					_cV(_component_uni_icons, _uM(
						"type" to "personadd",
						"size" to "30",
						"class" to "addIcon",
						"onClick" to _ctx.gotoAddPage
					), null, 8, _uA(
						"onClick"
					))
				)),
				_cE("view", _uM("class" to "content-search"), _uA(
					_cE("view", _uM(
						"class" to "timeBox",
						"onClick" to fun(){
							_ctx.leverPiker = true
						}
					), _uA(
						_cE("text", _uM("class" to "text"), "黑名单等级：" + _tD(if (_ctx.blackLevel[0] == "") {
							"全部"
						} else {
							"LV" + _ctx.blackLevel[0]
						}), 1),
						if (isTrue(_ctx.leverPiker)) {
							_cV(_component_uni_icons, _uM(
								"key" to 0,
								"type" to "up",
								"size" to "16",
								"class" to "downIcon"
							))
						} else {
							_cV(_component_uni_icons, _uM(
								"key" to 1,
								"type" to "down",
								"size" to "16",
								"class" to "downIcon"
							))
						}
					), 8, _uA(
						"onClick"
					)),
					_cE("view", _uM(
						"class" to "timeBox",
						"onClick" to fun(){
							_ctx.liveTypePiker = true
						}
					), _uA(
						_cE("text", _uM("class" to "text"), "直播平台：" + _tD(_ctx.renderLiveText(_ctx.liveType)), 1),
						if (isTrue(_ctx.liveTypePiker)) {
							_cV(_component_uni_icons, _uM(
								"key" to 0,
								"type" to "up",
								"size" to "16",
								"class" to "downIcon"
							))
						} else {
							_cV(_component_uni_icons, _uM(
								"key" to 1,
								"type" to "down",
								"size" to "16",
								"class" to "downIcon"
							))
						}
					), 8, _uA(
						"onClick"
					))
				)),
				_cV(_component_l_popup, _uM(
					"modelValue" to _ctx.leverPiker,
					"onUpdate:modelValue" to fun(value: Boolean){
						_ctx.leverPiker = value
					},
					"position" to "bottom"
				), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cV(_component_l_picker, _uM(
							"cancel-btn" to "取消",
							"confirm-btn" to "确定",
							"columns" to _ctx.LeverOptions,
							"onCancel" to fun(){
								_ctx.leverPiker = false
							},
							"onConfirm" to _ctx.onConfirmLever
						), null, 8, _uA(
							"columns",
							"onCancel",
							"onConfirm"
						))
					)
				}), "_" to 1), 8, _uA(
					"modelValue",
					"onUpdate:modelValue"
				)),
				_cV(_component_l_popup, _uM(
					"modelValue" to _ctx.liveTypePiker,
					"onUpdate:modelValue" to fun(value: Boolean){
						_ctx.liveTypePiker = value
					},
					"position" to "bottom"
				), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cV(_component_l_picker, _uM(
							"cancel-btn" to "取消",
							"confirm-btn" to "确定",
							"columns" to _ctx.liveTypeOptions,
							"onCancel" to fun(){
								_ctx.liveTypePiker = false
							},
							"onConfirm" to _ctx.onConfirm
						), null, 8, _uA(
							"columns",
							"onCancel",
							"onConfirm"
						))
					)
				}), "_" to 1), 8, _uA(
					"modelValue",
					"onUpdate:modelValue"
				)),
				_cE("view", _uM(
					"class" to "black-list-tag mt-15",
					"key" to _ctx.blackListShowType
				), _uA(
					_cE("view", _uM(
						"class" to "tag-item",
						"style" to _nS(_uM("backgroundColor" to if (numberEquals(_ctx.blackListShowType, 0)) {
							"#17193f"
						} else {
							"#cfcfcf"
						})),
						"onClick" to fun(){
							_ctx.showChange(0)
						}
					), _uA(
						_cE("text", _uM("class" to "tag-item-text"), "我的黑名单")
					), 12, _uA(
						"onClick"
					)),
					if (isTrue(_ctx.vipFlag)) {
						_cE("view", _uM(
							"key" to 0,
							"class" to "ml-4 tag-item",
							"style" to _nS(_uM("backgroundColor" to if (numberEquals(_ctx.blackListShowType, 1)) {
								"#17193f"
							} else {
								"#cfcfcf"
							})),
							"onClick" to fun(){
								_ctx.showChange(1)
							}
						), _uA(
							_cE("text", _uM("class" to "tag-item-text"), "全网黑名单")
						), 12, _uA(
							"onClick"
						))
					} else {
						_cC("v-if", true)
					}
				)),
				_cE("view", _uM("class" to "black-list-card"), _uA(
					if (_ctx.blackListItems.length > 0) {
						_cE("scroll-view", _uM(
							"key" to 0,
							"class" to "black-list-area",
							"ref" to "listView",
							"onScrolltolower" to _ctx.getNextPage,
							"refresher-enabled" to true,
							"onRefresherrefresh" to _ctx.refreshFun
						), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(_ctx.blackListItems, fun(`$item`, `$index`: Number, __index: Number, _cached: Any?): Any {
								return _cV(_component_l_swipe_cell, _uM(
									"class" to _nC(_uA(
										"black-list-content",
										if (numberEquals(`$index`, 0)) {
											"mt-0"
										} else {
											""
										}
									)),
									"key" to `$item`.id + "-" + _ctx.resetTick.toString(10),
									"opened" to _uA(
										false,
										false
									)
								), createSlots(_uM("default" to withSlotCtx(fun(): UTSArray<Any> {
									return _uA(
										_cE("view", _uM(
											"class" to "swipeBox",
											"onClick" to fun(){
												_ctx.turnDetail(`$item`.id, `$item`.liveType)
											}
										), _uA(
											_cE("view", _uM("class" to "content-liveType"), _uA(
												_cE("text", _uM("class" to "black-list-content-text liveTypeTitle"), "昵称: " + _tD(`$item`.orderName), 1),
												if (`$item`.liveType == "1") {
													_cE("image", _uM(
														"key" to 0,
														"class" to "room-avatar",
														"mode" to "heightFix",
														"src" to "/static/tb.png"
													))
												} else {
													if (`$item`.liveType == "2") {
														_cE("image", _uM(
															"key" to 1,
															"class" to "room-avatar",
															"mode" to "heightFix",
															"src" to "/static/xiaohongshu.png"
														))
													} else {
														if (`$item`.liveType == "3") {
															_cE("image", _uM(
																"key" to 2,
																"class" to "room-avatar",
																"mode" to "heightFix",
																"src" to "/static/wx.png"
															))
														} else {
															_cE("image", _uM(
																"key" to 3,
																"class" to "room-avatar",
																"mode" to "heightFix",
																"src" to "/static/tiktok.png"
															))
														}
													}
												}
											)),
											_cE("text", _uM("class" to "black-list-content-text"), "类型: " + _tD(`$item`.blackType), 1),
											_cE("text", _uM("class" to "black-list-content-text"), "等级: LV " + _tD(`$item`.blackLevel), 1),
											_cE("text", _uM("class" to "black-list-content-time"), _tD(`$item`?.updatedTime as String), 1)
										), 8, _uA(
											"onClick"
										))
									)
								}), "_" to 2), _uA(
									if (numberEquals(_ctx.blackListShowType, 0)) {
										_uM("name" to "right", "fn" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA(
												_cE("button", _uM(
													"class" to "delBtn",
													"onClick" to fun(){
														_ctx.removeBlackModal(`$item`)
													},
													"type" to "warn"
												), "删除", 8, _uA(
													"onClick"
												))
											)
										}), "key" to "0")
									} else {
										null
									}
								)), 1032, _uA(
									"class"
								))
							}
							), 128)
						), 40, _uA(
							"onScrolltolower",
							"onRefresherrefresh"
						))
					} else {
						_cE("text", _uM("key" to 1, "class" to "no-black-list"), "没有黑名单列表")
					}
				))
			))
		))
	}
	open var baseUrl: String by `$data`
	open var title: String by `$data`
	open var token: String? by `$data`
	open var user: UTSJSONObject by `$data`
	open var blackListItem: FsBlackVo? by `$data`
	open var blackListItems: UTSArray<FsBlackVo> by `$data`
	open var inputSearch: String by `$data`
	open var searchName: String by `$data`
	open var pageIndex: Number by `$data`
	open var blackListShowType: Number by `$data`
	open var totalPage: Number by `$data`
	open var refresher_triggered_boolean: Boolean by `$data`
	open var vipFlag: Boolean by `$data`
	open var leverPiker: Boolean by `$data`
	open var blackLevel: UTSArray<String> by `$data`
	open var liveType: String? by `$data`
	open var liveTypePiker: Boolean by `$data`
	open var LeverOptions: UTSArray<UTSArray<PickerColumnItem>> by `$data`
	open var liveTypeOptions: UTSArray<UTSArray<PickerColumnItem>> by `$data`
	open var resetTick: Number by `$data`
	private var listRequestGen: Int = 0
	override fun data(): Map<String, Any?> {
		return _uM(
			"baseUrl" to (baseHttp + "://" + (baseIp as String)),
			"title" to "黑名单列表",
			"token" to null,
			"user" to UTSJSONObject(),
			"blackListItem" to null,
			"blackListItems" to UTSArray<FsBlackVo>(),
			"inputSearch" to "",
			"searchName" to "",
			"pageIndex" to 1,
			"blackListShowType" to 0,
			"totalPage" to 0,
			"refresher_triggered_boolean" to false,
			"vipFlag" to true,
			"leverPiker" to false,
			"blackLevel" to _uA(""),
			"liveType" to "",
			"liveTypePiker" to false,
			"LeverOptions" to _uA(
				_uA(
					PickerColumnItem(label = "全部", value = ""),
					PickerColumnItem(label = "LV1", value = "1"),
					PickerColumnItem(label = "LV2", value = "2"),
					PickerColumnItem(label = "LV3", value = "3"),
					PickerColumnItem(label = "LV4", value = "4"),
					PickerColumnItem(label = "LV5", value = "5")
				)
			),
			"liveTypeOptions" to _uA(
				_uA(
					PickerColumnItem(label = "全部", value = ""),
					PickerColumnItem(label = "抖音", value = "0"),
					PickerColumnItem(label = "小红书", value = "2"),
					PickerColumnItem(label = "视频号", value = "3")
				)
			),
			"resetTick" to 0
		)
	}
	open var onConfirm = ::gen_onConfirm_fn
	open fun gen_onConfirm_fn(event: PickerConfirmEvent) {
		var tempArr = event.values
		console.log("当前值: " + tempArr[0].toString(10))
		this.liveType = tempArr[0] as String
		this.liveTypePiker = false
		this.findBySearchName()
	}
	open var onConfirmLever = ::gen_onConfirmLever_fn
	open fun gen_onConfirmLever_fn(event: PickerConfirmEvent) {
		var tempArr = event.values
		this.blackLevel = tempArr as UTSArray<String>
		this.leverPiker = false
		this.findBySearchName()
	}
	open var renderLiveText = ::gen_renderLiveText_fn
	open fun gen_renderLiveText_fn(code: String?): String {
		return testLiveType(code)
	}
	open var gotoAddPage = ::gen_gotoAddPage_fn
	open fun gen_gotoAddPage_fn() {
		navigateTo(NavigateToOptions(url = "/pages/black-list/addBlack"))
	}
	open var clearSearchKey = ::gen_clearSearchKey_fn
	open fun gen_clearSearchKey_fn() {
		this.inputSearch = ""
		this.findBySearchName()
	}
	open var searchList = ::gen_searchList_fn
	open fun gen_searchList_fn(event: UniInputEvent) {
		console.log(event.detail.value)
		this.inputSearch = event.detail.value
		this.findBySearchName()
	}
	open var showChange = ::gen_showChange_fn
	open fun gen_showChange_fn(type: Number) {
		if (!numberEquals(type, this.blackListShowType)) {
			this.blackListShowType = type
			this.pageIndex = 1
			this.blackListItems = UTSArray()
			this.getMyBlackList()
		}
	}
	open var getNextPage = ::gen_getNextPage_fn
	open fun gen_getNextPage_fn() {
		if (this.pageIndex < this.totalPage) {
			this.pageIndex++
			this.getMyBlackList()
		}
	}
	open var refreshFun = ::gen_refreshFun_fn
	open fun gen_refreshFun_fn() {
		this.pageIndex = 1
		this.blackListItems = UTSArray()
		this.getMyBlackList()
	}
	open var findBySearchName = ::gen_findBySearchName_fn
	open fun gen_findBySearchName_fn() {
		this.searchName = this.inputSearch
		this.pageIndex = 1
		this.blackListItems = UTSArray()
		this.getMyBlackList()
	}
	open var removeBlackModal = ::gen_removeBlackModal_fn
	open fun gen_removeBlackModal_fn(item: FsBlackVo) {
		showModal(ShowModalOptions(title = "提示", content = "确认移出黑名单？", showCancel = true, success = fun(res){
			if (res.confirm) {
				this.removeBlack(item.id)
			}
		}))
	}
	open var removeBlack = ::gen_removeBlack_fn
	open fun gen_removeBlack_fn(id: String) {
		console.log(id, "id")
		val options = RequestOptions<ApiResponseCommon>(url = this.baseUrl + "/api/app/fsBlackDetail/deleteFsBlackDetail/" + id, method = "POST", header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + this.token), success = fun(successRes){
			val response = successRes.data as ApiResponseCommon?
			console.log(response)
			if (response == null) {
				showToast(ShowToastOptions(title = "服务器异常，请重试", icon = "error"))
				return
			}
			if (!response.success) {
				showToast(ShowToastOptions(title = response.msg, icon = "error"))
			} else {
				showToast(ShowToastOptions(title = "操作成功"))
				this.findBySearchName()
			}
		}, fail = fun(res){
			console.log(res)
			showToast(ShowToastOptions(title = "网络异常异常，请重试", icon = "error"))
		})
		// the response type is resolved at runtime so the listener can deserialize the data
		val type: Type = UTSAndroid.getGenericType<ApiResponseCommon>()
		val clzName = UTSAndroid.getGenericClassName<ApiResponseCommon>()
		NetworkManager.instance.request(options, RequestNetworkListener<ApiResponseCommon>(options, type, clzName))
	}
	open var getMyBlackList = ::gen_getMyBlackList_fn
	open fun gen_getMyBlackList_fn() {
		var queryUserId = ""
		if (numberEquals(this.blackListShowType, 0)) {
			queryUserId = this.user["id"] as String
		}
		if (numberEquals(this.pageIndex, 1)) {
			this.listRequestGen++
		}
		val requestGen = this.listRequestGen
		showLoading(ShowLoadingOptions(title = "加载中"))
		val options = RequestOptions<ApiResponse<FsBlackPage>>(url = this.baseUrl + "/api/app/fsBlack/getFsBlackPage", method = "POST", header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + this.token), data = _uO("userId" to queryUserId, "blackLevel" to this.blackLevel[0], "liveType" to this.liveType, "orderName" to this.searchName, "pageIndex" to this.pageIndex), success = fun(successRes){
			val response = successRes.data as ApiResponse<FsBlackPage>?
			hideLoading()
			if (requestGen != this.listRequestGen) {
				return
			}
			if (response == null) {
				showToast(ShowToastOptions(title = "理货列表获取失败", icon = "none"))
				return
			}
			if (response.success == false) {
				showToast(ShowToastOptions(title = response.msg, icon = "error"))
				if (numberEquals(response.code, 5001)) {
					removeStorageSync("token")
					removeStorageSync("user")
					reLaunch(ReLaunchOptions(url = "/pages/login/login"))
				}
				return
			}
			val pageData = response.data as FsBlackPage
			val list = pageData.list as UTSArray<FsBlackVo>
			var i: Number = 0
			while(i < list.length){
				this.blackListItems.push(list[i])
				i++
			}
			console.log(this.blackListItems)
			this.totalPage = pageData.totalPage
			if (numberEquals(this.pageIndex, 1) && getSystemInfoSync().platform == "ios") {
				this.`$nextTick`(fun(){
					this.resetTick++
				})
			}
		}, fail = fun(err){
			console.log(err)
			showToast(ShowToastOptions(title = "网络异常", icon = "error"))
		})
		// the response type is resolved at runtime so the listener can deserialize the data
		val type: Type = UTSAndroid.getGenericType<ApiResponse<FsBlackPage>>()
		val clzName = UTSAndroid.getGenericClassName<ApiResponse<FsBlackPage>>()
		NetworkManager.instance.request(options, RequestNetworkListener<ApiResponse<FsBlackPage>>(options, type, clzName))
	}
	open var turnDetail = ::gen_turnDetail_fn
	open fun gen_turnDetail_fn(blackItemId: String, liveType: String?) {
		navigateTo(NavigateToOptions(url = "/pages/black-list/detail?blackId=" + blackItemId + "&liveType=" + liveType))
	}
	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				GenPagesBlackListIndex.styles0
			), _uA(
				GenApp.styles
			))
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM(
					"container-area" to _pS(_uM("backgroundColor" to "#e6e6e6"))
					, "timeBox" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5, "width" to "45%", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "height" to 30, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cccccc", "borderRightColor" to "#cccccc", "borderBottomColor" to "#cccccc", "borderLeftColor" to "#cccccc", "backgroundImage" to "none", "backgroundColor" to "#ffffff"))
					, "text" to _uM(".timeBox " to _uM("fontSize" to 14, "color" to "#666666"))
					, "background-image" to _pS(_uM("width" to "100%", "height" to "100%"))
					, "content-liveType" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center"))
					, "content-search" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to 5))
					, "search-area" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 40, "width" to "88%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "textAlign" to "left", "boxSizing" to "border-box", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cccccc", "borderRightColor" to "#cccccc", "borderBottomColor" to "#cccccc", "borderLeftColor" to "#cccccc", "paddingRight" to 2))
					, "input-search" to _pS(_uM("height" to 40, "width" to "81%", "textAlign" to "left", "boxSizing" to "border-box", "paddingLeft" to 15, "paddingRight" to 10, "fontSize" to 15))
					, "search-btn" to _pS(_uM("backgroundColor" to "#17193f", "color" to "#ffffff", "height" to "90%", "width" to "19%", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "fontSize" to 14))
					, "black-list-tag" to _pS(_uM("flexDirection" to "row"))
					, "delBtn" to _pS(_uM("display" to "flex", "height" to "100%", "lineHeight" to "100px"))
					, "tag-item" to _pS(_uM("paddingTop" to 10, "paddingRight" to 24, "paddingBottom" to 10, "paddingLeft" to 24, "borderTopRightRadius" to 15, "borderTopLeftRadius" to 15, "boxShadow" to "0 12px 24px -6px rgba(45, 64, 89, 0.1), 0 0 0 1px rgba(0, 0, 0, 0.05)", "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "cubic-bezier(0.4,0,0.2,1)"))
					, "tag-item-text" to _pS(_uM("color" to "#ffffff"))
					, "black-list-card" to _pS(_uM("borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cfcfcf", "borderRightColor" to "#cfcfcf", "borderBottomColor" to "#cfcfcf", "borderLeftColor" to "#cfcfcf", "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "borderTopRightRadius" to 15, "borderBottomLeftRadius" to 15, "borderBottomRightRadius" to 15, "height" to "78%"))
					, "black-list-area" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%"))
					, "pick-up-title" to _pS(_uM("fontWeight" to "bold", "marginTop" to 10))
					, "black-list-content" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "marginTop" to 10))
					, "black-list-content-text" to _pS(_uM("fontSize" to 15, "paddingBottom" to 5))
					, "liveTypeTitle" to _pS(_uM("width" to "90%"))
					, "room-avatar" to _pS(_uM("height" to 15, "marginLeft" to 5))
					, "black-list-content-time" to _pS(_uM("fontSize" to 10, "textAlign" to "right"))
					, "swipeBox" to _pS(_uM("width" to "100%", "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15))
					, "removeIcon" to _pS(_uM("position" to "absolute", "top" to "10rpx", "right" to "20rpx", "zIndex" to 2))
					, "no-black-list" to _pS(_uM("marginTop" to 10, "marginLeft" to 10, "fontSize" to 12, "color" to "#888888"))
					, "@TRANSITION" to _uM("tag-item" to _uM("property" to "all", "duration" to "0.3s", "timingFunction" to "cubic-bezier(0.4,0,0.2,1)"))
				)
			}
	}
}
