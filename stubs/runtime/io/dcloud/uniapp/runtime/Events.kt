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

open class UniElement(var id: String = "", var tagName: String = "")
