/*
 * The result of listing devices holds a non-null array of BlueToothDevice entries and a required
 * message string.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GetBluetoothDevicesSuccessCallbackResult(
	@JsonNotNull
	open var devices: UTSArray<BlueToothDevice>,
	@JsonNotNull
	open var errMsg: String
) : UTSObject()
