/*
 * Function2 adapter that passes a required String and then an optional String, in that order, to
 * the receiver's gen_turnDetail_fn.
 */
package uni.UNI610B47D

internal class GenPagesBlackListIndexTurnDetail1 : Function2<String, String?, Unit> {
    override fun invoke(p0: String, p1: String?) {
        this.receiver.gen_turnDetail_fn(p0, p1)
    }
    private var receiver: GenPagesBlackListIndex
    constructor(receiver: GenPagesBlackListIndex){
        this.receiver = receiver
    }
}
