/*
 * Function object returning, without awaiting, the untyped promise from the page's
 * gen_testHasNoOrder_fn.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSPromise

internal class GenComponentsPaymentPagePaymentPageTestHasNoOrder1 (private val page: GenComponentsPaymentPagePaymentPage) : () -> UTSPromise<*> {
    override operator fun invoke(): UTSPromise<*> {
        return page.gen_testHasNoOrder_fn()
    }
}
