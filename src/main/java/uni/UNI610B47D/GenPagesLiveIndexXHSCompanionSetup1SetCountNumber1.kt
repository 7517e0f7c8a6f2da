/*
 * Turns the setCountNumber routine into a function object that takes one argument. It holds
 * normalizePositiveInt, the remaining and default count Refs, the computed showFullAutoFrequency,
 * a view Ref and a key function.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Function reference to the page setup's local setCountNumber function.
internal class GenPagesLiveIndexXHSCompanionSetup1SetCountNumber1(private val normalizePositiveInt: KFunction<Number>, private val remainingNumber: Ref<Number>, private val defaultCount: Ref<Number>, private val showFullAutoFrequency: ComputedRef<Boolean>, private val remainingNumberView: Ref<Number>, private val getCountNumberKey: KFunction<String>): Function1<Number, Unit> {
    /**
     * The count arrives as a Number and is passed on unchanged after the six captured values. No
     * checking happens here; normalizePositiveInt is simply handed to the static routine among its
     * arguments.
     */
    override fun invoke(count: Number): Unit {
        return GenPagesLiveIndexXHS.`setup$lambda$117$gen_setCountNumber_fn`(normalizePositiveInt, remainingNumber, defaultCount, showFullAutoFrequency, remainingNumberView, getCountNumberKey, count)
    }
}
