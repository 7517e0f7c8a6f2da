/*
 * Handles a payment request result for the page: false means paid, so it shows a success toast and
 * reloads user info; any other value is stored as the current testResult.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class RequestPaymentConfirmCallback(
    private val page: GenComponentsPaymentPagePaymentPage
) : Function1<Any?, Unit> {
    override fun invoke(res: Any?) {
        console.log("请求结果:", res);
        if (res == false) {
            showToast(ShowToastOptions(title = "支付成功", icon = "success"));
            page.getUserInfo();
        }
         else {
            // Any value other than false must be a testResult, or this cast throws.
            page.curentOrder = res as testResult;
            //支付宝支付 data中将返回 orderInfo
            page.orderInfo = page.curentOrder.aliPaymentOrderUrl;
            page.orderNumber = page.curentOrder.orderNumber;
            // The order URL and number stay on the page for later checks.
            showToast(ShowToastOptions(title = "查询支付结果超时，请稍后至会员开通记录中查询结果", icon = "none"));
        }
    }
}
