// Stand-in for the app's backend server (the real one is not available): request/response plumbing.
package standin.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** Thrown by a handler to fail: becomes {"success":false,"msg":msg,"code":code,"data":null}. */
class ApiException(val msg: String, val code: Int = 500) : RuntimeException(msg)

/** Returned by a handler to send [body] as-is, without the envelope (e.g. cloud functions). */
class Raw(val body: Any?)

/** Returned by a handler to send [text] as a plain-text body. */
class RawText(val text: String)

/** Returned by a handler to succeed with a message other than "操作成功". */
class Ok(val data: Any?, val msg: String = "操作成功")

/** The response envelope every /api/app endpoint uses. */
data class Envelope(val success: Boolean, val msg: String, val code: Int, val data: Any?)

/** A handler: gets the call, returns the `data` of a successful envelope (or [Raw] / [Ok]), or throws [ApiException]. */
typealias Handler = (Call) -> Any?

/** One request as seen by a handler. */
class Call(
    val path: String,
    /** For prefix routes, the rest of the path after the prefix (e.g. the phone of verifyPhone/{phone}); else "". */
    val tail: String,
    val body: JsonObject,
    private val authorization: String?,
    private val accounts: Accounts,
) {
    /** Bearer token from the Authorization header, if any. */
    val token: String?
        get() = authorization?.trim()?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }

    /** The logged-in user, or a 5001 failure. */
    fun user(): User = accounts.byToken(token) ?: throw ApiException("登录已失效，请重新登录", 5001)

    /** A body field as a trimmed string, whether it was sent as a string or a number; null when absent. */
    fun str(name: String): String? = text(body.get(name))

    /** Like [str] but fails with [msg] when absent or empty. */
    fun need(name: String, msg: String = "参数 $name 不能为空"): String =
        str(name)?.takeIf { it.isNotEmpty() } ?: throw ApiException(msg)

    private fun text(e: JsonElement?): String? {
        if (e == null || e.isJsonNull) return null
        if (!e.isJsonPrimitive) return e.toString()
        val p = e.asJsonPrimitive
        if (p.isNumber) {
            val d = p.asDouble
            if (d == Math.floor(d) && Math.abs(d) < 1e15) return d.toLong().toString()
        }
        return p.asString.trim()
    }
}
