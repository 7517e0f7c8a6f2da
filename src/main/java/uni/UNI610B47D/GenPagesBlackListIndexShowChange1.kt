/*
 * Function1 that accepts any Number and hands it directly to gen_showChange_fn on the held
 * GenPagesBlackListIndex.
 */
package uni.UNI610B47D

internal class GenPagesBlackListIndexShowChange1 : Function1<Number, Unit> {
    override fun invoke(p0: Number) {
        this.receiver.gen_showChange_fn(p0)
    }
    private var receiver: GenPagesBlackListIndex
    constructor(receiver: GenPagesBlackListIndex){
        this.receiver = receiver
    }
}
