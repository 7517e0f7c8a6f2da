/*
 * Turns a reactive list of rule groups and a function reference into a string predicate,
 * forwarding each message to GenPagesLiveIndex2.setupLambda190GenShouldPrintFn.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ShouldPrintFunction(private val configRuleList: Ref<UTSArray<UTSArray<ConfigRule>>>, private val matchGroup: KFunction<Boolean>) : (String) -> Boolean {
    override operator fun invoke(message: String): Boolean {
        return GenPagesLiveIndex2.setupLambda190GenShouldPrintFn(configRuleList, matchGroup, message)
    }
}
