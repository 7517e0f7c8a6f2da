/*
 * Payload for an adapter-state listener: the available and discovering flags, each false unless
 * given.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class OnBluetoothAdapterStateChangeListenerResult(
	@JsonNotNull
	open var available: Boolean = false,
	@JsonNotNull
	open var discovering: Boolean = false
) : UTSObject()
