/*
 * Loads one blacklist record when the popup mounts and renders it. getDetail posts to the fsBlack
 * endpoint with the stored bearer token and the URL-encoded blackId, and keeps either the payload
 * in detail or a reason in message. Until detail is set, the render shows only message. After that
 * it shows the name, the level, the counts and one row per history entry.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

/**
 * A buyer's blacklist record for the live pages' popup (prop `blackId`: the buyer's platform id or the record's
 * id): name, level, counts and the history, or why there is none.
 */
open class GenComponentsBlacklistDetailBlacklistDetail(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    /**
     * The default is "". An empty id still sends the request, with nothing after the last slash of
     * the path.
     */
    open var blackId: String by `$props`
    open var detail: UTSJSONObject? by `$data`
    /**
     * Starts as the loading text and is cleared on success. The render shows it whenever detail is
     * null.
     */
    open var message: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("detail" to null as UTSJSONObject?, "message" to "加载中")
    }
    init {
        onMounted(fun() {
            this.getDetail()
        }, __ins)
    }
    open fun getDetail() {
        // Runs only from onMounted and nothing watches blackId, so a later change of the prop does
        // not reload the record.
        io.dcloud.uniapp.extapi.request<ApiResponse<UTSJSONObject?>>(RequestOptions(url = baseHttp + "://" + baseIp + "/api/app/fsBlack/getFsBlack/" + encodeURIComponent(this.blackId), method = "POST", header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + (getStorageSync("token") as String)), success = fun(res) {
            val data = res.data
            // A missing body and success false count alike. The backend's msg is shown when there
            // is one, otherwise the fixed fallback, and detail stays null.
            if (data == null || !data.success) {
                this.message = data?.msg ?: "获取失败"
                return
            }
            this.detail = data.data
            this.message = ""
        }, fail = fun(e) {
            console.log(e)
            // A transport failure is logged and replaces the message, so the text no longer reads
            // as loading.
            this.message = "网络异常"
        }))
    }
    override fun `$render`(): Any? {
        val d = this.detail ?: return _cE("text", _uM("class" to "black-detail-message"), this.message)
        // A record without blackDetailVoList renders its summary with no history rows rather than
        // failing.
        val history = d.getArray<UTSJSONObject>("blackDetailVoList") ?: UTSArray()
        return _cE("view", _uM("class" to "black-detail"), _uA(
            _cE("text", _uM("class" to "black-detail-name"), _tD(d["orderName"])),
            _cE("text", null, "黑名单等级 Lv" + _tD(d["blackLevel"])),
            _cE("text", null, "跑单 " + _tD(d["skipBillCount"]) + " 次，恶意 " + _tD(d["spiteCount"]) + " 次，跑单金额 ￥" + _tD(d["skipBillAmount"])),
            _cE(Fragment, null, RenderHelpers.renderList(history, fun(h, _, _, _): Any? {
                // Keying each row by its id keeps rows matched across re-renders. A row reads as
                // creation time, remark and amount.
                return _cE("text", _uM("key" to h["id"], "class" to "black-detail-row"), _tD(h["createdTime"]) + " " + _tD(h["blackRemark"]) + " ￥" + _tD(h["skipBillAmount"]))
            }), 128)
        ))
    }
    companion object {
        var name = "blacklist-detail"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The default "" is what getDetail sends when the page passes no id.
         */
        var props = _nP(_uM("blackId" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("blackId")
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("black-detail" to _pS(_uM("padding" to 16)), "black-detail-name" to _pS(_uM("fontSize" to 18, "fontWeight" to "bold")), "black-detail-row" to _pS(_uM("color" to "#666666", "marginTop" to 6)), "black-detail-message" to _pS(_uM("padding" to 16, "color" to "#999999")))
            }
    }
}
