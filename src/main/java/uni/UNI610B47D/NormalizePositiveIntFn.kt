/*
 * Binds _toPositiveInt into a two-argument callable. It passes value and defaultValue to
 * GenPagesLiveIndexXHS.setupLambda117GenNormalizePositiveIntFn and returns that Number.
 */
package uni.UNI610B47D

import kotlin.reflect.KFunction

internal class NormalizePositiveIntFn(val _toPositiveInt: KFunction<Number>) : (Number, Number) -> Number {
    override fun invoke(value: Number, defaultValue: Number): Number {
        return GenPagesLiveIndexXHS.setupLambda117GenNormalizePositiveIntFn(this._toPositiveInt, value, defaultValue)
    }
}
