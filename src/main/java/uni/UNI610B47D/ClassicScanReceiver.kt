/*
 * Handles classic Bluetooth discovery broadcasts against shared scan state. Each found device is
 * recorded once, keyed by its address, in scanIdSet and appended to scanList. When discovery
 * finishes, work moves to the main thread: scanning stops and the pending scanResolve callback
 * receives scanList.
 */
package uni.UNI610B47D

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import uts.sdk.modules.xlUtsBluetooth.runOnMain

open class ClassicScanReceiver : BroadcastReceiver() {
	override fun onReceive(context: Context, intent: Intent) {
		val action = intent.getAction()
		if (action == BluetoothDevice.ACTION_FOUND) {
			val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
			if (device != null) {
				val id = device.address
				// The address check keeps a device that is reported several times from appearing
				// more than once in scanList.
				if (!(scanIdSet.has(id))) {
					scanIdSet.add(id)
					val classicDevice = ClassicDevice()
					classicDevice.id = id
					// A device without a name is stored with an empty name rather than null.
					classicDevice.name = device.name ?: ""
					scanList.push(classicDevice)
				}
			}
		} else if (action == BluetoothAdapter.ACTION_DISCOVERY_FINISHED) {
			// Discovery ended: stop scanning and hand the collected devices to the pending caller.
			runOnMain(fun(){
				stopScanInternal()
				scanning = false
				// The callback is cleared before it is called, so a later finish broadcast finds
				// no callback and resolves nothing twice.
				val resolve = scanResolve
				scanResolve = null
				if (resolve != null) {
					resolve(scanList)
				}
			})
		}
	}
}
