// Stand-in for the app's backend server (the real one is not available): what the live pages call (the room's print
// configuration, the account's blacklist setting, price tags, printing order tags into the picking batch, leaving a
// live) and the live comment feeds (websockets `/tb-ws/<roomId>`, `/xhs-ws/<roomNumber>`, `/dy-ws/<roomNumber>`, `/wx-ws/<liveId>`), which the runner's `comment` command feeds.
package standin.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetSocketAddress
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** One printed order tag: the buyer and amount, its place in the picking batch (INDEX) and the buyer's number there. */
class LiveTag(
    val id: String, val userId: String, val roomId: String, val liveRecordId: String, val sortBatchId: String,
    val orderNameId: String, val orderName: String, val amount: String, val amountCount: Int, val index: Int, val userIndex: Int,
) {
    val createdTime: LocalDateTime = LocalDateTime.now()
}

/** A buyer on the blacklist: the seller's own entry (userId) or the network-wide one (userId null), with its level. */
class BlackEntry(val id: String, val userId: String?, val orderNameId: String, var orderName: String, var blackLevel: Int) {
    var liveType = "1"
    var blackType = "1"
    var updatedTime: LocalDateTime = LocalDateTime.now()
    var skipBillCount = 0
    var spiteCount = 0
    var skipBillAmount = "0"
    val history = ArrayList<Map<String, Any?>>()
}

/** Live records, picking batches, printed tags, the blacklist and each account's blacklist print setting. */
class LiveData {
    val records = LinkedHashMap<String, LiveRecord>()
    val batches = LinkedHashMap<String, SortBatch>()
    val tags = ArrayList<LiveTag>()
    val blacklist = ArrayList<BlackEntry>()
    /** Per account: isPrintFlag (1: print buyers on its own blacklist) and blackLevel (network-wide level not printed, 0: off). */
    val printSettings = HashMap<String, Pair<Int, Int>>()
    fun printSetting(user: User): Pair<Int, Int> = printSettings.getOrPut(user.id) { 0 to 3 }
    /** The buyer's network-wide level and whether the seller blacklisted them. */
    fun levelOf(orderNameId: String): Int = blacklist.filter { it.orderNameId == orderNameId }.maxOfOrNull { it.blackLevel } ?: 0
    fun isMyBlack(user: User?, orderNameId: String): Boolean = user != null && blacklist.any { it.userId == user.id && it.orderNameId == orderNameId }
}

/**
 * The comment feeds: one websocket per open live page; "LIVING" on connect, "pong" to "ping". A WeChat Channels feed
 * (`/wx-ws/<liveId>?sessionid=…&wxuin=…`) opens only for a session of the QR login ([wxSessionOk]).
 */
class CommentFeeds(private val wxSessionOk: (String) -> Boolean) : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
    private val started = CountDownLatch(1)
    /** An unknown feed, or a WeChat Channels feed without a live session, is refused before it opens. */
    override fun onWebsocketHandshakeReceivedAsServer(conn: WebSocket, draft: org.java_websocket.drafts.Draft, request: ClientHandshake): org.java_websocket.handshake.ServerHandshakeBuilder {
        val path = request.resourceDescriptor
        val session = java.net.URLDecoder.decode(path.substringAfter("sessionid=", "").substringBefore('&'), "UTF-8")
        if (listOf("/tb-ws/", "/xhs-ws/", "/dy-ws/", "/wx-ws/").none { path.startsWith(it) }) throw org.java_websocket.exceptions.InvalidDataException(1008, "no such feed")
        if (path.startsWith("/wx-ws/") && !wxSessionOk(session)) throw org.java_websocket.exceptions.InvalidDataException(1008, "session ended")
        return super.onWebsocketHandshakeReceivedAsServer(conn, draft, request)
    }
    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        conn.send("LIVING")
    }
    override fun onMessage(conn: WebSocket, message: String) { if (message == "ping") conn.send("pong") }
    override fun onClose(conn: WebSocket, code: Int, reason: String, remote: Boolean) {}
    override fun onError(conn: WebSocket?, ex: Exception) {}
    override fun onStart() { started.countDown() }

    /** Starts on a free loopback port; returns it. */
    fun startOnFreePort(): Int {
        isReuseAddr = true
        start()
        started.await(3, TimeUnit.SECONDS)
        return port
    }

    /** Sends the text to every open feed; returns how many got it. */
    fun sendToAll(text: String): Int = connections.filter { it.isOpen }.onEach { it.send(text) }.size
}

