/*
 * Wraps gen_gotoAddPage_fn of the constructor-supplied GenPagesBlackListIndex as a callable
 * Function0 returning Unit.
 */
package uni.UNI610B47D

internal class GenPagesBlackListIndexGotoAddPage1 : Function0<Unit> {
    override fun invoke() {
        this.receiver.gen_gotoAddPage_fn()
    }
    private var receiver: GenPagesBlackListIndex
    constructor(receiver: GenPagesBlackListIndex){
        this.receiver = receiver
    }
}
