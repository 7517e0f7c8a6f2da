/*
 * Payload for an MTU-change listener: the device id and its MTU value.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class OnBLEMTUChangeListenerResult(
	@JsonNotNull
	open var deviceId: String,
	@JsonNotNull
	open var mtu: Number
) : UTSObject()
