/*
 * Holds a GenPagesBlackListIndex and turns its gen_getMyBlackList_fn into a reusable no-argument
 * Function0.
 */
package uni.UNI610B47D

internal class GenPagesBlackListIndexGetMyBlackList1 : Function0<Unit> {
    override fun invoke() {
        this.receiver.gen_getMyBlackList_fn()
    }
    private var receiver: GenPagesBlackListIndex
    constructor(receiver: GenPagesBlackListIndex){
        this.receiver = receiver
    }
}
