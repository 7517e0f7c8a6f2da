/*
 * Carries only the callbacks of an adapter-state query; it takes no other inputs.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSObject

/**
 * All three callbacks default to null, so callers may omit any of them.
 */
open class GetBluetoothAdapterStateOptions(
	open var success: ((result: GetBluetoothAdapterStateSuccessCallbackResult) -> Unit)? = null,
	open var fail: ((error: UniError) -> Unit)? = null,
	open var complete: ((result: Any) -> Unit)? = null
) : UTSObject()
