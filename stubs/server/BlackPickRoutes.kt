// Stand-in for the app's backend server (the real one is not available): the blacklist (the seller's own list and the
// network-wide one, filters, search, adding a buyer of printed tags, removing) and the picking batches (per platform,
// a batch's buyers, completing a batch and resetting its serial).
package standin.server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

private const val BLACK_PAGE_SIZE = 10

private fun <T> Call.page(items: List<T>, defaultSize: Int, row: (T) -> Map<String, Any?>): Map<String, Any?> {
    val pageIndex = (str("pageIndex") ?: "1").toIntOrNull()?.takeIf { it >= 1 } ?: throw ApiException("分页参数不正确")
    val pageSize = (str("pageSize") ?: defaultSize.toString()).toIntOrNull()?.takeIf { it in 1..1000 } ?: throw ApiException("分页参数不正确")
    return linkedMapOf(
        "list" to items.drop((pageIndex - 1) * pageSize).take(pageSize).map(row),
        "total" to items.size, "totalPage" to (items.size + pageSize - 1) / pageSize,
    )
}

private fun amountOf(text: String): Double = text.toDoubleOrNull() ?: 0.0
private fun money(v: Double): String = if (v == Math.floor(v)) v.toLong().toString() else "%.2f".format(v)

/** A "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") time as sent by the add-black page; null when absent. */
private fun timeOf(text: String?): LocalDateTime? {
    if (text.isNullOrBlank()) return null
    return try { LocalDateTime.parse(text.trim(), TIME_FORMAT) } catch (e: Exception) {
        try { LocalDate.parse(text.trim().take(10), DateTimeFormatter.ISO_LOCAL_DATE).atStartOfDay() } catch (x: Exception) { throw ApiException("时间格式不正确") }
    }
}

private fun blackRow(e: BlackEntry): Map<String, Any?> = linkedMapOf(
    "id" to e.id, "orderNameId" to e.orderNameId, "orderName" to e.orderName, "blackType" to e.blackType,
    "blackLevel" to e.blackLevel, "updatedTime" to e.updatedTime.format(TIME_FORMAT), "liveType" to e.liveType,
)

private fun batchRow(b: SortBatch): Map<String, Any?> = linkedMapOf(
    "id" to b.id, "userId" to b.userId, "batchName" to testLiveTypeName(b.liveType) + b.createdTime.format(DateTimeFormatter.ofPattern("MMdd-HHmmss")),
    "createdTime" to b.createdTime.format(TIME_FORMAT), "isRefreshIndexNumber" to b.isRefreshIndexNumber, "liveType" to b.liveType,
)

private fun testLiveTypeName(liveType: String) = when (liveType) { "0" -> "抖音"; "1" -> "淘宝"; "2" -> "小红书"; "3" -> "视频号"; else -> "" }

