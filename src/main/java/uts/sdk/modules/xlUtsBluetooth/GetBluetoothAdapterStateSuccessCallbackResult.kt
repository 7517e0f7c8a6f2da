/*
 * The result of an adapter-state query holds the discovering and available flags, both false by
 * default, plus a required message.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetBluetoothAdapterStateSuccessCallbackResult(
	@JsonNotNull
	open var discovering: Boolean = false,
	@JsonNotNull
	open var available: Boolean = false,
	@JsonNotNull
	open var errMsg: String
) : UTSObject()
