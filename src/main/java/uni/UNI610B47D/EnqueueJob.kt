/*
 * Adapts job enqueueing to a two-argument function. The constructor captures the queue ref, length
 * limit, clone and process helpers and the component instance. Each call forwards these, with the
 * job id and hex list, to a setup routine on GenComponentsBlueToothBlueTooth.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class EnqueueJob   (
    private val jobQueue: Ref<UTSArray<PrintJob>>?,
    private val maxQueueLen: Number,
    private val cloneStringArray: KFunction<UTSArray<String>>?,
    private val processJobs: KFunction<UTSPromise<Unit>>?,
    private val ins: ComponentInternalInstance,
)  : Function2<Number, UTSArray<String>, Unit> {
    override fun invoke (id: Number, hexList: UTSArray<String>): Unit {
        return GenComponentsBlueToothBlueTooth.setupLambda81GenEnqueueJobFn(this.jobQueue, this.maxQueueLen, this.cloneStringArray, this.processJobs, this.ins, id, hexList)
    }
}
