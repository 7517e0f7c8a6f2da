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
    return server
}

/** Starts the app through its own start, `createApp()` beside its GenApp, with the label printer stand-in nearby. */
fun startApp() {
    // A start is a new process: the Bluetooth module's manager must not keep an adapter of an earlier start.
    uts.sdk.modules.xlUtsBluetooth.manager = uts.sdk.modules.xlUtsBluetooth.UTSBluetoothManager()
    standin.printer.LabelPrinter.install(Host.context)
    val start = Class.forName(System.getProperty("app.start", "uni.UNI610B47D.IndexKt"))
    Host.start(start.getMethod("createApp").invoke(null) as AppDefinition)
    Screen.settle()
}

/** `room NAME [LIVETYPE]`: the backend stand-in keeps a room (Taobao, 1, unless given) for the logged-in user. */
fun addRoom(server: BackendServer, args: String) {
    val stored = Host.storageGet("user") as? String ?: ""
    val id = if (stored == "") null else (io.dcloud.uts.JSON.parse(stored) as io.dcloud.uts.UTSJSONObject).getString("id")
    val user = server.accounts.users[id] ?: throw IllegalStateException("log in first")
    val parts = args.split(Regex("\\s+"))
    server.settings.addRoom(user, parts[0], parts.getOrElse(1) { "1" })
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
            val goOn = try { if (line.trim().startsWith("room ")) { addRoom(server, line.trim().substringAfter(' ')); true } else Screen.command(line) } catch (e: Exception) { println("error: ${e.message ?: e}"); true }
            screen()
            if (!goOn) break
        }
        server.stop()
    }
}
