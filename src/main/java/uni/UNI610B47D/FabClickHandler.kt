package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

// Bound reference to the page's floating button click handler.
internal class FabClickHandler(
    private val onlyPrintFans: Ref<Boolean>
) : () -> Unit {
    /**
     * No event argument; the click forwards only the onlyPrintFans ref.
     */
    override fun invoke() {
        GenPagesLiveIndexXHS.`setup$lambda$117$gen_onfabClick_fn`(onlyPrintFans)
    }
}
