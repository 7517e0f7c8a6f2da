// Stand-in for the host runtime's privacy module types (uts.sdk.modules.DCloudUniPrivacy).
package uts.sdk.modules.DCloudUniPrivacy

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.UniError

open class GetPrivacySettingSuccessResult(var needAuthorization: Boolean? = null)
open class GetPrivacySettingOptions(
    var success: ((GetPrivacySettingSuccessResult) -> Unit)? = null,
    var fail: ((UniError) -> Unit)? = null,
    var complete: ((AsyncApiResult) -> Unit)? = null,
)
