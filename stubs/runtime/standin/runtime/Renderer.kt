// Stand-in for the host's renderer: makes component instances, renders their node trees, mounts and unmounts children.
package standin.runtime

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.invokeFunction
import io.dcloud.uniapp.runtime.UniElement

object Renderer {
    /** How many instances have been mounted so far. */
    var mounts = 0
    /** Makes the instance, sets its props and data; hooks registered in its constructor wait to be called. */
    fun create(type: CreateVueComponent, parent: ComponentInternalInstance?, node: VNode?): ComponentInternalInstance {
        val ins = ComponentInternalInstance(type, parent)
        val vm = type.factory(ins, "")
        ins.proxy = vm
        updateProps(ins, node)
        setupOf(type.type)?.let { setup ->
            val outer = io.dcloud.uniapp.vue.settingUp
            io.dcloud.uniapp.vue.settingUp = ins
            try {
                @Suppress("UNCHECKED_CAST")
                vm.setupRender = setup(vm) as? () -> Any?
            } finally { io.dcloud.uniapp.vue.settingUp = outer }
        }
        vm.`$data`.putAll(vm.data())
        ins.isCreated = true
        ins.watchers.toList().forEach { it.start() }
        ins.callHook("created")
        // What setup, the immediate watchers and created changed reaches the watchers now, before the mounted hooks, as on the host.
        checkWatchers(ins)
        return ins
    }

    /** The composition-API `setup` a page or component class keeps in its companion, if it has one. */
    @Suppress("UNCHECKED_CAST")
    private fun setupOf(cls: Class<*>): ((Any?) -> Any?)? {
        val companion = try { cls.getField("Companion").get(null) } catch (e: NoSuchFieldException) { return null }
        val getter = companion.javaClass.methods.firstOrNull { it.name == "getSetup" && it.parameterCount == 0 } ?: return null
        return getter.invoke(companion) as? (Any?) -> Any?
    }

    private fun updateProps(ins: ComponentInternalInstance, node: VNode?) {
        val given = node?.props ?: emptyMap()
        ins.vnodeProps = given
        for ((name, declared) in ins.type.props) {
            val decl = declared as? kotlin.collections.Map<*, *>
            val kebab = name.replace(Regex("([A-Z])")) { "-" + it.value.lowercase() }
            val value = when {
                given.containsKey(name) -> given[name]
                given.containsKey(kebab) -> given[kebab]
                decl?.containsKey("default") == true -> decl["default"].let { if (it is Function<*> && decl["type"] != "Function") invokeFunction(it) else it }
                decl?.get("type") == "Boolean" -> false
                else -> null
            }
            ins.proxy.`$props`[name] = value
        }
        ins.`$slots`.clear()
        (node?.children as? kotlin.collections.Map<*, *>)?.forEach { (k, v) -> if (v is Function<*>) ins.`$slots`[k as String] = v }
    }

    /** Renders the instance and every component in its tree; the first render mounts it. */
    fun render(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        val tree = ins.proxy.`$render`()
        val seen = HashSet<String>()
        mountAll(ins, tree, "0", seen)
        ins.children.keys.filter { it !in seen }.forEach { unmount(ins.children.remove(it)!!) }
        ins.subTree = tree
        ins.proxy.`$refs`.clear()
        collectRefs(ins, tree)
        if (!ins.isMounted) {
            ins.isMounted = true
            mounts++
            ins.callHook("mounted")
        }
    }

    private fun mountAll(owner: ComponentInternalInstance, node: Any?, path: String, seen: MutableSet<String>) {
        when (node) {
            is VNode -> {
                val type = node.type
                if (type is CreateVueComponent) {
                    val key = path + ":" + type.type.simpleName + ":" + (node.key ?: "")
                    seen.add(key)
                    val child = owner.children[key]
                    val ins = if (child == null) create(type, owner, node).also { owner.children[key] = it } else child.also { updateProps(it, node) }
                    node.component = ins
                    render(ins)
                } else {
                    if (type == "native-view" && nativeViews.getOrPut(owner) { HashSet() }.add(path)) {
                        (node.props?.get("onInit") as? Function<*>)?.let { onInit ->
                            invokeFunction(onInit, io.dcloud.uniapp.runtime.UniNativeViewInitEvent(
                                io.dcloud.uniapp.runtime.UniNativeViewElement(android.widget.FrameLayout(Host.activity!!))))
                        }
                    }
                    if (node.children !is String) mountAll(owner, node.children, path + "/" + (node.key ?: ""), seen)
                }
            }
            is Iterable<*> -> node.forEachIndexed { i, child -> mountAll(owner, child, "$path.$i", seen) }
        }
    }

    /** The `native-view` elements already made, per instance: each gets its init event once. */
    private val nativeViews = java.util.WeakHashMap<ComponentInternalInstance, MutableSet<String>>()

    /** `ref` names an element (a UniElement) or a child component (its instance) in `$refs`. */
    private fun collectRefs(ins: ComponentInternalInstance, node: Any?) {
        when (node) {
            is Iterable<*> -> node.forEach { collectRefs(ins, it) }
            is VNode -> {
                (node.props?.get("ref") as? String)?.let { name ->
                    ins.proxy.`$refs`[name] = node.component?.proxy ?: elements.getOrPut(ins to name) { UniElement(name, node.type.toString()) }
                }
                if (node.type !is CreateVueComponent && node.children !is String) collectRefs(ins, node.children)
            }
        }
    }
    private val elements = HashMap<Pair<ComponentInternalInstance, String>, UniElement>()

    /** Checks the watchers of the instance and of every component under it; true when any called back. */
    fun checkWatchers(ins: ComponentInternalInstance): Boolean {
        var fired = false
        ArrayList(ins.watchers).forEach { if (it.check()) fired = true }
        ins.children.values.toList().forEach { if (checkWatchers(it)) fired = true }
        return fired
    }

    fun unmount(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        ins.callHook("beforeUnmount")
        ins.children.values.forEach { unmount(it) }
        ins.children.clear()
        ins.isUnmounted = true
        ins.callHook("unmounted")
    }
}
