/*
 * Captures the repeat filter seconds Ref, its default Ref and a key function, so the setter can be
 * passed around as a function that takes one argument.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Function reference to the page setup's local setRepeatFilterSeconds function.
internal class GenPagesLiveIndexXHSCompanionSetup1SetRepeatFilterSeconds1(private val repeatFilterSeconds: Ref<Number>, private val defaultRepeatSeconds: Ref<Number>, private val getRepeatFilterSecondsKey: KFunction<String>): Function1<Number, Unit> {
    /**
     * The seconds value is forwarded unchanged after the three captured values. Any validation or
     * storing is left to the static routine.
     */
    override fun invoke(seconds: Number): Unit {
        return GenPagesLiveIndexXHS.`setup$lambda$117$gen_setRepeatFilterSeconds_fn`(repeatFilterSeconds, defaultRepeatSeconds, getRepeatFilterSecondsKey, seconds)
    }
}
