/*
 * Wraps the price-tag Refs and the upDatePrice reference as a (String) -> Unit, so each text
 * passed in reaches the GenPagesLiveIndexXHS handler along with the same shared state objects.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Function reference to gen_addPriceItem_fn, bound to the setup's captured state.
internal class AddPriceItemFn(
    private val priceTagId: Ref<Number>,
    private val priceTagItems: Ref<UTSArray<priceTagItem__1>>,
    private val isPriceVisible: Ref<Boolean>,
    private val upDatePrice: KFunction<Unit>
) : (String) -> Unit {
    override fun invoke(text: String): Unit {
        // upDatePrice is typed only by its Unit return, so its parameters are not checked at this
        // call.
        GenPagesLiveIndexXHS.`setup$lambda$117$gen_addPriceItem_fn`(priceTagId, priceTagItems, isPriceVisible, upDatePrice, text)
    }
}
