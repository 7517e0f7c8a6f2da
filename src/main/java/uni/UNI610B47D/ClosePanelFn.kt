/*
 * Captures the panel visibility ref and two stop callbacks once, so closePanel can then be invoked
 * with no arguments.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class ClosePanelFn(private val panelVisible: Ref<Boolean>, private val stopFindDevices: KFunction<Unit>, private val stopScan: KFunction<Unit>): () -> Unit {
        override fun invoke(): Unit {
            return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_closePanel_fn`(panelVisible, stopFindDevices, stopScan)
        }
    }
