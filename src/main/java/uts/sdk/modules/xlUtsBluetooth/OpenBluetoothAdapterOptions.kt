/*
 * Carries the arguments for opening the Bluetooth adapter: an optional mode string and three
 * optional callbacks, all null by default.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSObject

open class OpenBluetoothAdapterOptions(
	open var mode: String? = null,
	open var success: ((result: ApiCommonResult) -> Unit)? = null,
	open var fail: ((error: UniError) -> Unit)? = null,
	open var complete: ((result: Any) -> Unit)? = null
) : UTSObject()
