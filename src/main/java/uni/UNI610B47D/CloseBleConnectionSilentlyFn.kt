/*
 * A stateless singleton that takes a device id and returns the promise produced by
 * closeBleConnectionSilently.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSPromise

object CloseBleConnectionSilentlyFn: (String) -> UTSPromise<Unit> {
        override fun invoke(deviceId: String): UTSPromise<Unit> {
            return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_closeBleConnectionSilently_fn`(deviceId)
        }
    }
