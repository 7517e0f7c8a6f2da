package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError

public open class BluetoothFail(errCode: Number) : UniError() {
	init {
		val that = this
		that.setErrSubject(uniErrorSubject);
		that.setErrCode(errCode);
		// Codes missing from uniErrorsEN get the fixed message "Unknown Error".
		if (uniErrorsEN.has(errCode)) {
			val errMsg = uniErrorsEN.get(errCode);
			that.setErrMsg(errMsg as String);
		} else {
			that.setErrMsg("Unknown Error");
		}
	}
}
