package uni.UNI610B47D

import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.vue.Ref

// Function reference to gen_changeFontSize_fn, bound to the setup's captured state.
internal class ChangeFontSizeFn(
    private val messageFontSize: Ref<Number>,
    private val roomId: Ref<String>
) : (UniSliderChangeEvent) -> Unit {
    /**
     * Passes the slider event through unchanged, after messageFontSize and roomId. Neither Ref is
     * read or written in this method.
     */
    override fun invoke(event: UniSliderChangeEvent): Unit {
        GenPagesLiveIndexXHS.`setup$lambda$117$gen_changeFontSize_fn`(messageFontSize, roomId, event)
    }
}
