/*
 * Wraps gen_searchList_fn as a Function1 over the runtime's UniInputEvent, so each input event
 * reaches the bound GenPagesBlackListIndex unchanged.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniInputEvent

internal class GenPagesBlackListIndexSearchList1 : Function1<UniInputEvent, Unit> {
    override fun invoke(p0: UniInputEvent) {
        this.receiver.gen_searchList_fn(p0)
    }
    private var receiver: GenPagesBlackListIndex
    constructor(receiver: GenPagesBlackListIndex){
        this.receiver = receiver
    }
}
