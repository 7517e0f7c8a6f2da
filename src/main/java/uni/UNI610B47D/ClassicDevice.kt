package uni.UNI610B47D

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import io.dcloud.uts.Set
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/** A classic Bluetooth device seen by discovery: its address and name. */
open class ClassicDevice : UTSObject() {
    open var id: String = ""
    open var name: String = ""
}

// The one classic discovery in progress: ClassicScanReceiver collects into it, and ScanTimeoutTask
// or the end of discovery hands the list to scanResolve.
val scanIdSet = Set<String>()
val scanList = UTSArray<ClassicDevice>()
var scanning: Boolean = false
/** The same flag as [scanning]. */
var isScanning: Boolean
    get() = scanning
    @JvmName("putIsScanning") set(value) { scanning = value }
var scanResolve: ((UTSArray<ClassicDevice>) -> Unit)? = null
private var scanReceiver: ClassicScanReceiver? = null
private var scanTimer: java.util.Timer? = null

fun classicAdapter(): BluetoothAdapter? =
    (UTSAndroid.getAppContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.getAdapter()

/** Starts discovery; found devices go to [scanList] until it finishes or [timeoutMs] passes. */
fun startScanInternal(timeoutMs: Number, resolve: (UTSArray<ClassicDevice>) -> Unit) {
    stopScanInternal()
    scanIdSet.clear()
    scanList.clear()
    scanResolve = resolve
    scanning = true
    val receiver = ClassicScanReceiver()
    val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
    filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
    UTSAndroid.getAppContext().registerReceiver(receiver, filter)
    scanReceiver = receiver
    classicAdapter()?.startDiscovery()
    scanTimer = java.util.Timer(true).also { it.schedule(ScanTimeoutTask(), timeoutMs.toLong()) }
}

/** Stops discovery and its receiver and timer; the collected list stays. */
fun stopScanInternal() {
    scanTimer?.cancel()
    scanTimer = null
    scanReceiver?.let { UTSAndroid.getAppContext().unregisterReceiver(it) }
    scanReceiver = null
    classicAdapter()?.cancelDiscovery()
}
