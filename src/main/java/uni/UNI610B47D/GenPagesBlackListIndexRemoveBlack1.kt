/*
 * Function1 taking a non-null String and forwarding it unchanged to gen_removeBlack_fn on the held
 * GenPagesBlackListIndex.
 */
package uni.UNI610B47D

internal class GenPagesBlackListIndexRemoveBlack1 : Function1<String, Unit> {
    override fun invoke(p0: String) {
        this.receiver.gen_removeBlack_fn(p0)
    }
    private var receiver: GenPagesBlackListIndex
    constructor(receiver: GenPagesBlackListIndex){
        this.receiver = receiver
    }
}
