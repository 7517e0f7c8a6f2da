/*
 * Result holding a numeric code and a message, passed to the success callback of a batch write.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ApiCommonResult(
	@JsonNotNull open var errCode: Number,
	@JsonNotNull open var errMsg: String) : UTSObject() {
}
