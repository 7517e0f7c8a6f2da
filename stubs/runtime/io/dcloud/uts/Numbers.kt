// Stand-in for the host runtime's number operators (io.dcloud.uts): JavaScript number rules on kotlin.Number.
package io.dcloud.uts

private fun Number.integral() = this is Int || this is Long || this is Short || this is Byte

/** A whole result stays an Int (or a Long when it does not fit); anything else is a Double. */
internal fun num(value: Double): Number = when {
    value % 1.0 != 0.0 || value.isInfinite() || value.isNaN() -> value
    value >= Int.MIN_VALUE && value <= Int.MAX_VALUE -> value.toInt()
    value >= Long.MIN_VALUE && value <= Long.MAX_VALUE -> value.toLong()
    else -> value
}

private fun num(value: Long): Number = if (value >= Int.MIN_VALUE && value <= Int.MAX_VALUE) value.toInt() else value

operator fun Number.plus(other: Number): Number =
    if (integral() && other.integral()) num(toLong() + other.toLong()) else num(toDouble() + other.toDouble())
operator fun Number.minus(other: Number): Number =
    if (integral() && other.integral()) num(toLong() - other.toLong()) else num(toDouble() - other.toDouble())
operator fun Number.times(other: Number): Number =
    if (integral() && other.integral()) num(toLong() * other.toLong()) else num(toDouble() * other.toDouble())
operator fun Number.div(other: Number): Number = num(toDouble() / other.toDouble())
operator fun Number.rem(other: Number): Number =
    if (integral() && other.integral() && other.toLong() != 0L) num(toLong() % other.toLong()) else num(toDouble() % other.toDouble())
operator fun Number.plus(other: String): String = toString(this, 10) + other
/** The operator forms as plain functions, as compiled templates call them. */
@JvmName("plusNumbers") fun plus(a: Number, b: Number): Number = a + b
@JvmName("plusString") fun plus(a: Number, b: String): String = a + b
@JvmName("timesNumbers") fun times(a: Number, b: Number): Number = a * b
@JvmName("divNumbers") fun div(a: Number, b: Number): Number = a / b
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.unaryMinus(): Number = num(-toDouble())
/**
 * NaN compares greater than every number and -0 less than 0, unlike JavaScript, where any
 * comparison with NaN is false.
 */
operator fun Number.compareTo(other: Number): Int = toDouble().compareTo(other.toDouble())

/**
 * Bitwise and and or work on 64 bits, unlike JavaScript's 32, so 2^32 or 0 gives 4294967296 rather
 * than 0.
 */
infix fun Number.and(other: Number): Number = num(toLong() and other.toLong())
infix fun Number.or(other: Number): Number = num(toLong() or other.toLong())
infix fun Number.shl(bits: Number): Number = num((toInt() shl bits.toInt()).toLong())
infix fun Number.shr(bits: Number): Number = num((toInt() shr bits.toInt()).toLong())

fun numberEquals(a: Any?, b: Any?): Boolean = when {
    a is Number && b is Number -> a.toDouble() == b.toDouble()
    else -> a == b
}

/** JavaScript's text form of a number: no ".0" on whole numbers. */
fun toString(value: Number, radix: Number = 10): String {
    val n = num(value.toDouble())
    // A very large or very small double comes out in Kotlin's form, such as 1.0E21, unlike
    // JavaScript's 1e+21.
    return if (n is Double) n.toString() else java.lang.Long.toString(n.toLong(), radix.toInt())
}
@JvmName("numberToString")
fun Number.toString(radix: Number): String = toString(this, radix)
fun toString_number_nullable(value: Any?, radix: Number = 10): String = when (value) {
    null -> "null"
    is Number -> toString(value, radix)
    else -> value.toString()
}
/** `x.toString(radix)` on a value of any type, as the compiled code writes it. */
@JvmName("anyToString")
fun Any?.toString(radix: Number): String = toString_number_nullable(this, radix)
@JvmName("anyToStringNumberNullable")
fun Any?.toString_number_nullable(radix: Number): String = toString_number_nullable(this, radix)
fun Number.toFixed(digits: Number): String = java.math.BigDecimal(toDouble()).setScale(digits.toInt(), java.math.RoundingMode.HALF_UP).toPlainString()

val NaN: Number = Double.NaN
/**
 * Text such as "12" counts as NaN, unlike JavaScript's isNaN, which converts text to a number
 * first.
 */
fun isNaN(value: Any?): Boolean = value !is Number || value.toDouble().isNaN()

fun parseInt(text: String?, radix: Number = 10): Number {
    val m = Regex("^\\s*([+-]?[0-9a-zA-Z]+)").find(text ?: "") ?: return Double.NaN
    val digits = m.groupValues[1].takeWhile { it == '+' || it == '-' || Character.digit(it, radix.toInt()) >= 0 }
    return digits.toLongOrNull(radix.toInt())?.let { num(it.toDouble()) } ?: Double.NaN
}
fun parseFloat(text: String?): Number {
    val m = Regex("^\\s*([+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)").find(text ?: "") ?: return Double.NaN
    return num(m.groupValues[1].toDouble())
}

object Math {
    val PI: Number = kotlin.math.PI
    fun max(vararg values: Number): Number = values.maxByOrNull { it.toDouble() } ?: Double.NEGATIVE_INFINITY
    fun min(vararg values: Number): Number = values.minByOrNull { it.toDouble() } ?: Double.POSITIVE_INFINITY
    fun floor(v: Number): Number = num(kotlin.math.floor(v.toDouble()))
    fun ceil(v: Number): Number = num(kotlin.math.ceil(v.toDouble()))
    fun round(v: Number): Number = num(kotlin.math.floor(v.toDouble() + 0.5))
    fun abs(v: Number): Number = num(kotlin.math.abs(v.toDouble()))
    fun random(): Number = kotlin.random.Random.nextDouble()
    fun pow(a: Number, b: Number): Number = num(Math_pow(a.toDouble(), b.toDouble()))
    fun sqrt(v: Number): Number = num(kotlin.math.sqrt(v.toDouble()))
}

private fun Math_pow(a: Double, b: Double): Double = java.lang.Math.pow(a, b)

/** JavaScript's Number(): blank text is 0, text that is no number is NaN. */
object UTSNumber {
    fun from(value: Any?): Number = when (value) {
        null -> 0
        is Number -> value
        is Boolean -> if (value) 1 else 0
        else -> value.toString().trim().let { t -> if (t.isEmpty()) 0 else t.toDoubleOrNull()?.let { num(it) } ?: Double.NaN }
    }
}
