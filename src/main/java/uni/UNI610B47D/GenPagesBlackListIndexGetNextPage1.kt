/*
 * Function0 adapter whose invoke() forwards straight to the bound page's gen_getNextPage_fn,
 * taking nothing and returning Unit.
 */
package uni.UNI610B47D

internal class GenPagesBlackListIndexGetNextPage1 : Function0<Unit> {
    override fun invoke() {
        this.receiver.gen_getNextPage_fn()
    }
    private var receiver: GenPagesBlackListIndex
    constructor(receiver: GenPagesBlackListIndex){
        this.receiver = receiver
    }
}
