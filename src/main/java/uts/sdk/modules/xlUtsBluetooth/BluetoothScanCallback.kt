/*
 * Adapts the android.bluetooth.le ScanCallback to a Kotlin lambda. Each result that has a scan
 * record is forwarded with its device and with the RSSI as a UTSNumber.
 */
package uts.sdk.modules.xlUtsBluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import io.dcloud.uts.UTSNumber
import io.dcloud.uts.console

open class BluetoothScanCallback(private var callback: ((bluetoothDevice: BluetoothDevice, rssi: Number, scanRecord: ScanRecord) -> Unit)?) : ScanCallback() {
	override fun onScanResult(callbackType: Int, result: ScanResult) {
		val mBluetoothDevice = result.getDevice();
		val mScanRecord = result.getScanRecord();
		val mRssi = result.getRssi();
		// Results without a scan record are dropped and never reach the callback.
		if(mScanRecord != null) {
			val callback = this.callback
			if (callback != null) {
				callback(mBluetoothDevice!!, UTSNumber.from(
					mRssi
				), mScanRecord);
			}
		}
	}
	override fun onScanFailed(errorCode: Int) {
		// Only logs the code; the callback hears nothing, so a failed start looks like a scan that
		// finds no devices.
		console.log("启动扫描失败："+errorCode)
	}
}
