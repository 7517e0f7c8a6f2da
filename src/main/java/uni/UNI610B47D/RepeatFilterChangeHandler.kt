/*
 * Forwards a switch change event to the repeat filter routine on GenPagesLiveIndexXHS. Along with
 * it go three refs, two key getter function references and one map.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import kotlin.reflect.KFunction

// Bound reference to the page's repeat filter switch handler.
internal class RepeatFilterChangeHandler(
    private val repeatFilterEnabled: Ref<Boolean>,
    private val getRepeatFilterEnabledKey: KFunction<String>,
    private val repeatFilterSeconds: Ref<Number>,
    private val defaultRepeatSeconds: Ref<Number>,
    private val getRepeatFilterSecondsKey: KFunction<String>,
    private val recentPrintByUser: Map<String, Number>
) : (UniSwitchChangeEvent) -> Unit {
    override fun invoke(e: UniSwitchChangeEvent) {
        // recentPrintByUser is a plain Map held in a val, not a Ref, so every call passes the
        // instance given at construction; a map assigned elsewhere later would not reach the
        // routine.
        GenPagesLiveIndexXHS.`setup$lambda$117$gen_onRepeatFilterChange_fn`(repeatFilterEnabled, getRepeatFilterEnabledKey, repeatFilterSeconds, defaultRepeatSeconds, getRepeatFilterSecondsKey, recentPrintByUser, e)
    }
}
