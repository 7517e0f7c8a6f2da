// Stand-in for the host runtime's prompt module types (uts.sdk.modules.DCloudUniPrompt).
package uts.sdk.modules.DCloudUniPrompt

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.UniError

open class ShowToastOptions(
    var title: String,
    var icon: String? = null,
    var image: String? = null,
    var mask: Boolean? = null,
    var duration: Number? = null,
    var position: String? = null,
    var success: ((AsyncApiResult) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((AsyncApiResult) -> Unit)? = null,
)
open class ShowLoadingOptions(
    var title: String,
    var mask: Boolean? = null,
    var success: ((AsyncApiResult) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((AsyncApiResult) -> Unit)? = null,
)
