// Stand-in for the host runtime's network module types (uts.sdk.modules.DCloudUniNetwork).
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class RequestOptions<T>(
    var url: String,
    var data: Any? = null,
    var header: UTSJSONObject? = null,
    var method: String? = "GET",
    var timeout: Number? = 60000,
    var dataType: String? = null,
    var responseType: String? = null,
    var success: ((RequestSuccess<T>) -> Unit)? = null,
    var fail: ((RequestFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
open class RequestSuccess<T>(var data: T?, var statusCode: Number, var header: Any, var cookies: UTSArray<String> = UTSArray())
open class RequestFail(errCode: Number, errMsg: String) : UniError(errCode, errMsg)
open class RequestTask { fun abort() {} }

/** Sends a request whose answer is parsed as the listener's type. */
open class NetworkManager {
    fun <T> request(options: RequestOptions<T>, listener: RequestNetworkListener<T>): RequestTask = standin.runtime.Http.request(options, listener.type)
    companion object {
        @get:JvmName("instanceValue")
        val instance = NetworkManager()
        fun getInstance(): NetworkManager = instance
    }
}
open class RequestNetworkListener<T>(val options: RequestOptions<T>, val type: java.lang.reflect.Type, val clzName: String)

/** The same request as uni.request: real HTTP, parsed as T. */
inline fun <reified T> request(options: RequestOptions<T>): RequestTask? = io.dcloud.uniapp.extapi.request(options)
