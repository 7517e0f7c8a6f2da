// Stand-in for the app's backend server (the real one is not available) and for the live platforms behind it:
// adding, editing and deleting rooms, live records with their picking batches, the Douyin and Xiaohongshu web
// sessions, and WeChat Channels' QR login (`/wx/api/*`). The runner's `platform` command plays the seller's side.
package standin.server

import java.time.LocalDateTime
import java.util.UUID

/** A live record: one time a room was entered; its tags go to the picking batch it opened or joined. */
class LiveRecord(val id: String, val userId: String, val roomId: String, val roomName: String, val sortBatchId: String) {
    val startTime: LocalDateTime = LocalDateTime.now()
    var endTime: LocalDateTime? = null
}

/** A picking batch of one platform: the tags printed while it is open, until the seller completes it. */
class SortBatch(val id: String, val userId: String, val liveType: String) {
    val createdTime: LocalDateTime = LocalDateTime.now()
    var completed = false
    /** 1 once its serial was reset: the next batch counts its tags (INDEX) from 1 again. */
    var isRefreshIndexNumber = 0
    /** The INDEX before its first tag: it goes on from the last batch unless that one's serial was reset. */
    var indexStart = 0
}

/**
 * What the live platforms know: whether the seller is live, the sessions their web login pages gave
 * (Douyin's cookie `sessionid`, Xiaohongshu's `web_session`), and WeChat Channels' login QR codes and sessions.
 */
class LivePlatforms {
    /** A login QR code; polled once a second, it expires after 300 polls. */
    class Qr(val token: String) {
        var polls = 0
        var scanned = false
        var sessionId: String? = null
        val expired get() = polls > 300
    }

    var live = true
    val webSessions = HashSet<String>()
    val qrs = ArrayList<Qr>()
    val wxSessions = HashMap<String, String>()   // sessionid -> wxuin
    val wxuin = "1000001"
    val wxNickname = "视频号小店"

    fun newQr(): Qr = Qr(UUID.randomUUID().toString()).also { qrs.add(it) }
    fun qr(token: String?): Qr? = qrs.firstOrNull { it.token == token }

    /** The phone's WeChat scans the newest QR code; false when there is none or it expired. */
    fun scan(): Boolean = qrs.lastOrNull()?.takeIf { !it.expired }?.also { it.scanned = true } != null
    /** The scanned QR code is confirmed on the phone: its session starts. */
    fun confirm(): Boolean {
        val qr = qrs.lastOrNull()?.takeIf { it.scanned && !it.expired && it.sessionId == null } ?: return false
        qr.sessionId = UUID.randomUUID().toString().also { wxSessions[it] = wxuin }
        return true
    }
    /** Logs in on a platform's web page; the runner puts the session in the web view's cookies. */
    fun webLogin(): String = UUID.randomUUID().toString().replace("-", "").also { webSessions.add(it) }
    /** Every platform session ends (the seller logged out elsewhere, or they timed out). */
    fun expire() {
        webSessions.clear()
        wxSessions.clear()
    }
}

private fun wx(code: Int, message: String, data: Any?) = Raw(linkedMapOf("code" to code, "message" to message, "data" to data))

private val ADDABLE_TYPES = setOf("0", "1", "2")

