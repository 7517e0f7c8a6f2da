/*
 * Wraps the receiver's gen_validateBatchTemplate_fn as a Function0<Boolean>, so each invoke() runs
 * it again and returns the Boolean it gives at that moment.
 */
package uni.UNI610B47D

internal class GenComponentsTagTemplateTagTemplateValidateBatchTemplate1 : Function0<Boolean> {
    override fun invoke(): Boolean {
        return this.receiver.gen_validateBatchTemplate_fn()
    }
    private var receiver: GenComponentsTagTemplateTagTemplate
    constructor(receiver: GenComponentsTagTemplateTagTemplate){
        this.receiver = receiver
    }
}
