/*
 * Forwards Bluetooth adapter state broadcasts to a Kotlin callback. Intents with other actions are
 * ignored, and a broadcast without the state extra arrives as BluetoothAdapter.ERROR.
 */
package uts.sdk.modules.xlUtsBluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Passes each adapter state change (BluetoothAdapter.STATE_*) to the callback.
 */
open class BluetoothStateBroadcastReceiver(private val callback: (state: Number) -> Unit) : BroadcastReceiver() {
	override fun onReceive(context: Context, intent: Intent) {
		if (intent.getAction() == BluetoothAdapter.ACTION_STATE_CHANGED) {
			callback(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR))
		}
	}
}
