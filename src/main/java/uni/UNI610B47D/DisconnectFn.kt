/*
 * Wraps the disconnect routine as a no-argument function that returns a promise, capturing the
 * connecting-state refs, a token source and disconnectInner.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class DisconnectFn(private val nextToken: KFunction<Number>, private val isConnecting: Ref<Boolean>, private val connectingDeviceId: Ref<String>, private val stopAnimation: KFunction<Unit>, private val connBusy: Ref<Boolean>, private val disconnectInner: KFunction<UTSPromise<Unit>>): () -> UTSPromise<Unit> {
        override fun invoke(): UTSPromise<Unit> {
            // The returned promise comes straight from the callee; this wrapper adds no handling
            // of its own.
            return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_disconnect_fn`(nextToken, isConnecting, connectingDeviceId, stopAnimation, connBusy, disconnectInner)
        }
    }
