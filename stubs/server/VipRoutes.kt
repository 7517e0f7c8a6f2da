// Stand-in for the app's backend server (the real one is not available): the VIP packages, the payment orders made for
// them (Alipay orderInfo made here, no Alipay behind it), their status, cancelling, the order list, and the payment
// service's notice of a paid order, which extends the buyer's VIP end time.
package standin.server

import java.net.URLDecoder
import java.net.URLEncoder
import java.time.LocalDateTime

class VipPackage(val id: String, val name: String, val remark: String, val price: Double, val discountedPrice: Double, val days: Int)

class VipOrder(val id: String, val userId: String, val vip: VipPackage, val orderNumber: String, val orderInfo: String) {
    val orderTime: LocalDateTime = LocalDateTime.now()
    /** 0 waiting for payment, 1 paid, 2 cancelled. */
    var status = 0
    var vipStart: LocalDateTime? = null
    var vipEnd: LocalDateTime? = null
}

class VipData {
    val packages = listOf(
        VipPackage("9001", "月度会员", "30天全部功能", 49.0, 39.9, 30),
        VipPackage("9002", "季度会员", "90天全部功能", 147.0, 99.0, 90),
        VipPackage("9003", "年度会员", "365天全部功能", 588.0, 299.0, 365),
    )
    val orders = ArrayList<VipOrder>()
    private var next = 1

    fun newOrder(user: User, vip: VipPackage): VipOrder {
        val number = "VIP" + System.currentTimeMillis() + (next++)
        val biz = """{"out_trade_no":"$number","total_amount":"${"%.2f".format(vip.discountedPrice)}","subject":"${vip.name}"}"""
        // Unlike a real Alipay app-pay orderInfo, this string has no sign, sign_type, timestamp or
        // version parameter, so Alipay would not accept it; the order is only marked paid here
        // when paid() gets the same string and reads out_trade_no back from the URL-decoded text.
        val info = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, "UTF-8") + "&charset=utf-8&method=alipay.trade.app.pay"
        return VipOrder((next++).toString(), user.id, vip, number, info).also { orders.add(it) }
    }

    /** The payment service's notice that the order of this orderInfo is paid: the buyer's VIP time is extended. */
    fun paid(orderInfo: String, accounts: Accounts) {
        val number = URLDecoder.decode(orderInfo, "UTF-8").substringAfter("\"out_trade_no\":\"").substringBefore('"')
        val order = orders.firstOrNull { it.orderNumber == number && it.status == 0 } ?: return
        val user = accounts.byId(order.userId) ?: return
        val now = LocalDateTime.now()
        val start = user.vipEndTime?.takeIf { it.isAfter(now) } ?: now
        order.status = 1
        order.vipStart = start
        order.vipEnd = start.plusDays(order.vip.days.toLong())
        user.vipEndTime = order.vipEnd
        user.vipFlag = 1
    }
}

private fun orderResult(o: VipOrder): Map<String, Any?> = linkedMapOf(
    "id" to o.id, "vipUserId" to o.userId, "paymentPrice" to o.vip.discountedPrice, "paymentStatus" to o.status,
    "orderNumber" to o.orderNumber, "tradeNo" to null, "vipAddType" to 1, "aliPaymentOrderUrl" to o.orderInfo,
    "paymentType" to o.status, "appleProductId" to null,
)

fun BackendServer.registerVipRoutes() {
    routes["/api/app/fsVipInfo/getFsVipInfoList"] = { call ->
        call.user()
        vip.packages.map {
            linkedMapOf("id" to it.id, "vipType" to "1", "vipName" to it.name, "vipRemark" to it.remark, "price" to it.price,
                "discount" to Math.round(it.discountedPrice / it.price * 100) / 10.0, "discountedPrice" to it.discountedPrice,
                "duration" to it.days, "createdUser" to null, "createdTime" to "2026-01-01 00:00:00", "updatedUser" to null,
                "updatedTime" to null, "deletion" to "0", "appleProductId" to null)
        }
    }
    // The Alipay orderInfo of a new order for the package, as plain text.
    prefixRoutes["/api/app/order/createOrder/"] = { call ->
        val user = call.user()
        val pkg = vip.packages.firstOrNull { it.id == call.tail } ?: throw ApiException("会员套餐不存在")
        RawText(vip.newOrder(user, pkg).orderInfo)
    }
    prefixRoutes["/api/app/fsVipUserPaymentOrder/hasToPaidOrder/"] = { call ->
        val user = call.user()
        if (call.tail != user.id) throw ApiException("无权查看")
        vip.orders.lastOrNull { it.userId == user.id && it.status == 0 }?.let(::orderResult)
    }
    prefixRoutes["/api/app/fsVipUserPaymentOrder/getOrderStatusByOrderNumber/"] = { call ->
        val user = call.user()
        orderResult(vip.orders.firstOrNull { it.orderNumber == call.tail && it.userId == user.id } ?: throw ApiException("订单不存在"))
    }
    prefixRoutes["/api/app/fsVipUserPaymentOrder/cancelOrder/"] = { call ->
        val user = call.user()
        val order = vip.orders.firstOrNull { it.id == call.tail && it.userId == user.id } ?: throw ApiException("订单不存在")
        if (order.status != 0) throw ApiException("订单无法取消")
        order.status = 2
        null
    }
    routes["/api/app/fsVipUserPaymentOrder/getFsVipUserPaymentOrderList"] = { call ->
        val user = call.user()
        val list = vip.orders.filter { it.userId == user.id }.reversed().map {
            linkedMapOf("id" to it.id, "vipUserId" to user.vipId, "vipInfoId" to it.vip.id, "vipInfoName" to it.vip.name,
                "vipInfoDuration" to it.vip.days.toString(), "vipAddType" to "1", "aliPaymentOrderUrl" to it.orderInfo, "userId" to user.id,
                "vipStartTime" to (it.vipStart?.format(TIME_FORMAT) ?: ""), "vipEndTime" to (it.vipEnd?.format(TIME_FORMAT) ?: ""),
                "paymentPrice" to it.vip.discountedPrice, "paymentStatus" to it.status, "orderNumber" to it.orderNumber,
                "orderTime" to it.orderTime.format(TIME_FORMAT), "createdUser" to user.id, "createdTime" to it.orderTime.format(TIME_FORMAT),
                "updatedUser" to null, "updatedTime" to null, "deletion" to 0)
        }
        linkedMapOf("list" to list, "total" to list.size)
    }
}
