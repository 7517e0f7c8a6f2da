/*
 * Adapts gen_onConfirm_fn into a Function1 taking one PickerConfirmEvent, which it passes
 * unchanged to the bound GenPagesBlackListIndex.
 */
package uni.UNI610B47D

internal class GenPagesBlackListIndexOnConfirm1 : Function1<PickerConfirmEvent, Unit> {
    override fun invoke(p0: PickerConfirmEvent) {
        this.receiver.gen_onConfirm_fn(p0)
    }
    private var receiver: GenPagesBlackListIndex
    constructor(receiver: GenPagesBlackListIndex){
        this.receiver = receiver
    }
}
