/*
 * Captures only the conversion function. Each call passes a key and a fallback Number through to
 * the page routine and returns its Number.
 */
package uni.UNI610B47D

import kotlin.reflect.KFunction

class GenPagesLiveIndexXHSSetupGetStoredPositiveInt(val toPositiveInt: KFunction<Number>): (String, Number) -> Number {
    override inline operator fun invoke(key: String, fallback: Number): Number {
        return GenPagesLiveIndexXHS.setup_lambda_117_gen_getStoredPositiveInt_fn(this.`toPositiveInt`, key, fallback)
    }
}