fun BackendServer.registerRoomRoutes() {
    val records = live.records
    val batches = live.batches

    routes["/api/app/fsUserRoom/addFsUserRoom"] = { call ->
        val user = call.user()
        val name = call.need("roomName", "请输入直播间名称")
        val type = call.str("liveType") ?: ""
        if (type !in ADDABLE_TYPES) throw ApiException("请选择直播平台")
        val number = call.str("roomNumber")
        if (type == "0" && number.isNullOrEmpty()) throw ApiException("请输入抖音号")
        settings.addRoom(user, name, type).also { it.roomNumber = number; it.roomUrl = call.str("roomUrl") }.id
    }
    routes["/api/app/fsUserRoom/updateFsUserRoom"] = { call ->
        val room = settings.room(call.user(), call.need("id", "直播间ID不能为空"))
        room.roomName = call.need("roomName", "请输入直播间名称")
        room.roomNumber = call.str("roomNumber")
        room.roomUrl = call.str("roomUrl")
        room.liveSession = call.str("liveSession")
        null
    }
    prefixRoutes["/api/app/fsUserRoom/deleteFsUserRoom/"] = { call ->
        settings.rooms.remove(settings.room(call.user(), call.tail).id)
        null
    }
    // A Channels account after QR login: a new room (id ""), or the room's name, cover and (when given) session.
    routes["/api/app/fsUserRoom/addFsUserWXRoom"] = { call ->
        val user = call.user()
        val id = call.str("id").orEmpty()
        val room = if (id == "") settings.addRoom(user, call.need("roomName", "直播间名称不能为空"), "3") else settings.room(user, id)
        if (room.liveType != "3") throw ApiException("不是视频号直播间")
        room.roomName = call.need("roomName", "直播间名称不能为空")
        room.roomUrl = call.str("roomUrl")
        call.str("liveSession")?.let { room.liveSession = it }
        null
    }
    // 1: logged in and live; 0: logged in, not live; 2: no valid Douyin session on the room.
    prefixRoutes["/api/app/fsUserRoom/checkDouyinRoomStatus/"] = { call ->
        val room = settings.room(call.user(), call.tail)
        val session = room.liveSession.orEmpty().split(';').map { it.trim() }.firstOrNull { it.startsWith("sessionid=") }?.substringAfter('=')
        when {
            session == null || session !in platforms.webSessions -> 2
            platforms.live -> 1
            else -> 0
        }
    }
    prefixRoutes["/api/app/fsUserRoom/clearDouyinSession/"] = { call ->
        settings.room(call.user(), call.tail).liveSession = null
        null
    }
    routes["/api/app/fsUserRoom/updateFsUserXhsRoom"] = { call ->
        val room = settings.room(call.user(), call.need("id", "直播间ID不能为空"))
        room.roomName = call.need("title", "直播标题不能为空")
        room.roomUrl = call.str("cover")
        null
    }
    // Entering a room starts a live record; its tags go to the platform's open picking batch (a new one if none).
    routes["/api/app/fsLiveRecord/startLiveRecord"] = { call ->
        val user = call.user()
        val room = settings.room(user, call.need("roomId", "直播间ID不能为空"))
        val batch = batches.values.lastOrNull { it.userId == user.id && it.liveType == room.liveType && !it.completed }
            ?: SortBatch(settings.newId(), user.id, room.liveType).also { b ->
                val last = batches.values.lastOrNull { it.userId == user.id && it.liveType == room.liveType }
                if (last != null && last.isRefreshIndexNumber == 0) b.indexStart = last.indexStart + live.tags.count { it.sortBatchId == last.id }
                batches[b.id] = b
            }
        val record = LiveRecord(settings.newId(), user.id, room.id, call.str("roomName") ?: room.roomName, batch.id).also { records[it.id] = it }
        linkedMapOf("id" to record.id, "sortBatchId" to batch.id)
    }

    // Xiaohongshu: the web session (cookie web_session) of the seller's login.
    routes["/xhs/api/check_session"] = { call ->
        call.user()
        if (call.str("session_id") !in platforms.webSessions) wx(401, "登录已失效", null)
        else wx(1, "ok", linkedMapOf("title" to "小红书直播间", "cover" to "https://redlive.xiaohongshu.com/cover.png", "living" to platforms.live))
    }

    // WeChat Channels QR login: code 1 ok; check_login 0 waiting, 3 scanned, 2 expired; check_live 401 session ended.
    routes["/wx/api/get_qrcode"] = { call ->
        call.user()
        wx(1, "ok", linkedMapOf("token" to platforms.newQr().token, "qrcode" to QR_PLACEHOLDER))
    }
    routes["/wx/api/check_login"] = { call ->
        val qr = platforms.qr(call.str("token")) ?: throw ApiException("二维码不存在")
        qr.polls++
        val session = qr.sessionId
        when {
            session != null -> wx(1, "ok", linkedMapOf("sessionid" to session, "wxuin" to platforms.wxSessions[session]))
            qr.expired -> wx(2, "二维码已过期", null)
            qr.scanned -> wx(3, "已扫码", null)
            else -> wx(0, "等待扫码", null)
        }
    }
    routes["/wx/api/check_live"] = { call ->
        val session = call.str("sessionid")
        if (session == null || platforms.wxSessions[session] != call.str("wxuin")) wx(401, "登录已失效", null)
        else wx(1, "ok", linkedMapOf(
            "living" to platforms.live, "status" to (if (platforms.live) 1 else 0), "liveId" to 8800001,
            "description" to platforms.wxNickname + "的直播", "nickname" to platforms.wxNickname,
            "headImgUrl" to "https://channels.weixin.qq.com/head.png", "coverImgUrl" to "https://channels.weixin.qq.com/cover.png",
        ))
    }
}

/** The login QR code image: a plain 8×8 black PNG, base64 (the code itself is not drawn; `platform scan` scans it). */
private val QR_PLACEHOLDER: String = run {
    val image = java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_BYTE_BINARY)
    val out = java.io.ByteArrayOutputStream()
    javax.imageio.ImageIO.write(image, "png", out)
    java.util.Base64.getEncoder().encodeToString(out.toByteArray())
}
