package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError

public open class BluetoothFail(errCode: Number) : UniError() {
	init {
		val that = this
		that.setErrSubject(UniErrorSubject);
		that.setErrCode(errCode);
		// Codes missing from UniErrorsEN get the fixed message "Unknown Error".
		if (UniErrorsEN.has(errCode)) {
			val errMsg = UniErrorsEN.get(errCode);
			that.setErrMsg(errMsg as String);
		} else {
			that.setErrMsg("Unknown Error");
		}
	}
}
