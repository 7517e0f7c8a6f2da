// Stand-in for the host runtime's element events (io.dcloud.uniapp.runtime): what the runner hands a handler.
package io.dcloud.uniapp.runtime

open class UniEvent(var type: String = "") {
    var target: UniElement? = null
    var currentTarget: UniElement? = null
    fun stopPropagation() {}
    fun preventDefault() {}
}
open class UniPointerEvent(type: String = "click", var clientX: Number = 0, var clientY: Number = 0) : UniEvent(type)

open class UniInputEventDetail(var value: String, var cursor: Number = value.length)
open class UniInputEvent(type: String = "input", value: String = "") : UniEvent(type) {
    var detail = UniInputEventDetail(value)
}

open class UniTouch(var identifier: Number = 0, var screenX: Number = 0, var screenY: Number = 0,
    var clientX: Number = screenX, var clientY: Number = screenY, var pageX: Number = screenX, var pageY: Number = screenY)
open class UniTouchEvent(type: String, var touches: io.dcloud.uts.UTSArray<UniTouch>, var changedTouches: io.dcloud.uts.UTSArray<UniTouch> = touches) : UniEvent(type)

open class DOMRect(var x: Number = 0, var y: Number = 0, var width: Number = 0, var height: Number = 0) {
    val left: Number get() = x
    val top: Number get() = y
    val right: Number get() = io.dcloud.uts.num(x.toDouble() + width.toDouble())
    val bottom: Number get() = io.dcloud.uts.num(y.toDouble() + height.toDouble())
}

open class UniInputBlurEventDetail(var value: String)
open class UniInputBlurEvent(value: String) : UniEvent("blur") {
    var detail = UniInputBlurEventDetail(value)
}
open class UniScrollEventDetail(var scrollTop: Number = 0, var scrollLeft: Number = 0, var scrollHeight: Number = 0, var scrollWidth: Number = 0, var deltaX: Number = 0, var deltaY: Number = 0)
open class UniScrollEvent(var detail: UniScrollEventDetail = UniScrollEventDetail()) : UniEvent("scroll")

open class UniImageErrorEvent(var detail: Any? = null) : UniEvent("error")
open class UniSwiperChangeEventDetail(var current: Number, var currentItemId: String = "", var source: String = "touch")
/** A swiper moved to item `current`; its element, still at the item it showed before, is the event's currentTarget. */
open class UniSwiperChangeEvent(current: Number, element: UniSwiperElementImpl) : UniEvent("change") {
    var detail = UniSwiperChangeEventDetail(current)
    init { currentTarget = element }
}
open class UniSwiperElementImpl(var current: Number) : UniElement("", "swiper")

/** A `native-view` element: the Android view group a component puts its own native view into. */
open class UniNativeViewElement(private val view: android.view.View?) : UniElement("", "native-view") {
    fun getAndroidView(): android.view.View? = view
}
open class UniNativeViewInitEventDetail(var element: UniNativeViewElement)
open class UniNativeViewInitEvent(element: UniNativeViewElement) : UniEvent("init") {
    var detail = UniNativeViewInitEventDetail(element)
}

/** An element on the printed screen; the runner lays nothing out, so its box is empty. */
open class UniElement(var id: String = "", var tagName: String = "") {
    fun getBoundingClientRect(): DOMRect = DOMRect()
    open val offsetWidth: Number get() = 0
    val style = CSSStyleDeclaration()
}
/** An element's inline style: kept, not laid out. */
open class CSSStyleDeclaration {
    val properties = LinkedHashMap<String, Any?>()
    fun setProperty(name: String, value: Any?) { properties[name] = value }
}
open class UniInputElement(id: String = "") : UniElement(id, "input") {
    var value: String = ""
}
