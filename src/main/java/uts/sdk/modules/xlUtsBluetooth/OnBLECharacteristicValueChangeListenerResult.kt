/*
 * Payload for a characteristic value-change listener: the device, service and characteristic that
 * changed, and the new value as an array of numbers.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class OnBLECharacteristicValueChangeListenerResult(
	@JsonNotNull
	open var deviceId: String,
	@JsonNotNull
	open var serviceId: String,
	@JsonNotNull
	open var characteristicId: String,
	@JsonNotNull
	open var value: UTSArray<Number>
) : UTSObject()
