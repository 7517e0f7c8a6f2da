// Stand-in for the app's backend server (the real one is not available): tag templates, batch-print templates and the tag element enum.
package standin.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDateTime

/** One saved template: a name plus the layout JSON string the editor writes (tagWidth, tagHeight, dpi, …, elements). */
class LabelTemplate(val id: String, val userId: String, var templateName: String, var templateLayout: String) {
    val createdTime: LocalDateTime = LocalDateTime.now()
    var updatedTime: LocalDateTime = createdTime
}

/** The templates of one kind (tag or batch print), per user id. Not thread-safe: the server serialises calls. */
class LabelTemplateStore(private val newId: () -> String) {
    private val byUser = HashMap<String, LinkedHashMap<String, LabelTemplate>>()   // user id -> (id -> template)

    /** The user's templates, newest first. */
    fun list(user: User): List<LabelTemplate> = byUser[user.id]?.values?.reversed() ?: emptyList()

    fun find(user: User, id: String): LabelTemplate? = byUser[user.id]?.get(id)

    fun add(user: User, name: String, layout: String): LabelTemplate =
        LabelTemplate(newId(), user.id, name, layout).also { byUser.getOrPut(user.id) { LinkedHashMap() }[it.id] = it }

    fun remove(user: User, id: String): Boolean = byUser[user.id]?.remove(id) != null
}

/** Both template kinds; ids are unique across them. */
class LabelTemplates {
    private var nextId = 10001L
    val tag = LabelTemplateStore { (nextId++).toString() }
    val batch = LabelTemplateStore { (nextId++).toString() }
}

/**
 * The label element kinds of the tag editor's tool panel, as toolItem {name, code, desc, icon, remark, title}.
 * name is the layout's tagElementType. title == true: the label shows desc as its title (saved as elementKey) and a
 * sample value, which the editor takes from its defaults keyed by UNIQUE_NUMBER, DANMU_NICKNAME, DANMU_CONTENT,
 * INDEX (auto "A0001"), SHELF_NUMBER and USER_INDEX, so only those names may have title == true. title == false: no
 * title, the content starts as remark (TIME shows the current time). icon is a glyph of the "fast-sort" icon font.
 */
val TAG_ELEMENT_KINDS: List<Map<String, Any>> = listOf(
    tagElementKind("DANMU_NICKNAME", 1, "昵称：", "\ue601", "弹幕用户昵称", true),
    tagElementKind("DANMU_CONTENT", 2, "弹幕：", "\ue602", "弹幕内容", true),
    tagElementKind("UNIQUE_NUMBER", 3, "编号：", "\ue603", "唯一编号", true),
    tagElementKind("INDEX", 4, "序号：", "\ue604", "打印序号", true),
    tagElementKind("SHELF_NUMBER", 5, "货架号：", "\ue605", "理货货架号", true),
    tagElementKind("USER_INDEX", 6, "用户序号：", "\ue606", "用户序号", true),
    tagElementKind("TIME", 7, "时间", "\ue607", "打印时间", false),
    tagElementKind("TEXT", 8, "文本", "\ue611", "自定义文本", false),
    tagElementKind("TAG_CUSTOM_CONTENT", 9, "直播间内容", "\ue608", "直播间标签自定义内容", false),
)

private fun tagElementKind(name: String, code: Int, desc: String, icon: String, remark: String, title: Boolean) =
    linkedMapOf<String, Any>("name" to name, "code" to code, "desc" to desc, "icon" to icon, "remark" to remark, "title" to title)

private val TAG_ELEMENT_NAMES: Set<String> = TAG_ELEMENT_KINDS.map { it["name"] as String }.toSet()

private val BATCH_MODES = setOf("CUSTOM_TEXT", "SERIAL_NUMBER")

fun templateOf(t: LabelTemplate): Map<String, Any?> = linkedMapOf(
    "id" to t.id, "userId" to t.userId, "templateName" to t.templateName, "templateLayout" to t.templateLayout,
    "createdTime" to t.createdTime.format(TIME_FORMAT), "updatedTime" to t.updatedTime.format(TIME_FORMAT),
)

/** Fails unless the body's userId (when given) is the logged-in user. */
private fun Call.templateOwner(): User {
    val user = user()
    val userId = str("userId")
    if (!userId.isNullOrEmpty() && userId != user.id) throw ApiException("无权操作其他用户")
    return user
}

private fun JsonElement?.isNum() = this != null && isJsonPrimitive && asJsonPrimitive.isNumber
private fun JsonElement?.isStr() = this != null && isJsonPrimitive && asJsonPrimitive.isString
private fun JsonElement.num(): Double = asJsonPrimitive.asDouble

/** Checks what the list preview and the editor cast without checking; returns the layout. */
private fun checkLayout(text: String?): JsonObject {
    val bad = ApiException("模板布局格式不正确")
    if (text.isNullOrEmpty()) throw ApiException("模板布局不能为空")
    val json = try {
        JsonParser.parseString(text)
    } catch (e: Exception) {
        throw bad
    }
    if (!json.isJsonObject) throw bad
    val layout = json.asJsonObject
    val w = layout.get("tagWidth")
    val h = layout.get("tagHeight")
    if (!w.isNum() || !h.isNum()) throw bad
    if (w!!.num() <= 0 || h!!.num() <= 0) throw ApiException("标签宽高不能为0")
    if (!layout.get("dpi").isNum() || !layout.get("instructionType").isStr()) throw bad
    layout.get("rotate")?.takeUnless { it.isJsonNull }?.let { if (!it.isNum()) throw bad }
    val elements = layout.get("elements")
    if (elements == null || !elements.isJsonArray) throw bad
    for (e in elements.asJsonArray) {
        if (!e.isJsonObject) throw bad
        val o = e.asJsonObject
        if (listOf("tagElementType", "elementKey", "elementValue").any { !o.get(it).isStr() }) throw bad
        if (listOf("x", "y", "fontSize").any { !o.get(it).isNum() }) throw bad
    }
    return layout
}

