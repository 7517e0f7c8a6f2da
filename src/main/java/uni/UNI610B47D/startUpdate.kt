/*
 * Asks the uni-upgrade-center cloud function about the running app's version. When the reply
 * carries a download url, it shows an update modal, and confirming opens that url through
 * openSchema.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionResult
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.utsOpenSchema.openSchema

/**
 * The app-upgrade prompt: asks the upgrade center for the newer version, shows what it brings, and opens its
 * download link when the user agrees.
 */
fun startUpdate() {
    val info = getSystemInfoSync()
    val params = _uO("action" to "checkVersion", "appid" to info.appId, "appVersion" to info.appVersion, "is_uniapp_x" to true, "wgtVersion" to "0.0.0.0.0.1")
    uniCloud.callFunction0(UniCloudCallFunctionOptions(name = "uni-upgrade-center", data = params)).then(fun(result: UniCloudCallFunctionResult) {
        val version = result.result as UTSJSONObject
        // No url in the reply means nothing to offer, so the callback returns without showing
        // anything.
        val url = version["url"] as String? ?: return
        // showCancel is false only when is_mandatory is exactly true; a missing or any other value
        // keeps the cancel button. A missing title falls back to a default, and missing contents
        // to an empty body.
        showModal(ShowModalOptions(title = (version["title"] as String?) ?: "发现新版本", content = (version["contents"] as String?) ?: "", showCancel = version["is_mandatory"] != true, confirmText = "立即更新", cancelText = "以后再说", success = fun(res: UniShowModalResult) {
            if (res.confirm) {
                openSchema(url)
            }
        }))
    })
}
