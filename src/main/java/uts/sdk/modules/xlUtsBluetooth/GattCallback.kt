/*
 * Receives Android GATT events and forwards them to six optional callbacks supplied at
 * construction, any of which may be null and is then skipped. Connection-state, MTU and
 * service-discovery events are handed to runOnMain, while read, write and characteristic-change
 * results are invoked directly in the GATT callback itself. The read and change events each have
 * two overloads split by SDK level, so each event is forwarded once on a given device. A failure
 * reaches the caller as a null value or a false flag, not as a status code, except for connection
 * and MTU events, which pass the raw status.
 */
package uts.sdk.modules.xlUtsBluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.os.Build

import io.dcloud.uts.UTSNumber

class GattCallback(
    private var connectionStateChangecallback: ((status: Number, connected: Boolean, gatt: BluetoothGatt) -> Unit)?,
    private var connectionMTUChangecallback: ((status: Number, mtu: Number, gatt: BluetoothGatt) -> Unit)?,
    private var servicesDiscoveredCallback: ((gatt: BluetoothGatt, services: ArrayList<BluetoothGattService>?) -> Unit)?,
    private var characteristicValueChangedCallback: ((value: ByteArray?, gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) -> Unit)?,
    private var characteristicReadCallback: ((value: ByteArray?, gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) -> Unit)?,
    private var characteristicWriteCallback: ((success: Boolean, gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) -> Unit)?
) : BluetoothGattCallback() {

    override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
        // Only mtu is converted with UTSNumber.from; status is passed as a plain Int, which is
        // already a Number.
        val mtuNumber = UTSNumber.from(mtu)
        
        runOnMain {
            connectionMTUChangecallback?.invoke(status, mtuNumber, gatt)
        }
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        val statusNumber = UTSNumber.from(status)
        
        // Only the settled connected and disconnected states are forwarded; intermediate states
        // such as connecting and disconnecting are dropped.
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                runOnMain {
                    connectionStateChangecallback?.invoke(statusNumber, true, gatt)
                }
            }
            BluetoothProfile.STATE_DISCONNECTED -> {
                runOnMain {
                    connectionStateChangecallback?.invoke(statusNumber, false, gatt)
                }
            }
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        // A non-success status yields null rather than an empty list, so the callback can tell a
        // failed discovery from a device with no services.
        val services = if (status == BluetoothGatt.GATT_SUCCESS) {
            gatt.getServices() as ArrayList<BluetoothGattService>
        } else {
            null
        }
        runOnMain {
            servicesDiscoveredCallback?.invoke(gatt, services)
        }
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        data: ByteArray,
        status: Int
    ) {
        // On API 33 (TIRAMISU) and later this overload reports reads with the value passed in; the
        // deprecated overload stays silent there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                characteristicReadCallback?.invoke(data, gatt, characteristic)
            } else {
                characteristicReadCallback?.invoke(null, gatt, characteristic)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        // Below API 33 only this overload reports, reading the value from the characteristic. For
        // example, a failed read on API 31 gives a null value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val rawData = if (status == BluetoothGatt.GATT_SUCCESS) {
                characteristic.getValue()
            } else {
                null
            }
            characteristicReadCallback?.invoke(rawData, gatt, characteristic)
        }
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        // Only success or failure is forwarded; the numeric status and the written bytes are not
        // passed on.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            characteristicWriteCallback?.invoke(true, gatt, characteristic)
        } else {
            characteristicWriteCallback?.invoke(false, gatt, characteristic)
        }
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray
    ) {
        // Same split as reads: on API 33 and later the value comes from the parameter, and the
        // deprecated overload does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            characteristicValueChangedCallback?.invoke(value, gatt, characteristic)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // On older APIs the notified value is taken from the characteristic object itself.
            val rawData = characteristic.getValue()
            characteristicValueChangedCallback?.invoke(rawData, gatt, characteristic)    
        }
    }
}
