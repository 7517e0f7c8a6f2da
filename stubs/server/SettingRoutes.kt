// Stand-in for the app's backend server (the real one is not available): live rooms and their print settings,
// comment templates, comment mapping rule groups and the shelf (tally-side) number ranges.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDateTime

/** A live room: what the room pages show, and its print settings (template, comment templates, mapping, mode, postage). */
class Room(val id: String, val userId: String, var roomName: String, var liveType: String) {
    val createdTime: LocalDateTime = LocalDateTime.now()
    var roomNumber: String? = null
    var roomUrl: String? = null
    /** The platform session: WeChat Channels' {sessionid, wxuin} as JSON text, Douyin's login cookies. */
    var liveSession: String? = null
    var firstOrderPostage: Double = 0.0
    var freePostage: Double = 0.0
    var freePostageCount: Double = 0.0
    var tagCustomContent = ""
    var templateId: String? = null
    var templateLayout: String? = null
    var danmuTemplateIds: List<String> = emptyList()
    var danmuMappingIds: List<String> = emptyList()
    var printMode = 1
    var priceTags = ""
}

/** One user's comment templates, mapping rule groups and shelf ranges; ids count up per kind. */
class UserSettings {
    val danmuTemplates = LinkedHashMap<String, JsonArray>()                 // id -> [{templateElement, elementValue, maxLength, numberType}]
    val mappings = LinkedHashMap<String, Pair<String, JsonArray>>()          // id -> (name, [{id, text, value}])
    var sortSettingId = ""
    var isRefreshIndexNumber = 0
    var shelfRanges = JsonArray()                                            // [{code, start, end}]
}

/** Rooms and settings of every user. Not thread-safe: the server serialises calls. */
class Settings {
    private var nextId = 20001L
    fun newId() = (nextId++).toString()
    val rooms = LinkedHashMap<String, Room>()
    private val byUser = HashMap<String, UserSettings>()
    fun of(user: User): UserSettings = byUser.getOrPut(user.id) { UserSettings().also { it.sortSettingId = newId() } }
    fun roomsOf(user: User): List<Room> = rooms.values.filter { it.userId == user.id }
    fun room(user: User, id: String): Room = rooms[id]?.takeIf { it.userId == user.id } ?: throw ApiException("直播间不存在")
    fun addRoom(user: User, name: String, liveType: String): Room = Room(newId(), user.id, name, liveType).also { rooms[it.id] = it }
}

fun roomOf(r: Room): Map<String, Any?> = linkedMapOf(
    "id" to r.id, "userId" to r.userId, "roomNumber" to r.roomNumber, "roomUrl" to r.roomUrl, "roomName" to r.roomName,
    "liveType" to r.liveType, "autoTagFlag" to "0", "createdUser" to r.userId, "createdTime" to r.createdTime.format(TIME_FORMAT),
    "firstOrderPostage" to r.firstOrderPostage, "tagCustomContent" to r.tagCustomContent, "deletion" to "0",
    "templateLayout" to r.templateLayout, "liveSession" to r.liveSession,
)

private val DANMU_ELEMENT_KINDS = listOf(
    linkedMapOf("name" to "TEXT", "desc" to "文本"), linkedMapOf("name" to "NUMBER", "desc" to "数字"), linkedMapOf("name" to "SYMBOL", "desc" to "符号"),
)
private val RANGE = Regex("^\\s*(-?\\d+(?:\\.\\d+)?)\\s*～\\s*(-?\\d+(?:\\.\\d+)?)\\s*$")

private fun parseArray(text: String?, bad: String): JsonArray = try {
    JsonParser.parseString(text ?: "").takeIf { it.isJsonArray }?.asJsonArray
} catch (e: Exception) { null } ?: throw ApiException(bad)

