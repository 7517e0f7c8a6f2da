/*
 * Describes one characteristic: its UUID, the operations it supports through
 * CharacteristicProperties, and an optional handle that stays null unless the constructor receives
 * one.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class BLECharacteristic : UTSObject {
	@JsonNotNull
	var uuid: String
	@JsonNotNull
	var properties: CharacteristicProperties
	open var handle: Number? = null
	constructor(uuid: String, properties: CharacteristicProperties, handle: Number? = null) : super() {
		this.uuid = uuid
		this.properties = properties
		this.handle = handle
	}
}
