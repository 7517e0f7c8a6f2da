/*
 * Wraps a list of rule groups and a matcher as a string predicate, and hands every call to a
 * page-level lambda.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ShouldPrintFn : (String) -> Boolean {
	private val configRuleList: Ref<UTSArray<UTSArray<ConfigRule>>>;
	
	private val matchGroup: KFunction<Boolean>;
	
	/**
	 * The Ref itself is passed, not its current value.
	 */
	override fun invoke(text: String): Boolean {
		return GenPagesLiveIndex2.setupLambda190GenShouldPrintFn(
			this.configRuleList,
			this.matchGroup,
			text
		)
	}
	constructor(
		configRuleList: Ref<UTSArray<UTSArray<ConfigRule>>>,
		matchGroup: KFunction<Boolean>
	) : super() {
		this.configRuleList = configRuleList;
		this.matchGroup = matchGroup;
	}
}
