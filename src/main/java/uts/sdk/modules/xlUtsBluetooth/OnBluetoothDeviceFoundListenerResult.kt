package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * The devices found or updated since the last report.
 */
open class OnBluetoothDeviceFoundListenerResult(
	@JsonNotNull
	open var devices: UTSArray<BlueToothDevice>
) : UTSObject()
