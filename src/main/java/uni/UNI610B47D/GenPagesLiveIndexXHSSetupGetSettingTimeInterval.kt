/*
 * Pairs the conversion function with the timeInterval Ref, with no view Ref, so that a no-argument
 * call returns the page routine's Number.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesLiveIndexXHSSetupGetSettingTimeInterval(val toPositiveInt: KFunction<Number>, val timeInterval: Ref<Number>): () -> Number {
    override inline operator fun invoke(): Number {
        return GenPagesLiveIndexXHS.setup_lambda_117_gen_getSettingTimeInterval_fn(this.`toPositiveInt`, this.`timeInterval`)
    }
}
