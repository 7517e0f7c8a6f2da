/*
 * Pairs the conversion function with the remainingNumber Ref, with no view Ref, so that a
 * no-argument call returns the page routine's Number.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesLiveIndexXHSSetupGetSettingRemainingNumber(val toPositiveInt: KFunction<Number>, val remainingNumber: Ref<Number>): () -> Number {
    override inline operator fun invoke(): Number {
        return GenPagesLiveIndexXHS.setup_lambda_117_gen_getSettingRemainingNumber_fn(this.`toPositiveInt`, this.`remainingNumber`)
    }
}
