/*
 * Binds a messageMapList ref to gen_getMappingTextValue_fn, yielding a String-to-String function.
 * Each call forwards the ref and its argument to GenPagesLiveIndex2.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The arity 1 and the signature string passed to FunctionReferenceImpl describe the (Ref, String)
 * -> String target, so keep them in step with it.
 */
class MappingTextValueFunction(val messageMapList: Ref<UTSArray<Rule>>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_getMappingTextValue_fn", "setup\$lambda\$190\$gen_getMappingTextValue_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;)Ljava/lang/String;", 0), Function1<String, String> {
    override fun invoke(p1: String): String {
        return GenPagesLiveIndex2.`setup$lambda$190$gen_getMappingTextValue_fn`(this.messageMapList, p1)
    }
}
