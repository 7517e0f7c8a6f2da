package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getDeviceInfo as uni_getDeviceInfo
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.compareTo

import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsTagTemplateTagTemplate : VueComponent {

    open var isBatchPrint = ::gen_isBatchPrint_fn
    open var validateBatchTemplate = ::gen_validateBatchTemplate_fn
    open var saveTemplate = ::gen_saveTemplate_fn
    open var onPrintClick = ::gen_onPrintClick_fn
    open var testPrint = ::gen_testPrint_fn
    open var getToolList = ::gen_getToolList_fn
    open var initHeight = ::gen_initHeight_fn
    open var getDeviceRatio = ::gen_getDeviceRatio_fn
    @Suppress("NULL_FOR_NONNULL_TYPE")
    open fun gen_dealData_fn(): UTSJSONObject {
        // Builds the layout sent to the printer and to the server. x is (lastX + 10) / 300 and y
        // is lastY / tagH. For example, lastX 140 gives x 0.5, and with tagH 150, lastY 75 gives y
        // 0.5. fontSize is scaled by devicePixelRatio.
        val res = _uO(
            "tagWidth" to this.tagWidth,
            "tagHeight" to this.tagHeight,
            "dpi" to this.dpi,
            "instructionType" to this.instructionType,
            "rotate" to this.rotate,
            "elements" to UTSArray<Any?>()
        )
        val arr = UTSArray<UTSJSONObject>()
        // Only the first SERIAL_NUMBER element sets batchConfig. Start, step and max on later
        // serial elements still go into their own element entries, but not into batchPrintConfig.
        var batchConfig: BatchPrintConfig? = null
        this.labelArray.forEach(fun(it){
            var value = it.labelValue
            if (it.tagElementType == "TIME") {
                value = this.nowTime
            }
            // Serial-number elements share one batch config and carry a placeholder value
            if (this.isBatchPrint() && it.batchMode == "SERIAL_NUMBER") {
                if (batchConfig == null) {
                    batchConfig = BatchPrintConfig(
                        mode = "SERIAL_NUMBER",
                        customText = "",
                        serialStart = it.batchSerialStart,
                        serialStep = it.batchSerialStep,
                        serialMax = it.batchSerialMax
                    )
                }
                // The real serial number replaces this placeholder at print time, so labelValue is
                // dropped for serial elements.
                value = "__SERIAL__"
            }
            arr.push(
                _uO(
                    "tagElementType" to it.tagElementType,
                    "elementKey" to (if (this.isBatchPrint()) "" else (if (it.title) it.labelName else "")),
                    "elementValue" to value,
                    "x" to (it.lastX + 10) / 300,
                    "y" to it.lastY / this.tagH,
                    "fontSize" to it.fontSize * this.devicePixelRatio,
                    "bond" to it.bond,
                    "mirrorImage" to it.mirrorImage,
                    "batchMode" to (if (this.isBatchPrint()) it.batchMode else ""),
                    "batchCustomText" to (if (this.isBatchPrint()) it.batchCustomText else ""),
                    "batchSerialStart" to (if (this.isBatchPrint()) it.batchSerialStart else 0),
                    "batchSerialStep" to (if (this.isBatchPrint()) it.batchSerialStep else 0),
                    "batchSerialMax" to (if (this.isBatchPrint()) it.batchSerialMax else 0)
                )
            )
        }
        )
        res.set("elements", arr)
        if (this.isBatchPrint()) {
            // With no serial element, batch mode falls back to CUSTOM_TEXT with step 1, so
            // batchPrintConfig is always present when isBatchPrint() is true.
            if (batchConfig == null) {
                batchConfig = BatchPrintConfig(
                    mode = "CUSTOM_TEXT",
                    customText = "",
                    serialStart = 0,
                    serialStep = 1,
                    serialMax = 0
                )
            }
            // batchConfig is non-null here because both branches above assign it.
            res.set("batchPrintConfig", object : UTSJSONObject() {
                var mode = batchConfig!!.mode
                var customText = batchConfig!!.customText
                var serialStart = batchConfig!!.serialStart
                var serialStep = batchConfig!!.serialStep
                var serialMax = batchConfig!!.serialMax
            })
        }
        return res
    }
    /**
     * Single templates always pass. Batch templates need a name, at least one element, non-blank
     * custom text and a valid serial range.
     */
    open fun gen_validateBatchTemplate_fn(): Boolean {
        if (!this.isBatchPrint()) {
            return true
        }
        if (this.templateName.trim() == "") {
            uni_showToast(ShowToastOptions(
                title = "请输入模版名称",
                icon = "none"
            ))
            return false
        }
        if (numberEquals(this.labelArray.length, 0)) {
            uni_showToast(ShowToastOptions(
                title = "请先添加一个自定义内容元素",
                icon = "none"
            ))
            return false
        }
        var i: Number = 0
        while (i < this.labelArray.length) {
            val item = this.labelArray[i]
            if (item.batchMode == "CUSTOM_TEXT" && item.batchCustomText.trim() == "") {
                uni_showToast(ShowToastOptions(
                    title = "存在空的自定义文本内容",
                    icon = "none"
                ))
                return false
            }
            // Step must be positive and max at least start. Start 5 with max 5 is allowed and
            // yields one number.
            if (item.batchMode == "SERIAL_NUMBER" && (item.batchSerialStep <= 0 || item.batchSerialMax < item.batchSerialStart)) {
                uni_showToast(ShowToastOptions(
                    title = "请检查流水号范围和步长",
                    icon = "none"
                ))
                return false
            }
            i++
        }
        return true
    }
    open fun gen_saveTemplate_fn() {
        if (!this.validateBatchTemplate()) {
            return
        }
        val data = this.dealData()
        val body = _uO(
            "templateName" to this.templateName,
            "userId" to this.userId,
            "id" to (if (this.tagId != "") this.tagId else ""),
            "templateLayout" to JSON.stringify(data)
        )
        console.log(this.baseUrl + "" + (if (this.isBatchPrint()) "/api/app/fsBatchPrintTemplate/" + (if (this.tagId != "") "updateFsBatchPrintTemplate" else "addFsBatchPrintTemplate") else "/api/app/fsTagTemplate/" + (if (this.tagId != "") "updateFsTagTemplate" else "addFsTagTemplate")))
        console.log(JSON.stringify(body))
        // A non-empty tagId selects the update endpoint, otherwise the add endpoint.
        // isBatchPrint() picks the batch or tag-template path. This expression must stay identical
        // to the one logged above.
        uni_request<ApiResponseCommon>(RequestOptions(
            url = this.baseUrl + "" + (if (this.isBatchPrint()) "/api/app/fsBatchPrintTemplate/" + (if (this.tagId != "") "updateFsBatchPrintTemplate" else "addFsBatchPrintTemplate") else "/api/app/fsTagTemplate/" + (if (this.tagId != "") "updateFsTagTemplate" else "addFsTagTemplate")),
            data = JSON.stringify(body),
            header = _uO(
                "Content-Type" to "application/json",
                "Authorization" to "Bearer " + this.token
            ),
            method = "POST",
            success = fun(res){
                val result = res.data
                console.log(result)
                if (result == null) {
                    uni_showToast(ShowToastOptions(
                        title = "操作失败",
                        icon = "none"
                    ))
                    return
                }
                if (!result.success) {
                    uni_showToast(ShowToastOptions(
                        title = result.msg,
                        icon = "error"
                    ))
                    // Code 5001 clears the stored token and user and relaunches the login page.
                    if (numberEquals(result.code, 5001)) {
                        uni_removeStorageSync("token")
                        uni_removeStorageSync("user")
                        uni_reLaunch(ReLaunchOptions(
                            url = "/pages/login/login"
                        ))
                    }
                    return
                }
                uni_showToast(ShowToastOptions(
                    title = "操作成功",
                    icon = "success"
                ))
                // The changed flag is cleared in memory and in storage before going back, so the
                // previous page does not see unsaved edits.
                this.hasChanged = false
                uni_setStorageSync(this.changedFlagKey(), false)
                uni_navigateBack(NavigateBackOptions(
                    delta = 1
                ))
                return
            },
            fail = fun(err){
                console.log(err)
                uni_showToast(ShowToastOptions(
                    title = "服务器或网络异常:" + err.errMsg,
                    icon = "error"
                ))
            }
        ))
    }
    open fun gen_onPrintClick_fn() {
        if (this.printDisabled) {
            return
        }
        this.testPrint()
    }
    /**
     * Single templates emit a typed TagPrint. Batch templates emit the dealData() object, which
     * also carries batchPrintConfig.
     */
    open fun gen_testPrint_fn() {
        if (!this.isBatchPrint()) {
            val tag = UTSArray<elementItem>()
            this.labelArray.forEach(fun(it){
                tag.push(elementItem(
                    tagElementType = it.tagElementType,
                    elementKey = if (it.title) it.labelName else "",
                    elementValue = if (it.tagElementType == "TIME") this.nowTime else it.labelValue,
                    x = (it.lastX + 10) / 300,
                    y = it.lastY / this.tagH,
                    fontSize = it.fontSize * this.devicePixelRatio,
                    bond = it.bond,
                    mirrorImage = it.mirrorImage
                ))
            }
            )
            // The same event name carries both payload shapes, so the listener has to accept
            // either.
            this.`$emit`("textMethod", TagPrint(
                tagWidth = this.tagWidth,
                tagHeight = this.tagHeight,
                dpi = this.dpi,
                instructionType = this.instructionType,
                rotate = this.rotate,
                elements = tag
            ))
            return
        }
        this.`$emit`("textMethod", this.dealData())
    }
    open fun gen_getToolList_fn(callback: (() -> Unit)?) {
        // Batch mode offers one fixed tool and makes no request. The callback still runs so
        // callers behave the same in both modes.
        if (this.isBatchPrint()) {
            this.toolList = _uA(
                toolItem(
                    "CUSTOM_ELEMENT",
                    0,
                    "自定义内容",
                    "\ue611",
                    "自定义文本或流水号",
                    false
                )
            )
            this.updateTagsScrollBottom()
            if (callback != null) {
                callback()
            }
            return
        }
        // This request takes the token from storage, not from this.token.
        val token = uni_getStorageSync("token")
        uni_showLoading(ShowLoadingOptions(
            title = "请求中..."
        ))
        uni_request<ApiResponse>(RequestOptions(
            url = this.baseUrl + "/api/common/enum/tagElement",
            data = UTSJSONObject(),
            header = object : UTSJSONObject() {
                var `Content-Type` = "application/json"
                var Authorization = "Bearer " + token
            },
            method = "POST",
            success = fun(res) {
                // Loading is hidden first in both success and fail, so every exit path closes it.
                uni_hideLoading()
                val result = res.data
                if (result == null) {
                    uni_showToast(ShowToastOptions(
                        title = "数据获取失败",
                        icon = "error"
                    ))
                    return
                }
                if (!result.success) {
                    uni_showToast(ShowToastOptions(
                        title = result.msg,
                        icon = "error"
                    ))
                    if (numberEquals(result.code, 5001)) {
                        uni_removeStorageSync("token")
                        uni_removeStorageSync("user")
                        uni_reLaunch(ReLaunchOptions(
                            url = "/pages/login/login"
                        ))
                    }
                    return
                }
                // The cast is not checked here. A mismatched payload fails only when toolList
                // items are used.
                this.toolList = result.data as UTSArray<toolItem>
                this.updateTagsScrollBottom()
                if (callback != null) {
                    callback()
                }
                return
            },
            fail = fun(err) {
                uni_hideLoading()
                console.log(err)
                uni_showToast(ShowToastOptions(
                    title = "网络异常",
                    icon = "error"
                ))
            }
        ))
    }
    open fun gen_initHeight_fn() {
        // 300 is the same base width used for x. For example, tagRate 0.5 gives tagH 150.
        this.tagH = 300 * this.tagRate
    }
    open fun gen_getDeviceRatio_fn() {
        // A missing ratio falls back to 1. The 0.75 factor turns ratio 3 into 2.25, so fontSize 12
        // is sent as 27.
        this.devicePixelRatio = (uni_getDeviceInfo(null).devicePixelRatio ?: 1)
        this.devicePixelRatio *= 0.75
        if (this.tagId != "") {
            // Detail is loaded only after the tool list arrives. If that request fails, the
            // callback never runs and the detail is not loaded.
            this.getToolList(fun(){
                this.getDetail(this.tagId)
            }
            )
        } else {
            this.getToolList(fun(){
                console.log("获取到了")
            }
            )
        }
    }
}
