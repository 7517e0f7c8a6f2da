/*
 * Turns the receiver's gen_updateTagsScrollBottom_fn into a no-argument Function0, so it can be
 * stored and later invoked as a plain callback.
 */
package uni.UNI610B47D

internal class GenComponentsTagTemplateTagTemplateUpdateTagsScrollBottom1 : Function0<Unit> {
    override fun invoke() {
        this.receiver.gen_updateTagsScrollBottom_fn()
    }
    private var receiver: GenComponentsTagTemplateTagTemplate
    constructor(receiver: GenComponentsTagTemplateTagTemplate){
        this.receiver = receiver
    }
}
