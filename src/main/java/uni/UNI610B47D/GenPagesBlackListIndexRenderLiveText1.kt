/*
 * Maps a nullable String to a non-null String by calling the receiver's gen_renderLiveText_fn and
 * returning its result as is.
 */
package uni.UNI610B47D

internal class GenPagesBlackListIndexRenderLiveText1 : Function1<String?, String> {
    override fun invoke(p0: String?): String {
        return this.receiver.gen_renderLiveText_fn(p0)
    }
    private var receiver: GenPagesBlackListIndex
    constructor(receiver: GenPagesBlackListIndex){
        this.receiver = receiver
    }
}
