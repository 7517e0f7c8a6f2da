// Stand-in for the phone that runs the app: starts the backend stand-in and the app under Robolectric,
// prints the screen, and runs one typed command a line from standard input.
package standin.runtime

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.BackendServer
import standin.server.comment
import java.io.File

fun main() {
    val result = JUnitCore().run(Request.method(HostSession::class.java, "run"))
    result.failures.forEach { println(it.trace) }
    System.out.flush()
    System.exit(if (result.wasSuccessful()) 0 else 1)
}

/** Starts the backend stand-in on this machine and points the app's `baseIp` setting at it. */
fun startServer(): BackendServer {
    val server = BackendServer()
    System.getProperty("server.latestVersion")?.let { server.latestVersion = it }
    val port = server.start(0)
    System.setProperty("app.baseIp", "127.0.0.1:$port")
    System.setProperty("app.baseWsUrl", "ws://127.0.0.1:${server.feeds.port}")
    return server
}

/** Starts the app through its own start, `createApp()` beside its GenApp, with the label printer stand-in nearby. */
fun startApp() {
    // A start is a new process: the Bluetooth module's manager must not keep an adapter of an earlier start.
    uts.sdk.modules.xlUtsBluetooth.manager = uts.sdk.modules.xlUtsBluetooth.UTSBluetoothManager()
    standin.printer.LabelPrinter.install(Host.context)
    standin.billing.Billing.reset()
    val start = Class.forName(System.getProperty("app.start", "uni.UNI610B47D.IndexKt"))
    Host.start(start.getMethod("createApp").invoke(null) as AppDefinition)
    Screen.settle()
}

/**
 * `platform scan|confirm|login|live on|live off|expire`: the seller's side of the live platforms. `scan` and `confirm`
 * are WeChat on the phone scanning and confirming the login QR code; `login` logs in on the Douyin or Xiaohongshu
 * page the web view shows (its session goes into the web view's cookies); `live` starts or stops the seller's live;
 * `expire` ends every platform session. Returns what happened.
 */
fun platformCommand(server: BackendServer, args: String): String {
    val p = server.platforms
    return when (args.trim()) {
        "scan" -> if (p.scan()) "QR code scanned" else "no QR code to scan (none shown, or it expired)"
        "confirm" -> if (p.confirm()) "login confirmed" else "no scanned QR code to confirm"
        "login" -> p.webLogin().let { session ->
            val cookies = android.webkit.CookieManager.getInstance()
            cookies.setCookie("https://www.douyin.com/", "sessionid=$session")
            cookies.setCookie("https://redlive.xiaohongshu.com", "web_session=$session")
            "logged in on the web page"
        }
        "live on" -> { p.live = true; sendToFeeds(server, "2"); "live" }
        "live off" -> { p.live = false; sendToFeeds(server, "1"); "not live" }
        "expire" -> { p.expire(); "platform sessions ended" }
        else -> throw IllegalArgumentException("platform takes scan, confirm, login, live on, live off or expire")
    }
}

/** `comment [nofan] [lv=N] NICK TEXT` (see BackendServer.comment): sent, received by the app, and handled. */
fun commentCommand(server: BackendServer, args: String): Int {
    val before = Sockets.received.get()
    val sent = server.comment(args)
    Sockets.awaitFrames(before + sent)
    Screen.settle()
    return sent
}

/** A status word into the open comment feeds (the live page reads "1" as paused and "2" as live). */
private fun sendToFeeds(server: BackendServer, word: String) {
    val before = Sockets.received.get()
    Sockets.awaitFrames(before + server.feeds.sendToAll(word))
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HostSession {
    @Test
    fun run() {
        val server = startServer()
        val storageFile = File(System.getProperty("app.storage", "target/app-storage.json"))
        if (storageFile.isFile) {
            @Suppress("UNCHECKED_CAST")
            val saved = io.dcloud.uts.JSON.parse(storageFile.readText()) as io.dcloud.uts.UTSJSONObject
            Host.storageLoad(saved.toMap().mapValues { it.value.toString() })
        }
        var smsSeen = 0
        fun screen() {
            print(Screen.show())
            server.sms.drop(smsSeen).forEach { println("sms: $it") }
            smsSeen = server.sms.size
            storageFile.parentFile?.mkdirs()
            storageFile.writeText(io.dcloud.uts.JSON.stringify(Host.storageAll()))
        }
        startApp()
        screen()
        val input = System.`in`.bufferedReader()
        while (!Host.exited) {
            val line = input.readLine() ?: break
            println("> $line")
            val goOn = try { if (line.trim().startsWith("comment ")) { println("comment: sent to ${commentCommand(server, line.trim().substringAfter(' '))} feed(s)"); true } else if (line.trim().startsWith("platform ")) { println("platform: " + platformCommand(server, line.trim().substringAfter(' '))); Screen.settle(); true } else Screen.command(line) } catch (e: Exception) { println("error: ${e.message ?: e}"); true }
            screen()
            if (!goOn) break
        }
        server.stop()
    }
}
