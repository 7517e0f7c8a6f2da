// Stand-in for the host runtime's websocket module (uts.sdk.modules.DCloudUniWebsocket): a real websocket client
// (standin.runtime.Sockets, on Java-WebSocket) whose callbacks run on the main looper.
package uts.sdk.modules.DCloudUniWebsocket

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class GeneralCallbackResult(var errMsg: String)
open class ConnectSocketSuccess(errMsg: String) : GeneralCallbackResult(errMsg)
open class ConnectSocketFail(errCode: Number, errMsg: String) : UniError(errCode, errMsg)
open class SendSocketMessageFail(errCode: Number, errMsg: String) : UniError(errCode, errMsg)
open class CloseSocketFail(errCode: Number, errMsg: String) : UniError(errCode, errMsg)
open class ConnectSocketOptions(
    var url: String,
    var header: UTSJSONObject? = null,
    var protocols: UTSArray<String>? = null,
    var success: ((ConnectSocketSuccess) -> Unit)? = null,
    var fail: ((ConnectSocketFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
open class SendSocketMessageOptions(
    var data: Any,
    var success: ((GeneralCallbackResult) -> Unit)? = null,
    var fail: ((SendSocketMessageFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
open class CloseSocketOptions(
    var code: Number? = null,
    var reason: String? = null,
    var success: ((GeneralCallbackResult) -> Unit)? = null,
    var fail: ((CloseSocketFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
open class OnSocketOpenCallbackResult(var header: Any? = null)
open class OnSocketMessageCallbackResult(var data: Any)
open class OnSocketCloseCallbackResult(var code: Number, var reason: String)
open class OnSocketErrorCallbackResult(var errMsg: String)

interface SocketTask {
    fun send(options: SendSocketMessageOptions)
    fun close(options: CloseSocketOptions)
    fun onOpen(callback: (OnSocketOpenCallbackResult) -> Unit)
    fun onMessage(callback: (OnSocketMessageCallbackResult) -> Unit)
    fun onError(callback: (OnSocketErrorCallbackResult) -> Unit)
    fun onClose(callback: (OnSocketCloseCallbackResult) -> Unit)
}
