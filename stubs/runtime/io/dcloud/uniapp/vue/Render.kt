// Stand-in for the host runtime's render helpers (io.dcloud.uniapp.vue): they build a plain node tree that the runner prints.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/** One node: `type` is a tag name, a CreateVueComponent, Fragment or Comment. */
class VNode(val type: Any, val props: kotlin.collections.Map<String, Any?>?, val children: Any?) {
    /** For a component node: its instance once mounted. */
    var component: ComponentInternalInstance? = null
    val key: Any? get() = props?.get("key")
}

object Fragment
object Comment

fun _cE(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null, isBlock: Boolean = false): VNode = VNode(type, props, children)
/** A component node; a built-in element by name (radio-group, switch, …) gets its default slot as its children. */
fun _cV(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type ?: Comment, props, if (type is String && children is kotlin.collections.Map<*, *>) (children["default"] as? Function<*>)?.let { invokeFunction(it) } else children)
fun _cC(text: String = "", isBlock: Boolean = false): VNode = VNode(Comment, null, text)

fun withSlotCtx(fn: Function<*>, ctx: Any? = null): Function<*> = fn
fun createSlots(slots: kotlin.collections.Map<String, Any?>, dynamic: UTSArray<*>): Map<String, Any?> {
    val out = Map<String, Any?>(); out.putAll(slots)
    dynamic.forEach { d -> (d as? kotlin.collections.Map<*, *>)?.let { out[it["name"] as String] = it["fn"] } }
    return out
}

/** Renders the named slot the parent passed, or nothing. */
fun renderSlot(slots: kotlin.collections.Map<String, Any?>, name: String, props: kotlin.collections.Map<String, Any?>? = null, fallback: (() -> Any?)? = null): VNode {
    val slot = slots[name] as? Function<*>
    return VNode(Fragment, null, if (slot != null) invokeFunction(slot, props ?: Map<String, Any?>()) else fallback?.invoke())
}

object RenderHelpers {
    fun <T> renderList(source: List<T>?, render: (T, Number, Number, Any) -> Any?): UTSArray<Any?> =
        UTSArray<Any?>().also { out -> source?.forEachIndexed { i, v -> out.add(render(v, i, i, Unit)) } }
    fun renderList(source: Number, render: (Number, Number, Number, Any) -> Any): UTSArray<Any> =
        UTSArray<Any>().also { out -> for (i in 0 until source.toInt()) out.add(render(i + 1, i, i, Unit)) }
    fun <V> renderList(source: kotlin.collections.Map<String, V>, render: (V, String, Number, Any) -> Any): UTSArray<Any> =
        UTSArray<Any>().also { out -> source.entries.forEachIndexed { i, (k, v) -> out.add(render(v, k, i, Unit)) } }
}

/** Global components by name, set by the host from the app's start. */
val globalComponents = HashMap<String, CreateVueComponent>()

fun resolveComponent(name: String): Any = globalComponents[name] ?: name
fun resolveEasyComponent(name: String, component: CreateVueComponent? = null): Any = component ?: resolveComponent(name)

/** Styles are kept as given; the runner shows no layout. */
@Suppress("UNCHECKED_CAST")
fun <T> _nCS(vararg styles: Any?): T {
    val out = Map<String, Any?>()
    styles.forEach { list -> (list as? Iterable<*>)?.forEach { m -> (m as? kotlin.collections.Map<String, Any?>)?.let { out.putAll(it) } } }
    return out as T
}
@Suppress("UNCHECKED_CAST")
fun <T> _pS(style: Any?): T = style as T

fun mergeProps(vararg props: kotlin.collections.Map<String, Any?>?): Map<String, Any?> = Map<String, Any?>().also { m -> props.forEach { if (it != null) m.putAll(it) } }
fun withModifiers(fn: Function<*>, modifiers: UTSArray<String>): Function<*> = fn
