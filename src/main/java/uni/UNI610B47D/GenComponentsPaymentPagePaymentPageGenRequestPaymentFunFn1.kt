/*
 * Callback for a chosen pay item that either starts a payment or loads the returned order onto the
 * page and asks whether to pay it again.
 */
package uni.UNI610B47D

internal class GenComponentsPaymentPagePaymentPageGenRequestPaymentFunFn1 (private val item: PayItem, private val page: GenComponentsPaymentPagePaymentPage) : (Any?) -> Unit {
    override operator fun invoke(res: Any?) {
        // On false, only the alipay id starts a payment and records the pay type name; wxpay does
        // nothing.
        if (res == false) {
            when (item.id) {
                "alipay" -> { 
                    page.payAli(item.id)
                    page.PayTypeName = "alipay" 
                }
                "wxpay" -> { 
                }
            }
            return
        }
        page.curentOrder = res as testResult
        // The payment URL is copied only when the order has no apple product id.
        if (page.curentOrder.appleProductId == null) {
            page.orderInfo = page.curentOrder.aliPaymentOrderUrl
        }
        page.orderNumber = page.curentOrder.orderNumber
        page.isAgain("当前存在未支付订单，是否重新支付？")
    }
}
