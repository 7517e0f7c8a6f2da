/*
 * Adapts the legacy LeScanCallback to a Kotlin lambda, turning the Int RSSI into a UTSNumber and
 * passing device and scan record unchanged.
 */
package uts.sdk.modules.xlUtsBluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import io.dcloud.uts.UTSNumber

open class BluetoothLeScanCallback(private var callback: ((bluetoothDevice: BluetoothDevice, rssi: Number, scanRecord: ByteArray) -> Unit)?) : BluetoothAdapter.LeScanCallback {
	override fun onLeScan(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray) {
		// The local copy lets the null check smart-cast; a null callback drops every result.
		val callback = this.callback
		if (callback != null) {
			callback(device, UTSNumber.from(
				rssi
			), scanRecord)
		}
	}
}
