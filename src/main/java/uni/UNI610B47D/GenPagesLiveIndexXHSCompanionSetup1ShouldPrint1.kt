/*
 * Wraps the shouldPrint routine as a predicate on text, holding the nested rule list Ref and the
 * matchGroup function.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Function reference to the page setup's local shouldPrint function.
internal class GenPagesLiveIndexXHSCompanionSetup1ShouldPrint1(private val configRuleList: Ref<UTSArray<UTSArray<ConfigRule__1>>>, private val matchGroup: KFunction<Boolean>): Function1<String, Boolean> {
    /**
     * Returns the static routine's Boolean as is. The wrapper does no matching itself; matchGroup
     * is passed along as a function value.
     */
    override fun invoke(inputText: String): Boolean {
        return GenPagesLiveIndexXHS.`setup$lambda$117$gen_shouldPrint_fn`(configRuleList, matchGroup, inputText)
    }
}
