/*
 * Turns the setPrintTime routine into a function object that takes one argument. It captures
 * normalizePositiveInt, the interval and default time Refs, the computed showFullAutoFrequency, a
 * view Ref and a key function.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Function reference to the page setup's local setPrintTime function.
internal class GenPagesLiveIndexXHSCompanionSetup1SetPrintTime1(private val normalizePositiveInt: KFunction<Number>, private val timeInterval: Ref<Number>, private val defaultTime: Ref<Number>, private val showFullAutoFrequency: ComputedRef<Boolean>, private val timeIntervalView: Ref<Number>, private val getPrintTimeKey: KFunction<String>): Function1<Number, Unit> {
    /**
     * The time value is forwarded unchanged as the last argument. The captured values must stay in
     * the order the static routine's parameters expect, or the call will not compile.
     */
    override fun invoke(time: Number): Unit {
        return GenPagesLiveIndexXHS.`setup$lambda$117$gen_setPrintTime_fn`(normalizePositiveInt, timeInterval, defaultTime, showFullAutoFrequency, timeIntervalView, getPrintTimeKey, time)
    }
}
