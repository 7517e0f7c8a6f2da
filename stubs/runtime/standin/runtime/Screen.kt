// Stand-in for the phone's screen and touch: prints the pages as a tree and runs the runner's typed commands.
package standin.runtime

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniSwiperElementImpl
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Comment
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.invokeFunction
import io.dcloud.uniapp.vue.shared._tD
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

object Screen {
    /** Elements with a handler, by the number the screen shows. */
    val handlers = ArrayList<VNode>()

    fun show(): String {
        val out = StringBuilder()
        handlers.clear()
        if (Host.exited) return "(the app has exited)\n"
        Host.pages.lastOrNull()?.let { out.append("page ${it.route}\n"); dump(it.instance.subTree, 1, out) }
        Host.dialogs.forEach { out.append("dialog ${it.route}\n"); dump(it.instance.subTree, 1, out) }
        Host.toast?.let { out.append("toast: $it\n") }
        Host.loading?.let { out.append("loading: $it\n") }
        Host.modal?.let { out.append("modal: ${it.title} | ${it.content}${if (it.editable) " (editable)" else ""} [${if (it.showCancel) "ok/cancel" else "ok"}]\n") }
        return out.toString()
    }

    private fun dump(node: Any?, depth: Int, out: StringBuilder) {
        when (node) {
            null, Unit -> {}
            is String, is Number -> out.append("  ".repeat(depth)).append('"').append(_tD(node)).append("\"\n")
            is Iterable<*> -> node.forEach { dump(it, depth, out) }
            is VNode -> when (val type = node.type) {
                Comment -> {}
                Fragment -> dump(node.children, depth, out)
                is CreateVueComponent -> dump(node.component?.subTree, depth, out)
                else -> element(node, type.toString(), depth, out)
            }
        }
    }

    private fun element(node: VNode, tag: String, depth: Int, out: StringBuilder) {
        val p = node.props ?: emptyMap()
        val text = textOf(node)
        val handled = p.any { it.key.startsWith("on") && (it.value is Function<*> || (it.value as? Collection<*>)?.any { f -> f is Function<*> } == true) }
        if ((tag == "view" || tag == "scroll-view" || tag == "list-view" || tag == "list-item") && text == null && !handled) {
            dump(node.children, depth, out)
            return
        }
        val line = StringBuilder("  ".repeat(depth)).append(tag)
        if (text != null) line.append(" \"").append(text).append('"')
        (p["modelValue"] ?: p["value"])?.let { line.append(" value=").append(_tD(it)) }
        p["placeholder"]?.let { line.append(" placeholder=").append(it) }
        p["src"]?.let { line.append(" src=").append(it) }
        for (flag in listOf("checked", "selected", "disabled")) if (p[flag] == true) line.append(" ").append(flag)
        if (tag == "button" && p["type"] == "primary") line.append(" primary")
        if (handled) { handlers.add(node); line.append(" [").append(handlers.size).append(']') }
        out.append(line).append('\n')
        if (text == null) dump(node.children, depth + 1, out)
    }

    /** An element's own text: a string child, or children that are all strings. */
    fun textOf(node: VNode): String? = when (val c = node.children) {
        is String, is Number -> _tD(c)
        is Iterable<*> -> if (c.any() && c.all { it is String || it is Number }) c.joinToString("") { _tD(it) } else null
        else -> null
    }

    /** The text of an element and all that it holds. */
    fun allText(node: Any?): String = when (node) {
        is String, is Number -> _tD(node)
        is Iterable<*> -> node.joinToString("") { allText(it) }
        is VNode -> if (node.type is CreateVueComponent) allText(node.component?.subTree) else allText(node.children)
        else -> ""
    }

    /** The element a command names: its number on screen, or its text, placeholder or value. */
    fun find(what: String): VNode {
        show()
        what.toIntOrNull()?.let { n -> handlers.getOrNull(n - 1)?.let { return it } }
        return handlers.firstOrNull { allText(it).trim() == what || it.props?.get("placeholder") == what }
            ?: handlers.filter { allText(it).contains(what) }.reversed().minByOrNull { allText(it).length }
            ?: throw IllegalArgumentException("no element \"$what\" with a handler")
    }

    /** Calls a handler with the first event it takes. */
    fun fire(node: VNode, name: String, vararg events: Any?): Boolean {
        val handler = node.props?.get(name) ?: return false
        val fns = if (handler is Collection<*>) handler.filterIsInstance<Function<*>>() else listOf(handler as Function<*>)
        for (fn in fns) {
            var lastError: ClassCastException? = null
            for (event in events) {
                try { invokeFunction(fn, event); lastError = null; break } catch (e: ClassCastException) { lastError = e }
            }
            if (lastError != null) throw lastError
        }
        return true
    }

    fun tap(what: String) {
        val node = find(what)
        if (node.props?.get("open-type") == "agreePrivacyAuthorization") Host.privacyAgreed = true
        fire(node, "onClick", UniPointerEvent("click"), UniEvent("click")) || fire(node, "onTap", UniPointerEvent("tap"), UniEvent("tap"))
    }

