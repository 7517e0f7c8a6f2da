/*
 * Callback that hands a new Boolean together with the isPriceVisible ref to the page's
 * updateIsPriceVisible routine.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

internal class UpdateIsPriceVisible (
    private val isPriceVisible: Ref<Boolean>,
) : ((Boolean) -> Unit) {
    override fun invoke(value: Boolean) {
        `GenPagesLiveIndexXHS`.`setup$lambda$117$gen_updateIsPriceVisible_fn`(isPriceVisible, value)
    }
}
