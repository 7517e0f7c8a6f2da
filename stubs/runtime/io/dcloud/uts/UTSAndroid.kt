// Stand-in for the host runtime's Android helpers (io.dcloud.uts.UTSAndroid).
package io.dcloud.uts

import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type

object UTSAndroid {
    inline fun <reified T> getGenericType(): Type = object : TypeToken<T>() {}.type
    inline fun <reified T> getGenericClassName(): String = JSON.rawClass(getGenericType<T>()).name
    /** The runtime's type name of a value: Kotlin number classes by name, else the JavaScript typeof. */
    fun `typeof`(value: Any?): String = when (value) {
        null -> "object"
        is Int -> "Int"
        is Long -> "Long"
        is Number -> "number"
        is String -> "string"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }
    fun getAppContext(): android.content.Context = standin.runtime.Host.context
}
