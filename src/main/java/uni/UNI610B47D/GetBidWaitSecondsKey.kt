package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

// Reference to the page's function building the bid-wait-seconds storage key.
class GetBidWaitSecondsKey (
    private val roomId: Ref<String>
) : Function0<String> {
    /**
     * roomId is read at call time, not when this object is created.
     */
    override fun invoke(): String {
        return GenPagesLiveIndexXHS.gen_getBidWaitSecondsKey_fn(roomId)
    }
}
