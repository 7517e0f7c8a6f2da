/*
 * Runs one poll of the order result: it skips if already completed, awaits page.testOrderResult,
 * then calls stopPolling with success when the result equals 1, or with timeout once 20000 ms have
 * passed since startTime.
 */
package uni.UNI610B47D

import io.dcloud.uts.Date
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref

// 单次请求验证
internal suspend fun checkPaymentOnce(isCompleted: Ref.BooleanRef, page: GenComponentsPaymentPagePaymentPage, stopPolling: (status: String) -> Unit, startTime: Number) {
    if (isCompleted.element) {
        return;
    }
    var result: Any? = null;
    try {
        result = await(page.testOrderResult());
    }
     catch (e: Throwable) {
        console.error("请求异常:", e);
        // A failed request still counts toward the timeout, e.g. startTime 1000 and now 21000 give
        // 20000 and stop.
        if ((Date.now() - startTime >= 20000)) {
            stopPolling("timeout");
        }
        return;
    }
    try {
        console.log("当前状态:", result);
        if (numberEquals(result, 1)) {
            stopPolling("success");
            return;
        }
        // Checked after success, so a late success is not reported as timeout.
        if ((Date.now() - startTime >= 20000)) {
            stopPolling("timeout");
        }
    }
     catch (e: Throwable) {
        console.error("请求异常:", e);
    }
}
