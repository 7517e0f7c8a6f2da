/*
 * Binds four callbacks to the clickSearch routine and exposes it as a function that takes one
 * Boolean.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class ClickSearchFn(private val onBleConnectionStateChange: KFunction<Unit>, private val openBLEAdapter: KFunction<UTSPromise<Unit>>, private val startScan: KFunction<Unit>, private val findBluetoothDevices: KFunction<Unit>): (Boolean) -> Unit {
        override fun invoke(value: Boolean): Unit {
            // The Boolean argument goes last, after the captured callbacks, and its value reaches
            // the callee unchanged.
            return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_clickSearch_fn`(onBleConnectionStateChange, openBLEAdapter, startScan, findBluetoothDevices, value)
        }
    }
