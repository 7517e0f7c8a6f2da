/*
 * Binds the printJobHexList and printJobId refs to the page's submitToBlueTooth routine, so a
 * caller supplies only the hex list and gets back the routine's Number result.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SubmitToBlueTooth (
    private val printJobHexList: Ref<UTSArray<String>>,
    private val printJobId: Ref<Number>,
) : ((UTSArray<String>) -> Number) {
    override fun invoke(hexList: UTSArray<String>): Number {
        return `GenPagesLiveIndexXHS`.`setup$lambda$117$gen_submitToBlueTooth_fn`(printJobHexList, printJobId, hexList)
    }
}
