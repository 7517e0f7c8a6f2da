/*
 * Callback that hands a new Boolean together with the isCountVisible ref to the page's
 * updateIsCountVisible routine.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

internal class UpdateIsCountVisible (
    private val isCountVisible: Ref<Boolean>,
) : ((Boolean) -> Unit) {
    override fun invoke(value: Boolean) {
        `GenPagesLiveIndexXHS`.`setup$lambda$117$gen_updateIsCountVisible_fn`(isCountVisible, value)
    }
}
