/*
 * Stateless singleton wrapping genSleepFn, which takes ms as a Number and returns a
 * UTSPromise<Unit>.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSPromise
import kotlin.Unit

internal object SleepFunc: (Number) -> UTSPromise<Unit> {
    override fun invoke(ms: Number): UTSPromise<Unit> {
    return GenComponentsBlueToothBlueTooth.genSleepFn(ms)}
}
