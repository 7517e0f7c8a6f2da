/*
 * Turns the component's cancelPrintJobs routine into a no-argument function object that keeps the
 * refs it needs between calls.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class CancelPrintJobsFn(private val printCancelToken: Ref<Number>, private val jobQueue: Ref<UTSArray<PrintJob>>, private val processing: Ref<Boolean>, private val ins: ComponentInternalInstance): () -> Unit {
        override fun invoke(): Unit {
            // The Ref objects themselves are passed, not their values, so the routine works on
            // live shared state.
            return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_cancelPrintJobs_fn`(printCancelToken, jobQueue, processing, ins)
        }
    }
