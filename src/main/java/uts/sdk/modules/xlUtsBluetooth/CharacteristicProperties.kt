/*
 * Flags for the operations a characteristic supports. Each flag defaults to false, so an instance
 * built with no arguments advertises no capability.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CharacteristicProperties : UTSObject {
	@JsonNotNull
	open var read: Boolean = false
	@JsonNotNull
	open var write: Boolean = false
	@JsonNotNull
	open var notify: Boolean = false
	@JsonNotNull
	open var indicate: Boolean = false
	@JsonNotNull
	open var writeNoResponse: Boolean = false
	@JsonNotNull
	open var writeDefault: Boolean = false
	/**
	 * Named arguments let callers set only the flags that apply; for example,
	 * CharacteristicProperties(read = true, notify = true) leaves the other four false.
	 */
	constructor(read: Boolean = false, write: Boolean = false, notify: Boolean = false, indicate: Boolean = false, writeNoResponse: Boolean = false, writeDefault: Boolean = false) : super() {
		this.read = read
		this.write = write
		this.notify = notify
		this.indicate = indicate
		this.writeNoResponse = writeNoResponse
		this.writeDefault = writeDefault
	}
}
