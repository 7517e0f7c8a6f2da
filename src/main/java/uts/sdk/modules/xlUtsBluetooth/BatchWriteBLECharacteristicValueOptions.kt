/*
 * Holds the inputs for one batch write to a characteristic, together with its callbacks. The three
 * IDs, value and size are required and JsonNotNull, while characteristicHandle, writeType and the
 * callbacks default to null. The success callback receives an ApiCommonResult, fail receives a
 * UniError, and complete receives an untyped result.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class BatchWriteBLECharacteristicValueOptions : UTSObject {
	@JsonNotNull
	var deviceId: String
	@JsonNotNull
	var serviceId: String
	@JsonNotNull
	var characteristicId: String
	open var characteristicHandle: Number? = null
	/**
	 * The bytes to write are held as a number array rather than a ByteArray.
	 */
	@JsonNotNull
	var value: UTSArray<Number>
	@JsonNotNull
	var size: Number
	open var writeType: String? = null
	open var success: ((result: ApiCommonResult) -> Unit)? = null
	open var fail: ((error: UniError) -> Unit)? = null
	/**
	 * Typed as Any so one callback can take whichever result ends the call, a success result or an
	 * error.
	 */
	open var complete: ((result: Any) -> Unit)? = null
	constructor(deviceId: String, serviceId: String, characteristicId: String, characteristicHandle: Number? = null, value: UTSArray<Number>, size: Number, writeType: String? = null, success: ((result: ApiCommonResult) -> Unit)? = null, fail: ((error: UniError) -> Unit)? = null, complete: ((result: Any) -> Unit)? = null) : super() {
		this.deviceId = deviceId
		this.serviceId = serviceId
		this.characteristicId = characteristicId
		this.characteristicHandle = characteristicHandle
		this.value = value
		this.size = size
		this.writeType = writeType
		this.success = success
		this.fail = fail
		this.complete = complete
	}
}
