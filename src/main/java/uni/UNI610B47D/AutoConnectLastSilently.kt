/*
 * Runs a silent reconnect to a remembered device while the busy flag is up: it opens the adapter,
 * marks the device as connecting in BLE mode, then clears connected state if the retrying connect
 * yields false. The busy flag is reset in finally on every exit.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

internal suspend fun autoConnectLastSilently (
    autoConnBusy: Ref<Boolean>,
    openBLEAdapter: Function0<UTSPromise<Unit>>,
    connectingDeviceId: Ref<String>,
    lastId: String,
    isConnecting: Ref<Boolean>,
    startAnimation: Function0<Unit>,
    btMode: Ref<String>,
    autoConnectBleRetry: (String, String, String, Number?, Number?) -> UTSPromise<Boolean>,
    lastName: String,
    lastFp: String,
    clearConnectedState: Function0<Unit>
): Unit {
    autoConnBusy.value = true
    try {
        // If opening the adapter throws, nothing below runs and the error propagates after
        // finally.
        await(GenComponentsBlueToothBlueTooth.withTimeout(openBLEAdapter(), 4000))
        connectingDeviceId.value = lastId
        isConnecting.value = true
        startAnimation()
        btMode.value = "ble"
        // Any throw from the connect attempt becomes false, so the cleanup still runs.
        val ok: Boolean = try {
            await(GenComponentsBlueToothBlueTooth.withTimeout(autoConnectBleRetry(lastId, lastName, lastFp, 8000, 2200), 10000))
        }
        catch (e: Throwable) {
            false
        }
        if (!ok) {
            clearConnectedState()
        }
    }
    finally {
        autoConnBusy.value = false
    }
}
