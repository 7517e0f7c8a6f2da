// Stand-in for the host runtime's collections (io.dcloud.uts): JavaScript arrays, maps, sets and objects.
package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Modifier

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class JsonNotNull

/** A JavaScript array: an ArrayList with the array methods the app calls. */
open class UTSArray<E>() : ArrayList<E>() {
    constructor(items: Collection<E>) : this() { addAll(items) }
    constructor(vararg items: E) : this() { addAll(items) }

    /**
     * Setting a larger length leaves the array unchanged, unlike JavaScript, where the array
     * grows; only a smaller length has an effect, dropping items from the end.
     */
    open var length: Number
        get() = size
        set(value) { while (size > value.toInt()) removeAt(size - 1) }

    operator fun get(index: Number): E = get(index.toInt())
    /** Writing at the end (or past it) grows the array, as in JavaScript; the gap holds nulls. */
    @Suppress("UNCHECKED_CAST")
    override operator fun set(index: Int, element: E): E {
        while (size < index) add(null as E)
        return if (index == size) { add(element); null as E } else super.set(index, element)
    }
    operator fun set(index: Number, value: E): E = set(index.toInt(), value)
    fun push(vararg items: E): Number { addAll(items); return size }
    fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)
    fun shift(): E? = if (isEmpty()) null else removeAt(0)
    fun unshift(vararg items: E): Number { addAll(0, items.toList()); return size }
    fun forEach(callback: (E) -> Unit) { for (item in ArrayList(this)) callback(item) }
    fun forEach(callback: (E, Number) -> Unit) { ArrayList(this).forEachIndexed { i, item -> callback(item, i) } }
    fun <R> map(callback: (E) -> R): UTSArray<R> = UTSArray(this.toList().map(callback))
    fun <R> map(callback: (E, Number) -> R): UTSArray<R> = UTSArray(this.toList().mapIndexed { i, e -> callback(e, i) })
    fun filter(callback: (E) -> Boolean): UTSArray<E> = UTSArray(this.toList().filter(callback))
    fun filter(callback: (E, Number) -> Boolean): UTSArray<E> = UTSArray(this.toList().filterIndexed { i, e -> callback(e, i) })
    fun some(callback: (E) -> Boolean): Boolean = this.toList().any(callback)
    fun some(callback: (E, Number) -> Boolean): Boolean = this.toList().withIndex().any { (i, e) -> callback(e, i) }
    fun every(callback: (E) -> Boolean): Boolean = this.toList().all(callback)
    fun find(callback: (E) -> Boolean): E? = this.toList().firstOrNull(callback)
    fun findIndex(callback: (E) -> Boolean): Number = this.toList().indexOfFirst(callback)
    fun includes(item: Any?): Boolean = any { it == item || numberEquals(it, item) }
    /**
     * A nested list is written with Kotlin's toString, so [[1, 2]] joins to "[1, 2]", unlike
     * JavaScript, which gives "1,2".
     */
    fun join(separator: String = ","): String = joinToString(separator) { if (it is Number) toString(it) else it?.toString() ?: "" }
    fun concat(vararg others: Collection<E>): UTSArray<E> = UTSArray(this).also { r -> others.forEach { r.addAll(it) } }
    fun slice(start: Number = 0, end: Number = size): UTSArray<E> {
        val s = index(start); val e = index(end)
        return if (s >= e) UTSArray() else UTSArray(subList(s, e).toList())
    }
    fun splice(start: Number, deleteCount: Number = size, vararg items: E): UTSArray<E> {
        val s = index(start)
        val n = deleteCount.toInt().coerceIn(0, size - s)
        val removed = UTSArray(subList(s, s + n).toList())
        subList(s, s + n).clear()
        addAll(s, items.toList())
        return removed
    }
    fun reverse(): UTSArray<E> { reverse(this); return this }
    fun sort(compare: (E, E) -> Number): UTSArray<E> { sortWith { a, b -> compare(a, b).toDouble().compareTo(0.0) }; return this }
    fun <R> reduce(callback: (R, E) -> R, initial: R): R { var acc = initial; for (e in ArrayList(this)) acc = callback(acc, e); return acc }
    companion object {
        fun isArray(value: Any?): Boolean = value is UTSArray<*>
        fun <T> fromNative(items: List<T>): UTSArray<T> = UTSArray(items)
        /** Bytes as the signed numbers a script sees. */
        fun fromNative(bytes: ByteArray): UTSArray<Number> = UTSArray(bytes.map { it.toInt() })
        @JvmName("fromNativeBytes")
        fun fromNative(bytes: List<Byte>): UTSArray<Number> = UTSArray(bytes.map { it.toInt() })
    }
    private fun index(i: Number): Int = i.toInt().let { if (it < 0) (size + it).coerceAtLeast(0) else it.coerceAtMost(size) }
    private fun reverse(list: MutableList<E>) = java.util.Collections.reverse(list)
}

