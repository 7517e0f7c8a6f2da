// Stand-in for the host's network layer: real HTTP with the JDK client; callbacks run on the main looper.
package standin.runtime

import android.os.Handler
import android.os.Looper
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object Http {
    fun <T> request(options: RequestOptions<T>, type: Type): RequestTask {
        Handler(Looper.getMainLooper()).post {
            val result = try {
                exchange(options.url, options.method ?: "GET", options.header, options.data, options.timeout)
            } catch (e: IOException) {
                options.fail?.invoke(RequestFail(600003, "request:fail " + e.message))
                options.complete?.invoke(Unit)
                return@post
            }
            @Suppress("UNCHECKED_CAST")
            val data = parse(result.second, type) as T?
            options.success?.invoke(RequestSuccess(data, result.first, UTSJSONObject()))
            options.complete?.invoke(Unit)
        }
        // This RequestTask is made with no link to the posted work, so aborting it cannot stop the
        // request, unlike the task uni.request returns.
        return RequestTask()
    }

    /** The body as the asked type: text for String, else JSON turned into that type. */
    fun parse(text: String, type: Type): Any? {
        if (JSON.rawClass(type) == String::class.java) return text
        val value = try { JSON.parse(text) } catch (e: Exception) { return text }
        return JSON.convert(value, type)
    }

    /** Sends one request; returns the status code and the body. */
    fun exchange(url: String, method: String, header: UTSJSONObject?, data: Any?, timeout: Number?): Pair<Int, String> {
        var target = url
        val body = when {
            data == null -> null
            method.uppercase() == "GET" -> {
                if (data is UTSJSONObject) target += (if ('?' in url) "&" else "?") + data.toMap().entries.joinToString("&") {
                    it.key + "=" + URLEncoder.encode(io.dcloud.uniapp.vue.shared._tD(it.value), "UTF-8")
                }
                null
            }
            data is String -> data
            else -> JSON.stringify(data)
        }
        val conn = URL(target).openConnection() as HttpURLConnection
        conn.requestMethod = method.uppercase()
        conn.connectTimeout = (timeout ?: 60000).toInt()
        conn.readTimeout = (timeout ?: 60000).toInt()
        conn.setRequestProperty("Content-Type", "application/json")
        header?.toMap()?.forEach { (k, v) -> if (v != null) conn.setRequestProperty(k, v.toString()) }
        if (body != null) {
            conn.doOutput = true
            conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
        }
        val code = conn.responseCode
        val stream = if (code < 400) conn.inputStream else conn.errorStream
        val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
        return code to text
    }
}
