/*
 * Captures the state and helpers that the job-processing routine needs, then runs it as a
 * no-argument function returning UTSPromise<Unit>. The six Ref fields (processing, jobQueue,
 * isConnected, btMode, isConnecting, connectedPrint) are shared reactive holders, so the routine
 * reads their current contents when it runs, not their contents at construction. pageWaitMs,
 * jobGapFastMs and jobGapNormalMs are plain Numbers held by this object. invoke passes all sixteen
 * fields, in constructor order, to GenComponentsBlueToothBlueTooth and returns its promise.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class ProcessJobsFunction(public val processing: Ref<Boolean>, public val jobQueue: Ref<UTSArray<PrintJob>>, public val isConnected: Ref<Boolean>, public val pageWaitMs: Number, public val btMode: Ref<String>, public val isConnecting: Ref<Boolean>, public val sleep: KFunction<UTSPromise<Unit>>, public val isFastMode: KFunction<Boolean>, public val jobGapFastMs: Number, public val jobGapNormalMs: Number, public val ensureBleReadyForWrite: KFunction<UTSPromise<Unit>>, public val doPrintHexList: KFunction<UTSPromise<Unit>>, public val isPrintCancelledError: KFunction<Boolean>, public val btNow: KFunction<String>, public val instance: ComponentInternalInstance, public val connectedPrint: Ref<DeviceData>) : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_processJobs_fn",
    "setup\$lambda\$81\$gen_processJobs_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Number;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComponentInternalInstance;Lio/dcloud/uniapp/vue/Ref;)Lio/dcloud/uts/UTSPromise;",
    0
), () -> UTSPromise<Unit> {
    /**
     * Arity 0 in the superclass call matches this no-argument invoke: the caller supplies nothing,
     * and every input comes from the fields.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_processJobs_fn`(processing, jobQueue, isConnected, pageWaitMs, btMode, isConnecting, sleep, isFastMode, jobGapFastMs, jobGapNormalMs, ensureBleReadyForWrite, doPrintHexList, isPrintCancelledError, btNow, instance, connectedPrint);
    }
}
