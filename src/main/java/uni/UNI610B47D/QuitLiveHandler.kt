package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

// Bound reference to the page's quit live routine.
internal class QuitLiveHandler(
    private val liveRecordId: Ref<String>,
    private val baseUrl: String,
    private val token: Ref<String>
) : () -> Unit {
    /**
     * baseUrl is fixed at construction; liveRecordId and token stay live Refs.
     */
    override fun invoke() {
        GenPagesLiveIndexXHS.`setup$lambda$117$gen_quitLive_fn`(liveRecordId, baseUrl, token)
    }
}
