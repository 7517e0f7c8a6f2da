package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniImageErrorEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearInterval
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.gson.reflect.TypeToken

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsLiveLoginByQrcodeLiveLoginByQrcode : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        val instance = __ins as GenericComponentInstance
        val qrcode = this
        onMounted(fun() {
            this.getQrCode()
        }, instance)
        onBeforeUnmount(fun() {
            clearInterval(qrcode.qrTimmer)
        }, instance)
    }
    open var baseUrl: String by `$data`
    open var qrCodeSrc: String by `$data`
    open var qrToken: String by `$data`
    open var qrSession: WXSessionObj by `$data`
    open var qroverTime: Number by `$data`
    open var tokeCode: Number by `$data`
    open var qrTimmer: Number by `$data`
    open var qroverTimeTimmer: Number by `$data`
    open var roomObj: WXRoomInfo by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("baseUrl" to baseHttp + "://" + baseIp, "qrCodeSrc" to "", "qrToken" to "", "qrSession" to WXSessionObj("", ""), "qroverTime" to 0, "tokeCode" to 0, "qrTimmer" to 0, "qroverTimeTimmer" to 0, "roomObj" to WXRoomInfo(false, 0, 0, "", "", "", ""));
    }
    open var onImgError = ::gen_onImgError_fn
    open fun gen_onImgError_fn(e: UniImageErrorEvent) {
        console.log("image load error", e.detail);
    }
    open var getSettionByToken = ::gen_getSettionByToken_fn
    open fun gen_getSettionByToken_fn() {
        val token = getStorageSync("token");
        this.qroverTime++;
        var option: RequestOptions<wxResponse<WXSessionObj>> = RequestOptions(url = this.baseUrl + "/wx/api/check_login?token=" + this.qrToken, header = object : UTSJSONObject() {
            var Content_Type = "application/json"
            var Authorization = "Bearer " + toString_number_nullable(token, 10)
        }, method = "GET", success = fun(res){
            hideLoading();
            var resData = res.data as wxResponse<WXSessionObj>?;
            if (resData == null) {
                return;
            }
            this.tokeCode = resData.code;
            if (!numberEquals(resData.code, 1)) {
                return;
            }
            this.qrSession = (resData.data as WXSessionObj);
            this.`$nextTick`(fun(){
                this.getRoomInfoBySettion();
            });
            clearInterval(this.qrTimmer);
        }, fail = fun(res){
            console.log(res);
            hideLoading();
            showToast(ShowToastOptions(title = "网络异常", icon = "error"));
        });
        val type: Type = object : TypeToken<wxResponse<WXSessionObj>>() {}.type
        val clzName = object : TypeToken<wxResponse<WXSessionObj>>() {}.rawType.name
        NetworkManager.getInstance().request(option, RequestNetworkListener<wxResponse<WXSessionObj>>(option, type, clzName));
    }
    open var getRoomInfoBySettion = ::gen_getRoomInfoBySettion_fn
    open fun gen_getRoomInfoBySettion_fn() {
        val token = getStorageSync("token");
        showLoading(ShowLoadingOptions(title = "加载中", mask = true));
        console.log(this.baseUrl + "/wx/api/check_live");
        var option: RequestOptions<wxResponse<WXRoomInfo>> = RequestOptions(url = this.baseUrl + "/wx/api/check_live?sessionid=" + this.qrSession.sessionid + "&wxuin=" + this.qrSession.wxuin, header = object : UTSJSONObject() {
            var Content_Type = "application/json"
        }, method = "GET", success = fun(res){
            hideLoading();
            var resData = res.data as wxResponse<WXRoomInfo>?;
            console.log(resData);
            if (resData == null) {
                showToast(ShowToastOptions(title = "获取失败", icon = "error"));
                return;
            }
            if (numberEquals(resData.code, 401)) {
                showToast(ShowToastOptions(title = "Session过期，请重新扫码", icon = "none"));
                this.getQrCode();
                return;
            }
            if (!numberEquals(resData.code, 1)) {
                return;
            }
            this.roomObj = (resData.data as WXRoomInfo);
            console.log("获取成功，开始新增直播间");
            this.`$emit`("addwxroom", this.roomObj, this.qrSession);
        }, fail = fun(res){
            console.log(res);
            hideLoading();
            showToast(ShowToastOptions(title = "网络异常", icon = "error"));
        });
        val type: Type = object : TypeToken<wxResponse<WXRoomInfo>>() {}.type
        val clzName = object : TypeToken<wxResponse<WXRoomInfo>>() {}.rawType.name
        NetworkManager.getInstance().request(option, RequestNetworkListener<wxResponse<WXRoomInfo>>(option, type, clzName));
    }
    open var addwxRoom = ::gen_addwxRoom_fn
    open fun gen_addwxRoom_fn() {
        this.`$emit`("addWX", this.roomObj);
    }
    open var getQrCode = ::gen_getQrCode_fn
    open fun gen_getQrCode_fn() {
        val token = getStorageSync("token");
        showLoading(ShowLoadingOptions(title = "加载中", mask = true));
        var option: RequestOptions<wxResponse<Qrcode>> = RequestOptions(url = this.baseUrl + "/wx/api/get_qrcode", header = object : UTSJSONObject() {
            var Content_Type = "application/json"
            var Authorization = "Bearer " + toString_number_nullable(token, 10)
        }, method = "GET", success = fun(res){
            hideLoading();
            var resData = res.data as wxResponse<Qrcode>?;
            console.log(resData);
            if (resData == null) {
                showToast(ShowToastOptions(title = "获取失败", icon = "error"));
                return;
            }
            if (!numberEquals(resData.code, 1)) {
                showToast(ShowToastOptions(title = resData.message, icon = "none"));
                return;
            }
            this.qrToken = (resData.data as Qrcode).token;
            this.tokeCode = 0;
            saveBase64AsPng((resData.data as Qrcode).qrcode).then(fun(res: String){
                this.qrCodeSrc = res;
                this.qroverTime = 0;
            }).`catch`(fun(err: Any?){
                console.log("saveBase64AsPng error", err);
            });
            if (!numberEquals(this.qrTimmer, 0)) {
                clearInterval(this.qrTimmer);
            }
            // poll the login state of the scanned code every second
            this.qrTimmer = setInterval(fun(){
                this.getSettionByToken();
            }, 1000);
        }, fail = fun(res){
            console.log(res);
            hideLoading();
            showToast(ShowToastOptions(title = "网络异常", icon = "error"));
        });
        val type: Type = object : TypeToken<wxResponse<Qrcode>>() {}.type
        val clzName = object : TypeToken<wxResponse<Qrcode>>() {}.rawType.name
        NetworkManager.getInstance().request(option, RequestNetworkListener<wxResponse<Qrcode>>(option, type, clzName));
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("imageQR" to _pS(_uM("width" to 200, "height" to 200, "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "overTime" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to 200, "height" to 200, "zIndex" to 10, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "column", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.9)")), "qrText" to _pS(_uM("textAlign" to "center", "fontSize" to 16, "color" to "#242425", "marginTop" to 10)), "overtimeText" to _pS(_uM("color" to "#ffffffcc")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        var name = "live-login-by-qrcode"
    }
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
        return _cE("view", null, _uA(
            _cE("image", _uM("class" to "imageQR", "fade-show" to true, "mode" to "aspectFit", "src" to qrCodeSrc, "onError" to this.onImgError), null, 40, _uA(
                "src",
                "onError"
            )),
            if (this.qroverTime >= 300) {
                _cE("view", _uM("key" to 0, "class" to "overTime", "onClick" to this.getQrCode), _uA(
                    _cV(_component_l_icon, _uM("name" to "refresh", "color" to "#fffc", "size" to "40")),
                    _cE("text", _uM("class" to "qrText overtimeText"), "二维码已过期，点击刷新")
                ), 8, _uA(
                    "onClick"
                ))
            } else {
                _cC("v-if", true)
            },
            if (numberEquals(this.tokeCode, 3)) {
                _cE("view", _uM("key" to 1, "class" to "overTime"), _uA(
                    _cV(_component_l_icon, _uM("name" to "check", "color" to "#fffc", "size" to "40")),
                    _cE("text", _uM("class" to "qrText overtimeText"), "已扫码，请确认")
                ))
            } else {
                _cC("v-if", true)
            },
            _cE("text", _uM("class" to "qrText"), "微信扫码登录")
        ))
    }
}
