/*
 * Names one characteristic by device ID, service and characteristic strings; all three are
 * required and JsonNotNull, with no defaults.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CharacteristicOptions : UTSObject {
	@JsonNotNull
	var deviceId: String
	@JsonNotNull
	var service: String
	@JsonNotNull
	var characteristic: String
	constructor(deviceId: String, service: String, characteristic: String) : super() {
		this.deviceId = deviceId
		this.service = service
		this.characteristic = characteristic
	}
}
