/*
 * Lists the user's live rooms from the server and drives adding, editing, deleting and entering
 * them. Each time the page shows, init runs: with no stored token it relaunches to login,
 * otherwise it reloads roomList. The add/edit popup works from roomId, formPlatform, formName and
 * formNumber, and every save posts and then reloads the list. Entry goes through handelRoomLive,
 * which blocks repeat taps with clickBtn and branches by liveType to a status check, a session
 * check or the QR-login path, then starts a live record and navigates with its ids. The web-login
 * overlay shows whenever webRoom is set, and finishing it retries entry.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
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
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.xjXhsCookie.clearXhsCookie
import uts.sdk.modules.xjXhsCookie.getXhsCookie

/**
 * The live rooms: add (platform, name, 抖音号 / link), edit, delete, and enter a room on its platform.
 * Douyin and Xiaohongshu log in on the platform's web page (`xj-native-webview`); WeChat Channels by QR code.
 */
open class GenPagesRapidIndex : io.dcloud.uniapp.framework.Page {
    /**
     * The reload is tied to every show, not only the first load, so the token and the list are
     * read again whenever the page comes back into view.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageShow(fun() {
            this.init()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val qrcodeComponent = resolveEasyComponent("live-login-by-qrcode", GenComponentsLiveLoginByQrcodeLiveLoginByQrcodeClass)
        val webviewComponent = resolveEasyComponent("xj-native-webview", GenUniModulesXjNativeWebviewComponentsXjNativeWebviewXjNativeWebviewClass)
        // Copied into a local so the null check below smart-casts, and so the finish button's
        // closure keeps this room even if webRoom changes before the tap.
        val webRoom = this.webRoom
        return _cE("view", _uM("class" to "page"), _uA(
            _cE("view", _uM("class" to "header"), _uA(
                _cE("text", _uM("class" to "title"), "直播间"),
                _cE("button", _uM("size" to "mini", "type" to "primary", "onClick" to fun() {
                    // Clearing roomId first makes openAddRoom find no room, so the popup opens
                    // empty in add mode with the platform choices shown.
                    this.roomId = ""
                    this.openAddRoom()
                }), "添加直播间")
            )),
            _cE("scroll-view", _uM("class" to "list", "scroll-y" to "true", "scroll-top" to this.scrollTop), _uA(
                if (this.roomList.length > 0) {
                    _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(this.roomList, fun(room, _, _, _): Any {
                        return _cE("view", _uM("key" to room.id, "class" to "room"), _uA(
                            _cE("text", _uM("class" to "platform"), "[" + platformLabel(room.liveType) + "]"),
                            _cE("text", _uM("class" to "room-name", "onClick" to fun() { this.handelRoomLive(room) }), this.truncateRoomName(room.roomName)),
                            _cE("text", _uM("class" to "action", "onClick" to fun() {
                                // Setting roomId before openAddRoom lets it find this room and
                                // fill the form from it.
                                this.roomId = room.id
                                this.openAddRoom()
                            }), "编辑"),
                            _cE("text", _uM("class" to "action delete", "onClick" to fun() { this.deleteRoom(room.id) }), "删除"),
                            if (room.liveType == "0" && room.liveSession != null) {
                                // The logout action appears only for liveType "0" rooms that
                                // already carry a session.
                                _cE("text", _uM("key" to 0, "class" to "action", "onClick" to fun() { this.clearDouyinSession(room) }), "退出抖音登录")
                            } else _cC("v-if", true)
                        ))
                    }), 128)
                } else {
                    _cE("text", _uM("key" to 1, "class" to "empty"), "暂无直播间，请添加")
                }
            ), 8, _uA("scroll-top")),
            if (this.isVisible) {
                _cE("view", _uM("key" to 0, "class" to "popup"), _uA(
                    _cE("text", _uM("class" to "popup-title"), if (this.roomId == "") "添加直播间" else "编辑直播间"),
                    if (this.roomId == "") {
                        // Platform choices appear only while adding. An edited room keeps its
                        // liveType, because saveRoom's edit path never changes it.
                        _cE("view", _uM("key" to 0, "class" to "platforms"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(PLATFORMS, fun(p, _, _, _): Any {
                                // Each PLATFORMS entry holds a numeric value and a label. Tapping
                                // an entry sets formPlatform to that value, and the selected flag
                                // compares the two.
                                val value = p["value"] as Number
                                return _cE("text", _uM("key" to value, "class" to "platform-option", "selected" to numberEquals(value, this.formPlatform), "onClick" to fun() {
                                    this.formPlatform = value
                                }), p["label"] as String)
                            }), 128)
                        ))
                    } else _cC("v-if", true),
                    if (numberEquals(this.formPlatform, 3)) {
                        // Platform 3 replaces the whole form with the QR login component. Its
                        // addwxroom event passes the account and the session to addWXRoom.
                        _cV(qrcodeComponent, _uM("key" to 1, "onAddwxroom" to fun(roomObj: WXRoomInfo, session: WXSessionObj) {
                            this.addWXRoom(roomObj, session)
                        }))
                    } else {
                        // NUMBER_HINTS is indexed by formPlatform, so the second field's
                        // placeholder follows the chosen platform. For example, platform 1 shows
                        // the link hint, and saveRoom then stores that text as roomUrl instead of
                        // roomNumber.
                        _cE("view", _uM("key" to 2), _uA(
                            _cE("input", _uM("class" to "input", "value" to this.formName, "placeholder" to "直播间名称", "onInput" to fun(e: UniInputEvent) { this.formName = e.detail.value })),
                            _cE("input", _uM("class" to "input", "value" to this.formNumber, "placeholder" to NUMBER_HINTS[this.formPlatform.toInt()], "onInput" to fun(e: UniInputEvent) { this.formNumber = e.detail.value })),
                            when (this.formPlatform.toInt()) {
                                // Help pages exist only for platforms 0 and 1. The other platforms
                                // render a placeholder comment node.
                                0 -> _cE("text", _uM("class" to "help", "onClick" to fun() { uni_navigateTo(NavigateToOptions(url = "/pages/rapid/clarification")) }), "抖音号查找说明")
                                1 -> _cE("text", _uM("class" to "help", "onClick" to fun() { uni_navigateTo(NavigateToOptions(url = "/pages/rapid/clarificationTb")) }), "淘宝直播间链接获取步骤")
                                else -> _cC("v-if", true)
                            },
                            _cE("button", _uM("type" to "primary", "onClick" to fun() { this.saveRoom() }), "保存")
                        ))
                    },
                    _cE("button", _uM("onClick" to fun() { this.updateIsVisible(false) }), "取消")
                ))
            } else _cC("v-if", true),
            if (webRoom != null) {
                // Shown while webRoom is set, with web-login pinning the popup's top to 0 so it
                // covers the page. The webview loads webSrc, which loginDouyin or enterXhsRoom set
                // together with webRoom.
                _cE("view", _uM("key" to 1, "class" to "popup web-login"), _uA(
                    _cV(webviewComponent, _uM("src" to this.webSrc)),
                    _cE("button", _uM("type" to "primary", "onClick" to fun() { this.finishWebLogin(webRoom) }), "已完成登录"),
                    _cE("button", _uM("onClick" to fun() { this.webRoom = null }), "取消")
                ))
            } else _cC("v-if", true)
        ))
    }
    open var baseUrl: String by `$data`
    open var token: String by `$data`
    open var roomList: UTSArray<RoomInfo> by `$data`
    open var isVisible: Boolean by `$data`
    /** The room being edited or logged in again; "" while adding. */
    open var roomId: String by `$data`
    /**
     * Blocks a second entry tap while one is running. handelRoomLive sets it, and a finally block
     * clears it: handelRoomLive's own or enterXhsRoom's.
     */
    open var clickBtn: Boolean by `$data`
    /**
     * Bound to the list's scroll-top. Only scrollToTop changes it.
     */
    open var scrollTop: Number by `$data`
    /**
     * The platform as a number from 0 to 3, matching the liveType string codes. It also indexes
     * NUMBER_HINTS.
     */
    open var formPlatform: Number by `$data`
    open var formName: String by `$data`
    open var formNumber: String by `$data`
    /** The room whose platform web login shows, and the page it shows. */
    open var webRoom: RoomInfo? by `$data`
    open var webSrc: String by `$data`
    override fun data(): Map<String, Any?> {
        // Initial state: platform 1 preselected, no popup and no web login. baseUrl joins baseHttp
        // and baseIp with "://".
        return _uM("baseUrl" to (baseHttp + "://" + baseIp), "token" to "", "roomList" to UTSArray<RoomInfo>(), "isVisible" to false, "roomId" to "", "clickBtn" to false, "scrollTop" to 0, "formPlatform" to 1, "formName" to "", "formNumber" to "", "webRoom" to null as RoomInfo?, "webSrc" to "")
    }
    /**
     * The render and the handlers call the page's methods through these function-typed fields,
     * each initialised with a Ref object built from this page.
     */
    open var init: () -> Unit = GenPagesRapidIndexInitRef(this)
    open var getRoomList: () -> Unit = GenPagesRapidIndexGetRoomListRef(this)
    open var handelRoomLive: (RoomInfo) -> UTSPromise<Unit> = GenPagesRapidIndexHandelRoomLiveRef(this)
    open var loginDouyin: (RoomInfo) -> Unit = GenPagesRapidIndexLoginDouyinRef(this)
    open var openAddRoom: () -> Unit = GenPagesRapidIndexOpenAddRoomRef(this)
    open var scrollToTop: () -> Unit = GenPagesRapidIndexScrollToTopRef(this)
    open var startLiveRecord: (String, String) -> UTSPromise<fsLiveRecord> = GenPagesRapidIndexStartLiveRecordRef(this)
    open var truncateRoomName: (String) -> String = GenPagesRapidIndexTruncateRoomNameRef(this)
    open var updateIsVisible: (Boolean) -> Unit = GenPagesRapidIndexUpdateIsVisibleRef(this)
    open var updateRoomInfo: (RoomInfo) -> UTSPromise<Unit> = GenPagesRapidIndexUpdateRoomInfoRef(this)
    @Suppress("UNCHECKED_CAST")
    open var checkRoomStatus: (RoomInfo) -> UTSPromise<Boolean> = CheckRoomStatusRef(this) as (RoomInfo) -> UTSPromise<Boolean>
    @Suppress("UNCHECKED_CAST")
    open var clearDouyinSession: (RoomInfo) -> Unit = ClearDouyinSessionRef(this) as (RoomInfo) -> Unit
    @Suppress("UNCHECKED_CAST")
    open var deleteRoom: (String) -> Unit = DeleteRoomRef(this) as (String) -> Unit
    @Suppress("UNCHECKED_CAST")
    open var enterWXRoom: (RoomInfo) -> UTSPromise<Unit> = EnterWXRoomRef(this) as (RoomInfo) -> UTSPromise<Unit>
    @Suppress("UNCHECKED_CAST")
    open var enterXhsRoom: (RoomInfo) -> UTSPromise<Unit> = EnterXhsRoomRef(this) as (RoomInfo) -> UTSPromise<Unit>