    fun input(what: String, text: String) {
        val node = find(what)
        fire(node, "onInput", UniInputEvent("input", text))
        fire(node, "onUpdate:modelValue", text)
        fire(node, "onBlur", io.dcloud.uniapp.runtime.UniInputBlurEvent(text))
    }

    /** A finger put down on the element, moved by (dx, dy) after 150 ms, and lifted. */
    fun drag(what: String, dx: Number, dy: Number) {
        val node = find(what)
        val start = UniTouch(0, 100, 100)
        fire(node, "onTouchstart", UniTouchEvent("touchstart", io.dcloud.uts._uA(start)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        val moved = UniTouch(0, 100 + dx.toDouble(), 100 + dy.toDouble())
        fire(node, "onTouchmove", UniTouchEvent("touchmove", io.dcloud.uts._uA(moved)))
        fire(node, "onTouchend", UniTouchEvent("touchend", io.dcloud.uts.UTSArray(), io.dcloud.uts._uA(moved)))
    }

    /** A moment passes (100 ms): the main looper runs until nothing is due, rendering in between. */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(100))
        repeat(20) {
            looper.idle()
            val mounted = Renderer.mounts
            Host.refresh()
            // A component mounted in this render may have changed its data in its mounted hook.
            if (looper.isIdle && Renderer.mounts == mounted) return
        }
    }

    /** Time passes in steps of 100 ms, with the watchers checked after each, as the runtime checks them after changes. */
    fun waitFor(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        while (left > 0) {
            val step = minOf(left, 100L)
            looper.idleFor(Duration.ofMillis(step))
            Host.refresh()
            left -= step
        }
        settle()
    }

    private val swipers = java.util.WeakHashMap<Any?, UniSwiperElementImpl>()

    /** Runs one typed command; returns false for `quit`. */
    fun command(line: String): Boolean {
        val parts = line.trim().split(Regex("\\s+"), limit = 3)
        when (parts[0]) {
            "", "show" -> {}
            "quit" -> return false
            "tap" -> tap(line.trim().substringAfter(' '))
            "input" -> input(parts[1], parts.getOrElse(2) { "" })
            "back" -> Host.pressBack()
            "drag" -> line.trim().split(Regex("\\s+")).let { drag(it[1], it[2].toDouble(), it[3].toDouble()) }
            "scroll" -> if (parts.getOrNull(2) == "top") {
                // Scrolled back to the top of a long list (its content 10000 px high).
                fire(find(parts[1]), "onScroll", io.dcloud.uniapp.runtime.UniScrollEvent(io.dcloud.uniapp.runtime.UniScrollEventDetail(scrollTop = 0, scrollHeight = 10000)))
            } else fire(find(parts[1]), "onScrolltolower", UniEvent("scrolltolower"))
            // The value is the control's own (a literal in the page), so it is interned as the page's literals are.
            "change" -> parts.getOrElse(2) { "" }.intern().let { v ->
                val node = find(parts[1])
                // A swiper element (known by its handler) keeps the item it shows from one change to the next.
                val swiper = if (node.type == "swiper") swipers.getOrPut(node.props?.get("onChange")) { UniSwiperElementImpl(0) } else UniSwiperElementImpl(0)
                val events = arrayOf<Any?>(io.dcloud.uniapp.framework.UniRadioGroupChangeEvent(v),
                    io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent(io.dcloud.uts.UTSArray(v.split(',').filter { it.isNotEmpty() })),
                    io.dcloud.uniapp.runtime.UniSwiperChangeEvent(v.toIntOrNull() ?: 0, swiper),
                    io.dcloud.uniapp.framework.UniSwitchChangeEvent(v == "on"),
                    io.dcloud.uniapp.framework.UniSliderChangeEvent(io.dcloud.uts.num(v.toDoubleOrNull() ?: 0.0)))
                // A slider reports while it is dragged (changing) as well as when let go (change).
                fire(node, "onChange", *events) || fire(node, "onChanging", *events)
                swiper.current = v.toIntOrNull() ?: 0
            }
            "wait" -> { waitFor(parts[1].toLong()); return true }
            "modal" -> Host.modal?.let { it.input = parts.getOrNull(2); it.answer(parts.getOrNull(1) == "ok"); if (Host.modal === it) Host.modal = null }
            "go" -> io.dcloud.uniapp.extapi.navigateTo(io.dcloud.uniapp.framework.extapi.NavigateToOptions(url = parts[1]))
            "printer" -> when (parts.getOrNull(1)) {
                null -> println(standin.printer.LabelPrinter.text().trimEnd('\n').ifEmpty { "(nothing received)" }.lines().joinToString("\n") { "printer: $it" })
                "off" -> standin.printer.LabelPrinter.powerOff()
                "on" -> standin.printer.LabelPrinter.powerOn()
                else -> throw IllegalArgumentException("printer takes nothing, off or on")
            }
            else -> throw IllegalArgumentException("unknown command: ${parts[0]}")
        }
        settle()
        return true
    }
}
