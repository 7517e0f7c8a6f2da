/*
 * Payload for a connection-state listener: the device id and whether it is connected, which is
 * false by default.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class OnBLEConnectionStateChangeListenerResult(
	@JsonNotNull
	open var deviceId: String,
	@JsonNotNull
	open var connected: Boolean = false
) : UTSObject()
