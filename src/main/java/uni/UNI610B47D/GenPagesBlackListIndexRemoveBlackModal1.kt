/*
 * Adapts gen_removeBlackModal_fn into a Function1 that passes one FsBlackVo unchanged to the
 * GenPagesBlackListIndex it holds.
 */
package uni.UNI610B47D

internal class GenPagesBlackListIndexRemoveBlackModal1 : Function1<FsBlackVo, Unit> {
    override fun invoke(p0: FsBlackVo) {
        this.receiver.gen_removeBlackModal_fn(p0)
    }
    private var receiver: GenPagesBlackListIndex
    constructor(receiver: GenPagesBlackListIndex){
        this.receiver = receiver
    }
}
