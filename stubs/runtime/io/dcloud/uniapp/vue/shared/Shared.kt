// Stand-in for the host runtime's shared render helpers (io.dcloud.uniapp.vue.shared).
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

/** The text a value shows as: numbers without ".0", null and undefined as nothing. */
fun _tD(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is Number -> io.dcloud.uts.toString(value)
    is Boolean -> value.toString()
    else -> io.dcloud.uts.JSON.stringify(value)
}

/** JavaScript truthiness. */
fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is String -> value.isNotEmpty()
    is Number -> value.toDouble() != 0.0 && !value.toDouble().isNaN()
    else -> true
}

/** Class binding: a string, a list, or a map of name to condition, as one string. */
fun _nC(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is Iterable<*> -> value.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is kotlin.collections.Map<*, *> -> value.filter { isTrue(it.value) }.keys.joinToString(" ")
    is UTSJSONObject -> _nC(value.toMap())
    else -> value.toString()
}

/** Style binding: kept as a map. */
fun _nS(value: Any?): Map<String, Any?> = Map<String, Any?>().also { m ->
    when (value) {
        is kotlin.collections.Map<*, *> -> value.forEach { (k, v) -> m[k.toString()] = v }
        is UTSJSONObject -> m.putAll(value.toMap())
        is Iterable<*> -> value.forEach { m.putAll(_nS(it)) }
    }
}
