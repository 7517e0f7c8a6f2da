/*
 * Binds the list tab ref into a one-argument callable, so a view can switch tabs by passing only
 * the tab string.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the local function gen_switchListTab_fn of setup
internal class SwitchListTabFn (private val listTab: Ref<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_switchListTab_fn", "setup\$lambda\$81\$gen_switchListTab_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;)V", 0), (String) -> Unit {
  override fun invoke(tab: String): Unit {
    // The captured ref comes first, matching the parameter order in the JVM signature string given
    // to the superclass.
    return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_switchListTab_fn`(this.listTab, tab)
  }
}
