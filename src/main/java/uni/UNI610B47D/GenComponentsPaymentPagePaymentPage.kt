package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getProviderSync as uni_getProviderSync
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.requestPayment as uni_requestPayment
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalFail
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPayment.IRequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPaymentAlipay.UniPaymentAlipayProvider
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.utsOpenSchema.openSchema as utsOpenSchema

open class GenComponentsPaymentPagePaymentPage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun(){
            this.getApplyTypeList()
            console.log(this.baseUrl, this.payType, this.PayId)
            var userStr = uni_getStorageSync("user") as String
            console.log("userStr:",userStr)
            if (userStr==""){
                uni_showToast(ShowToastOptions(title = "登录已过期或登录信息不存在，请重新登录", icon = "error"))
                uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                return
            }
            var user = JSON.parse(userStr) as UTSJSONObject
            this.userId = user.get("id") as String
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_radio = resolveComponent("radio")
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        return _cE("view", utsMapOf("class" to "payType"), utsArrayOf(
            _cE("text", utsMapOf("class" to "payTitle"), "支付方式"),
            _cE("view", utsMapOf("class" to "payList"), utsArrayOf(
                _cE(Fragment, null, RenderHelpers.renderList(this.payList, fun(item, index, __index, _cached): Any {
                    return _cE("view", utsMapOf("class" to "payItem", "onClick" to fun(
                        
                    ){
                        this.payType = index
                    }
                    ), utsArrayOf(
                        _cE("image", utsMapOf("class" to "payIcon", "src" to "/static/vip/" + item.icon + ".png", "mode" to "widthFix"), null, 8, utsArrayOf(
                            "src"
                        )),
                        _cE("view", utsMapOf("class" to "payInfoBox"), utsArrayOf(
                            _cE("text", null, _tD(item.name), 1),
                            _cV(_component_radio, utsMapOf("checked" to numberEquals(this.payType, index)), null, 8, utsArrayOf(
                                "checked"
                            ))
                        ))
                    ), 8, utsArrayOf(
                        "onClick"
                    ))
                }
                ), 256)
            )),
            _cE("view", utsMapOf("class" to "payCountBox"), utsArrayOf(
                _cE("view", utsMapOf("class" to "payCountBoxFlex"), utsArrayOf(
                    _cE("view", utsMapOf("class" to "flexBox"), utsArrayOf(
                        _cE("text", utsMapOf("class" to ""), "合计："),
                        _cE("text", utsMapOf("class" to "smallText payCountInfo"), "¥"),
                        _cE("text", utsMapOf("class" to "payCountInfo"), _tD(this.PayPrice), 1)
                    )),
                    _cE("view", utsMapOf("class" to "payBtn", "onClick" to fun(
                        
                    ){
                        this.requestPaymentFun(this.payList[this.payType])
                    }
                    ), utsArrayOf(
                        _cE("text", utsMapOf("class" to "btnText"), "确认支付")
                    ), 8, utsArrayOf(
                        "onClick"
                    ))
                )),
                _cE("view", utsMapOf("class" to "payCountBoxFlex centerJusi"), utsArrayOf(
                    _cE("view", utsMapOf("class" to "privacyBtnBox", "onClick" to fun(
                        
                    ){
                        this.checkPrivacy = !this.checkPrivacy
                    }
                    ), utsArrayOf(
                        if (isTrue(this.checkPrivacy)) {
                            _cV(_component_uni_icons, utsMapOf("key" to 0, "class" to "btnIcon", "type" to "checkbox-filled", "size" to "16", "color" to "#eebd6e"))
                        } else {
                            _cV(_component_uni_icons, utsMapOf("key" to 1, "class" to "btnIcon", "type" to "circle", "size" to "16"))
                        },
                        _cE("button", utsMapOf("class" to "privacyBtnUI", "size" to "mini"), "确认")
                    ), 8, utsArrayOf(
                        "onClick"
                    )),
                    _cE("text", utsMapOf("class" to "privacy-href", "onClick" to fun(
                        
                    ){
                        this.hrefClick(this.vipLicense, "会员服务协议")
                    }
                    ), "《会员服务协议》", 8, utsArrayOf(
                        "onClick"
                    )),
                    _cE("text", utsMapOf("class" to "privacy-text"), "和"),
                    _cE("text", utsMapOf("class" to "privacy-href", "onClick" to fun(
                        
                    ){
                        this.hrefClick(this.hrefPrivacy, "隐私政策")
                    }
                    ), "《隐私政策》", 8, utsArrayOf(
                        "onClick"
                    ))
                ))
            ))
        ))
    }
    open var PayPrice: Number by `$props`
    open var PayId: String by `$props`
    open var vipLicense: String by `$data`
    open var hrefPrivacy: String by `$data`
    open var userId: String by `$data`
    open var payList: UTSArray<PayItem> by `$data`
    open var orderInfo: String by `$data`
    open var errorCode: Number by `$data`
    open var payType: Number by `$data`
    open var baseUrl: Any? by `$data`
    open var applePayFailObj: UTSJSONObject by `$data`
    open var androidPayFailObj: UTSJSONObject by `$data`
    open var curentOrder: testResult by `$data`
    open var orderNumber: String by `$data`
    open var PayTypeName: String by `$data`
    open var token: Any? by `$data`
    open var virtualPaymentManager: UTSJSONObject by `$data`
    open var appleTransaction: Any? by `$data`
    open var checkPrivacy: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("vipLicense" to (uni.UNI610B47D.vipLicense as String), "hrefPrivacy" to (uni.UNI610B47D.hrefPrivacy as String), "userId" to "", "payList" to utsArrayOf<PayItem>(), "orderInfo" to "", "errorCode" to 0, "payType" to 0, "baseUrl" to "${baseHttp}://${baseIp}", "applePayFailObj" to PaymentPageData1(), "androidPayFailObj" to PaymentPageData2(), "curentOrder" to testResult(id = "", vipUserId = "", paymentPrice = 0, paymentStatus = 0, orderNumber = "", vipAddType = 0, aliPaymentOrderUrl = "", paymentType = 0, appleProductId = ""), "orderNumber" to "", "PayTypeName" to "alipay", "token" to uni_getStorageSync("token"), "virtualPaymentManager" to UTSJSONObject(), "appleTransaction" to null, "checkPrivacy" to false)
    }
    open var hrefClick = ::gen_hrefClick_fn
    open fun gen_hrefClick_fn(href: String, title: String) {
        utsOpenSchema(href)
    }
    
    open var getUserInfo = ::gen_getUserInfo_fn
    open fun gen_getUserInfo_fn() {
        var token = (uni_getStorageSync("token"))
        var url = "" + this.baseUrl + "/api/app/user/getProfile"
        uni_request<ApiResponse<Logininfo>>(RequestOptions(url = url, header = object : UTSJSONObject() {
            var `Content-Type` = "application/json"
            var Authorization = "Bearer " + token
        }, method = "POST", success = fun(res){
            console.log(res)
            var result = res.data
            if (result == null){
                uni_showToast(ShowToastOptions(title = "用户信息获取失败", icon = "error"))
                uni_removeStorageSync("token")
                uni_removeStorageSync("user")
                uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                return
            }
            if (result!!.success == false){
                uni_showToast(ShowToastOptions(title = result!!.msg, icon = "error"))
                if (numberEquals(result!!.code, 5001)){
                    uni_removeStorageSync("token")
                    uni_removeStorageSync("user")
                    uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
                return
            }
            var LogininfoInstance = result.data as Logininfo
            uni_setStorageSync("user", JSON.stringify(LogininfoInstance.user))
            uni_setStorageSync("vip", JSON.stringify(LogininfoInstance.vip))
            this.`$emit`("success")
        }
        , fail = fun(err){
            console.log(err)
            uni_showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        }
        ))
    }
    
    open var getApplyTypeList = ::gen_getApplyTypeList_fn
    open fun gen_getApplyTypeList_fn() {
        this.payList = utsArrayOf()
        var paymentProvider = uni_getProviderSync(GetProviderSyncOptions(service = "payment"))
        console.log(paymentProvider)
        for(x in paymentProvider.providerObjects){
            if (x.id == "alipay"){
                var ali = x as UniPaymentAlipayProvider
                console.log("alipay",ali)
                this.payList.push(PayItem(id = ali.id, name = ali.description, icon = "ali", paymentProvider = ali))
            }
        }
    }
    
    open var requestPaymentFun = ::gen_requestPaymentFun_fn
    open fun gen_requestPaymentFun_fn(e: PayItem) {
        if (!this.checkPrivacy) {
            uni_showToast(ShowToastOptions(title = "请先确认协议", icon = "none"))
            return
        }
        console.log(e)
        this.testHasNoOrder()!!.then(GenComponentsPaymentPagePaymentPageGenRequestPaymentFunFn1(e, this)).`catch`(fun(error){
            console.error("请求异常:",error)
        }
        )
    }
    open var isAgain = ::gen_isAgain_fn
    open fun gen_isAgain_fn(title: String) {
        uni_showModal(ShowModalOptions(title = "提示", content = title, showCancel = true, success = fun(res: UniShowModalResult){
            console.log(res)
            if (res.confirm){
                // 确认支付
                this.requestPaymentConfirm(this.curentOrder!!.aliPaymentOrderUrl)
            }
            if (res.cancel){
                // 取消支付
                this.isCancel()
            }
        }
        , fail = fun(err: UniShowModalFail){
        }
        , complete = fun(res){
        }
        ))
    }
    open var checkFailReazon = ::gen_checkFailReazon_fn
    open fun gen_checkFailReazon_fn(e: FailReason) {
        console.log(e)
        if (numberEquals(e.errCode, 700602)){
            // 网络错误
            uni_showToast(ShowToastOptions(title = "网络错误, 请稍后重试", icon = "none"))
            return
        }
        if (numberEquals(e.errCode, 700600) || numberEquals(e.errCode, 700603)){
            // 正在处理中, 请稍后查看支付结果
            uni_showToast(ShowToastOptions(title = "正在处理中, 请稍后查看支付结果", icon = "none"))
            return
        }
        if (numberEquals(e.errCode, 700601)){
            this.cancelFun()
            return
        }
        if (numberEquals(e.errCode, 700604)){
            // 微信没有安装
            uni_showToast(ShowToastOptions(title = "微信没有安装", icon = "none"))
            return
        }
        if (numberEquals(e.errCode, 700607)){
            // 支付未完成, 询问是否重新支付
            this.isAgain("支付未完成, 是否重新支付？")
            return
        }
        if (numberEquals(e.errCode, 701110)){
            // 重复请求
            uni_showToast(ShowToastOptions(title = "请勿重复请求", icon = "none"))
            return
        }
        uni_showToast(ShowToastOptions(title = this.androidPayFailObj[e.errCode.toString()].toString() + ", 请联系管理员", icon = "none"))
    }
    open var cancelFun = ::gen_cancelFun_fn
    open fun gen_cancelFun_fn() {
        uni_showLoading(ShowLoadingOptions(title = "正在取消", mask = true))
        var url = "" + this.baseUrl + "/api/app/fsVipUserPaymentOrder/cancelOrder/" + this.curentOrder!!.id
        var headers = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + this.token)
        uni_request<ApiResponseCommon>(RequestOptions(url = url, method = "POST", header = headers, success = fun(res){
            var result = res.data as ApiResponseCommon?
            if (result == null){
                uni_showToast(ShowToastOptions(title = "操作失败", icon = "none"))
                return
            }
            if (result!!.success == false){
                uni_showToast(ShowToastOptions(title = result!!.msg, icon = "error"))
                if (numberEquals(result.code, 5001)){
                    uni_removeStorageSync("token")
                    uni_removeStorageSync("user")
                    uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
                return
            }
            uni_showToast(ShowToastOptions(title = "订单已取消", icon = "none"))
        }
        , fail = fun(err){
            console.log(err)
            uni_showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        }
        ))
    }
    open var requestApplePaymentConfirm = ::gen_requestApplePaymentConfirm_fn
    open fun gen_requestApplePaymentConfirm_fn(orderInfo: AppleOrderInfo) {
    
    }
    open var requestPaymentConfirm = ::gen_requestPaymentConfirm_fn
    open fun gen_requestPaymentConfirm_fn(orderInfo: String) {
        console.log(orderInfo, "orderInfo")
        uni_requestPayment(RequestPaymentOptions(provider = this.PayTypeName, orderInfo = orderInfo, success = fun(result){
            console.log(JSON.stringify(result))
            uni_showLoading(ShowLoadingOptions(title = "正在查询支付结果，请稍后"))
            this.paymentPolling()!!.then(fun(resultDara) {
                var status = resultDara.status
                var message = resultDara.message
                console.log("结果：" + message)
                uni_hideLoading()
                // 这里根据支付状态执行不同的UI逻辑
                if (status == "success") {
                    uni_showToast(ShowToastOptions(title = "支付成功", icon = "success"))
                    this.getUserInfo()
                } else {
                    this.testHasNoOrder()!!.then(fun(res) {
                        if (res is Boolean && !res) {
                            uni_showToast(ShowToastOptions(title = "支付失败", icon = "error"))
                        }
                    }
                    )
                }
            }
            )
        }
        , fail = fun(err: IRequestPaymentFail){
            console.log(JSON.stringify(err))
            this.errorCode = err.errCode
            // 这里做订单查询。
            this.testHasNoOrder()!!.then(GenComponentsPaymentPagePaymentPageGenRequestPaymentConfirmFn2Lambda1(this, err))
        }
        ))
    }
    open var isCancel = ::gen_isCancel_fn
    open fun gen_isCancel_fn() {
        uni_showModal(ShowModalOptions(title = "提示", content = "是否取消订单", showCancel = true, success = fun(res: UniShowModalResult){
            console.log(res)
            if (res.confirm){
                // 取消
                this.cancelFun()
            }
            if (res.cancel){
                this.isAgain("是否重新支付？")
            }
        }
        , fail = fun(err: UniShowModalFail){
        }
        , complete = fun(res){
        }
        ))
    }
    open var testHasNoOrder = ::gen_testHasNoOrder_fn
    open fun gen_testHasNoOrder_fn(): UTSPromise<*> {
        return UTSPromise<Any?>(fun(resolve, reject){
            var token = uni_getStorageSync("token")
            uni_showLoading(ShowLoadingOptions(title = "请求中...", mask = true))
            var url = "" + this.baseUrl + "/api/app/fsVipUserPaymentOrder/hasToPaidOrder/" + this.userId
            console.log(url)
            uni_request<ApiResponse<testResult?>>(RequestOptions(url = url, method = "POST", header = object : UTSJSONObject() {
                var `Content-Type` = "application/json"
                var Authorization = "Bearer " + token
            }, success = fun(res){
                var result = res.data
                console.log(result)
                uni_hideLoading()
                if (result != null) {
                    var order = result.data as testResult?
                    if (order != null && numberEquals(order.paymentType, 0) && order.aliPaymentOrderUrl != null) {
                        resolve(result.data)
                    } else {
                        resolve(false)
                    }
                } else {
                    reject(UTSError("请求失败，状态码：" + res.statusCode.toString()))
                }
            }
            , fail = fun(res: RequestFail){
                uni_hideLoading()
                console.log(res, "create")
                reject(UTSError("网络请求失败"))
            }
            ))
        }
        )
    }
    open var testOrderResult = ::gen_testOrderResult_fn
    open fun gen_testOrderResult_fn(): UTSPromise<*> {
        return UTSPromise<Any?>(fun(resolve, reject){
            var token = uni_getStorageSync("token")
            var url = "" + this.baseUrl + "/api/app/fsVipUserPaymentOrder/getOrderStatusByOrderNumber/" + this.orderNumber
            uni_request<ApiResponse<testResult?>>(RequestOptions(url = url, method = "POST", header = object : UTSJSONObject() {
                var `Content-Type` = "application/json"
                var Authorization = "Bearer " + token
            }, success = fun(res){
                var result = res.data
                if (result == null){
                    uni_showToast(ShowToastOptions(title = "操作失败", icon = "none"))
                    reject(UTSError("请求失败，状态码：" + res.statusCode.toString()))
                    return
                }
                resolve(result!!.data)
            }
            , fail = fun(res: RequestFail){
                uni_hideLoading()
                console.log(res, "create")
                reject(UTSError("网络请求失败"))
            }
            ))
        }
        )
    }
    open var paymentPolling = ::gen_paymentPolling_fn
    open fun gen_paymentPolling_fn(): UTSPromise<PollResult> {
        return UTSPromise<PollResult>(fun(resolve, reject){
            var startTime = Date.now()
            var timer: Number = 0
            var completed = false
            var finalize = fun(status: String){
                if (completed)                 {
                    return
                }
                completed = true
                clearInterval(timer)
                var message = if (status === "success") "支付成功" else "支付失败"
                resolve(PollResult(status = status, message = message))
            }
            var checkPayment = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (completed) {
                        return@w
                    }
                    var response = await(this.testOrderResult())
                    if (response is testResult && !numberEquals(response.paymentType, 0)) {
                        // 支付已结束，无论成功失败都停止轮询
                        finalize(if (numberEquals(response.paymentType, 1)) "success" else "fail")
                        return@w
                    }
                    if (Date.now() - startTime >= 2 * 10 * 1000) {
                        finalize("timeout")
                    }
                })
            }
            // 设置定时器（每2秒检查一次）
            timer = setInterval(fun(){
                if (Date.now() - startTime >= 2 * 10 * 1000) {
                    finalize("timeout")
                    return
                }
                checkPayment()
            }, 2 * 1000)
            // 初始检查
            checkPayment()
            // 20秒保底超时
            setTimeout(fun(){
                finalize("timeout")
            }, 2 * 10 * 1000)
        }
        )
    }
    
    open var payAli = ::gen_payAli_fn
    open fun gen_payAli_fn(id: String) {
        var token = uni_getStorageSync("token")
        uni_showLoading(ShowLoadingOptions(title = "请求中...", mask = true))
        var url = "" + this.baseUrl + "/api/app/order/createOrder/" + this.PayId
        console.log(url)
        uni_request<String>(RequestOptions(url = url, method = "POST", header = object : UTSJSONObject() {
            var `Content-Type` = "application/json"
            var Authorization = "Bearer " + token
        }, success = fun(res){
            var result = res.data as String
            if (result != "" && result.contains("out_trade_no%22%3A%22")){
                this.orderNumber = result.split("out_trade_no%22%3A%22").get(1).split("%22").get(0)
                console.log(this.orderNumber)
            }
            console.log(this.orderNumber)
            this.orderInfo = result
            uni_hideLoading()
            this.requestPaymentConfirm(this.orderInfo)
        }
        , fail = fun(res: RequestFail){
            console.log(res, "create")
            uni_hideLoading()
        }
        ))
    }
    open var payApple = ::gen_payApple_fn
    open fun gen_payApple_fn() {
        var token = uni_getStorageSync("token")
        uni_showLoading(ShowLoadingOptions(title = "请求中...", mask = true))
        var url = "" + this.baseUrl + "/api/app/order/createOrderApple/" + this.PayId
        console.log(url)
        uni_request<ApiResponse<AppleOrderInfo>>(RequestOptions(url = url, method = "POST", header = object : UTSJSONObject() {
            var `Content-Type` = "application/json"
            var Authorization = "Bearer " + token
        }, success = fun(res){
            var result = res.data
            console.log(result)
            if (result == null){
                uni_showToast(ShowToastOptions(title = "添加房间失败", icon = "none"))
                return
            }
            if (result!!.success == false){
                uni_showToast(ShowToastOptions(title = result!!.msg, icon = "error"))
                if (numberEquals(result!!.code, 5001)){
                    uni_removeStorageSync("token")
                    uni_removeStorageSync("user")
                    uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
                return
            }
            var AppleOrderInfoInstance = result!!.data as AppleOrderInfo
            this.orderNumber = AppleOrderInfoInstance.appAccountToken // 订单参数和accountToken一样传递
            this.requestApplePaymentConfirm(AppleOrderInfoInstance)
        }
        , fail = fun(res: RequestFail){
            console.log(res, "create")
            uni_hideLoading()
        }
        ))
    }
    open var payWX = ::gen_payWX_fn
    open fun gen_payWX_fn(id: String) {
        uni_showLoading(ShowLoadingOptions(title = "请求中...", mask = true))
        var url = if (getAppBaseInfo(null).packageName == "io.dcloud.hellouniappx") {
            "https://demo.dcloud.net.cn/payment/wxpayv3.__UNI__HelloUniAppX/?total=0.01"
        } else {
            "https://demo.dcloud.net.cn/payment/wxpayv3.__UNI__uniappx/?total=0.01"
        }
        uni_request<Any>(RequestOptions(url = url, header = object : UTSJSONObject() {
            var `Content-Type` = "application/json"
        }, method = "GET", timeout = 6 * 1000, success = fun(res){
            console.log(res.data)
            uni_hideLoading()
            uni_requestPayment(RequestPaymentOptions(provider = id, orderInfo = JSON.stringify(res.data), success = fun(ret){
                console.log(JSON.stringify(ret))
                uni_showToast(ShowToastOptions(title = "支付成功", icon = "success", duration = 5 * 1000))
                this.getUserInfo()
            }
            , fail = fun(err: IRequestPaymentFail){
                console.log(JSON.stringify(err))
                this.errorCode = err.errCode
                uni_showToast(ShowToastOptions(title = "errorCode:" + this.errorCode.toString(), icon = "error", duration = 5 * 1000))
            }
            ))
        }
        , fail = fun(res: RequestFail){
            uni_hideLoading()
            console.log(res)
        }
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(utsArrayOf(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("flexBox" to _pS(utsMapOf("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "smallText" to _pS(utsMapOf("!fontSize" to "30rpx")), "payType" to _pS(utsMapOf("marginTop" to "30rpx", "minHeight" to "250rpx")), "payTitle" to utsMapOf(".payType " to utsMapOf("color" to "#1b1b1b", "fontSize" to "32rpx", "fontWeight" to "bold", "height" to "34rpx", "marginBottom" to "30rpx")), "payItem" to utsMapOf(".payType .payList " to utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "90rpx")), "payIcon" to utsMapOf(".payType .payList .payItem " to utsMapOf("width" to "50rpx", "height" to "50rpx")), "payInfoBox" to utsMapOf(".payType .payList .payItem " to utsMapOf("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eaeaea", "width" to "620rpx", "height" to "90rpx", "marginLeft" to "20rpx")), "payCountBox" to utsMapOf(".payType " to utsMapOf("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "backgroundColor" to "#ffffff", "height" to "250rpx", "boxShadow" to "0 2px 15px 0 rgba(0, 0, 0, 0.1)", "zIndex" to 10, "opacity" to 1)), "payCountBoxFlex" to utsMapOf(".payType .payCountBox " to utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "minHeight" to 46)), "privacyBtnBox" to utsMapOf(".payType .payCountBox .payCountBoxFlex " to utsMapOf("position" to "relative")), "privacyBtnUI" to utsMapOf(".payType .payCountBox .payCountBoxFlex " to utsMapOf("!paddingTop" to 0, "!paddingRight" to 0, "!paddingBottom" to 0, "!paddingLeft" to 20, "!height" to 30, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "backgroundColor" to "rgba(0,0,0,0)")), "btnIcon" to utsMapOf(".payType .payCountBox .payCountBoxFlex " to utsMapOf("position" to "absolute", "left" to 0, "top" to "50%", "transform" to "translateY(-50%)", "zIndex" to 99, "marginRight" to 2)), "privacy-text" to utsMapOf(".payType .payCountBox .payCountBoxFlex " to utsMapOf("color" to "#808080", "lineHeight" to "30px", "fontSize" to 12)), "privacy-href" to utsMapOf(".payType .payCountBox .payCountBoxFlex " to utsMapOf("fontSize" to 12, "color" to "#1c97fd", "fontWeight" to "bold", "lineHeight" to "30px", "textDecorationLine" to "underline")), "payCountInfo" to utsMapOf(".payType .payCountBox " to utsMapOf("color" to "#ff5023", "fontSize" to "40rpx")), "centerJusi" to utsMapOf(".payType .payCountBox " to utsMapOf("paddingBottom" to 15, "justifyContent" to "center")), "payBtn" to utsMapOf(".payType .payCountBox " to utsMapOf("paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundImage" to "linear-gradient(to right, #eebd6e, #f9d19e)")), "btnText" to utsMapOf(".payType .payCountBox .payBtn " to utsMapOf("color" to "#72592d", "fontSize" to "36rpx", "height" to "38rpx", "lineHeight" to "38rpx", "textAlign" to "center", "fontWeight" to "bold")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = _nP(utsMapOf("PayPrice" to utsMapOf("type" to "Number", "default" to 0), "PayId" to utsMapOf("type" to "String", "default" to "")))
        var propsNeedCastKeys = utsArrayOf(
            "PayPrice",
            "PayId"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