private fun JsonObject.text(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

/** A comment template as the live page matches it: TEXT literals, NUMBER (random, multiple or range) and SYMBOL runs. */
private fun checkDanmuTemplate(text: String?): JsonArray {
    val bad = "弹幕模版格式不正确"
    val elements = parseArray(text, bad)
    if (elements.size() == 0) throw ApiException("请添加模版元素")
    for (e in elements) {
        val o = e.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiException(bad)
        val value = o.text("elementValue") ?: throw ApiException(bad)
        val maxLength = o.get("maxLength")?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asDouble ?: throw ApiException(bad)
        when (o.text("templateElement")) {
            "TEXT" -> if (value.isBlank()) throw ApiException("文本内容不能为空")
            "SYMBOL" -> if (maxLength < 0) throw ApiException("符号个数不能小于0")
            "NUMBER" -> when (o.text("numberType") ?: "random") {
                "random" -> {}
                "multiple" -> if (value.split(Regex("\\s+")).none { it.toDoubleOrNull() != null }) throw ApiException("请填写指定数字")
                "range" -> RANGE.find(value)?.let { if (it.groupValues[1].toDouble() > it.groupValues[2].toDouble()) throw ApiException("最小值不能大于最大值") }
                    ?: throw ApiException("请填写数字范围")
                else -> throw ApiException(bad)
            }
            else -> throw ApiException(bad)
        }
    }
    return elements
}

/** A mapping rule group: a name and rows {id, text, value}, no text twice (ignoring case). */
private fun checkMappings(name: String, text: String?): JsonArray {
    val rows = parseArray(text, "映射关系格式不正确")
    if (rows.size() == 0) throw ApiException("请至少添加一个有效的映射关系")
    val seen = HashSet<String>()
    for (e in rows) {
        val o = e.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiException("映射关系格式不正确")
        val t = o.text("text")?.trim().orEmpty()
        if (t.isEmpty() || o.text("value").isNullOrBlank() || o.text("id").isNullOrEmpty()) throw ApiException("映射关系格式不正确")
        if (!seen.add(t.lowercase())) throw ApiException("规则组「$name」内「$t」重复")
    }
    return rows
}

/** Shelf ranges: codes unique and not empty, start ≤ end, no two ranges overlapping. */
private fun checkShelves(text: String?): JsonArray {
    val rows = parseArray(text, "货架配置格式不正确")
    val codes = HashSet<String>()
    val ranges = ArrayList<Triple<String, Double, Double>>()
    for (e in rows) {
        val o = e.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiException("货架配置格式不正确")
        val code = o.text("code")?.trim().orEmpty()
        if (code.isEmpty()) throw ApiException("货架号不能为空")
        if (!codes.add(code)) throw ApiException("货架号[$code]重复")
        val start = o.text("start")?.toDoubleOrNull()
        val end = o.text("end")?.toDoubleOrNull()
        if (start == null || end == null) throw ApiException("请输入货架[$code]的起止号码")
        if (start > end) throw ApiException("货架[$code]起始号不能大于结束号")
        ranges.firstOrNull { start <= it.third && end >= it.second }?.let { throw ApiException("货架[$code]与货架[${it.first}]范围重叠") }
        ranges.add(Triple(code, start, end))
    }
    return rows
}

private fun Call.number(name: String, msg: String): Double {
    val v = str(name) ?: return 0.0
    return v.toDoubleOrNull()?.takeIf { it >= 0 } ?: throw ApiException(msg)
}

private fun Call.ids(name: String): List<String> {
    val e: JsonElement? = body.get(name)
    if (e == null || e.isJsonNull) return emptyList()
    if (!e.isJsonArray) throw ApiException("参数 $name 格式不正确")
    return e.asJsonArray.map { it.asString }
}

fun BackendServer.registerSettingRoutes() {
    // Rooms: the list, one room, its postage and custom text, and its print settings.
    routes["/api/app/fsUserRoom/getFsUserRoomList"] = { call -> settings.roomsOf(call.user()).map { roomOf(it) } }
    prefixRoutes["/api/app/fsUserRoom/getFsUserRoom/"] = { call -> roomOf(settings.room(call.user(), call.tail)) }
    routes["/api/app/fsUserRoom/updateFsUserRoomPostage"] = { call ->
        val room = settings.room(call.user(), call.need("id", "直播间ID不能为空"))
        val postage = call.number("firstOrderPostage", "首单邮费格式不正确")
        val text = call.str("tagCustomContent").orEmpty()
        if (text.length > 20) throw ApiException("标签自定义内容最多20个字")
        room.firstOrderPostage = postage
        room.tagCustomContent = text
        null
    }
    prefixRoutes["/api/app/fsUserRoom/getFsUserRoomTemplate/"] = { call ->
        val r = settings.room(call.user(), call.tail)
        linkedMapOf(
            "id" to r.id, "firstOrderPostage" to r.firstOrderPostage, "freePostage" to r.freePostage, "freePostageCount" to r.freePostageCount,
            "templateLayout" to r.templateLayout, "templateId" to r.templateId, "danmuTemplateIds" to r.danmuTemplateIds,
            "danmuMappingIds" to r.danmuMappingIds, "printMode" to r.printMode,
        )
    }
    routes["/api/app/fsUserRoom/updateFsUserRoomTemplate"] = { call ->
        val user = call.user()
        val room = settings.room(user, call.need("id", "直播间ID不能为空"))
        val mine = settings.of(user)
        val template = templates.tag.find(user, call.need("templateId", "请选择标签模版")) ?: throw ApiException("标签模版不存在")
        val danmu = call.ids("danmuTemplateIds").onEach { if (it !in mine.danmuTemplates) throw ApiException("弹幕模版不存在") }
        val mapping = call.ids("danmuMappingIds").onEach { if (it !in mine.mappings) throw ApiException("映射规则组不存在") }
        val mode = (call.str("printMode") ?: "1").toIntOrNull()?.takeIf { it in 1..3 } ?: throw ApiException("打印模式不正确")
        room.firstOrderPostage = call.number("firstOrderPostage", "首单邮费格式不正确")
        room.freePostage = call.number("freePostage", "包邮金额格式不正确")
        room.freePostageCount = call.number("freePostageCount", "包邮件数格式不正确")
        room.templateId = template.id
        room.templateLayout = template.templateLayout
        room.danmuTemplateIds = danmu
        room.danmuMappingIds = mapping
        room.printMode = mode
        null
    }

    // Comment templates.
    routes["/api/common/enum/danmuTemplateElement"] = { DANMU_ELEMENT_KINDS }
    routes["/api/app/danmuTemplate/getFsDanmuTemplate"] = { call ->
        settings.of(call.user()).danmuTemplates.map { (id, elements) -> linkedMapOf("id" to id, "templateJsonVos" to elements) }
    }
    prefixRoutes["/api/app/danmuTemplate/getFsDanmuTemplateDetail/"] = { call ->
        settings.of(call.user()).danmuTemplates[call.tail] ?: throw ApiException("弹幕模版不存在")
    }
    routes["/api/app/danmuTemplate/addFsDanmuTemplate"] = { call ->
        val mine = settings.of(call.user())
        val elements = checkDanmuTemplate(call.str("danmuTemplateElement"))
        settings.newId().also { mine.danmuTemplates[it] = elements }
    }
    routes["/api/app/danmuTemplate/updateFsDanmuTemplate"] = { call ->
        val mine = settings.of(call.user())
        val id = call.need("id", "弹幕模版ID不能为空")
        if (id !in mine.danmuTemplates) throw ApiException("弹幕模版不存在")
        mine.danmuTemplates[id] = checkDanmuTemplate(call.str("danmuTemplateElement"))
        null
    }
    prefixRoutes["/api/app/danmuTemplate/deleteFsDanmuTemplate/"] = { call ->
        val user = call.user()
        settings.of(user).danmuTemplates.remove(call.tail) ?: throw ApiException("弹幕模版不存在")
        settings.roomsOf(user).forEach { r -> r.danmuTemplateIds = r.danmuTemplateIds - call.tail }
        null
    }

    // Mapping rule groups: {id, danmuMappingName, danmuMappingElement (the rows as JSON text)}.
    routes["/api/app/fsDanmuMapping/getFsDanmuMappingPage"] = { call ->
        val pageIndex = (call.str("pageIndex") ?: "1").toIntOrNull()?.takeIf { it >= 1 } ?: throw ApiException("分页参数不正确")
        val pageSize = (call.str("pageSize") ?: "15").toIntOrNull()?.takeIf { it in 1..1000 } ?: throw ApiException("分页参数不正确")
        val all = settings.of(call.user()).mappings.entries.toList()
        linkedMapOf(
            "list" to all.drop((pageIndex - 1) * pageSize).take(pageSize).map { (id, rule) ->
                linkedMapOf("id" to id, "danmuMappingName" to rule.first, "danmuMappingElement" to rule.second.toString())
            },
            "total" to all.size, "totalPage" to (all.size + pageSize - 1) / pageSize,
        )
    }
    routes["/api/app/fsDanmuMapping/addFsDanmuMapping"] = { call ->
        val mine = settings.of(call.user())
        val name = call.need("danmuMappingName", "请输入规则组名称")
        val rows = checkMappings(name, call.str("danmuMappingElement"))
        settings.newId().also { mine.mappings[it] = name to rows }
    }
    routes["/api/app/fsDanmuMapping/updateFsDanmuMapping"] = { call ->
        val mine = settings.of(call.user())
        val id = call.need("id", "规则组ID不能为空")
        if (id !in mine.mappings) throw ApiException("规则组不存在")
        val name = call.need("danmuMappingName", "请输入规则组名称")
        mine.mappings[id] = name to checkMappings(name, call.str("danmuMappingElement"))
        null
    }
    prefixRoutes["/api/app/fsDanmuMapping/deleteFsDanmuMapping/"] = { call ->
        val user = call.user()
        settings.of(user).mappings.remove(call.tail) ?: throw ApiException("规则组不存在")
        settings.roomsOf(user).forEach { r -> r.danmuMappingIds = r.danmuMappingIds - call.tail }
        null
    }

    // Shelf ranges: {id, isRefreshIndexNumber, shelfNumberRangeVoList}; saved with the list as JSON text.
    routes["/api/app/fsSortSetting/getFsSortSetting"] = { call ->
        val mine = settings.of(call.user())
        linkedMapOf("id" to mine.sortSettingId, "isRefreshIndexNumber" to mine.isRefreshIndexNumber, "shelfNumberRangeVoList" to mine.shelfRanges)
    }
    routes["/api/app/fsSortSetting/updateFsSortSetting"] = { call ->
        val mine = settings.of(call.user())
        if (call.str("id") != mine.sortSettingId) throw ApiException("配置不存在")
        mine.shelfRanges = checkShelves(call.str("shelfNumberRange"))
        mine.isRefreshIndexNumber = (call.str("isRefreshIndexNumber") ?: "0").toIntOrNull() ?: 0
        null
    }
}
