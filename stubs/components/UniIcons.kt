// Stand-in for the third-party uni-icons component: shows which icon it is as text and emits click.
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.invokeFunction
import io.dcloud.uts.Map
import io.dcloud.uts._uM

open class GenUniModulesUniIconsComponentsUniIconsUniIcons(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var type: String by `$props`
    open var color: String? by `$props`
    open var fontFamily: String? by `$props`

    /** The icon's name, or for a custom-font glyph its code point, e.g. "glyph-e60d". */
    override fun `$render`(): Any? {
        val slot = `$slots`["default"]
        val glyphs = if (slot == null) "" else (invokeFunction(slot as Function<*>) as? Iterable<*>)?.joinToString("") { it?.toString() ?: "" } ?: ""
        val label = if (type != "") "icon-$type" else glyphs.map { if (it.code >= 0xE000) "glyph-" + Integer.toHexString(it.code) else it.toString() }.joinToString("")
        val props = _uM<String, Any?>("class" to "uni-icons")
        if (`$`.vnodeProps.containsKey("onClick")) props["onClick"] = fun() { `$emit`("click", io.dcloud.uniapp.runtime.UniPointerEvent("click")) }
        return _cE("text", props, label)
    }
}

val GenUniModulesUniIconsComponentsUniIconsUniIconsClass = CreateVueComponent(
    GenUniModulesUniIconsComponentsUniIconsUniIcons::class.java,
    props = _uM<String, Map<String, Any?>>(
        "type" to _uM("type" to "String", "default" to ""),
        "color" to _uM("type" to "String", "default" to "#333333"),
        "size" to _uM("type" to "Any", "default" to 24),
        "fontFamily" to _uM("type" to "String", "default" to ""),
        "customPrefix" to _uM("type" to "String", "default" to "")
    )
) { ins, _ -> GenUniModulesUniIconsComponentsUniIconsUniIcons(ins) }
