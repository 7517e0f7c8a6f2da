/*
 * Carries only the callbacks for listing devices: success receives the device list and fail
 * receives a UniError.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSObject

open class GetBluetoothDevicesOptions(
	open var success: ((result: GetBluetoothDevicesSuccessCallbackResult) -> Unit)? = null,
	open var fail: ((error: UniError) -> Unit)? = null,
	open var complete: ((result: Any) -> Unit)? = null
) : UTSObject()
