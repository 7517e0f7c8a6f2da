/*
 * Function object that forwards to genStartAnimationFn, passing stopAnimation together with the
 * timer-id and index Refs.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.reflect.KFunction

/**
 * StopAnimationFunc takes the same two Refs, so both objects act on one timer id when built from
 * the same instances.
 */
internal class StartAnimationFunc(private val stopAnimation: KFunction<Unit>, private val animationTimerId: Ref<Number?>, private val animateIndex: Ref<Number>): () -> Unit {
    override fun invoke() {
    return GenComponentsBlueToothBlueTooth.genStartAnimationFn(stopAnimation, animationTimerId, animateIndex)}
}
