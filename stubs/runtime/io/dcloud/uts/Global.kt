// Stand-in for the host runtime's globals (io.dcloud.uts): console, Date, timers on the Android main looper, RegExp.
package io.dcloud.uts

import android.os.Handler
import android.os.Looper

object console {
    /** Each line the app logs, for the runner and the tests. */
    val lines = ArrayList<String>()
    fun log(vararg args: Any?) = print("log", args)
    fun info(vararg args: Any?) = print("info", args)
    fun warn(vararg args: Any?) = print("warn", args)
    fun error(vararg args: Any?) = print("error", args)
    private fun print(level: String, args: Array<out Any?>) {
        val line = args.joinToString(" ") { a -> when (a) { is String -> a; is Number -> toString(a, 10); null -> "null"; else -> try { JSON.stringify(a) } catch (e: Throwable) { a.toString() } } }
        lines.add(line)
        if (System.getProperty("app.console") != "off") println("$level: $line")
    }
}

/** Wall-clock time that moves with the Android main looper's clock, so `wait` moves it too. */
private val wallOffset = System.currentTimeMillis() - android.os.SystemClock.uptimeMillis()

class Date(val time: Long = now().toLong()) {
    constructor(ms: Number) : this(ms.toLong())
    fun getTime(): Number = time
    private val cal: java.util.Calendar get() = java.util.Calendar.getInstance().also { it.timeInMillis = time }
    fun getFullYear(): Number = cal.get(java.util.Calendar.YEAR)
    fun getMonth(): Number = cal.get(java.util.Calendar.MONTH)
    fun getDate(): Number = cal.get(java.util.Calendar.DAY_OF_MONTH)
    fun getDay(): Number = cal.get(java.util.Calendar.DAY_OF_WEEK) - 1
    fun getHours(): Number = cal.get(java.util.Calendar.HOUR_OF_DAY)
    fun getMinutes(): Number = cal.get(java.util.Calendar.MINUTE)
    fun getSeconds(): Number = cal.get(java.util.Calendar.SECOND)
    fun getMilliseconds(): Number = cal.get(java.util.Calendar.MILLISECOND)
    companion object {
        fun now(): Number = wallOffset + android.os.SystemClock.uptimeMillis()
    }
}

private val timers = HashMap<Int, Runnable>()
private var nextTimer = 1
private var mainHandler: Handler? = null
/** One handler on the main looper, so that a timer can be cleared; made anew when the looper is. */
private val handler: Handler
    get() = mainHandler?.takeIf { it.looper == Looper.getMainLooper() } ?: Handler(Looper.getMainLooper()).also { mainHandler = it }

fun setTimeout(callback: () -> Unit, delay: Number = 0): Number {
    val id = nextTimer++
    val r = Runnable { timers.remove(id); callback() }
    timers[id] = r
    handler.postDelayed(r, delay.toLong())
    return id
}

fun setInterval(callback: () -> Unit, delay: Number = 0): Number {
    val id = nextTimer++
    val r = object : Runnable {
        override fun run() { handler.postDelayed(this, delay.toLong()); callback() }
    }
    timers[id] = r
    handler.postDelayed(r, delay.toLong())
    return id
}

fun clearTimeout(id: Number?) { if (id != null) timers.remove(id.toInt())?.let { handler.removeCallbacks(it) } }
fun clearInterval(id: Number?) = clearTimeout(id)

open class UTSRegExp(val source: String, val flags: String = "") {
    val regex = Regex(source, if (flags.contains('i')) setOf(RegexOption.IGNORE_CASE) else emptySet())
    fun test(text: String): Boolean = regex.containsMatchIn(text)
}
typealias RegExp = UTSRegExp

/** What String.match gives: the match and its groups (null where a group took no part), or every match with g. */
open class RegExpMatchArray(items: List<String?>, var index: Number = 0, var input: String = "") : UTSArray<String?>(items)
fun String.match(pattern: UTSRegExp): RegExpMatchArray? {
    if (pattern.flags.contains('g')) return pattern.regex.findAll(this).map { it.value }.toList().takeIf { it.isNotEmpty() }?.let { RegExpMatchArray(it, 0, this) }
    val m = pattern.regex.find(this) ?: return null
    return RegExpMatchArray(m.groups.map { it?.value }, m.range.first, this)
}
fun String.split(pattern: UTSRegExp): UTSArray<String> = UTSArray(pattern.regex.split(this))
/** `for (x of value)`: arrays iterate their items. */
fun <T> resolveUTSValueIterator(value: Iterable<T>): Iterable<T> = value

open class UTSError(override val message: String = "") : Exception(message)

fun String.padStart(targetLength: Number, padString: String = " "): String {
    if (length >= targetLength.toInt() || padString.isEmpty()) return this
    val need = targetLength.toInt() - length
    return padString.repeat(need / padString.length + 1).take(need) + this
}
fun String.padEnd(targetLength: Number, padString: String = " "): String {
    if (length >= targetLength.toInt() || padString.isEmpty()) return this
    val need = targetLength.toInt() - length
    return this + padString.repeat(need / padString.length + 1).take(need)
}

/** JavaScript's replace with a RegExp: every match with the g flag, else the first. */
fun String.replace(pattern: UTSRegExp, replacement: String): String =
    if (pattern.flags.contains('g')) pattern.regex.replace(this, replacement) else pattern.regex.replaceFirst(this, replacement)

fun String.toUpperCase(): String = uppercase()
fun String.indexOf(search: String): Number = indexOf(search, 0)
/** JavaScript's slice and substring on a string, with number indices (slice counts negatives from the end). */
fun String.slice(start: Number, end: Number = length): String {
    fun at(i: Number) = i.toInt().let { if (it < 0) (length + it).coerceAtLeast(0) else it.coerceAtMost(length) }
    return if (at(start) >= at(end)) "" else subSequence(at(start), at(end)).toString()
}
fun String.substring(start: Number, end: Number = length): String {
    val a = start.toInt().coerceIn(0, length); val b = end.toInt().coerceIn(0, length)
    return subSequence(minOf(a, b), maxOf(a, b)).toString()
}
fun String.toLowerCase(): String = lowercase()
/** JavaScript's split: the parts between each separator, as an array. */
fun String.split(separator: String): UTSArray<String> = UTSArray(split(separator, ignoreCase = false, limit = 0))

/** Escapes all but A-Z a-z 0-9 - _ . ! ~ * ' ( ) as %XX of UTF-8. */
fun encodeURIComponent(text: String): String =
    java.net.URLEncoder.encode(text, "UTF-8").replace("+", "%20").replace("%21", "!").replace("%27", "'")
        .replace("%28", "(").replace("%29", ")").replace("%7E", "~")

/** Decodes %XX escapes as UTF-8; null when they are no valid UTF-8. */
fun decodeURIComponent(text: String): String? = try {
    java.net.URLDecoder.decode(text.replace("+", "%2B"), "UTF-8")
} catch (e: IllegalArgumentException) { null }
