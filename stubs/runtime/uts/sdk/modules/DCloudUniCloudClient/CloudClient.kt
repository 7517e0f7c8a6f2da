// Stand-in for the cloud-function client types (uts.sdk.modules.DCloudUniCloudClient).
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSJSONObject

open class UniCloudCallFunctionOptions(var name: String, var data: UTSJSONObject? = null)
open class UniCloudCallFunctionResult(var result: Any?, var requestId: String? = null)
