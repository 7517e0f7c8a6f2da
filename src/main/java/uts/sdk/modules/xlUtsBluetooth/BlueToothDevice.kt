/*
 * Snapshot of one scanned device. Identity, both names, signal strength, the advertising bytes and
 * the advertised service UUIDs are required. Per-service data and connectability may be absent and
 * then stay null.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class BlueToothDevice : UTSObject {
	@JsonNotNull
	var deviceId: String
	@JsonNotNull
	var name: String
	@JsonNotNull
	var localName: String
	@JsonNotNull
	var RSSI: Number
	/**
	 * The advertising payload is held as a number array, one Number per byte, rather than as a
	 * ByteArray.
	 */
	@JsonNotNull
	var advertisData: UTSArray<Number>
	@JsonNotNull
	var advertisServiceUUIDs: UTSArray<String>
	/**
	 * Null when no service data is supplied; otherwise each string key maps to bytes held as
	 * numbers.
	 */
	open var serviceData: Map<String, UTSArray<Number>>? = null
	open var connectable: Boolean? = null
	constructor(deviceId: String, name: String, localName: String, RSSI: Number, advertisData: UTSArray<Number>, advertisServiceUUIDs: UTSArray<String>, serviceData: Map<String, UTSArray<Number>>? = null, connectable: Boolean? = null) : super() {
		this.deviceId = deviceId
		this.name = name
		this.localName = localName
		this.RSSI = RSSI
		this.advertisData = advertisData
		this.advertisServiceUUIDs = advertisServiceUUIDs
		this.serviceData = serviceData
		this.connectable = connectable
	}
}