/** Tag templates: every element kind must be one the tool panel offers (the editor cannot open others). */
private fun checkTagLayout(text: String?) {
    for (e in checkLayout(text).getAsJsonArray("elements")) {
        val type = e.asJsonObject.get("tagElementType").asString
        if (type !in TAG_ELEMENT_NAMES) throw ApiException("不支持的标签元素: $type")
    }
}

/** Batch-print templates: the editor's own checks, plus the batch fields it casts on load. */
private fun checkBatchLayout(text: String?) {
    val layout = checkLayout(text)
    val bad = ApiException("模板布局格式不正确")
    val elements = layout.getAsJsonArray("elements")
    if (elements.size() == 0) throw ApiException("请先添加一个自定义内容元素")
    for (e in elements) {
        val o = e.asJsonObject
        if (!o.get("batchMode").isStr() || !o.get("batchCustomText").isStr()) throw bad
        if (listOf("batchSerialStart", "batchSerialStep", "batchSerialMax").any { !o.get(it).isNum() }) throw bad
        when (o.get("batchMode").asString) {
            "CUSTOM_TEXT" -> if (o.get("batchCustomText").asString.isBlank()) throw ApiException("存在空的自定义文本内容")
            "SERIAL_NUMBER" -> if (o.get("batchSerialStep").num() <= 0 || o.get("batchSerialMax").num() < o.get("batchSerialStart").num())
                throw ApiException("请检查流水号范围和步长")
            else -> throw bad
        }
    }
    val config = layout.get("batchPrintConfig")
    if (config != null && !config.isJsonNull) {
        if (!config.isJsonObject) throw bad
        val c = config.asJsonObject
        if (!c.get("mode").isStr() || c.get("mode").asString !in BATCH_MODES || !c.get("customText").isStr()) throw bad
        if (listOf("serialStart", "serialStep", "serialMax").any { !c.get(it).isNum() }) throw bad
    }
}

private fun Call.templateName(): String = need("templateName", "请输入模版名称")

/** 1-based page of [items]: {list, total, totalPage, pageIndex, pageSize}. */
private fun Call.page(items: List<LabelTemplate>): Map<String, Any?> {
    val pageIndex = (str("pageIndex") ?: "1").toIntOrNull() ?: throw ApiException("分页参数不正确")
    val pageSize = (str("pageSize") ?: "10").toIntOrNull() ?: throw ApiException("分页参数不正确")
    if (pageIndex < 1 || pageSize < 1 || pageSize > 1000) throw ApiException("分页参数不正确")
    val from = ((pageIndex - 1).toLong() * pageSize).coerceAtMost(items.size.toLong()).toInt()
    val to = minOf(items.size, from + pageSize)
    return linkedMapOf(
        "list" to items.subList(from, to).map { templateOf(it) }, "total" to items.size,
        "totalPage" to (items.size + pageSize - 1) / pageSize, "pageIndex" to pageIndex, "pageSize" to pageSize,
    )
}

/** The five endpoints of one template kind; [validate] checks the layout string. */
private fun BackendServer.registerTemplateKind(
    store: LabelTemplateStore, validate: (String?) -> Unit,
    page: String, get: String, add: String, update: String, delete: String,
) {
    routes[page] = { call -> call.page(store.list(call.templateOwner())) }

    prefixRoutes[get] = { call ->
        templateOf(store.find(call.user(), call.tail) ?: throw ApiException("模板不存在"))
    }

    // The editor sends {templateName, userId, id:"", templateLayout}; the list's copy sends {id:"", templateName, templateLayout}.
    routes[add] = { call ->
        val user = call.templateOwner()
        val name = call.templateName()
        val layout = call.str("templateLayout")
        validate(layout)
        store.add(user, name, layout!!).id
    }

    routes[update] = { call ->
        val user = call.templateOwner()
        val t = store.find(user, call.need("id", "模板ID不能为空")) ?: throw ApiException("模板不存在")
        val name = call.templateName()
        val layout = call.str("templateLayout")
        validate(layout)
        t.templateName = name
        t.templateLayout = layout!!
        t.updatedTime = LocalDateTime.now()
        null
    }

    prefixRoutes[delete] = { call ->
        if (!store.remove(call.user(), call.tail)) throw ApiException("模板不存在")
        null
    }
}

fun BackendServer.registerTemplateRoutes() {
    routes["/api/common/enum/tagElement"] = { TAG_ELEMENT_KINDS }

    registerTemplateKind(
        templates.tag, ::checkTagLayout,
        page = "/api/app/fsTagTemplate/getFsTagTemplatePage",
        get = "/api/app/fsTagTemplate/getFsTagTemplate/",
        add = "/api/app/fsTagTemplate/addFsTagTemplate",
        update = "/api/app/fsTagTemplate/updateFsTagTemplate",
        delete = "/api/app/fsTagTemplate/deleteFsTagTemplate/",
    )

    registerTemplateKind(
        templates.batch, ::checkBatchLayout,
        page = "/api/app/fsBatchPrintTemplate/getFsBatchPrintTemplatePage",
        get = "/api/app/fsBatchPrintTemplate/getFsBatchPrintTemplate/",
        add = "/api/app/fsBatchPrintTemplate/addFsBatchPrintTemplate",
        update = "/api/app/fsBatchPrintTemplate/updateFsBatchPrintTemplate",
        delete = "/api/app/fsBatchPrintTemplate/deleteFsBatchPrintTemplate/",
    )
}
