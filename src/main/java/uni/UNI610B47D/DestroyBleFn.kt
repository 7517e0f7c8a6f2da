/*
 * Exposes destroyBle as a no-argument function that holds five callbacks and no refs, so any state
 * change happens inside those callbacks or the callee.
 */
package uni.UNI610B47D

import kotlin.reflect.KFunction

class DestroyBleFn(private val nextToken: KFunction<Number>, private val stopConnWatch: KFunction<Unit>, private val stopFindDevices: KFunction<Unit>, private val stopScan: KFunction<Unit>, private val onBleConnectionStateChange: KFunction<Unit>): () -> Unit {
        override fun invoke(): Unit {
            return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_destroyBle_fn`(nextToken, stopConnWatch, stopFindDevices, stopScan, onBleConnectionStateChange)
        }
    }
