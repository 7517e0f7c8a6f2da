/*
 * Wraps a receiver as a no-argument function that calls gen_cancelFun_fn on it.
 */
package uni.UNI610B47D

internal class CancelFunRef(
    private val receiver: Any
) : Function0<Unit> {
    override fun invoke() {
        (receiver as GenComponentsPaymentPagePaymentPage).gen_cancelFun_fn()
    }
}
