/*
 * Bundles a conversion function with the remainingNumberView and remainingNumber Refs into a
 * no-argument callable that returns the Number from the page's display routine.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesLiveIndexXHSSetupGetDisplayRemainingNumber(val toPositiveInt: KFunction<Number>, val remainingNumberView: Ref<Number>, val remainingNumber: Ref<Number>): () -> Number {
    override inline operator fun invoke(): Number {
        // The Refs themselves are passed, not their values.
        return GenPagesLiveIndexXHS.setup_lambda_117_gen_getDisplayRemainingNumber_fn(this.`toPositiveInt`, this.`remainingNumberView`, this.`remainingNumber`)
    }
}
