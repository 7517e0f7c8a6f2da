/*
 * Packs twenty values into a one-argument function object: refs, a number, a string, callbacks and
 * function references. Each invoke forwards all of them, in a fixed order, plus its own argument
 * to GenPagesLiveIndex2.handleText. number and text are fixed at construction, while the Ref
 * fields are passed as holders rather than as their current values.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class TextHandler(val numberRef: Ref<Number>, val number: Number, val secondNumberRef: Ref<Number>, val text: String, val textRef: Ref<String>, val itemsRef: Ref<UTSArray<barrageItem>>, val callback: Function1<Any, Unit>, val biCallback: Function2<Any, Any, Unit>, val functionRef: KFunction<Unit>, val asyncCallback: Function1<Array<Any>, UTSPromise<Unit>>, val flagRef: Ref<Boolean>, val secondFunctionRef: KFunction<Unit>, val secondTextRef: Ref<String>, val thirdTextRef: Ref<String>, val fourthTextRef: Ref<String>, val secondCallback: Function1<Any, Unit>, val secondBiCallback: Function2<Any, Any, Unit>, val fifthTextRef: Ref<String>, val triCallback: Function3<Any, Any, Any, Unit>, val thirdNumberRef: Ref<Number>) : Function1<Any?, Any?> {
    /**
     * p1 is declared Any? but is cast to a non-null String, so a null or non-string argument
     * throws before handleText runs.
     */
    override fun invoke(p1: Any?): Any? {
        // Argument order must match handleText exactly. Five Ref<String>, three Ref<Number> and
        // two KFunction<Unit> parameters share types, so a swap would still compile.
        return GenPagesLiveIndex2.handleText(this.numberRef, this.number, this.secondNumberRef, this.text, this.textRef, this.itemsRef, this.callback, this.biCallback, this.functionRef, this.asyncCallback, this.flagRef, this.secondFunctionRef, this.secondTextRef, this.thirdTextRef, this.fourthTextRef, this.secondCallback, this.secondBiCallback, this.fifthTextRef, this.triCallback, this.thirdNumberRef, p1 as String)
    }
}
