/*
 * Forwards to genStopAnimationFn with the timer-id and index Refs, the same pair
 * StartAnimationFunc captures.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

internal class StopAnimationFunc(private val animationTimerId: Ref<Number?>, private val animateIndex: Ref<Number>): () -> Unit {
    override fun invoke() {
    return GenComponentsBlueToothBlueTooth.genStopAnimationFn(animationTimerId, animateIndex)}
}
