/*
 * Carries the arguments that switch value-change notification for one characteristic, which is
 * named by its device, service and characteristic ids.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * state defaults to false, while characteristicHandle, type and the callbacks are optional and
 * default to null.
 */
open class NotifyBLECharacteristicValueChangeOptions(
	@JsonNotNull
	open var deviceId: String,
	@JsonNotNull
	open var serviceId: String,
	@JsonNotNull
	open var characteristicId: String,
	open var characteristicHandle: Number? = null,
	@JsonNotNull
	open var state: Boolean = false,
	open var type: String? = null,
	open var success: ((result: ApiCommonResult) -> Unit)? = null,
	open var fail: ((error: UniError) -> Unit)? = null,
	open var complete: ((result: Any) -> Unit)? = null
) : UTSObject()