    /** Shows a failed answer; 5001 (login expired) goes back to the login page. True when it failed. */
    private fun failed(success: Boolean?, msg: String?, code: Number?, none: String = "请求失败"): Boolean {
        // The fallback text goes through as none. Every caller treats true as a failure the user
        // has already been told about, and adds no message of its own.
        return answerFailed(success, msg, code, none, "error")
    }
    /** POSTs and resolves with the parsed answer, or null when the network failed. */
    private fun <T> post(url: String, data: Any?, header: UTSJSONObject, type: java.lang.reflect.Type, typeName: String): UTSPromise<T?> {
        // The promise never rejects. A network failure shows a toast and resolves null, so each
        // caller reads the answer through data?. and lets failed handle the null.
        return UTSPromise(fun(resolve, _) {
            // url is relative to baseUrl. res.data is whatever RequestNetworkListener parsed,
            // using the given type and typeName.
            val options = RequestOptions<T>(url = this.baseUrl + url, data = data, header = header, method = "POST", success = fun(res) {
                resolve(res.data)
            }, fail = fun(e) {
                console.log(e)
                uni_showToast(ShowToastOptions(title = "网络异常", icon = "error"))
                resolve(null)
            })
            NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, typeName))
        })
    }
    private fun authHeader(): UTSJSONObject = GenPagesSettingLiveSettingGenGetRoomListFn1(this.token)

    open fun gen_init_fn() {
        // An empty token relaunches to the login page. reLaunch replaces the page stack, so the
        // back key cannot return here.
        this.token = uni_getStorageSync("token") as String
        if (this.token == "") {
            uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
            return
        }
        this.getRoomList()
    }
    open fun gen_getRoomList_fn() {
        // The two Request objects supply the generic type and the raw type name the listener uses
        // to parse the list.
        post<ApiResponse<UTSArray<RoomInfo>>>("/api/app/fsUserRoom/getFsUserRoomList", null, authHeader(), GenPagesRapidIndexGetRoomListRequest1().type, GenPagesRapidIndexGetRoomListRequest2().rawType.name).then(fun(data: ApiResponse<UTSArray<RoomInfo>>?) {
            if (!failed(data?.success, data?.msg, data?.code, "获取失败")) {
                // data is treated as non-null only after failed has returned false.
                this.roomList = data!!.data
            }
        })
    }
    open fun gen_openAddRoom_fn() {
        // find gives null when roomId is "" or is no longer in the list, and the form then resets
        // for adding.
        val room = this.roomList.find(fun(r: RoomInfo): Boolean { return r.id == this.roomId })
        if (room != null) {
            // liveType is a string code such as "2", and parseInt turns it into the numeric
            // formPlatform.
            this.formPlatform = parseInt(room.liveType)
            this.formName = room.roomName
            // A liveType "1" room edits its roomUrl and every other type edits its roomNumber. A
            // null value becomes "".
            this.formNumber = (if (room.liveType == "1") room.roomUrl else room.roomNumber) ?: ""
        } else {
            this.formName = ""
            this.formNumber = ""
        }
        this.updateIsVisible(true)
    }
    open fun gen_updateIsVisible_fn(isVisible: Boolean) {
        this.isVisible = isVisible
        if (!isVisible) {
            // Closing always clears roomId, so the next popup or QR login starts as an add.
            this.roomId = ""
        }
    }
    open fun gen_scrollToTop_fn() {
        // A change of scroll-top is what scrolls the list, so 0 after 0 is nudged.
        this.scrollTop = if (numberEquals(this.scrollTop, 0)) 0.1 else 0
    }
    open fun gen_truncateRoomName_fn(name: String): String {
        // For example, a 12-character name shows its first 10 characters plus "...". Names of 10
        // or fewer characters pass unchanged. Length counts UTF-16 units.
        return if (name.length > 10) name.substring(0, 10) + "..." else name
    }
    private fun saveRoom() {
        val name = this.formName.trim()
        if (name == "") {
            uni_showToast(ShowToastOptions(title = "请输入直播间名称", icon = "none"))
            return
        }
        val number = this.formNumber.trim()
        // Only platform 1 takes a link. Every other platform takes a number.
        val isLink = numberEquals(this.formPlatform, 1)
        val room = this.roomList.find(fun(r: RoomInfo): Boolean { return r.id == this.roomId })
        // Editing changes the list entry in place before the server call. The reload that follows,
        // on success or failure, replaces any local change with the server's data.
        if (room != null) {
            room.roomName = name
            if (isLink) room.roomUrl = number else room.roomNumber = number
            // updateRoomInfo rejects when the server reports failure, so the catch only reloads
            // and the popup stays open.
            this.updateRoomInfo(room).then(fun(_: Unit) {
                this.updateIsVisible(false)
                this.getRoomList()
            }).`catch`(fun(_: Any?) {
                this.getRoomList()
            })
            return
        }
        // New rooms send liveType as a string, so formPlatform 1 gives "1". Exactly one of
        // roomNumber and roomUrl is set, and the other is null.
        val body = _uO("roomName" to name, "liveType" to this.formPlatform.toInt().toString(), "roomNumber" to (if (isLink) null else number), "roomUrl" to (if (isLink) number else null))
        post<ApiResponseCommon>("/api/app/fsUserRoom/addFsUserRoom", body, authHeader(), GenPagesRapidIndexUpdateRoomInfoRequest1().type, GenPagesRapidIndexUpdateRoomInfoRequest2().rawType.name).then(fun(data: ApiResponseCommon?) {
            if (!failed(data?.success, data?.msg, data?.code)) {
                uni_showToast(ShowToastOptions(title = "添加成功", icon = "success"))
                this.updateIsVisible(false)
                this.getRoomList()
                // Once the add succeeds the popup closes, the list reloads and the list scrolls
                // back to its start.
                this.scrollToTop()
            }
        })
    }
    /** The QR login gave a Channels account: a new room for it, or the room being logged in again gets its session. */
    private fun addWXRoom(roomObj: WXRoomInfo, session: WXSessionObj) {
        // An empty description falls back to nickname, and a null coverImgUrl falls back to
        // headImgUrl.
        val roomName = if (roomObj.description == "") roomObj.nickname else roomObj.description
        val roomUrl = roomObj.coverImgUrl ?: roomObj.headImgUrl
        // The id is roomId: "" asks for a new room, and an existing room's id gives that room the
        // new session. The session's sessionid and wxuin go as one JSON string in liveSession.
        val body = _uO("id" to this.roomId, "roomName" to roomName, "roomUrl" to roomUrl, "liveSession" to JSON.stringify(_uO("sessionid" to session.sessionid, "wxuin" to session.wxuin)))
        post<ApiResponseCommon>("/api/app/fsUserRoom/addFsUserWXRoom", body, EnterWXRoomHeaders(this.token), EnterWXRoomToken1().type, EnterWXRoomToken2().rawType.name).then(fun(data: ApiResponseCommon?) {
            if (!failed(data?.success, data?.msg, data?.code)) {
                uni_showToast(ShowToastOptions(title = "登录成功", icon = "success"))
                this.updateIsVisible(false)
                this.getRoomList()
            }
        })
    }
    open fun gen_updateRoomInfo_fn(room: RoomInfo): UTSPromise<Unit> {
        // The whole room is sent, liveSession included, so fields the form does not show are
        // written back exactly as held locally.
        val body = _uO("id" to room.id, "roomName" to room.roomName, "roomNumber" to room.roomNumber, "roomUrl" to room.roomUrl, "liveSession" to room.liveSession)
        return post<ApiResponseCommon>("/api/app/fsUserRoom/updateFsUserRoom", body, authHeader(), GenPagesRapidIndexUpdateRoomInfoRequest1().type, GenPagesRapidIndexUpdateRoomInfoRequest2().rawType.name).then(fun(data: ApiResponseCommon?) {
            if (failed(data?.success, data?.msg, data?.code)) {
                // Throwing inside then rejects the returned promise. That is how saveRoom's catch
                // and finishWebLogin learn of a failure, and failed has already shown the message.
                throw Exception(data?.msg ?: "网络异常")
            }
        })
    }
    open fun gen_deleteRoom_fn(id: String) {
        // Nothing is sent until the user confirms. Cancelling returns at once.
        uni_showModal(ShowModalOptions(title = "提示", content = "确认删除该直播间？", showCancel = true, success = fun(res) {
            if (!res.confirm) {
                return
            }
            // The room id travels in the path, not in a body.
            post<ApiResponseCommon>("/api/app/fsUserRoom/deleteFsUserRoom/" + id, null, DeleteRoomHeaders(this.token), DeleteRoomToken1().type, DeleteRoomToken2().rawType.name).then(fun(data: ApiResponseCommon?) {
                if (!failed(data?.success, data?.msg, data?.code)) {
                    uni_showToast(ShowToastOptions(title = "删除成功", icon = "success"))
                    this.getRoomList()
                }
            })
        }))
    }
    open fun gen_handelRoomLive_fn(room: RoomInfo): UTSPromise<Unit> {
        return wrapUTSPromise {
            // A tap while another entry is running resolves at once and does nothing.
            if (this.clickBtn) {
                return@wrapUTSPromise
            }
            this.clickBtn = true
            uni_showLoading(ShowLoadingOptions(title = "进入中", mask = true))
            // Types "2" and "3" hand off before the try, so this finally does not run for them.
            // enterXhsRoom clears clickBtn and hides the loading itself.
            when (room.liveType) {
                "2" -> return@wrapUTSPromise await(this.enterXhsRoom(room))
                "3" -> return@wrapUTSPromise await(this.enterWXRoom(room))
            }
            try {
                // Douyin needs the platform's session on the room, and the room live.
                if (room.liveType == "0" && !await(this.checkRoomStatus(room))) {
                    return@wrapUTSPromise
                }
                // Type "0" opens index2, and any other type that reaches this line opens indexTB.
                this.enterRoom(room, if (room.liveType == "0") "/pages/live/index2" else "/pages/live/indexTB", room.roomName)
            } finally {
                // enterRoom returns before startLiveRecord answers, so the loading closes and
                // clickBtn clears while the record request is still out.
                this.clickBtn = false
                uni_hideLoading()
            }
        }
    }
    /** Starts a live record (which opens the picking batch) and opens the platform's live page. */
    private fun enterRoom(room: RoomInfo, page: String, roomName: String) {
        // A null record means the start failed, and then nothing opens.
        this.startLiveRecord(room.id, this.truncateRoomName(roomName)).then(fun(record: fsLiveRecord?) {
            if (record == null) {
                return
            }
            // The live page receives the full roomName, URI-encoded (for example "A B" as A%20B),
            // together with roomNumber or "", and the new record's id and sortBatchId. The record
            // itself was started with the truncated name.
            uni_navigateTo(NavigateToOptions(url = page + "?roomId=" + room.id + "&roomName=" + encodeURIComponent(roomName) + "&roomNumber=" + (room.roomNumber ?: "") + "&liveRecordId=" + record.id + "&sortBatchId=" + record.sortBatchId))
        })
    }
    @Suppress("UNCHECKED_CAST")
    open fun gen_startLiveRecord_fn(roomId: String, roomName: String): UTSPromise<fsLiveRecord> {
        // failed answers map to null, which the cast leaves through to the callers despite the
        // non-null type.
        return post<ApiResponse<fsLiveRecord>>("/api/app/fsLiveRecord/startLiveRecord", _uO("roomId" to roomId, "roomName" to roomName), authHeader(), GenPagesRapidIndexStartLiveRecordLambda17Request1().type, GenPagesRapidIndexStartLiveRecordLambda17Request2().rawType.name).then(fun(data: ApiResponse<fsLiveRecord>?): fsLiveRecord? {
            // The callers read a failed start as no record.
            return if (failed(data?.success, data?.msg, data?.code)) null else data!!.data
        }) as UTSPromise<fsLiveRecord>
    }
    /** 1: logged in and live; 0: not live; 2: the room has no valid Douyin session, so the web login opens. */
    open fun gen_checkRoomStatus_fn(room: RoomInfo): UTSPromise<Boolean> {
        // A failed request also resolves false, so only status 1 lets entry continue.
        return post<ApiResponse<Number>>("/api/app/fsUserRoom/checkDouyinRoomStatus/" + room.id, null, authHeader(), CheckRoomStatusToken1().type, CheckRoomStatusToken2().rawType.name).then(fun(data: ApiResponse<Number>?): Boolean {
            if (failed(data?.success, data?.msg, data?.code)) {
                return false
            }
            // Every status other than 0 and 1 opens the web login, not only 2.
            when (data!!.data.toInt()) {
                1 -> return true
                0 -> uni_showToast(ShowToastOptions(title = "请开启直播", icon = "none"))
                else -> this.loginDouyin(room)
            }
            return false
        })
    }
    open fun gen_loginDouyin_fn(room: RoomInfo) {
        // Only sets state. The overlay appears because the render shows it whenever webRoom is
        // non-null.
        this.webSrc = DOUYIN_URL
        this.webRoom = room
    }
    /** The platform's page has logged in: its cookies become the room's session (Douyin) or are read when entering (Xiaohongshu). */
    private fun finishWebLogin(room: RoomInfo) {
        // The cookie is read for webSrc, the page that was just shown, so the same call serves
        // both platforms. An empty cookie keeps the overlay open.
        val cookie = getXhsCookie(this.webSrc)
        if (cookie == "") {
            uni_showToast(ShowToastOptions(title = "请先完成登录", icon = "none"))
            return
        }
        // The overlay closes before entry starts again. clickBtn was already cleared when the
        // first attempt stopped, so handelRoomLive proceeds.
        this.webRoom = null
        if (room.liveType == "2") {
            this.handelRoomLive(room)
            return
        }
        // The whole cookie string becomes liveSession and is saved before entry. If the save
        // fails, entry is not retried.
        room.liveSession = cookie
        this.updateRoomInfo(room).then(fun(_: Unit) {
            this.handelRoomLive(room)
        })
    }
    open fun gen_clearDouyinSession_fn(room: RoomInfo) {
        // The server-side session is cleared first. Only on success is the local cookie for
        // DOUYIN_URL cleared and the list reloaded, so the logout action follows the server's
        // liveSession.
        post<ApiResponseCommon>("/api/app/fsUserRoom/clearDouyinSession/" + room.id, null, authHeader(), ClearDouyinSessionToken1().type, ClearDouyinSessionToken2().rawType.name).then(fun(data: ApiResponseCommon?) {
            if (!failed(data?.success, data?.msg, data?.code)) {
                clearXhsCookie(DOUYIN_URL)
                uni_showToast(ShowToastOptions(title = "已退出抖音登录", icon = "none"))
                this.getRoomList()
            }
        })
    }
    open fun gen_enterWXRoom_fn(room: RoomInfo): UTSPromise<Unit> {
        return wrapUTSPromise { this.`$genEnterWXRoom`(room) }
    }
    /** The Xiaohongshu web session (cookie web_session) is checked, the room takes the live's title and cover, then its page opens. */
    open fun gen_enterXhsRoom_fn(room: RoomInfo): UTSPromise<Unit> {
        return wrapUTSPromise {
            try {
                // For example, the cookie "a=1; web_session=xyz" splits into "a=1" and
                // "web_session=xyz". substring(12) drops the 12-character "web_session=" prefix,
                // leaving "xyz". With no such cookie the session is "".
                val session = getXhsCookie(XHS_URL).split(";").map(fun(c: String): String { return c.trim() })
                    .find(fun(c: String): Boolean { return c.startsWith("web_session=") })?.substring(12) ?: ""
                if (session == "") {
                    this.webSrc = XHS_URL
                    this.webRoom = room
                    return@wrapUTSPromise
                }
                // A network failure resolves null and ends entry here. The finally still clears
                // clickBtn and the loading.
                val check = await(post<UTSJSONObject>("/xhs/api/check_session", XhsCheckPayload(session), XhsCheckHeaders(this.token), XhsJsonObjectToken().type, GenPagesRapidIndexEnterXhsRoomLambda3Request2().rawType.name)) ?: return@wrapUTSPromise
                // Any code other than 1 clears the stored cookies (the call has no address) and
                // opens the web login again.
                if (!numberEquals(check["code"], 1)) {
                    clearXhsCookie()
                    uni_showToast(ShowToastOptions(title = "登录已失效，请重新登录", icon = "none"))
                    this.webSrc = XHS_URL
                    this.webRoom = room
                    return@wrapUTSPromise
                }
                val live = check["data"] as UTSJSONObject
                // living must be exactly true. A missing key or any other value counts as not
                // live.
                if (live["living"] != true) {
                    uni_showToast(ShowToastOptions(title = "请开启直播", icon = "none"))
                    return@wrapUTSPromise
                }
                // title and cover are cast to String, so a missing value throws. The finally runs
                // and the promise rejects.
                val title = live["title"] as String
                val data = await(post<ApiResponseCommon>("/api/app/fsUserRoom/updateFsUserXhsRoom", XhsRoomPayload(room, title, live["cover"] as String), XhsAuthHeaders(this.token), GenPagesRapidIndexEnterXhsRoomLambda7Request1().type, GenPagesRapidIndexEnterXhsRoomLambda7Request2().rawType.name))
                if (!failed(data?.success, data?.msg, data?.code)) {
                    // Entry uses the live's title, not the stored roomName, both for the record
                    // and for the page's roomName.
                    this.enterRoom(room, "/pages/live/indexXHS", title)
                }
            } finally {
                this.clickBtn = false
                uni_hideLoading()
            }
        }
    }
    companion object {
        const val DOUYIN_URL = "https://www.douyin.com/"
        const val XHS_URL = "https://redlive.xiaohongshu.com"
        val PLATFORMS: UTSArray<UTSJSONObject> = _uA(DouyinPlatform(), TaobaoPlatform(), XiaohongshuPlatform(), ChannelPlatform())
        /** What the second field of the add-room form asks for, per platform. */
        val NUMBER_HINTS = _uA("抖音号", "直播间链接（选填）", "小红书号", "")
        /**
         * Matching is by numeric value, so "0" finds the entry whose value is 0. An unknown or
         * unparsable type gives "", and the list shows "[]".
         */
        fun platformLabel(liveType: String): String = PLATFORMS.find(fun(p: UTSJSONObject): Boolean { return numberEquals(p["value"], parseInt(liveType)) })?.get("label") as String? ?: ""
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once, on first use, from styles0 and GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("backgroundColor" to "#f5f7ff", "height" to "100%", "padding" to 10)), "header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "title" to _pS(_uM("fontSize" to 20, "fontWeight" to "bold")), "room" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#ffffff", "marginTop" to 8, "padding" to 10)), "room-name" to _pS(_uM("flex" to 1, "fontSize" to 16)), "action" to _pS(_uM("marginLeft" to 10, "color" to "#007AFF")), "delete" to _pS(_uM("color" to "#e64340")), "popup" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#ffffff", "padding" to 16)), "web-login" to _pS(_uM("top" to 0)), "platforms" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "platform-option" to _pS(_uM("padding" to 8)), "input" to _pS(_uM("height" to 40, "backgroundColor" to "#f8f8f8", "marginTop" to 8)), "help" to _pS(_uM("color" to "#007AFF", "marginTop" to 8)))
            }
    }
}
