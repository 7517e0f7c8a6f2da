package uni.UNI610B47D

import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
import kotlin.reflect.KFunction

// Bound reference to the page's print mode radio group handler.
internal class ModeChangeHandler(
    private val applyMode: KFunction<Unit>
) : (UniRadioGroupChangeEvent) -> Unit {
    /**
     * Only applyMode is bound; the radio group event is forwarded as received.
     */
    override fun invoke(e: UniRadioGroupChangeEvent) {
        GenPagesLiveIndexXHS.`setup$lambda$117$gen_onModeChange_fn`(applyMode, e)
    }
}
