// Stand-in for the app's backend server (the real one is not available): HTTP server, router and cloud upgrade check.
package standin.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class BackendServer {
    /** Every "sent" SMS, newest last, e.g. "短信 13800138000: 验证码 482913". */
    val sms: MutableList<String> = CopyOnWriteArrayList()

    /** Version the upgrade check compares against. */
    @Volatile
    var latestVersion: String = "3.2.2"

    val accounts = Accounts()
    val templates = LabelTemplates()
    val settings = Settings()
    val platforms = LivePlatforms()
    val live = LiveData()
    val vip = VipData()
    /** The live comment feeds (websocket), on their own port. */
    val feeds = CommentFeeds { platforms.wxSessions.containsKey(it) }

    /** Exact-path routes, e.g. "/api/app/logout". */
    val routes: MutableMap<String, Handler> = LinkedHashMap()

    /** Prefix routes for "/{id}" style paths, e.g. "/api/app/user/verifyPhone/"; the rest is [Call.tail]. */
    val prefixRoutes: MutableMap<String, Handler> = LinkedHashMap()

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    var port: Int = 0
        private set

    init {
        registerAccountRoutes()
        registerCloudRoutes()
        registerTemplateRoutes()
        registerPrintRoutes()
        registerSettingRoutes()
        registerRoomRoutes()
        registerLiveRoutes()
        registerBlackPickRoutes()
        registerVipRoutes()
    }

    /** Binds 127.0.0.1 only; returns the actual port. */
    fun start(port: Int = 0): Int {
        check(server == null) { "already started" }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        this.port = s.address.port
        feeds.startOnFreePort()
        return this.port
    }

    fun stop() {
        try { feeds.stop(1000) } catch (e: InterruptedException) {}
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val path = it.requestURI.path
            val text = it.requestBody.readBytes().toString(Charsets.UTF_8)
            var status = 200
            val out: Any? = try {
                val (handler, tail) = findRoute(path) ?: run {
                    status = 404
                    throw ApiException("接口不存在: $path", 404)
                }
                val call = Call(path, tail, parseBody(text).also { body -> addQuery(body, it.requestURI.rawQuery) }, it.requestHeaders.getFirst("Authorization"), accounts)
                when (val result = synchronized(this) { handler(call) }) {
                    is Raw -> result.body
                    is RawText -> result
                    is Ok -> Envelope(true, result.msg, 200, result.data)
                    else -> Envelope(true, "操作成功", 200, result)
                }
            } catch (e: ApiException) {
                Envelope(false, e.msg, e.code, null)
            } catch (e: Exception) {
                Envelope(false, "服务器内部错误: ${e.message}", 500, null)
            }
            val bytes = (if (out is RawText) out.text else gson.toJson(out)).toByteArray(Charsets.UTF_8)
            it.responseHeaders.set("Content-Type", if (out is RawText) "text/plain; charset=utf-8" else "application/json; charset=utf-8")
            it.sendResponseHeaders(status, bytes.size.toLong())
            it.responseBody.write(bytes)
        }
    }

    private fun findRoute(path: String): Pair<Handler, String>? {
        routes[path]?.let { return it to "" }
        val prefix = prefixRoutes.keys.filter { path.startsWith(it) && path.length > it.length }.maxByOrNull { it.length }
        return prefix?.let { prefixRoutes.getValue(it) to path.substring(it.length) }
    }

    /** GET parameters (`?token=…`) count as body fields the body does not have. */
    private fun addQuery(body: JsonObject, query: String?) {
        query?.split('&')?.filter { '=' in it }?.forEach { p ->
            val name = java.net.URLDecoder.decode(p.substringBefore('='), "UTF-8")
            if (!body.has(name)) body.addProperty(name, java.net.URLDecoder.decode(p.substringAfter('='), "UTF-8"))
        }
    }

    private fun parseBody(text: String): JsonObject {
        if (text.isBlank()) return JsonObject()
        val json = try {
            JsonParser.parseString(text)
        } catch (e: Exception) {
            throw ApiException("请求参数格式不正确")
        }
        return if (json.isJsonObject) json.asJsonObject else JsonObject()
    }

    /** The uniCloud upgrade-center function, answered without the envelope. */
    private fun registerCloudRoutes() {
        routes["/cloud/uni-upgrade-center"] = { call ->
            val appVersion = call.str("appVersion") ?: "0"
            val latest = latestVersion
            if (compareVersions(appVersion, latest) >= 0) {
                Raw(mapOf("code" to 0, "message" to "当前版本已是最新"))
            } else {
                Raw(
                    linkedMapOf(
                        "code" to 101, "message" to "发现新版本", "version" to latest, "title" to "发现新版本",
                        "contents" to "新版本 $latest 可用", "url" to "http://127.0.0.1:$port/download/app.apk",
                        "is_mandatory" to false, "platform" to "android", "type" to "native_app",
                    )
                )
            }
        }
    }
}

/** Compares dotted version numbers ("3.10.0" > "3.9"); missing or non-numeric parts count as 0. */
fun compareVersions(a: String, b: String): Int {
    fun parts(v: String) = v.trim().split('.').map { p -> p.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
    val x = parts(a)
    val y = parts(b)
    for (i in 0 until maxOf(x.size, y.size)) {
        val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
        if (d != 0) return d
    }
    return 0
}
