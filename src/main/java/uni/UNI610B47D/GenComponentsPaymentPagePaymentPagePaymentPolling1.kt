/*
 * Function object returning the PollResult promise produced by the page's gen_paymentPolling_fn,
 * without waiting on it.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSPromise

internal class GenComponentsPaymentPagePaymentPagePaymentPolling1 (private val page: GenComponentsPaymentPagePaymentPage) : () -> UTSPromise<PollResult> {
    override operator fun invoke(): UTSPromise<PollResult> {
        return page.gen_paymentPolling_fn()
    }
}
