package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionResult
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.utsOpenSchema.openSchema

open class GenPagesUserAbout : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        val _self = this
        io.dcloud.uniapp.framework.onPageShow(fun(){
            _self.appName = (getAppBaseInfo(null) as GetAppBaseInfoResult).appName as String
            _self.version = (getAppBaseInfo(null) as GetAppBaseInfoResult).appVersion as String
        }, __ins)
        io.dcloud.uniapp.framework.onLoad(fun(options: OnLoadOptions){
            _self.hrefLicense = uni.UNI610B47D.hrefLicense
            _self.hrefPrivacy = uni.UNI610B47D.hrefPrivacy
        }, __ins)
    }
    override fun `$render`(): Any? {
        with (this) {
            val _ctx = this
            val _cache = this.`$`.renderCache
            return _cE("view", _uM("class" to "about"), _uA(
                _cE("view", _uM("class" to "main-iteam"), _uA(
                    _cE("image", _uM("class" to "logo", "src" to "/static/start-icon-1024.png", "mode" to "widthFix"))
                )),
                _cE("view", _uM("class" to "info"), _uA(
                    _cE("text", _uM("class" to "text appName"), _tD(appName), 1),
                    _cE("text", _uM("class" to "text"), "版本号：" + _tD(version), 1)
                )),
                _cE("button", _uM("onClick" to _ctx.handleCheckUpdate, "class" to "btnUp", "type" to "primary"), "检查更新", 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "bottom_layer"), _uA(
                    _cE("view", _uM("class" to "layerItem"), _uA(
                        _cE("text", _uM("onClick" to fun(){
                            _ctx.toWebview(_ctx.hrefLicense, "服务协议")
                        }, "class" to "infoText blueText"), "《服务协议》", 8, _uA(
                            "onClick"
                        )),
                        _cE("text", _uM("onClick" to fun(){
                            _ctx.toWebview(_ctx.hrefPrivacy, "隐私协议")
                        }, "class" to "infoText blueText"), "《隐私协议》", 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "layerItem", "onClick" to fun(){
                        _ctx.toWebview("https://beian.miit.gov.cn", "备案查询")
                    }), _uA(
                        _cE("text", _uM("class" to "infoText"), "ICP备案号：ICP备00000000号-1A >")
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "layerItem"), _uA(
                        _cE("text", _uM("class" to "infoText"), "您有任何问题可以通过邮箱：support@company.example")
                    )),
                    _cE("view", _uM("class" to "layerItem"), _uA(
                        _cE("text", _uM("class" to "infoText"), "或扫以下二维码联系客服")
                    )),
                    _cE("view", _uM("class" to "layerItem bigLayerItem"), _uA(
                        _cE("image", _uM("class" to "payIcon", "show-menu-by-longpress" to true, "src" to "/static/user/z.png", "mode" to "widthFix")),
                        _cE("image", _uM("class" to "payIcon", "show-menu-by-longpress" to true, "src" to "/static/user/y.png", "mode" to "widthFix"))
                    )),
                    _cE("view", _uM("class" to "layerItem"), _uA(
                        _cE("text", _uM("class" to "infoText"), "Copyright © " + _tD(year) + " 示例公司", 1)
                    ))
                ))
            ))
        }
    }
    open var appName: String by `$data`
    open var version: String by `$data`
    open var hrefLicense: String by `$data`
    open var hrefPrivacy: String by `$data`
    open var year: Any? by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("appName" to "", "version" to "", "hrefLicense" to "", "hrefPrivacy" to "", "year" to Date().getFullYear())
    }
    open var toWebview = ::gen_toWebview_fn
    open fun gen_toWebview_fn(url: String, title: String) {
        openSchema(url)
    }
    open var handleCheckUpdate = ::gen_handleCheckUpdate_fn
    open fun gen_handleCheckUpdate_fn() {
        val result = getSystemInfoSync()
        val appId = result.appId
        val appVersion = result.appVersion
        val params = _uO("action" to "checkVersion", "appid" to appId, "appVersion" to appVersion, "is_uniapp_x" to true, "wgtVersion" to "0.0.0.0.0.1")
        try {
            // Ask the upgrade center whether a newer version exists; code 0 means up to date
            uniCloud.callFunction0(UniCloudCallFunctionOptions(name = "uni-upgrade-center", data = params)).then(fun(result: UniCloudCallFunctionResult){
                val o: Any? = (result.result as UTSJSONObject)["code"]
                if (_uA("Int", "Long", "number").includes(UTSAndroid.`typeof`(o))) {
                    if (numberEquals(o as Number, 0)) {
                        showToast(ShowToastOptions(title = "已是最新版本", icon = "none"))
                    } else {
                        startUpdate()
                    }
                }
            }).`catch`(fun(error: Any?){
                console.error("请求异常:", error)
            })
        } catch (error: Throwable) {
            console.error("请求异常:", error)
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("about" to _pS(_uM("paddingTop" to "32rpx")), "main-iteam" to _uM(".about " to _uM("marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "logo" to _uM(".about .main-iteam " to _uM("width" to "160rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "info" to _uM(".about " to _uM("marginTop" to "32rpx")), "text" to _uM(".about .info " to _uM("textAlign" to "center", "marginBottom" to "10rpx", "fontSize" to "30rpx")), "appName" to _uM(".about .info " to _uM("fontSize" to "40rpx", "fontWeight" to "bold")), "btnUp" to _uM(".about " to _uM("width" to "80%", "marginTop" to 20, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "bottom_layer" to _uM(".about " to _uM("position" to "fixed", "bottom" to "40rpx", "left" to "50%", "transform" to "translateX(-50%)")), "layerItem" to _uM(".about .bottom_layer " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-around", "height" to "40rpx")), "infoText" to _uM(".about .bottom_layer .layerItem " to _uM("fontSize" to 10, "height" to 14, "color" to "#bbbbbb")), "blueText" to _uM(".about .bottom_layer .layerItem " to _uM("color" to "#1c97fd")), "payIcon" to _uM(".about .bottom_layer .layerItem " to _uM("width" to "100rpx")), "bigLayerItem" to _uM(".about .bottom_layer " to _uM("height" to "110rpx", "width" to "210rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
