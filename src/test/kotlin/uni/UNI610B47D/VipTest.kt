package uni.UNI610B47D

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.billing.Billing
import standin.runtime.Host
import standin.runtime.Screen
import standin.server.BackendServer
import standin.server.TIME_FORMAT

@RunWith(RobolectricTestRunner::class)
class VipTest {
    private lateinit var server: BackendServer

    /** Logged in, on the VIP page (profile → 充值). */
    @Before
    fun start() {
        server = startAppWithServer()
        loginByCode(server, "13800138000")
        run("tap 我的", "tap 充值", "wait 300")
    }

    @After
    fun stop() = server.stop()

    private fun shows(text: String) = Screen.show().contains(text)
    /**
     * Ticks the agreement circle, confirms and waits for the Billing answer, which is posted with
     * a zero-delay timeout.
     */
    private fun pay() = run("tap icon-circle", "tap 确认支付", "wait 500")

    @Test
    fun choosingAPackageSetsThePrice() {
        assertEquals("/pages/vip/vip", route())
        assertTrue(shows("text \"月度会员\"") && shows("text \"39.9\""))
        run("tap 年度会员")
        assertTrue(shows("text \"299\""))
    }

    @Test
    fun payingWithoutTheAgreementIsRefused() {
        run("tap 确认支付")
        assertEquals("请先确认协议", Host.toast)
        // The refusal comes before any order is created or any payment is requested.
        assertTrue(server.vip.orders.isEmpty() && Billing.requests.isEmpty())
    }

    @Test
    fun anUnpaidOrderIsFoundAgainAndCancelled() {
        run("tap 季度会员")
        pay()
        assertEquals("支付未完成, 是否重新支付？", Host.modal?.content)
        val order = server.vip.orders.single()
        assertEquals("季度会员", order.vip.name)
        // The app passes Billing the exact orderInfo that the server's order holds, once.
        assertEquals(listOf(order.orderInfo), Billing.requests)
        run("modal cancel")
        assertEquals("是否取消订单", Host.modal?.content)
        // Declining to cancel leaves the order pending.
        run("modal cancel")
        // Next time the pending order is offered again instead of a new one.
        run("tap 确认支付", "wait 300")
        assertEquals("当前存在未支付订单，是否重新支付？", Host.modal?.content)
        // No second order is made.
        assertEquals(1, server.vip.orders.size)
        // Closes the retry prompt and then confirms the cancel prompt.
        run("modal cancel", "modal ok", "wait 300")
        assertEquals("订单已取消", Host.toast)
        // The same order object changed, so the server updates the order in place.
        assertEquals(2, order.status)
    }

    @Test
    fun theOrderListShowsEachOrder() {
        pay()
        run("modal cancel", "modal ok", "wait 300", "back", "tap 会员开通记录", "wait 300")
        assertEquals("/pages/vip/orderList", route())
        assertTrue(shows("共 1 条") && shows("已取消") && shows(server.vip.orders.single().orderNumber))
    }

    @Test
    fun aPaidOrderMovesTheVipEndTime() {
        // Must come before pay(), because Billing reads the payer when the request is made.
        Billing.payInTests { orderInfo -> server.vip.paid(orderInfo, server.accounts) }
        pay()
        run("wait 3000")
        assertEquals("/pages/user/info", route())
        val user = server.accounts.users.values.single()
        assertEquals(1, server.vip.orders.single().status)
        // The end time is shown in the server's TIME_FORMAT; the !! ends the test if it was never
        // set.
        assertTrue(shows("会员到期：" + user.vipEndTime!!.format(TIME_FORMAT)))
    }
}
