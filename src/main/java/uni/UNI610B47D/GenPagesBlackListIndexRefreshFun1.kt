/*
 * Holds a GenPagesBlackListIndex and exposes its gen_refreshFun_fn as a no-argument Function0 with
 * a Unit result.
 */
package uni.UNI610B47D

internal class GenPagesBlackListIndexRefreshFun1 : Function0<Unit> {
    override fun invoke() {
        this.receiver.gen_refreshFun_fn()
    }
    private var receiver: GenPagesBlackListIndex
    constructor(receiver: GenPagesBlackListIndex){
        this.receiver = receiver
    }
}
