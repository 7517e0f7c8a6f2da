/*
 * Wraps the page's stopCountdown routine as a no-argument function bound to the timerId ref it
 * passes on.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

internal class StopCountdown (
    private val timerId: Ref<Number>,
) : (() -> Unit) {
    override fun invoke() {
        `GenPagesLiveIndexXHS`.`setup$lambda$117$gen_stopCountdown_fn`(timerId)
    }
}
