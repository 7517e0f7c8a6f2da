/*
 * Exposes gen_clearSearchKey_fn as a no-argument Function0 callback bound to the one
 * GenPagesBlackListIndex given at construction.
 */
package uni.UNI610B47D

internal class GenPagesBlackListIndexClearSearchKey1 : Function0<Unit> {
    override fun invoke() {
        this.receiver.gen_clearSearchKey_fn()
    }
    private var receiver: GenPagesBlackListIndex
    constructor(receiver: GenPagesBlackListIndex){
        this.receiver = receiver
    }
}