fun BackendServer.registerBlackPickRoutes() {
    // The seller's own list (userId = theirs) or the network-wide one (userId ""), by level, platform and name.
    routes["/api/app/fsBlack/getFsBlackPage"] = { call ->
        val user = call.user()
        val own = !call.str("userId").isNullOrEmpty()
        if (own && call.str("userId") != user.id) throw ApiException("无权查看其他用户的黑名单")
        val level = call.str("blackLevel").orEmpty()
        val liveType = call.str("liveType").orEmpty()
        val name = call.str("orderName").orEmpty()
        val entries = if (own) live.blacklist.filter { it.userId == user.id }
        else live.blacklist.groupBy { it.orderNameId }.values.map { same -> same.maxByOrNull { it.blackLevel }!! }
        call.page(entries.filter { (level == "" || it.blackLevel.toString() == level) && (liveType == "" || it.liveType == liveType) && it.orderName.contains(name) }
            .sortedByDescending { it.updatedTime }, BLACK_PAGE_SIZE, ::blackRow)
    }
    prefixRoutes["/api/app/fsBlackDetail/deleteFsBlackDetail/"] = { call ->
        val user = call.user()
        if (!live.blacklist.removeIf { it.id == call.tail && it.userId == user.id }) throw ApiException("黑名单记录不存在")
        null
    }
    // The buyers of the seller's printed tags in the time range, by name: what each ordered and whether they are blacklisted.
    routes["/api/app/fsBlack/searchTagForBlack"] = { call ->
        val user = call.user()
        val name = call.str("orderName").orEmpty()
        val start = timeOf(call.str("startTime"))
        val end = timeOf(call.str("endTime"))
        val tags = live.tags.filter { t ->
            t.userId == user.id && t.orderName.contains(name) && (start == null || !t.createdTime.isBefore(start)) && (end == null || !t.createdTime.isAfter(end.plusDays(1)))
        }
        val buyers = tags.groupBy { it.orderNameId }.values.map { it.last() to it }
        call.page(buyers, BLACK_PAGE_SIZE) { (last, all) ->
            linkedMapOf(
                "id" to last.id, "orderNameId" to last.orderNameId, "orderName" to last.orderName,
                "orderAmounts" to money(all.sumOf { amountOf(it.amount) * it.amountCount }), "orderCount" to all.sumOf { it.amountCount },
                "orderNumber" to last.userIndex.toString(), "liveType" to (settings.rooms[last.roomId]?.liveType ?: "1"),
                "isBackList" to live.isMyBlack(user, last.orderNameId),
            )
        }
    }
    // Blacklists the buyer of a printed tag: 1 逃单 (with the amount, at most what they ordered in that live), 3 恶意.
    routes["/api/app/fsBlack/addFsBlack"] = { call ->
        val user = call.user()
        val tag = live.tags.firstOrNull { it.id == call.str("tagId") && it.userId == user.id } ?: throw ApiException("标签不存在")
        val type = call.str("blackType") ?: ""
        if (type != "1" && type != "3") throw ApiException("黑名单类型不正确")
        val amount = if (type == "1") call.str("skipBillAmount")?.toDoubleOrNull()?.takeIf { it >= 0 } ?: throw ApiException("逃单金额不正确") else 0.0
        val ordered = live.tags.filter { it.orderNameId == tag.orderNameId && it.liveRecordId == tag.liveRecordId }.sumOf { amountOf(it.amount) * it.amountCount }
        if (amount > ordered) throw ApiException("逃单金额不能大于该场直播下单总金额")
        val entry = live.blacklist.firstOrNull { it.userId == user.id && it.orderNameId == tag.orderNameId }
            ?: BlackEntry(settings.newId(), user.id, tag.orderNameId, tag.orderName, 0).also {
                it.liveType = settings.rooms[tag.roomId]?.liveType ?: "1"
                live.blacklist.add(it)
            }
        if (type == "1") entry.skipBillCount++ else entry.spiteCount++
        entry.skipBillAmount = money(amountOf(entry.skipBillAmount) + amount)
        entry.blackType = type
        entry.blackLevel = minOf(5, entry.skipBillCount + 2 * entry.spiteCount)
        entry.updatedTime = LocalDateTime.now()
        entry.history.add(0, linkedMapOf(
            "id" to settings.newId(), "blackId" to entry.id, "orderNameId" to tag.orderNameId, "skipBillAmount" to money(amount),
            "blackType" to type, "blackRemark" to (call.str("blackRemark") ?: ""), "liveRecordId" to tag.liveRecordId,
            "createdUser" to user.nickname, "createdTime" to entry.updatedTime.format(TIME_FORMAT), "orderName" to tag.orderName,
        ))
        null
    }

    // Picking batches of a platform: the open one and the completed ones, newest first.
    routes["/api/app/fsSortBatch/getAllFsSortBatchList"] = { call ->
        val user = call.user()
        val liveType = call.str("liveType") ?: "0"
        val mine = live.batches.values.filter { it.userId == user.id && it.liveType == liveType }
        linkedMapOf(
            "NOT_COMPLETE" to mine.lastOrNull { !it.completed }?.let(::batchRow),
            "HISTORY_COMPLETED_PAGE" to linkedMapOf("list" to mine.filter { it.completed }.reversed().map(::batchRow)),
        )
    }
    // A batch's buyers: number (the buyer's number in the batch), total amount and count; search and sort.
    routes["/api/app/fsLiveTag/getFsLiveTagPage"] = { call ->
        val user = call.user()
        val batch = live.batches[call.str("sortBatchId")]?.takeIf { it.userId == user.id } ?: throw ApiException("分拣批次不存在")
        val key = call.str("searchKey").orEmpty()
        val rows = live.tags.filter { it.sortBatchId == batch.id }.groupBy { it.orderNameId }.values.map { all ->
            val last = all.last()
            Triple(last, all.sumOf { amountOf(it.amount) * it.amountCount }, all.sumOf { it.amountCount })
        }.filter { (t, _, _) -> key == "" || t.orderName.contains(key) || t.userIndex.toString() == key }
        val sorted = when (call.str("orderColumnKey")) {
            "orderAmounts" -> rows.sortedBy { it.second }
            "orderCount" -> rows.sortedBy { it.third }
            else -> rows.sortedBy { it.first.userIndex }
        }.let { if (call.str("orderType") == "DESC") it.reversed() else it }
        call.page(sorted, 30) { (t, amount, count) ->
            linkedMapOf(
                "id" to t.id, "orderName" to t.orderName, "orderNameId" to t.orderNameId, "orderAmounts" to money(amount),
                "orderCount" to count.toString(), "orderNumber" to t.userIndex.toString(), "isBackList" to live.isMyBlack(user, t.orderNameId),
            )
        }
    }
    // Completes the open batch (the next live opens a new one), or resets a completed batch's serial.
    routes["/api/app/fsSortBatch/completeSortBatch"] = { call ->
        val user = call.user()
        val batch = live.batches[call.need("id", "批次ID不能为空")]?.takeIf { it.userId == user.id } ?: throw ApiException("分拣批次不存在")
        val reset = call.str("isRefreshIndexNumber") == "1"
        if (batch.completed && !reset) throw ApiException("该批次已完成")
        batch.completed = true
        if (reset) batch.isRefreshIndexNumber = 1
        null
    }
}
