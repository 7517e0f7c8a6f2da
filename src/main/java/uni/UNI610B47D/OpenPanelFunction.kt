/*
 * Holds three reactive refs (panelVisible, listTab, btMode) and the clickSearch function so
 * opening the panel can be exposed as a (Boolean) -> Unit. The arity is 1 because only the Boolean
 * comes from the caller; this object supplies the four captured values on each call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class OpenPanelFunction(public val panelVisible: Ref<Boolean>, public val listTab: Ref<String>, public val btMode: Ref<String>, public val clickSearch: KFunction<Unit>) : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_openPanel_fn",
    "setup\$lambda\$81\$gen_openPanel_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Z)V",
    0
), (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_openPanel_fn`(panelVisible, listTab, btMode, clickSearch, value);
    }
}
