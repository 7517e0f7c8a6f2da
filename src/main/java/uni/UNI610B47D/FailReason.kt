/*
 * Plain UTSObject holding a numeric error code and its message, with no reactive wrapper or
 * __v_create.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FailReason (errCode: Number, errMsg: String): UTSObject() {
    @JsonNotNull
    open var errCode: Number = errCode
    @JsonNotNull
    open var errMsg: String = errMsg
    init {
        this.errCode = errCode
        this.errMsg = errMsg
    }
}
