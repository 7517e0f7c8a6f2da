/*
 * Awaits the adapter promise, then starts a scan and device discovery with the same isShow flag.
 * If the await throws, neither call runs.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

@Suppress("USELESS_CAST", "UNCHECKED_CAST", "UNUSED_VARIABLE", "NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION")
internal suspend fun clickSearchAfterGranted (
    openBLEAdapter: Function0<UTSPromise<Unit>>,
    startScan: (Boolean) -> Unit,
    isShow: Boolean,
    findBluetoothDevices: (Boolean) -> Unit
): Unit {
    await(openBLEAdapter())
    startScan(isShow)
    findBluetoothDevices(isShow)
}
