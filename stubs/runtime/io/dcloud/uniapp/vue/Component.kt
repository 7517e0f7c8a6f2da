// Stand-in for the host runtime's component model (io.dcloud.uniapp.vue): instances, data, props, emits, slots, hooks.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/**
 * What a page or component is: its class, its declared props, and how to make one.
 * The app's start makes one of these for each page and component.
 */
class CreateVueComponent(
    val type: Class<*>,
    val props: kotlin.collections.Map<String, *> = Map<String, Any?>(),
    val styles: kotlin.collections.Map<String, *> = Map<String, Any?>(),
    val factory: (ComponentInternalInstance, String) -> VueComponent,
)

/** The runtime side of one mounted page or component. */
class ComponentInternalInstance(val type: CreateVueComponent, val parent: ComponentInternalInstance?) {
    val hooks = HashMap<String, MutableList<Function<*>>>()
    val renderCache = UTSArray<Any?>()
    lateinit var proxy: VueComponent
    /** Props as the parent passed them, handlers included. */
    var vnodeProps: kotlin.collections.Map<String, Any?> = emptyMap()
    val `$slots` = Map<String, Any?>()
    /** Child components by their place in this instance's render tree. */
    val children = LinkedHashMap<String, ComponentInternalInstance>()
    var subTree: Any? = null
    var isCreated = false
    var isMounted = false
    var isUnmounted = false

    val watchers = ArrayList<Watcher>()

    /** Calls the parent's handler for the event (setup code's `emit`). */
    fun emit(event: String, vararg args: Any?) = proxy.`$emit`(event, *args)

    fun addHook(name: String, hook: Function<*>) { hooks.getOrPut(name) { ArrayList() }.add(hook) }

    /** Calls each hook of that name with the arguments; returns the hooks' results. */
    fun callHook(name: String, vararg args: Any?): List<Any?> = ArrayList(hooks[name] ?: emptyList<Function<*>>()).map { invokeFunction(it, *args) }
}

open class VueComponent(val `$`: ComponentInternalInstance) {
    val `$data` = Map<String, Any?>()
    val `$props` = Map<String, Any?>()
    val `$refs` = Map<String, Any?>()
    val `$slots`: Map<String, Any?> get() = `$`.`$slots`
    val `$parent`: VueComponent? get() = `$`.parent?.proxy
    val `$attrs`: Map<String, Any?> get() = Map<String, Any?>().also { m -> `$`.vnodeProps.forEach { (k, v) -> if (!`$props`.containsKey(k)) m[k] = v } }

    open fun data(): Map<String, out Any?> = Map<String, Any?>()
    /** The render function a composition-API `setup` returned. */
    var setupRender: (() -> Any?)? = null
    open fun `$render`(): Any? = setupRender?.invoke()

    /** Calls the parent's handler for the event, as `onEventName` in the props it passed. */
    fun `$emit`(event: String, vararg args: Any?) {
        val handler = `$`.vnodeProps[toHandlerKey(event)] ?: return
        if (handler is Collection<*>) handler.forEach { if (it != null) invokeFunction(it as Function<*>, *args) }
        else invokeFunction(handler as Function<*>, *args)
    }

    /** Watches what `source` reads; the host checks it after each command and timer. */
    fun `$watch`(source: () -> Any?, callback: Function<*>, options: WatchOptions? = null): () -> Unit {
        val w = Watcher(source, callback, options?.immediate == true)
        `$`.watchers.add(w)
        if (`$`.isCreated) w.start()
        return { `$`.watchers.remove(w) }
    }

    fun `$forceUpdate`() {}
    fun `$nextTick`(callback: (() -> Unit)? = null) { if (callback != null) nextTick(callback) }

    companion object {
        fun toHandlerKey(event: String): String = "on" + event.replaceFirstChar { it.uppercase() }
    }
}

/**
 * Calls a Kotlin function value with as many of the arguments as it takes. A handler that wants an
 * event of another class than the one offered throws ClassCastException on entry; the next offer is tried.
 */
