/*
 * Bundles what is needed to report a failed API call: a required public error code, optional fail
 * and complete callbacks, the caught exception and a default message. Every optional field
 * defaults to null, so an unset breakCode is null rather than false.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CallOnAPIFailedOptions : UTSObject {
	@JsonNotNull
	var code: Number //对外提供的错误码
	open var fail: ((error: UniError) -> Unit)? = null //调用失败的回调函数
	open var complete: ((result: Any) -> Unit)? = null //调用结束的回调函数（调用成功、失败都会执行）
	open var errorObject: Throwable? = null //内部捕获到的错误
	open var errMsgDefault: String? = null //对外提供的错误信息
	open var breakCode: Boolean? = null //是否中断code向上衍生
	constructor(code: Number, fail: ((error: UniError) -> Unit)? = null, complete: ((result: Any) -> Unit)? = null, errorObject: Throwable? = null, errMsgDefault: String? = null, breakCode: Boolean? = null) : super() {
		this.code = code
		this.fail = fail
		this.complete = complete
		this.errorObject = errorObject
		this.errMsgDefault = errMsgDefault
		this.breakCode = breakCode
	}
}
