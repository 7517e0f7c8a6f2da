package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

// Function reference to gen_barrageScrollToBottom_fn, bound to the setup's captured state.
internal class BarrageScrollToBottomFn(
    private val isAtBottom: Ref<Boolean>,
    private val scrollToBottomNow: () -> Unit,
    private val updateDisplayWindow: (Boolean) -> Unit
) : () -> Unit {
    /**
     * Takes plain Kotlin lambdas rather than KFunction references. Both are forwarded without
     * being called here, so the callee decides when to call them.
     */
    override fun invoke(): Unit {
        GenPagesLiveIndexXHS.`setup$lambda$117$gen_barrageScrollToBottom_fn`(isAtBottom, scrollToBottomNow, updateDisplayWindow)
    }
}
