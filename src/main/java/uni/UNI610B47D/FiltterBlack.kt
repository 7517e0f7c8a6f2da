package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

// Reference to the page's blacklist filter function with its captured state.
class FiltterBlack (
    private val isPrintFlag: Ref<Number>,
    private val notPrintLevel: Ref<Number>
) : (Number, Boolean) -> Boolean {
    /**
     * Reads both refs on each call, so changes to them apply to the next check.
     */
    override fun invoke(level: Number, isPrint: Boolean): Boolean {
        return GenPagesLiveIndexXHS.gen_filtterBlack_fn(isPrintFlag,notPrintLevel,level,isPrint)
    }
}
