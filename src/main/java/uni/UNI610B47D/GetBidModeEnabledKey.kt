package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

// Reference to the page's function building the bid-mode storage key.
class GetBidModeEnabledKey (
    private val roomId: Ref<String>
) : Function0<String> {
    /**
     * Passes the roomId ref, so the key is built for the current room.
     */
    override fun invoke(): String {
        return GenPagesLiveIndexXHS.gen_getBidModeEnabledKey_fn(roomId)
    }
}
