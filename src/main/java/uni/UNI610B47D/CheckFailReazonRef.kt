/*
 * Wraps a receiver as a one-argument function passing each FailReason to gen_checkFailReazon_fn;
 * the receiver must be that page type.
 */
package uni.UNI610B47D

internal class CheckFailReazonRef(
    private val receiver: Any
) : Function1<FailReason, Unit> {
    override fun invoke(failReason: FailReason) {
        (receiver as GenComponentsPaymentPagePaymentPage).gen_checkFailReazon_fn(failReason)
    }
}
