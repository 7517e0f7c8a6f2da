/*
 * Binds a messageMapList ref to gen_getMappingHit_fn. Each invoke passes that ref and its string
 * argument to GenPagesLiveIndex2 and returns the resulting MapHit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The FunctionReferenceImpl arguments declare arity 1 plus the name and JVM signature the
 * reference reports. They must agree with the target's (Ref, String) -> MapHit shape.
 */
class MappingHitFunction(val messageMapList: Ref<UTSArray<Rule>>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_getMappingHit_fn", "setup\$lambda\$190\$gen_getMappingHit_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;)Luni/UNI610B47D/MapHit;", 0), Function1<String, MapHit> {
    override fun invoke(p1: String): MapHit {
        return GenPagesLiveIndex2.`setup$lambda$190$gen_getMappingHit_fn`(this.messageMapList, p1)
    }
}