/**
 * `comment [nofan] [lv=N] NICK TEXT`: a live comment from the buyer NICK (a fan unless `nofan`; `lv=N` puts them on
 * the network-wide blacklist at level N) into the open feeds. Returns how many feeds got it.
 */
fun BackendServer.comment(args: String): Int {
    val words = args.trim().split(Regex("\\s+")).toMutableList()
    var fan = true
    while (words.isNotEmpty() && (words[0] == "nofan" || words[0].startsWith("lv="))) {
        val w = words.removeAt(0)
        if (w == "nofan") fan = false
        else {
            val level = w.substringAfter('=').toIntOrNull() ?: throw IllegalArgumentException("lv=N takes a number")
            val buyer = words.getOrNull(0) ?: throw IllegalArgumentException("comment takes [nofan] [lv=N] NICK TEXT")
            live.blacklist.removeIf { it.userId == null && it.orderNameId == "tb-$buyer" }
            if (level > 0) live.blacklist.add(BlackEntry(settings.newId(), null, "tb-$buyer", buyer, level))
        }
    }
    if (words.size < 2) throw IllegalArgumentException("comment takes [nofan] [lv=N] NICK TEXT")
    val nick = words[0]
    val buyerId = "tb-$nick"
    val seller = accounts.users.values.firstOrNull { u -> live.records.values.any { it.userId == u.id && it.endTime == null } }
    val json = JsonObject().apply {
        addProperty("msgId", UUID.randomUUID().toString())
        addProperty("userId", buyerId)
        addProperty("nickname", nick)
        addProperty("content", words.drop(1).joinToString(" "))
        addProperty("fansStatus", if (fan) "1" else "0")
        addProperty("blackLevel", live.levelOf(buyerId))
        addProperty("isMyBlack", live.isMyBlack(seller, buyerId))
    }
    return feeds.sendToAll(json.toString())
}