fun <E> utsArrayOf(vararg items: E): UTSArray<E> = UTSArray(items.toList())
fun <E> _uA(vararg items: E): UTSArray<E> = UTSArray(items.toList())

/** A JavaScript Map: an insertion-ordered LinkedHashMap with the Map methods. */
open class Map<K, V>() : LinkedHashMap<K, V>() {
    constructor(entries: kotlin.collections.Map<out K, V>) : this() { putAll(entries) }
    /** `new Map([[key, value], …])`. */
    @Suppress("UNCHECKED_CAST")
    constructor(entries: List<List<*>>) : this() { entries.forEach { put(it[0] as K, it[1] as V) } }
    fun keys(): Iterator<K> = ArrayList(keys).iterator()
    fun has(key: K): Boolean = containsKey(key)
    /** As a `by` delegate (`$data`, `$props`): a computed value is read through. */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T =
        get(property.name as K).let { if (it is io.dcloud.uniapp.vue.ComputedRef<*>) it.value else it } as T
    operator fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: V) { put(property.name as K, value) }
    fun set(key: K, value: V): Map<K, V> { put(key, value); return this }
    fun delete(key: K): Boolean = containsKey(key).also { remove(key) }
    fun forEach(callback: (V, K) -> Unit) { for ((k, v) in LinkedHashMap(this)) callback(v, k) }
    fun forEach(callback: (V) -> Unit) { for (v in ArrayList(values)) callback(v) }
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().also { m -> pairs.forEach { m[it.first] = it.second } }
fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = _uM(*pairs)

/** A JavaScript Set: an insertion-ordered LinkedHashSet. */
open class Set<E>() : LinkedHashSet<E>() {
    constructor(items: Collection<E>) : this() { addAll(items) }
    fun has(item: E): Boolean = contains(item)
    fun delete(item: E): Boolean = remove(item)
    fun forEach(callback: (E) -> Unit) { for (e in ArrayList(this)) callback(e) }
}

/** A typed object: its properties are its fields, also reachable by name. */
open class UTSObject {
    open operator fun get(key: String): Any? = fieldOf(javaClass, key)?.get(this)
    open operator fun set(key: String, value: Any?) { fieldOf(javaClass, key)?.set(this, value) }
    override fun toString(): String = JSON.stringify(this)

    companion object {
        /** The data fields of a class and its superclasses, runtime base classes and reactive flags left out. */
        fun fieldsOf(cls: Class<*>): List<Field> {
            val out = ArrayList<Field>()
            var c: Class<*>? = cls
            while (c != null && c != Any::class.java && c != UTSObject::class.java && c != UTSJSONObject::class.java
                && c.name != "io.dcloud.uniapp.vue.UTSReactiveObject") {
                for (f in c.declaredFields) {
                    if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic) continue
                    if (f.name.startsWith("__v_") || f.name.contains("$") || out.any { it.name == f.name }) continue
                    f.isAccessible = true
                    out.add(f)
                }
                c = c.superclass
            }
            return out
        }
        internal fun fieldOf(cls: Class<*>, key: String): Field? = fieldsOf(cls).firstOrNull { it.name == key }
    }
}

/** A JavaScript object literal: an ordered map; a subclass's own fields count as entries too. */
open class UTSJSONObject() : UTSObject() {
    @Transient private val entries = LinkedHashMap<String, Any?>()

    constructor(map: kotlin.collections.Map<String, Any?>) : this() { entries.putAll(map) }

    override operator fun get(key: String): Any? =
        if (entries.containsKey(key)) entries[key] else fieldOf(javaClass, key)?.get(this)
    override operator fun set(key: String, value: Any?) {
        val f = fieldOf(javaClass, key)
        if (f != null) f.set(this, value) else entries[key] = value
    }
    open fun toMap(): Map<String, Any?> {
        val m = Map<String, Any?>()
        for (f in fieldsOf(javaClass)) m[f.name] = f.get(this)
        m.putAll(entries)
        return m
    }
    fun hasOwnProperty(key: String): Boolean = toMap().containsKey(key)
    fun getString(key: String): String? = get(key) as? String
    fun getNumber(key: String): Number? = get(key) as? Number
    fun getBoolean(key: String): Boolean? = get(key) as? Boolean
    fun getJSON(key: String): UTSJSONObject? = get(key) as? UTSJSONObject
    fun getAny(key: String): Any? = get(key)
    @Suppress("UNCHECKED_CAST")
    fun <T> getArray(key: String): UTSArray<T>? = get(key) as? UTSArray<T>
    /**
     * Objects with equal entries are equal here, unlike JavaScript, where two objects are equal
     * only when they are the same object.
     */
    override fun equals(other: Any?): Boolean = other is UTSJSONObject && other.toMap() == toMap()
    override fun hashCode(): Int = toMap().hashCode()
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject = UTSJSONObject(linkedMapOf(*pairs))
