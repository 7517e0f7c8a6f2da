// Stand-in for the host runtime's modal module types (uts.sdk.modules.DCloudUniModal).
package uts.sdk.modules.DCloudUniModal

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.UniError

open class UniShowModalResult(var confirm: Boolean, var cancel: Boolean, var content: String? = null) : AsyncApiResult()
open class UniShowModalFail(errCode: Number, errMsg: String) : UniError(errCode, errMsg)
open class ShowModalOptions(
    var title: String? = null,
    var content: String? = null,
    var showCancel: Boolean? = true,
    var cancelText: String? = null,
    var cancelColor: String? = null,
    var confirmText: String? = null,
    var confirmColor: String? = null,
    var editable: Boolean? = false,
    var placeholderText: String? = null,
    var success: ((UniShowModalResult) -> Unit)? = null,
    var fail: ((UniShowModalFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
