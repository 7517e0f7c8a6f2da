package uni.UNI610B47D

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Shows a failed backend answer (no answer: `none` with `noneIcon`; refused: its message); 5001 (login expired) drops
 * the stored login and goes back to the login page. True when it failed.
 */
internal fun answerFailed(success: Boolean?, msg: String?, code: Number?, none: String, noneIcon: String): Boolean {
    if (success == null) {
        showToast(ShowToastOptions(title = none, icon = noneIcon))
        return true
    }
    if (success) {
        return false
    }
    showToast(ShowToastOptions(title = msg ?: "", icon = "error"))
    if (numberEquals(code, 5001)) {
        removeStorageSync("token")
        removeStorageSync("user")
        reLaunch(ReLaunchOptions(url = "/pages/login/login"))
    }
    return true
}
