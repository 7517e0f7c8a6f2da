// Stand-in for the host runtime's option and result types of the app and page APIs (io.dcloud.uniapp.framework.extapi).
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uts.UTSJSONObject

open class OnLaunchOptions(var path: String = "", var query: UTSJSONObject = UTSJSONObject())
open class OnShowOptions(var path: String = "", var query: UTSJSONObject = UTSJSONObject())

open class NavigateToOptions(var url: String, var success: ((AsyncApiSuccessResult) -> Unit)? = null, var fail: ((UniError) -> Unit)? = null, var complete: ((AsyncApiResult) -> Unit)? = null)
open class RedirectToOptions(var url: String, var success: ((AsyncApiSuccessResult) -> Unit)? = null, var fail: ((UniError) -> Unit)? = null, var complete: ((AsyncApiResult) -> Unit)? = null)
open class ReLaunchOptions(var url: String, var success: ((AsyncApiSuccessResult) -> Unit)? = null, var fail: ((UniError) -> Unit)? = null, var complete: ((AsyncApiResult) -> Unit)? = null)
open class NavigateBackOptions(var delta: Number? = 1, var success: ((AsyncApiSuccessResult) -> Unit)? = null, var fail: ((UniError) -> Unit)? = null, var complete: ((AsyncApiResult) -> Unit)? = null)
open class OpenDialogPageOptions(var url: String, var success: ((AsyncApiSuccessResult) -> Unit)? = null, var fail: ((UniError) -> Unit)? = null, var complete: ((AsyncApiResult) -> Unit)? = null)
open class CloseDialogPageOptions(var success: ((AsyncApiSuccessResult) -> Unit)? = null, var fail: ((UniError) -> Unit)? = null, var complete: ((AsyncApiResult) -> Unit)? = null)

open class LoadFontFaceFail(errCode: Number, errMsg: String) : UniError(errCode, errMsg)
/**
 * global is accepted, but loadFontFace never passes it to Host.loadFont; in uni-app, global true
 * makes the font apply app-wide rather than to the current page.
 */
open class LoadFontFaceOptions(
    var family: String,
    var source: String,
    var global: Boolean? = null,
    var success: ((AsyncApiSuccessResult) -> Unit)? = null,
    var fail: ((LoadFontFaceFail) -> Unit)? = null,
    var complete: ((AsyncApiResult) -> Unit)? = null,
)
