// Stand-in for the host's websocket client: a real connection (Java-WebSocket); every callback runs on the main looper.
package standin.runtime

import android.os.Handler
import android.os.Looper
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketFail
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketSuccess
import uts.sdk.modules.DCloudUniWebsocket.GeneralCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketCloseCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketErrorCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketOpenCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageFail
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask
import java.net.URI
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object Sockets {
    /** Frames received by every socket so far; the runner waits on it after a stand-in sends (see [awaitFrames]). */
    val received = AtomicInteger()

    /** Connects on the next turn of the main looper, so the caller can set its handlers first. */
    fun connect(options: ConnectSocketOptions): SocketTask = Task(options)

    /** Waits (real time, at most [maxMs]) until [count] frames have arrived in all; they then wait on the main looper. */
    fun awaitFrames(count: Int, maxMs: Long = 3000) {
        val until = System.currentTimeMillis() + maxMs
        while (received.get() < count && System.currentTimeMillis() < until) Thread.sleep(5)
    }

    private class Task(private val options: ConnectSocketOptions) : SocketTask {
        private val main = Handler(Looper.getMainLooper())
        private var open: ((OnSocketOpenCallbackResult) -> Unit)? = null
        private var message: ((OnSocketMessageCallbackResult) -> Unit)? = null
        private var error: ((OnSocketErrorCallbackResult) -> Unit)? = null
        private var close: ((OnSocketCloseCallbackResult) -> Unit)? = null
        private val client = object : WebSocketClient(URI(options.url)) {
            override fun onOpen(handshake: ServerHandshake) { main.post { open?.invoke(OnSocketOpenCallbackResult()) } }
            override fun onMessage(text: String) {
                main.post { message?.invoke(OnSocketMessageCallbackResult(text)) }
                received.incrementAndGet()
            }
            override fun onClose(code: Int, reason: String, remote: Boolean) { main.post { close?.invoke(OnSocketCloseCallbackResult(code, reason)) } }
            override fun onError(e: Exception) { main.post { error?.invoke(OnSocketErrorCallbackResult(e.message ?: e.toString())) } }
        }

        init {
            main.post {
                val frames = received.get()
                val ok = try { client.connectBlocking(3, TimeUnit.SECONDS) } catch (e: Exception) { false }
                // A feed greets a new connection at once (its status); waiting for that keeps runs repeatable.
                if (ok) awaitFrames(frames + 1, 500)
                if (ok) options.success?.invoke(ConnectSocketSuccess("connectSocket:ok"))
                else options.fail?.invoke(ConnectSocketFail(600009, "connectSocket:fail"))
                options.complete?.invoke(Unit)
            }
        }

        override fun send(options: SendSocketMessageOptions) {
            try {
                client.send(options.data.toString())
                options.success?.invoke(GeneralCallbackResult("sendSocketMessage:ok"))
            } catch (e: Exception) {
                options.fail?.invoke(SendSocketMessageFail(600009, "sendSocketMessage:fail " + e.message))
            }
            options.complete?.invoke(Unit)
        }
        override fun close(options: CloseSocketOptions) {
            client.close(options.code?.toInt() ?: 1000, options.reason ?: "")
            options.success?.invoke(GeneralCallbackResult("closeSocket:ok"))
            options.complete?.invoke(Unit)
        }
        override fun onOpen(callback: (OnSocketOpenCallbackResult) -> Unit) { open = callback }
        override fun onMessage(callback: (OnSocketMessageCallbackResult) -> Unit) { message = callback }
        override fun onError(callback: (OnSocketErrorCallbackResult) -> Unit) { error = callback }
        override fun onClose(callback: (OnSocketCloseCallbackResult) -> Unit) { close = callback }
    }
}
