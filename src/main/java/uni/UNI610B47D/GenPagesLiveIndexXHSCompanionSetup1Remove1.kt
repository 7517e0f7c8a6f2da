/*
 * Binds the priceTagItems Ref and the upDatePrice function so the remove routine can be handed out
 * as a callback that takes one id.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Function reference to the page setup's local remove function.
internal class GenPagesLiveIndexXHSCompanionSetup1Remove1(private val priceTagItems: Ref<UTSArray<priceTagItem__1>>, private val upDatePrice: KFunction<Unit>): Function1<Number, Unit> {
    /**
     * The id goes after the captured values. Nothing is returned, and the list Ref is the same
     * object that was passed in at construction.
     */
    override fun invoke(id: Number): Unit {
        return GenPagesLiveIndexXHS.`setup$lambda$117$gen_remove_fn`(priceTagItems, upDatePrice, id)
    }
}
