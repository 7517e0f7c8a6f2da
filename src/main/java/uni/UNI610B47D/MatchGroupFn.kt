/*
 * A (UTSArray<ConfigRule__1>, String) -> Boolean callable. It passes the rule list, the barrage
 * text and the captured _getMappingTextValue to GenPagesLiveIndexXHS.setupLambda117GenMatchGroupFn
 * and returns that Boolean unchanged.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class MatchGroupFn(val _getMappingTextValue: KFunction<String>) : (UTSArray<ConfigRule__1>, String) -> Boolean {
    override fun invoke(list: UTSArray<ConfigRule__1>, matchBarrageText: String): Boolean {
        return GenPagesLiveIndexXHS.setupLambda117GenMatchGroupFn(
            this._getMappingTextValue,
            list,
            matchBarrageText
        )
    }
}
