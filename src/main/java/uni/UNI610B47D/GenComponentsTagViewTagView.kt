package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class GenComponentsTagViewTagView : VueComponent {
  constructor(__ins: ComponentInternalInstance) : super(__ins) {
    io.dcloud.uniapp.vue.onMounted(fun() {
      this.getDeviceRatio()
      val e = JSON.parse(this.tagBody) as UTSJSONObject
      val tagWidth = e["tagWidth"] as Number
      val tagHeight = e["tagHeight"] as Number
      if (e["rotate"] != null) {
        this.rotate = e["rotate"] as Number
      } else {
        this.rotate = 0
      }
      for (item in e["elements"] as UTSArray<UTSJSONObject>) {
        val tagElementType = item["tagElementType"] as String
        val elementKey = item["elementKey"] as String
        val elementValue = item["elementValue"] as String
        val x = item["x"] as Number
        val y = item["y"] as Number
        val fontSize = item["fontSize"] as Number
        val bond = (item["bond"] != null && item["bond"] != false)
        val mirrorImage = (item["mirrorImage"] != null && item["mirrorImage"] != false)
        val currentV = elementItem(tagElementType, elementKey, elementValue, x, y, fontSize, bond, mirrorImage)
        this.tagElement.push(currentV)
      }
      this.tagRate = if (!numberEquals(tagWidth, 0)) {
        tagHeight / tagWidth
      } else {
        0
      }
      this.tagHeight = tagHeight
      this.tagWidth = tagWidth
      this.initTagBox()
    }, __ins)
  }
  override fun `$render`(): Any? {
    val _cache1 = this.`$`.renderCache
    val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
    return _cE("view", _uM("class" to _nC("tagBox " + (if (isChoose) {
        "activeTag"
    } else {
        ""
    }))), _uA(
        if (isTrue(isChoose)) {
            _cE("view", _uM("key" to 0, "class" to "tag-badge"))
        } else {
            _cC("v-if", true)
        },
        if (isTrue(isChoose)) {
            _cV(_component_uni_icons, _uM("key" to 1, "class" to "check-mark", "type" to "checkmarkempty", "color" to "#fff", "size" to "18"))
        } else {
            _cC("v-if", true)
        },
        _cE("view", _uM("class" to "tagBgBox"), _uA(
            _cE("view", _uM("class" to "tagBg", "style" to _nS("height:" + tagBoxHeight.toString(10) + "px;width: " + tagBoxWidth.toString(10) + "px;transform: rotate(" + rotate.toString(10) + "deg);"), "id" to "tagId"), _uA(
                if (tagElement.length > 0) {
                    _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(tagElement, fun(item: elementItem, _index: Number, _i: Number, _s: Any): Any {
                        return _cE("view", _uM("class" to _nC("draggable-box " + (if (item.mirrorImage) {
                            "horizontal"
                        } else {
                            "nomalHor"
                        })), "style" to _nS(_uM("left" to (item.x) * 100 + "%", "top" to (item.y) * 100 + "%"))), _uA(
                            _cE("view", _uM("class" to "textBox", "data-index" to _index), _uA(
                                _cE("text", _uM("class" to "labelText nickLabel", "style" to _nS(_uM("fontSize" to item.fontSize / this.devicePixelRatio, "fontWeight" to (if (item.bond) {
                                    "bold"
                                } else {
                                    "normal"
                                })))), _tD(item.elementKey) + _tD(item.elementValue), 5)
                            ), 8, _uA(
                                "data-index"
                            ))
                        ), 6)
                    }), 256)
                } else {
                    _cC("v-if", true)
                }
            ), 4)
        )),
        _cE("view", _uM("class" to "infoBox"), _uA(
            _cE("text", null, _tD(templateName), 1),
            _cE("text", _uM("class" to "tagSize"), _tD(tagWidth) + " * " + _tD(tagHeight) + "mm", 1),
            if (isTrue(showBtn)) {
                _cE("view", _uM("key" to 0, "class" to "toolBtn"), _uA(
                    _cV(_component_uni_icons, _uM("fontFamily" to "fast-sort", "size" to "20", "color" to "#007AFF", "onClick" to this.copyItem), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD("\ue612")
                        )
                    }), "_" to 1), 8, _uA(
                        "onClick"
                    )),
                    _cV(_component_uni_icons, _uM("type" to "trash", "size" to "20", "color" to "#e64340", "onClick" to this.delTem), null, 8, _uA(
                        "onClick"
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    ), 2)
  }
  open var tagBody: String by `$props`
  open var templateName: String by `$props`
  open var showBtn: Boolean by `$props`
  open var isChoose: Boolean by `$props`
  open var tagElement: UTSArray<elementItem> by `$data`
  open var tagRate: Number by `$data`
  open var tagHeight: Number by `$data`
  open var tagWidth: Number by `$data`
  open var rotate: Number by `$data`
  open var tagBoxHeight: Number by `$data`
  open var tagBoxWidth: Number by `$data`
  open var devicePixelRatio: Number by `$data`
  open var nowTime: String by `$data`
  override fun data(): Map<String, Any> {
    return _uM("tagElement" to UTSArray<elementItem>(), "tagRate" to 0, "tagHeight" to 0, "tagWidth" to 0, "rotate" to 0, "tagBoxHeight" to 0, "tagBoxWidth" to 0, "devicePixelRatio" to 1, "nowTime" to "")
  }
  open var copyItem = ::gen_copyItem_fn
  open fun gen_copyItem_fn(e: UniPointerEvent) {
    e.stopPropagation()
    this.`$emit`("copyItem")
  }
  open var delTem = ::gen_delTem_fn
  open fun gen_delTem_fn(e: UniPointerEvent) {
    e.stopPropagation()
    this.`$emit`("delFun")
  }
  open var getDeviceRatio = ::gen_getDeviceRatio_fn
  open fun gen_getDeviceRatio_fn() {
    val ratio = getDeviceInfo(null)
    this.devicePixelRatio = if (ratio.devicePixelRatio != null) {
      ratio.devicePixelRatio!!
    } else {
      1
    }
    this.devicePixelRatio *= 0.75
  }
  open var initTagBox = ::gen_initTagBox_fn
  // Fits the preview box into 140 wide and at most 130 high, keeping the tag's aspect ratio
  open fun gen_initTagBox_fn() {
    val r = this.tagRate
    val cp_h = r * 140
    if (cp_h > 130) {
      this.tagBoxHeight = 130
      this.tagBoxWidth = 130 / r
    } else {
      this.tagBoxHeight = 140 * r
      this.tagBoxWidth = 140
    }
  }
  companion object {
    var name = "tag-view"
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(
        styles0
      ))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM("horizontal" to _pS(_uM("transform" to "scaleX(-1)")), "nomalHor" to _pS(_uM("transform" to "scaleX(1)")), "tag-badge" to _pS(_uM("width" to 0, "height" to 0, "borderRightWidth" to 40, "borderRightStyle" to "solid", "borderRightColor" to "rgba(0,0,0,0)", "borderTopWidth" to 40, "borderTopStyle" to "solid", "borderTopColor" to "#007AFF", "position" to "absolute", "top" to -1, "left" to -1, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 20)), "check-mark" to _pS(_uM("position" to "absolute", "top" to 2, "left" to 2, "zIndex" to 21)), "tagBox" to _pS(_uM("position" to "relative", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeff0", "borderRightColor" to "#eeeff0", "borderBottomColor" to "#eeeff0", "borderLeftColor" to "#eeeff0", "width" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f9fafe", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "height" to 220, "boxSizing" to "border-box", "overflow" to "hidden")), "infoBox" to _uM(".tagBox " to _uM("position" to "absolute", "bottom" to 0, "left" to 0, "width" to "100%", "marginTop" to 0, "marginBottom" to 0, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "boxSizing" to "border-box", "paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5)), "toolBtn" to _uM(".tagBox .infoBox " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "space-between", "flexDirection" to "row")), "tagSize" to _uM(".tagBox .infoBox " to _uM("color" to "#979799", "fontSize" to 12)), "tagBgBox" to _uM(".tagBox " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "row", "height" to 150, "backgroundImage" to "none", "backgroundColor" to "#f9fafe", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "tagBg" to _uM(".tagBox " to _uM("position" to "relative", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "width" to 140, "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "draggable-box" to _uM(".tagBox " to _uM("position" to "absolute", "top" to 0, "left" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "flex-start", "touchAction" to "none", "boxSizing" to "border-box")), "labelText" to _uM(".tagBox .draggable-box " to _uM("textAlign" to "left")), "rightText" to _uM(".tagBox .draggable-box .labelText " to _uM("textAlign" to "right")), "textBox" to _uM(".tagBox .draggable-box " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "space-between", "flexDirection" to "row")), "nickLabel" to _uM(".tagBox .draggable-box " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")), "nickName" to _uM(".tagBox .draggable-box " to _uM("width" to 300, "backgroundImage" to "none", "backgroundColor" to "#bdbdbd")), "activeTag" to _pS(_uM("borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#007AFF", "borderRightColor" to "#007AFF", "borderBottomColor" to "#007AFF", "borderLeftColor" to "#007AFF")))
      }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any>> = _uM()
    var emits: Map<String, Any> = _uM()
    var props = _nP(_uM("tagBody" to _uM("type" to "String", "default" to ""), "templateName" to _uM("type" to "String", "default" to ""), "showBtn" to _uM("type" to "Boolean", "default" to true), "isChoose" to _uM("type" to "Boolean", "default" to false)))
    var propsNeedCastKeys = _uA(
      "tagBody",
      "templateName",
      "showBtn",
      "isChoose"
    )
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
