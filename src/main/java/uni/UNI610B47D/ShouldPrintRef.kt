/*
 * One-argument callable that asks the shouldPrint function on GenPagesLiveIndexTB whether a text
 * should print. It passes along the grouped config rule list ref and the group matcher it
 * captured.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class ShouldPrintRef(private val configRuleList: Ref<UTSArray<UTSArray<ConfigRule__3>>>, private val matchGroup: KFunction<Boolean>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_shouldPrint_fn", "setup\$lambda\$170\$gen_shouldPrint_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/String;)Z", 0), (String) -> Boolean {
    /**
     * The ref itself is passed, not its value, so the callee sees the rule list as it stands at
     * call time.
     */
    override operator fun invoke(text: String): Boolean {
        return GenPagesLiveIndexTB.`setup$lambda$170$gen_shouldPrint_fn`(configRuleList, matchGroup, text)
    }

}
