// Stand-in for the host runtime's API result types (io.dcloud.uniapp).
package io.dcloud.uniapp

/**
 * errMsg defaults to a bare "ok", where uni-app results read like "navigateTo:ok".
 */
open class AsyncApiResult(var errMsg: String = "ok")

open class UniError(@set:JvmName("putErrCode") var errCode: Number = 0, override var message: String = "") : Exception(message) {
    var errMsg: String
        get() = message
        @JvmName("putErrMsg") set(value) { message = value }
    @set:JvmName("putErrSubject")
    var errSubject: String = ""
    fun setErrCode(code: Number) { errCode = code }
    fun setErrMsg(msg: String) { errMsg = msg }
    fun setErrSubject(subject: String) { errSubject = subject }
    var data: Any? = null
    override fun toString(): String = "UniError($errCode, $message)"
}
