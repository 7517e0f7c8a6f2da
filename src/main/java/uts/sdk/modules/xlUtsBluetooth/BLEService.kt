/*
 * Describes a service by UUID, with isPrimary false unless the caller passes true; both fields are
 * marked JsonNotNull.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class BLEService : UTSObject {
	@JsonNotNull
	var uuid: String
	@JsonNotNull
	open var isPrimary: Boolean = false
	constructor(uuid: String, isPrimary: Boolean = false) : super() {
		this.uuid = uuid
		this.isPrimary = isPrimary
	}
}
