/*
 * Lets the user pick one VIP package and pay for it. onLoad fetches the package list once. The
 * render draws one card per package and highlights the card whose index equals chosen, and tapping
 * a card sets chosen to that index. The package at chosen supplies the price and id that the
 * payment component receives, and that component's success event runs onPaid, which closes this
 * page. A failed fetch shows a toast, and code 5001 also clears the stored token and user and
 * relaunches the login page.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.request
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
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
import io.dcloud.uniapp.vue.resolveEasyComponent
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
 * The VIP page (`/pages/vip/vip`, 充值 on the profile page): the VIP packages, one chosen, and the payment component
 * with the chosen package's price and id. A paid order goes back to the profile.
 */
open class GenPagesVipVip : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            this.getVipList()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_app_header = resolveComponent("app-header")
        val _component_payment_page = resolveEasyComponent("payment-page", GenComponentsPaymentPagePaymentPageClass)
        // getOrNull returns null when chosen is past the end of the list. This happens before the
        // response arrives, when the list is empty and chosen is 0. In that case no payment
        // component is rendered.
        val chosen = _ctx.vipList.getOrNull(_ctx.chosen.toInt())
        return _cE("view", _uM("class" to "container container-area"), _uA(
            _cV(_component_app_header, _uM("title" to "会员充值")),
            _cE("view", _uM("class" to "content-container content-area"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.vipList, fun(item, index, _, _): Any {
                    // The highlight compares each row's index with chosen through numberEquals.
                    // Exactly one card gets "vip-item-chosen" while chosen is inside the list.
                    return _cE("view", _uM("key" to item.id, "class" to if (numberEquals(index, _ctx.chosen)) "vip-item vip-item-chosen" else "vip-item", "onClick" to fun() {
                        // A tap only changes chosen. The render then runs again and passes the new
                        // package's price and id to the payment component.
                        _ctx.chosen = index
                    }), _uA(
                        _cE("text", _uM("class" to "vip-name"), item.vipName),
                        _cE("text", _uM("class" to "vip-remark"), item.vipRemark ?: ""),
                        _cE("text", _uM("class" to "vip-price"), "¥" + _tD(item.discountedPrice)),
                        _cE("text", _uM("class" to "vip-old-price"), "原价 ¥" + _tD(item.price))
                    ))
                }), 128),
                if (chosen != null) {
                    // The payable price given to payment is discountedPrice, not price; price
                    // appears only as the struck-through original.
                    _cV(_component_payment_page, _uM("key" to 0, "PayPrice" to chosen.discountedPrice, "PayId" to chosen.id, "onSuccess" to _ctx.onPaid))
                } else {
                    _cC("v-if", true)
                }
            ))
        ))
    }
    open var vipList: UTSArray<VipList> by `$data`
    open var chosen: Number by `$data`
    override fun data(): Map<String, Any?> {
        // chosen starts at 0, so the first package is preselected as soon as the list arrives.
        return _uM("vipList" to UTSArray<VipList>(), "chosen" to 0)
    }
    open var getVipList = ::gen_getVipList_fn
    open fun gen_getVipList_fn() {
        // The response's data field is the package array itself, with no list or total wrapper.
        request<ApiResponse<UTSArray<VipList>>>(RequestOptions(url = baseHttp + "://" + baseIp + "/api/app/fsVipInfo/getFsVipInfoList", method = "POST", header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + (getStorageSync("token") as String)), success = fun(res) {
            val result = res.data
            if (result == null || !result.success) {
                showToast(ShowToastOptions(title = result?.msg ?: "会员套餐获取失败", icon = "none"))
                if (result != null && numberEquals(result.code, 5001)) {
                    removeStorageSync("token")
                    removeStorageSync("user")
                    reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
                return
            }
            // The new list replaces the old one entirely.
            this.vipList = result.data
            // chosen is reset to 0 after every successful load, so an earlier choice can never
            // point past a shorter list.
            this.chosen = 0
        }, fail = fun(_) {
            showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        }))
    }
    open var onPaid = ::gen_onPaid_fn
    open fun gen_onPaid_fn() {
        // This goes back one page, to the page that opened this one.
        navigateBack(NavigateBackOptions(delta = 1))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Every card has a white 2-pixel border, so the chosen style changes only the
                // colours and the card does not change size.
                return _uM("vip-item" to _pS(_uM("marginBottom" to 10, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff")), "vip-item-chosen" to _pS(_uM("borderTopColor" to "#eebd6e", "borderRightColor" to "#eebd6e", "borderBottomColor" to "#eebd6e", "borderLeftColor" to "#eebd6e", "backgroundColor" to "#fdf6ea")), "vip-name" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1b1b1b")), "vip-remark" to _pS(_uM("fontSize" to 12, "color" to "#808080")), "vip-price" to _pS(_uM("fontSize" to 20, "color" to "#ff5023")), "vip-old-price" to _pS(_uM("fontSize" to 12, "color" to "#999999", "textDecorationLine" to "line-through")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
