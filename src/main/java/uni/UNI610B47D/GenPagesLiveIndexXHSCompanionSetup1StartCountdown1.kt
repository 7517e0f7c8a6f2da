/*
 * Packages ten captured values as a countdown starter that takes no arguments: the timer id, the
 * computed showFullAutoFrequency, the current and default interval and count Refs, two key
 * functions and two view Refs. Because the same Ref objects are held, the values the routine reads
 * and writes are shared with the setters for print time and count number.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Function reference to the page setup's local startCountdown function.
internal class GenPagesLiveIndexXHSCompanionSetup1StartCountdown1(
    private val timerId: Ref<Number>,
    private val showFullAutoFrequency: ComputedRef<Boolean>,
    private val timeInterval: Ref<Number>,
    private val remainingNumber: Ref<Number>,
    private val defaultTime: Ref<Number>,
    private val defaultCount: Ref<Number>,
    private val getPrintTimeKey: KFunction<String>,
    private val getCountNumberKey: KFunction<String>,
    private val timeIntervalView: Ref<Number>,
    private val remainingNumberView: Ref<Number>
): Function0<Unit> {
    /**
     * Forwards every captured value in constructor order and returns nothing. Each call passes the
     * same Ref objects, so repeated calls operate on one shared timer-id Ref rather than on
     * separate copies.
     */
    override fun invoke(): Unit {
        return GenPagesLiveIndexXHS.`setup$lambda$117$gen_startCountdown_fn`(timerId, showFullAutoFrequency, timeInterval, remainingNumber, defaultTime, defaultCount, getPrintTimeKey, getCountNumberKey, timeIntervalView, remainingNumberView)
    }
}
