/*
 * Renders one dimmed mask view that holds a card with the title, the notice text, two tappable
 * link texts and two buttons. The link taps pass hrefLicense and hrefPrivacy to openSchema. The
 * buttons bind the agree and disagree fields, which point at the gen_*_fn methods, so the render
 * reaches its handlers through `_ctx`. Class styles come from styles0 together with GenApp.styles
 * and are built once, lazily.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.exit as uni_exit
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.utsOpenSchema.openSchema

/**
 * The privacy notice that the app opens as a dialog page until the user agrees. Agreeing records consent
 * (the button's open-type) and closes it; disagreeing exits the app. The back key leaves it open.
 */
open class GenPagesPrivacyPrivacy : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // The handler ignores its options and returns true, which marks the press as handled so
        // the page is not popped. The two buttons are then the only way to leave.
        onBackPress(fun(options: OnBackPressOptions): Boolean? {
            return true
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        return _cE("view", _uM("class" to "privacy-mask"), _uA(
            _cE("view", _uM("class" to "privacy-card"), _uA(
                _cE("text", _uM("class" to "privacy-title"), "服务协议和隐私政策"),
                _cE("text", _uM("class" to "privacy-content"), "请您在使用前仔细阅读《服务协议》和《隐私政策》。为向您提供直播打单、标签打印等服务，我们需要联网并使用蓝牙连接打印机。点击“同意”即表示您已阅读并同意上述协议。"),
                _cE("text", _uM("class" to "privacy-href", "onClick" to fun() {
                    // A tap on either link only opens the address. It records nothing, so consent
                    // still waits for a button.
                    openSchema(hrefLicense)
                }), "《服务协议》"),
                _cE("text", _uM("class" to "privacy-href", "onClick" to fun() {
                    openSchema(hrefPrivacy)
                }), "《隐私政策》"),
                _cE("button", _uM("class" to "privacy-agree", "open-type" to "agreePrivacyAuthorization", "onClick" to _ctx.agree), "同意"),
                _cE("button", _uM("class" to "privacy-disagree", "onClick" to _ctx.disagree), "不同意")
            ))
        ))
    }
    /**
     * Held as a field bound to gen_agree_fn so the render can pass it as onClick, and a subclass
     * can replace either the field or the function.
     */
    open var agree = ::gen_agree_fn
    open fun gen_agree_fn() {
        // Records the choice on the app's globalData before the dialog closes, so code that runs
        // after the close already sees it.
        getApp().globalData.setPrivacySetting(false)
        closeDialogPage()
    }
    open var disagree = ::gen_disagree_fn
    open fun gen_disagree_fn() {
        // Exiting with no options ends the app, so declining leaves no path into the rest of it.
        uni_exit(null)
    }
    companion object {
        /**
         * The page takes no props.
         */
        var props = _nP(_uM<String, Map<String, Any?>?>())
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA<Map<String, Map<String, Map<String, Any?>>>>(styles0), _uA<Map<String, Map<String, Map<String, Any?>>>>(GenApp.styles)) }
        /**
         * A getter with no backing field, so each read builds the map anew. Its keys are the class
         * names used in the render.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() = _uM("privacy-mask" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.5)", "justifyContent" to "center", "alignItems" to "center")), "privacy-card" to _pS(_uM("width" to "85%", "backgroundColor" to "#ffffff", "borderRadius" to 10, "padding" to 20)), "privacy-title" to _pS(_uM("fontSize" to 18, "fontWeight" to "bold", "textAlign" to "center")), "privacy-content" to _pS(_uM("marginTop" to 10, "fontSize" to 14, "color" to "#333333")), "privacy-href" to _pS(_uM("marginTop" to 6, "fontSize" to 14, "color" to "#1c97fd")), "privacy-agree" to _pS(_uM("marginTop" to 15, "backgroundColor" to "#1c97fd", "color" to "#ffffff")), "privacy-disagree" to _pS(_uM("marginTop" to 10, "color" to "#808080")))
    }
}
