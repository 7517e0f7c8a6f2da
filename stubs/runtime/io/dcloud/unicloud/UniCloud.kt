// Stand-in for the cloud-function client: a cloud function is a POST to `/cloud/<name>` on the backend stand-in,
// at the `app.baseIp` setting.
package io.dcloud.unicloud

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSPromise
import standin.runtime.Http
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionResult

object uniCloud {
    fun callFunction0(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult> = UTSPromise { resolve, reject ->
        try {
            val url = "http://" + System.getProperty("app.baseIp", "127.0.0.1:8080") + "/cloud/" + options.name
            val (_, body) = Http.exchange(url, "POST", null, options.data, 60000)
            resolve(UniCloudCallFunctionResult(JSON.parse(body)))
        } catch (e: Exception) {
            reject(e)
        }
    }
}