fun invokeFunction(f: Function<*>, vararg args: Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    return when (f) {
        is Function0<*> -> f.invoke()
        is Function1<*, *> -> (f as Function1<Any?, Any?>).invoke(args.getOrNull(0))
        is Function2<*, *, *> -> (f as Function2<Any?, Any?, Any?>).invoke(args.getOrNull(0), args.getOrNull(1))
        is Function3<*, *, *, *> -> (f as Function3<Any?, Any?, Any?, Any?>).invoke(args.getOrNull(0), args.getOrNull(1), args.getOrNull(2))
        is Function4<*, *, *, *, *> -> (f as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(args.getOrNull(0), args.getOrNull(1), args.getOrNull(2), args.getOrNull(3))
        else -> throw IllegalArgumentException("not a function: $f")
    }
}

/** Registers a lifecycle hook on the instance being set up. */
fun injectHook(name: String, hook: Function<*>, instance: ComponentInternalInstance?) {
    (instance ?: settingUp)?.addHook(name, hook)
}

internal var settingUp: ComponentInternalInstance? = null
fun getCurrentInstance(): ComponentInternalInstance? = settingUp

fun onMounted(hook: () -> Unit, instance: ComponentInternalInstance? = null) = injectHook("mounted", hook, instance)
fun onBeforeMount(hook: () -> Unit, instance: ComponentInternalInstance? = null) = injectHook("beforeMount", hook, instance)
fun onUnmounted(hook: () -> Unit, instance: ComponentInternalInstance? = null) = injectHook("unmounted", hook, instance)
fun onBeforeUnmount(hook: () -> Unit, instance: ComponentInternalInstance? = null) = injectHook("beforeUnmount", hook, instance)
fun onCreated(hook: () -> Unit, instance: ComponentInternalInstance? = null) = injectHook("created", hook, instance)

fun nextTick(callback: (() -> Unit)? = null): io.dcloud.uts.UTSPromise<Unit> = io.dcloud.uts.UTSPromise { resolve, _ ->
    io.dcloud.uts.setTimeout({ callback?.invoke(); resolve(Unit) }, 0)
}

/** Reactive data objects: the app's typed classes extend this; reads and writes go straight to the object. */
abstract class UTSReactiveObject : io.dcloud.uts.UTSObject() {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? = this
    fun __v_canSet(key: String): Boolean = !((this as? IUTSReactive<*>)?.__v_isReadonly ?: false)
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    /** A reactive wrapper shows as the object it wraps. */
    fun toJSON(): Any? = __v_raw
    fun toLog(): Any? = __v_raw
    fun toLogV2Simple(): Any? = __v_raw
}

/** Reactive read: the runner re-renders after every change, so a read is the plain value. */
@Suppress("UNCHECKED_CAST")
fun <T> _tRG(target: Any?, key: String, source: Any?, isReadonly: Boolean, isShallow: Boolean): T = source as T
/** Reactive write: nothing to notify, the screen is rendered again after each command. */
fun _tRS(target: Any?, key: String, oldValue: Any?, newValue: Any?) {}

/** Normalised prop declarations: name to its options (type, default). */
fun _nP(props: Map<String, Map<String, Any?>?>): Map<String, Map<String, Any?>> =
    Map<String, Map<String, Any?>>().also { m -> props.forEach { (k, v) -> m[k] = v ?: Map<String, Any?>() } }

class Watcher(val source: () -> Any?, val callback: Function<*>, val immediate: Boolean) {
    private var last: Any? = null
    private var started = false

    /** Takes the first value, once the instance has its data. */
    fun start() {
        if (started) return
        started = true
        last = source()
        if (immediate) invokeFunction(callback, last, null)
    }

    /** Calls back with the new and the old value when what the source reads has changed; true when it did. */
    fun check(): Boolean {
        if (!started) { start(); return false }
        val now = source()
        if (now == last) return false
        val old = last
        last = now
        invokeFunction(callback, now, old)
        return true
    }
}

/** A reactive box (composition API): the runner renders again after every command, so a plain value serves. */
open class Ref<T>(open var value: T)
fun <T> ref(value: T): Ref<T> = Ref(value)
/** The value in a ref, or the value itself. */
fun <T> unref(value: Ref<T>): T = value.value
fun <T> unref(value: T): T = value
/** Reactive objects here are the plain objects. */
fun <T> toRaw(value: T): T = value
inline fun <reified T> UTSArray<*>.toTypedArray(): Array<T> = @Suppress("UNCHECKED_CAST") (this as List<T>).toTypedArray()
typealias GenericComponentInstance = ComponentInternalInstance

/** Runs the effect now, and again each time the host checks watchers (after each command and timer). */
fun watchEffect(effect: () -> Unit): () -> Unit {
    effect()
    return watch({ effect(); Unit }, fun() {})
}

/** A value recomputed from its getter each time it is read. */
@Suppress("UNCHECKED_CAST")
class ComputedRef<T>(private val getter: () -> T) : Ref<T>(null as T) {
    override var value: T
        get() = getter()
        set(v) {}
}
fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

/** Watches what `source` reads on the instance being set up; checked after each command and timer. */
fun watch(source: () -> Any?, callback: Function<*>, options: WatchOptions? = null): () -> Unit {
    val ins = settingUp ?: throw IllegalStateException("watch outside setup")
    val w = Watcher(source, callback, options?.immediate == true)
    ins.watchers.add(w)
    return { ins.watchers.remove(w) }
}
open class WatchOptions(var deep: Boolean? = null, var immediate: Boolean? = null, var flush: String? = null)
