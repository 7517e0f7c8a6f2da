/*
 * Exposes a setter for the bid wait time that takes one argument. It is built from seven captured
 * values, including the stored and default seconds, a key function, the bid mode flag, the timer
 * id and resetBidTimer.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Function reference to the page setup's local setBidWaitSeconds function.
internal class GenPagesLiveIndexXHSCompanionSetup1SetBidWaitSeconds1(private val bidWaitSeconds: Ref<Number>, private val defaultBidWaitSeconds: Ref<Number>, private val getBidWaitSecondsKey: KFunction<String>, private val bidModeEnabled: Ref<Boolean>, private val bidTimerId: Ref<Number>, private val resetBidTimer: KFunction<Unit>, private val bidCountdownView: Ref<Number>): Function1<Number, Unit> {
    /**
     * The seconds argument is passed last, after all captured values. resetBidTimer travels as a
     * KFunction value rather than as a result, so the static routine alone decides whether and
     * when it runs.
     */
    override fun invoke(seconds: Number): Unit {
        return GenPagesLiveIndexXHS.`setup$lambda$117$gen_setBidWaitSeconds_fn`(bidWaitSeconds, defaultBidWaitSeconds, getBidWaitSecondsKey, bidModeEnabled, bidTimerId, resetBidTimer, bidCountdownView, seconds)
    }
}
