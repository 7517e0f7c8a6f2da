package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

// Reference to the page's function building the count-number storage key.
class GetCountNumberKey (
    private val roomId: Ref<String>
) : Function0<String> {
    /**
     * Uses the room current at call time, since roomId is a ref.
     */
    override fun invoke(): String {
        return GenPagesLiveIndexXHS.gen_getCountNumberKey_fn(roomId)
    }
}
