/*
 * Bundles a conversion function with the timeIntervalView and timeInterval Refs into a no-argument
 * callable that returns the Number from the page's display routine.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesLiveIndexXHSSetupGetDisplayTimeInterval(val toPositiveInt: KFunction<Number>, val timeIntervalView: Ref<Number>, val timeInterval: Ref<Number>): () -> Number {
    override inline operator fun invoke(): Number {
        // The Ref holders are passed rather than their values.
        return GenPagesLiveIndexXHS.setup_lambda_117_gen_getDisplayTimeInterval_fn(this.`toPositiveInt`, this.`timeIntervalView`, this.`timeInterval`)
    }
}
