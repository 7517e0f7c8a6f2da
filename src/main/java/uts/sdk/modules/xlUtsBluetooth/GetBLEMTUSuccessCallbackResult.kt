/*
 * The result handed to a successful MTU query holds the MTU value and a message string, and both
 * are non-null.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetBLEMTUSuccessCallbackResult(
	@JsonNotNull
	open var mtu: Number,
	@JsonNotNull
	open var errMsg: String
) : UTSObject()
