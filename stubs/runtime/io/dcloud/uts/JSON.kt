// Stand-in for the host runtime's JSON (io.dcloud.uts), on Gson's parser and writer.
package io.dcloud.uts

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * Gson parses leniently, so text that JavaScript's JSON.parse rejects, such as {a:1} with an
 * unquoted key, is accepted here.
 */
object JSON {
    /** Objects come back as UTSJSONObject, arrays as UTSArray, numbers as Int, Long or Double. */
    fun parse(text: String): Any? = fromJson(JsonParser.parseString(text))

    /**
     * NaN and Infinity are written as NaN and Infinity, unlike JavaScript, which writes them as
     * null.
     */
    fun stringify(value: Any?): String = toJson(value).toString()

    fun fromJson(e: JsonElement?): Any? = when {
        e == null || e.isJsonNull -> null
        e.isJsonObject -> UTSJSONObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o[k] = fromJson(v) } }
        e.isJsonArray -> UTSArray<Any?>().also { a -> e.asJsonArray.forEach { a.add(fromJson(it)) } }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> num(e.asDouble).let { if (it is Double && !e.asString.contains('.') && !e.asString.contains('e', true)) e.asLong else it }
        else -> e.asString
    }

    fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull.INSTANCE
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(num(value.toDouble()))
        is Char -> JsonPrimitive(value.toString())
        is UTSJSONObject -> JsonObject().also { o -> value.toMap().forEach { (k, v) -> o.add(k, toJson(v)) } }
        is kotlin.collections.Map<*, *> -> JsonObject().also { o -> value.forEach { (k, v) -> o.add(k.toString(), toJson(v)) } }
        is Iterable<*> -> JsonArray().also { a -> value.forEach { a.add(toJson(it)) } }
        is Array<*> -> JsonArray().also { a -> value.forEach { a.add(toJson(it)) } }
        is Function<*> -> JsonNull.INSTANCE
        else -> JsonObject().also { o -> UTSObject.fieldsOf(value.javaClass).forEach { f -> o.add(f.name, toJson(f.get(value))) } }
    }

    /** Turns a parsed value into the given type: typed objects get their fields filled by name. */
    fun convert(value: Any?, type: Type): Any? {
        if (value == null) return null
        val raw = rawClass(type)
        return when {
            raw == Any::class.java -> value
            raw == String::class.java -> if (value is String) value else stringify(value)
            raw == Boolean::class.javaObjectType || raw == Boolean::class.javaPrimitiveType -> value as? Boolean ?: (value == "true")
            Number::class.java.isAssignableFrom(raw) || raw.isPrimitive -> numberOf(value, raw)
            raw.isAssignableFrom(UTSJSONObject::class.java) && value is UTSJSONObject -> value
            List::class.java.isAssignableFrom(raw) -> {
                val element = (type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
                UTSArray<Any?>().also { a -> (value as? Iterable<*>)?.forEach { a.add(convert(it, element)) } }
            }
            kotlin.collections.Map::class.java.isAssignableFrom(raw) -> {
                val v = (type as? ParameterizedType)?.actualTypeArguments?.get(1) ?: Any::class.java
                Map<String, Any?>().also { m -> (value as? UTSJSONObject)?.toMap()?.forEach { (k, x) -> m[k] = convert(x, v) } }
            }
            value is UTSJSONObject -> {
                val obj = allocate(raw)
                for (f in UTSObject.fieldsOf(raw)) {
                    if (!value.toMap().containsKey(f.name)) continue
                    f.set(obj, convert(value[f.name], resolve(f.genericType, type, raw)))
                }
                obj
            }
            else -> value
        }
    }

    private fun numberOf(value: Any?, raw: Class<*>): Any? {
        val n = value as? Number ?: (value as? String)?.toDoubleOrNull()?.let { num(it) } ?: return null
        return when (raw) {
            Int::class.javaObjectType, Int::class.javaPrimitiveType -> n.toInt()
            Long::class.javaObjectType, Long::class.javaPrimitiveType -> n.toLong()
            Double::class.javaObjectType, Double::class.javaPrimitiveType -> n.toDouble()
            Float::class.javaObjectType, Float::class.javaPrimitiveType -> n.toFloat()
            else -> n
        }
    }

    private fun resolve(fieldType: Type, owner: Type, raw: Class<*>): Type {
        if (fieldType is TypeVariable<*> && owner is ParameterizedType) {
            val i = raw.typeParameters.indexOfFirst { it.name == fieldType.name }
            if (i >= 0) return owner.actualTypeArguments[i]
        }
        return fieldType
    }

    fun rawClass(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is WildcardType -> rawClass(type.upperBounds[0])
        is GenericArrayType -> Array<Any>::class.java
        else -> Any::class.java
    }

    private val unsafe: sun.misc.Unsafe by lazy {
        sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").also { it.isAccessible = true }.get(null) as sun.misc.Unsafe
    }
    private fun allocate(cls: Class<*>): Any =
        try { cls.getDeclaredConstructor().also { it.isAccessible = true }.newInstance() } catch (e: NoSuchMethodException) { unsafe.allocateInstance(cls) }
}
