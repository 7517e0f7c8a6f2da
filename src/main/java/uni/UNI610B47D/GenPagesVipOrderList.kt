/*
 * Shows the VIP payment orders for the stored token. onLoad sends one POST with the token as a
 * Bearer header. A successful response replaces orderList and total, and the render reads them to
 * draw a count line and one card per order. statusText turns the numeric payment status into a
 * label. A failed response shows a toast. When its code is 5001, the stored token and user are
 * also cleared and the app relaunches at the login page.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.request
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The VIP order list (`/pages/vip/orderList`, 会员开通记录 on the profile page): the account's orders, newest first,
 * with their package, price, status, order time and, once paid, the VIP period they added.
 */
open class GenPagesVipOrderList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // onLoad fires once per page instance, so coming back to this page does not refresh the
        // list.
        onLoad(fun(_: OnLoadOptions) {
            this.getOrderList()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_app_header = resolveComponent("app-header")
        return _cE("view", _uM("class" to "container container-area"), _uA(
            _cV(_component_app_header, _uM("title" to "会员开通记录")),
            _cE("view", _uM("class" to "content-container content-area"), _uA(
                _cE("text", _uM("class" to "order-total"), "共 " + _tD(_ctx.total) + " 条"),
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.orderList, fun(item, _, _, _): Any {
                    // Cards are keyed by item.id, so ids must be unique within the list.
                    return _cE("view", _uM("key" to item.id, "class" to "order-item"), _uA(
                        _cE("text", _uM("class" to "order-name"), item.vipInfoName + "  ¥" + _tD(item.paymentPrice)),
                        _cE("text", _uM("class" to "order-status"), _ctx.statusText(item.paymentStatus)),
                        _cE("text", _uM("class" to "order-line"), "订单号：" + item.orderNumber),
                        _cE("text", _uM("class" to "order-line"), "下单时间：" + item.orderTime),
                        if (item.vipEndTime != "") {
                            _cE("text", _uM("key" to 0, "class" to "order-line"), "会员期：" + item.vipStartTime + " 至 " + item.vipEndTime)
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                }), 128)
            ))
        ))
    }
    open var orderList: UTSArray<ListItem__1> by `$data`
    open var total: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("orderList" to UTSArray<ListItem__1>(), "total" to 0)
    }
    open fun statusText(status: Number): String {
        // Only 1 and 2 have their own labels. Every other value reads as pending; for example, 0
        // or 3 both give "待支付".
        return if (numberEquals(status, 1)) "已支付" else if (numberEquals(status, 2)) "已取消" else "待支付"
    }
    open var getOrderList = ::gen_getOrderList_fn
    open fun gen_getOrderList_fn() {
        // The request sends no body, only the header. The Authorization value is "Bearer "
        // followed by the stored "token" string.
        request<ApiResponse<ResponseDataType>>(RequestOptions(url = baseHttp + "://" + baseIp + "/api/app/fsVipUserPaymentOrder/getFsVipUserPaymentOrderList", method = "POST", header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + (getStorageSync("token") as String)), success = fun(res) {
            val result = res.data
            // A null body or success false keeps the current list and total as they are.
            if (result == null || !result.success) {
                showToast(ShowToastOptions(title = result?.msg ?: "订单获取失败", icon = "none"))
                // Only code 5001 ends the session. Any other failure code shows just the toast.
                if (result != null && numberEquals(result.code, 5001)) {
                    removeStorageSync("token")
                    removeStorageSync("user")
                    reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
                return
            }
            // Both values replace what was there before; nothing is appended.
            this.orderList = result.data.list
            this.total = result.data.total
        }, fail = fun(_) {
            // A network failure shows a toast and leaves the displayed orders untouched.
            showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        }))
    }
    companion object {
        /**
         * The page styles are merged with GenApp.styles once, on first use.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("order-total" to _pS(_uM("fontSize" to 12, "color" to "#808080", "marginBottom" to 8)), "order-item" to _pS(_uM("marginBottom" to 10, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "order-name" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1b1b1b")), "order-status" to _pS(_uM("fontSize" to 14, "color" to "#eebd6e")), "order-line" to _pS(_uM("fontSize" to 12, "color" to "#808080")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