private fun JsonObject.field(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

fun BackendServer.registerLiveRoutes() {
    // The live page's configuration: the comment templates, price tags, print mode and mapping rule groups of the room.
    prefixRoutes["/api/app/fsUserRoom/getRoomConfig/"] = { call ->
        val user = call.user()
        val room = settings.room(user, call.tail)
        val mine = settings.of(user)
        linkedMapOf(
            "templateJsonVos" to room.danmuTemplateIds.mapNotNull { mine.danmuTemplates[it] },
            "priceTags" to room.priceTags,
            "printMode" to room.printMode,
            "danmuMappingVos" to room.danmuMappingIds.mapNotNull { id ->
                mine.mappings[id]?.let { (name, rows) -> linkedMapOf("id" to id, "danmuMappingName" to name, "danmuMappingElement" to rows.toString()) }
            },
        )
    }
    routes["/api/app/user/getInitSetting"] = { call ->
        val user = call.user()
        val (isPrintFlag, blackLevel) = live.printSetting(user)
        linkedMapOf("id" to user.id, "isPrintFlag" to isPrintFlag, "blackLevel" to blackLevel)
    }
    routes["/api/app/fsUserRoom/updatePriceTags"] = { call ->
        val room = settings.room(call.user(), call.need("id", "直播间ID不能为空"))
        val tags = call.str("priceTags").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (tags.any { it.toDoubleOrNull() == null }) throw ApiException("价格标签格式不正确")
        room.priceTags = tags.joinToString(",")
        null
    }
    routes["/api/app/fsLiveRecord/quitLive"] = { call ->
        val user = call.user()
        val record = live.records[call.need("id", "直播记录ID不能为空")]?.takeIf { it.userId == user.id } ?: throw ApiException("直播记录不存在")
        record.endTime = LocalDateTime.now()
        null
    }
    // Order tags: each goes into the live record's picking batch and comes back as the label printer's commands, made
    // from the room's tag template.
    routes["/api/app/fsLiveTag/printLiveTagV2"] = { call ->
        val user = call.user()
        val room = settings.room(user, call.need("userRoomId", "直播间ID不能为空"))
        val record = live.records[call.str("liveRecordId")]?.takeIf { it.userId == user.id && it.roomId == room.id } ?: throw ApiException("直播记录不存在")
        val batch = live.batches[record.sortBatchId] ?: throw ApiException("分拣批次不存在")
        if (batch.completed) throw ApiException("分拣批次已完成，请重新进入直播间")
        val layout = room.templateLayout?.let { JsonParser.parseString(it).asJsonObject } ?: throw ApiException("请先设置直播间打印内容")
        val orders = call.body.getAsJsonArray("orderTagList") ?: throw ApiException("参数 orderTagList 不能为空")
        val shelves = settings.of(user).shelfRanges.map { it.asJsonObject }
        val format = formatOf(layout)
        orders.flatMap { o ->
            val order = o.asJsonObject
            val buyerId = order.field("orderNameId")
            val inBatch = live.tags.filter { it.sortBatchId == batch.id }
            val userIndex = inBatch.firstOrNull { it.orderNameId == buyerId }?.userIndex ?: ((inBatch.maxOfOrNull { it.userIndex } ?: 0) + 1)
            val count = order.number("amountCount", 1.0).toInt().coerceAtLeast(1)
            val tag = LiveTag(settings.newId(), user.id, room.id, record.id, batch.id, buyerId, order.field("orderName"), order.field("amount"), count, batch.indexStart + inBatch.size + 1, userIndex)
            live.tags.add(tag)
            val shelf = shelves.firstOrNull { s -> userIndex >= s.field("start").toDouble() && userIndex <= s.field("end").toDouble() }?.field("code") ?: ""
            val texts = layout.getAsJsonArray("elements").map { it.asJsonObject }.map { e ->
                textOf(e, when (e.field("tagElementType")) {
                    "DANMU_NICKNAME" -> tag.orderName
                    "DANMU_CONTENT" -> if (count > 1) "${tag.amount}*$count" else tag.amount
                    "UNIQUE_NUMBER" -> live.tags.count { it.userId == user.id }.toString()
                    "INDEX" -> "A%04d".format(tag.index)
                    "SHELF_NUMBER" -> shelf
                    "USER_INDEX" -> tag.userIndex.toString()
                    "TIME" -> tag.createdTime.format(TIME_FORMAT)
                    "TAG_CUSTOM_CONTENT" -> room.tagCustomContent
                    else -> e.field("elementValue")
                })
            }
            format.commands(texts)
        }.map(::commandHex)
    }
    // A buyer's blacklist record, by its id or the buyer's platform id: the seller's own entry first.
    prefixRoutes["/api/app/fsBlack/getFsBlack/"] = { call ->
        val user = call.user()
        val entry = live.blacklist.filter { it.id == call.tail || it.orderNameId == call.tail }.sortedBy { if (it.userId == user.id) 0 else 1 }.firstOrNull()
            ?: throw ApiException("该用户不在黑名单中")
        linkedMapOf(
            "id" to entry.id, "orderNameId" to entry.orderNameId, "orderName" to entry.orderName, "blackLevel" to entry.blackLevel,
            "skipBillCount" to entry.skipBillCount, "spiteCount" to entry.spiteCount, "skipBillAmount" to entry.skipBillAmount,
            "blackDetailVoList" to entry.history,
        )
    }
}
