/*
 * Carries the arguments of an MTU query: a required device id, an optional write type and optional
 * callbacks.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Success receives the MTU result and fail receives a UniError.
 */
open class GetBLEMTUOptions(
	@JsonNotNull
	open var deviceId: String,
	open var writeType: String? = null,
	open var success: ((result: GetBLEMTUSuccessCallbackResult) -> Unit)? = null,
	open var fail: ((error: UniError) -> Unit)? = null,
	open var complete: ((result: Any) -> Unit)? = null
) : UTSObject()
