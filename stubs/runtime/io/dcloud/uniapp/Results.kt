// Stand-in for the host runtime's API result types (io.dcloud.uniapp).
package io.dcloud.uniapp

open class AsyncApiResult(var errMsg: String = "ok")

open class UniError(open var errCode: Number = 0, override var message: String = "") : Exception(message) {
    open val errMsg: String get() = message
    var errSubject: String = ""
    var data: Any? = null
    override fun toString(): String = "UniError($errCode, $message)"
}
