/*
 * Function1 over PickerConfirmEvent that hands each event unchanged to gen_onConfirmLever_fn on
 * the GenPagesBlackListIndex given at construction.
 */
package uni.UNI610B47D

internal class GenPagesBlackListIndexOnConfirmLever1 : Function1<PickerConfirmEvent, Unit> {
    override fun invoke(p0: PickerConfirmEvent) {
        this.receiver.gen_onConfirmLever_fn(p0)
    }
    private var receiver: GenPagesBlackListIndex
    constructor(receiver: GenPagesBlackListIndex){
        this.receiver = receiver
    }
}
