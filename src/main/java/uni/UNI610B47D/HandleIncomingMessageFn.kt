/*
 * Wraps incoming-message handling as a (String) -> Unit, so a raw JSON string can be passed
 * straight in. Each call passes the fourteen captured values and the string to
 * GenPagesLiveIndexXHS.setupLambda117GenHandleIncomingMessageFn. The captured Refs, userId among
 * them, are shared objects, so anything written through them elsewhere is seen on the next call.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class HandleIncomingMessageFn(val dyMsgIdList: Ref<UTSArray<String>>, val MAX_MSG_ID: Number, val userId: Ref<String>, val COLOR_REFRESH: String, val filtterBlack: KFunction<Boolean>, val enqueueBarrage: (queueItem: barrageItem__1) -> Unit, val onlyPrintFans: Ref<Boolean>, val isFullAutoPrint: Ref<Boolean>, val bidModeEnabled: Ref<Boolean>, val _handleFullAutoCandidate: KFunction<Unit>, val _getMappingHit: KFunction<MapHit__1>, val _getBidValueFromContent: KFunction<Number>, val isDefault: Ref<Boolean>, val _shouldPrint: KFunction<Boolean>) : (String) -> Unit {
    override fun invoke(jsonStr: String) {
        // Four Ref<Boolean> and two KFunction<Boolean> parameters share types, so this order must
        // follow the target's parameter list exactly.
        return GenPagesLiveIndexXHS.setupLambda117GenHandleIncomingMessageFn(
            this.dyMsgIdList,
            this.MAX_MSG_ID,
            this.userId,
            this.COLOR_REFRESH,
            this.filtterBlack,
            this.enqueueBarrage,
            this.onlyPrintFans,
            this.isFullAutoPrint,
            this.bidModeEnabled,
            this._handleFullAutoCandidate,
            this._getMappingHit,
            this._getBidValueFromContent,
            this.isDefault,
            this._shouldPrint,
            jsonStr
        )
    }
}
