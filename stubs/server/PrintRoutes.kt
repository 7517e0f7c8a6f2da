// Stand-in for the app's backend server (the real one is not available): print requests turned into the label
// printer's commands, each command line as a hex string.
package standin.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlin.math.roundToInt

/** A text on the label: x and y as fractions of its width and height, the font size in px. */
class LabelText(val x: Double, val y: Double, val fontSize: Double, val text: String)

/** Size in mm, dots per inch, command language ("TSPL" or "CPCL") and rotation of one kind of label. */
class LabelFormat(val widthMm: Double, val heightMm: Double, val dpi: Int, val language: String, val rotate: Int) {
    private val dotsPerMm = dpi / 25.4
    private fun dots(mm: Double) = (mm * dotsPerMm).roundToInt()
    /** The built-in 24-dot font, enlarged for bigger sizes. */
    private fun magnify(fontSize: Double) = (fontSize / 24).roundToInt().coerceIn(1, 8)

    /** The command lines that print one label with these texts. */
    fun commands(texts: List<LabelText>): List<String> {
        val w = dots(widthMm)
        val h = dots(heightMm)
        val out = ArrayList<String>()
        if (language == "CPCL") {
            out.add("! 0 $dpi $dpi $h 1")
            out.add("PAGE-WIDTH $w")
            if (rotate == 180) out.add("PAGE-ROTATE 180")
            for (t in texts) {
                val m = magnify(t.fontSize)
                out.add("SETMAG $m $m")
                out.add("TEXT 24 0 ${(t.x * w).roundToInt()} ${(t.y * h).roundToInt()} ${t.text}")
            }
            out.add("FORM")
            out.add("PRINT")
        } else {
            out.add("SIZE ${num(widthMm)} mm,${num(heightMm)} mm")
            out.add("GAP 2 mm,0 mm")
            out.add("DIRECTION ${if (rotate == 180) 1 else 0}")
            out.add("CLS")
            for (t in texts) {
                val m = magnify(t.fontSize)
                out.add("TEXT ${(t.x * w).roundToInt()},${(t.y * h).roundToInt()},\"TSS24.BF2\",0,$m,$m,\"${t.text.replace('"', '\'')}\"")
            }
            out.add("PRINT 1,1")
        }
        return out
    }

    private fun num(v: Double) = if (v == Math.floor(v)) v.toLong().toString() else v.toString()
}

/** A command line (with its CR LF) in the printer's GB18030 text, as upper-case hex. */
fun commandHex(line: String): String = (line + "\r\n").toByteArray(charset("GB18030")).joinToString("") { "%02X".format(it) }

internal fun JsonObject.number(name: String, default: Double? = null): Double {
    val e: JsonElement? = get(name)
    if (e == null || e.isJsonNull) return default ?: throw ApiException("参数 $name 不能为空")
    return try { e.asDouble } catch (x: Exception) { throw ApiException("参数 $name 格式不正确") }
}

private fun JsonObject.text(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

/** The label's size and language as the tag editor sends them (TagPrint). */
internal fun formatOf(body: JsonObject): LabelFormat {
    val width = body.number("tagWidth")
    val height = body.number("tagHeight")
    if (width <= 0 || height <= 0) throw ApiException("标签宽高不能为0")
    return LabelFormat(width, height, body.number("dpi", 203.0).toInt(), body.text("instructionType").ifEmpty { "TSPL" }, body.number("rotate", 0.0).toInt())
}

/** An element as printed: its title (elementKey) then its content. */
internal fun textOf(e: JsonObject, value: String = e.text("elementValue")) =
    LabelText(e.number("x", 0.0), e.number("y", 0.0), e.number("fontSize", 24.0), e.text("elementKey") + value)

private fun elementsOf(body: JsonObject): List<JsonObject> {
    val elements = body.get("elements")
    if (elements == null || !elements.isJsonArray) throw ApiException("参数 elements 不能为空")
    return elements.asJsonArray.map { it.asJsonObject }
}

/** At most this many labels in one batch. */
const val MAX_BATCH_LABELS = 200

/**
 * The batch's labels: in SERIAL_NUMBER mode one label per serial number (each SERIAL_NUMBER element counts from
 * its start to its max by its step; the longest run sets the count), else one label.
 */
fun batchLabels(body: JsonObject): List<List<LabelText>> {
    val elements = elementsOf(body)
    val config = body.getAsJsonObject("batchPrintConfig") ?: JsonObject()
    val serial = config.text("mode") == "SERIAL_NUMBER"
    fun isSerial(e: JsonObject) = serial && e.text("batchMode") == "SERIAL_NUMBER"
    fun runOf(e: JsonObject): Long {
        val step = e.number("batchSerialStep", 1.0)
        if (step <= 0) throw ApiException("请检查流水号范围和步长")
        val span = e.number("batchSerialMax", 0.0) - e.number("batchSerialStart", 0.0)
        return if (span < 0) 0 else Math.floor(span / step).toLong() + 1
    }
    val count = elements.filter { isSerial(it) }.maxOfOrNull { runOf(it) } ?: 1L
    if (count > MAX_BATCH_LABELS) throw ApiException("单次最多打印${MAX_BATCH_LABELS}张")
    return (0 until count).map { i ->
        elements.mapNotNull { e ->
            if (!isSerial(e)) return@mapNotNull textOf(e, e.text("elementValue").ifEmpty { e.text("batchCustomText") })
            if (i >= runOf(e)) return@mapNotNull null
            val n = e.number("batchSerialStart", 0.0) + i * e.number("batchSerialStep", 1.0)
            textOf(e, if (n == Math.floor(n)) n.toLong().toString() else n.toString())
        }
    }
}

fun BackendServer.registerPrintRoutes() {
    // The tag editor's test print: one label with the template's texts.
    routes["/api/app/fsLiveTag/textPrintLiveTagV2"] = { call ->
        call.user()
        val format = formatOf(call.body)
        format.commands(elementsOf(call.body).map { textOf(it) }).map(::commandHex)
    }

    // The batch-print editor: every label of the batch, one after the other.
    routes["/api/app/fsBatchPrintTemplate/previewPrint"] = { call ->
        call.user()
        val format = formatOf(call.body)
        batchLabels(call.body).flatMap { format.commands(it) }.map(::commandHex)
    }

    // The older tag page's test print: a label of the size asked, saying so.
    routes["/api/app/fsLiveTag/testPrintLiveTag"] = { call ->
        call.user()
        val format = formatOf(call.body)
        val size = "${call.str("tagWidth")}*${call.str("tagHeight")}mm"
        format.commands(listOf(LabelText(0.1, 0.2, 24.0, "测试打印"), LabelText(0.1, 0.5, 24.0, size))).map(::commandHex)
    }
}
