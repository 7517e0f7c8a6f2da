// Stand-in for the Bluetooth LE label printer (no real device here): on Robolectric's Bluetooth shadows it
// advertises, takes a connection, offers one writable service and keeps every byte written to it.
package standin.printer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import java.io.ByteArrayOutputStream
import java.util.UUID

object LabelPrinter {
    const val ADDRESS = "DC:0D:30:4E:7B:A1"
    const val NAME = "LP58"
    val PRINT_SERVICE: UUID = UUID.fromString("000018f0-0000-1000-8000-00805f9b34fb")
    val PRINT_CHARACTERISTIC: UUID = UUID.fromString("00002af1-0000-1000-8000-00805f9b34fb")
    private val GENERIC_ACCESS = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb")
    private val DEVICE_NAME = UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb")
    /** How often it advertises, and how long one packet takes to reach it and be acknowledged. */
    private const val ADVERTISE_MS = 500L
    private const val PACKET_MS = 15L

    /** Every byte the printer took, in order. */
    val received = ByteArrayOutputStream()
    var poweredOn = true
        private set
    private var link: BluetoothGatt? = null
    private lateinit var context: Context
    private lateinit var device: BluetoothDevice
    private val handler: Handler get() = Handler(Looper.getMainLooper())

    /** Puts the printer beside the phone: Bluetooth on, BLE supported, the printer on and advertising. */
    fun install(context: Context) {
        this.context = context
        received.reset()
        poweredOn = true
        link = null
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(adapter()).setEnabled(true)
        device = ShadowBluetoothDevice.newInstance(ADDRESS)
        shadowOf(device).setName(NAME)
        shadowOf(device).setGattConnectionInterceptor { accept(it) }
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (poweredOn) advertise()
                handler.postDelayed(this, ADVERTISE_MS)
            }
        }, ADVERTISE_MS)
    }

    /** Switched off: the link drops and it neither advertises nor answers. */
    fun powerOff() {
        poweredOn = false
        link?.let { shadowOf(it).notifyDisconnection(ADDRESS) }
        link = null
    }

    fun powerOn() {
        poweredOn = true
    }

    private fun adapter(): BluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    /** Reaches every scan that runs: flags (connectable), the 18F0 print service and its name. */
    private fun advertise() {
        val scanner = adapter().bluetoothLeScanner ?: return
        val name = NAME.toByteArray()
        val data = byteArrayOf(2, 0x01, 0x06, 3, 0x03, 0xF0.toByte(), 0x18, (name.size + 1).toByte(), 0x09) + name
        val result = ScanResult(device, ScanRecord.parseFromBytes(data), -52, SystemClock.elapsedRealtimeNanos())
        shadowOf(scanner).scanCallbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }

    /** A phone connects: offer the services, take the writes, and report the link up (unless switched off). */
    private fun accept(gatt: BluetoothGatt) {
        val shadow = shadowOf(gatt)
        val access = BluetoothGattService(GENERIC_ACCESS, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        access.addCharacteristic(BluetoothGattCharacteristic(DEVICE_NAME, BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ))
        val print = BluetoothGattService(PRINT_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        print.addCharacteristic(BluetoothGattCharacteristic(PRINT_CHARACTERISTIC,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        shadow.addDiscoverableService(access)
        shadow.addDiscoverableService(print)
        shadow.setGattCallback(Receiver(shadow.gattCallback))
        handler.post {
            if (!poweredOn) return@post
            link = gatt
            shadow.notifyConnection(ADDRESS)
        }
    }

    /** The phone's callback, with each write kept and acknowledged a packet's time later. */
    private class Receiver(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(gatt, status, newState)
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            received.write(characteristic.value)
            Handler(Looper.getMainLooper()).postDelayed({ app.onCharacteristicWrite(gatt, characteristic, status) }, PACKET_MS)
        }
    }

    /** What it received, as text: its commands are GB18030 text; other bytes show as <hex>. */
    fun text(): String {
        val out = StringBuilder()
        val bytes = received.toByteArray()
        var start = 0
        fun flush(end: Int) {
            if (end > start) out.append(String(bytes, start, end - start, charset("GB18030")))
            start = end
        }
        for (i in bytes.indices) {
            val b = bytes[i].toInt() and 0xff
            if (b < 0x20 && b != '\n'.code && b != '\r'.code) {
                flush(i)
                out.append("<%02X>".format(b))
                start = i + 1
            }
        }
        flush(bytes.size)
        return out.toString().replace("\r\n", "\n")
    }
}
