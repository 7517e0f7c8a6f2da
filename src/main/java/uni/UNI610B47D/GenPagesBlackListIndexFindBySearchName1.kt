/*
 * Holds one GenPagesBlackListIndex and forwards each invoke() call to its gen_findBySearchName_fn,
 * returning Unit.
 */
package uni.UNI610B47D

internal class GenPagesBlackListIndexFindBySearchName1 : Function0<Unit> {
    override fun invoke() {
        this.receiver.gen_findBySearchName_fn()
    }
    private var receiver: GenPagesBlackListIndex
    constructor(receiver: GenPagesBlackListIndex){
        this.receiver = receiver
    }
}
