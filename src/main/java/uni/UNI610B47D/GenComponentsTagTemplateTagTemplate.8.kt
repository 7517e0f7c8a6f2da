package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

// Shared component options and the style table of the tag template component.
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsTagTemplateTagTemplate : VueComponent {
    /**
     * The instance is only handed to VueComponent, and this class keeps no state of its own per
     * instance.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        // This is a getter with no backing field, so every read builds a new map. Callers that
        // read it repeatedly get equal but separate maps, and changing a returned map does not
        // change later reads.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each key is a class name. A value wrapped in _pS applies to that class anywhere
                // it appears. A nested map applies only under the ancestor selector given as its
                // key. The trailing space in keys such as ".formBox " belongs to the selector, and
                // keys without it, such as ".compact", are written differently, so keep the
                // spacing exactly as is. The offsets depend on each other. The footBox height of
                // 70 equals the toolBar bottom of 70, so the tool bar sits right on top of the
                // footer. The tagsScroll bottom of 130 is 70 plus the toolMethod height of 60, so
                // scrolling stops above both bars. The stacking order is footBox 2, then toolBar
                // 3, then rightTool 4.
                return _uM(
                    "horizontal" to _pS(_uM("transform" to "scaleX(-1)")),
                    "nomalHor" to _pS(_uM("transform" to "scaleX(1)")),
                    "popInput" to _pS(_uM("height" to 40, "backgroundImage" to "none", "backgroundColor" to "#f8f8f8")),
                    "formBox" to _pS(_uM("position" to "relative", "paddingTop" to 20, "width" to "100%")),
                    "formItem" to _uM(".formBox " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 40, "marginBottom" to 10)),
                    "editLabel" to _uM(".formBox .formItem " to _uM("width" to 54, "fontSize" to 12), ".perInput " to _uM("width" to 60, "textAlign" to "left", "fontSize" to 12)),
                    "confirmBox" to _uM(".formBox " to _uM("justifyContent" to "center")),
                    "button" to _uM(".formBox .confirmBox " to _uM("width" to "50%")),
                    "formRadio" to _uM(".formBox " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "space-between", "flexDirection" to "row"), ".compact" to _uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "justifyContent" to "flex-start")),
                    "perTips" to _uM(".formBox .formRadio " to _uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "backgroundImage" to "none", "backgroundColor" to "#e8e8e8", "marginRight" to 3)),
                    "text" to _uM(".formBox .formRadio .perTips " to _uM("fontSize" to 12, "color" to "#ffffff"), ".bigContent .perBtn " to _uM("fontSize" to 8, "height" to 14)),
                    "formItemInput" to _uM(".formBox " to _uM("paddingLeft" to 10, "height" to 40, "backgroundImage" to "none", "backgroundColor" to "#f8f8f8")),
                    "perInput" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 40, "marginBottom" to 10, "width" to "100%")),
                    "contenInput" to _uM(".perInput " to _uM("backgroundImage" to "none", "backgroundColor" to "#f8f8f8")),
                    "bigContent" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#e8e8e8")),
                    "tagsScroll" to _uM(".bigContent " to _uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 130)),
                    "tags" to _uM(".bigContent " to _uM("position" to "relative", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "marginTop" to 100, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "boxSizing" to "border-box", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "width" to 300, "overflow" to "visible")),
                    "draggable-box" to _uM(".bigContent .tags " to _uM("position" to "absolute", "top" to 0, "left" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "flex-start", "touchAction" to "pan-y", "boxSizing" to "border-box"), ".bigContent .tags .dragging" to _uM("touchAction" to "none")),
                    "labelText" to _uM(".bigContent .tags .draggable-box " to _uM("textAlign" to "left")),
                    "rightText" to _uM(".bigContent .tags .draggable-box .labelText " to _uM("textAlign" to "right")),
                    "textBox" to _uM(".bigContent .tags .draggable-box " to _uM("position" to "relative", "display" to "flex", "alignItems" to "center", "flexDirection" to "row")),
                    "nickLabel" to _uM(".bigContent .tags .draggable-box " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "nickName" to _uM(".bigContent .tags .draggable-box " to _uM("width" to 300)),
                    "grayBg" to _uM(".bigContent .tags .draggable-box .nickName " to _uM("width" to 260), ".bigContent .tags .draggable-box " to _uM("backgroundImage" to "none", "backgroundColor" to "#ededed", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "paddingTop" to 2, "paddingRight" to 3, "paddingBottom" to 2, "paddingLeft" to 3)),
                    "toolBar" to _uM(".bigContent " to _uM("position" to "absolute", "bottom" to 70, "left" to 0, "width" to "100%", "zIndex" to 3)),
                    "toolMethod" to _uM(".bigContent .toolBar " to _uM("position" to "relative", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "boxSizing" to "border-box", "backgroundColor" to "#f8f8f8", "height" to 60, "display" to "flex", "alignItems" to "center", "flexDirection" to "row")),
                    "perBtn" to _uM(".bigContent .toolBar .toolMethod " to _uM("marginRight" to 10, "width" to 40), ".bigContent " to _uM("justifyContent" to "center", "alignItems" to "center", "flexDirection" to "column", "width" to "20%", "height" to "100%", "textAlign" to "center")),
                    "rightTool" to _uM(".bigContent .toolBar .toolMethod " to _uM("position" to "absolute", "borderLeftWidth" to 1, "borderLeftStyle" to "solid", "borderLeftColor" to "#e8e8e8", "bottom" to 0, "right" to 0, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row", "width" to 60, "height" to 60, "zIndex" to 4, "backgroundColor" to "#ffffff", "opacity" to 0.7)),
                    "toolContent" to _uM(".bigContent .toolBar " to _uM("position" to "relative", "backgroundColor" to "#ffffff", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#e8e8e8", "width" to "100%", "boxSizing" to "border-box", "paddingTop" to 15, "paddingRight" to 0, "paddingBottom" to 15, "paddingLeft" to 15)),
                    "addContent" to _uM(".bigContent .toolBar .toolContent " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start", "flexWrap" to "wrap")),
                    "perTool" to _uM(".bigContent .toolBar .toolContent .addContent " to _uM("width" to 70, "marginBottom" to 10, "marginRight" to 15)),
                    "toolIcon" to _uM(".bigContent .toolBar .toolContent .addContent .perTool " to _uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 2, "marginLeft" to "auto", "width" to 45, "height" to 45, "backgroundImage" to "none", "backgroundColor" to "#f8f8f8", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)),
                    "textTool" to _uM(".bigContent .toolBar .toolContent .addContent .perTool " to _uM("textAlign" to "center", "fontSize" to 12)),
                    "editContent" to _uM(".bigContent .toolBar .toolContent " to _uM("width" to "100%", "boxSizing" to "border-box", "paddingRight" to 15)),
                    "footBox" to _uM(".bigContent " to _uM("position" to "absolute", "bottom" to 0, "left" to 0, "width" to "100%", "height" to 70, "zIndex" to 2, "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row", "paddingTop" to 10, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "boxSizing" to "border-box", "backgroundColor" to "#ffffff")),
                    "disabledBtn" to _uM(".bigContent " to _uM("opacity" to 0.7))
                )
            }
        // These options live in the companion object, so one copy is shared by every instance, and
        // reassigning any of them affects all instances.
        var inheritAttrs: Boolean = true
        // Empty, so the component declares no injections.
        var inject: Map<String, Map<String, Any?>> = _uM()
        // Empty, so the component declares no events.
        var emits: Map<String, Any?> = _uM()
        // Each declared prop maps to a type name given as a string. Only tagId, scene and
        // printDisabled appear in propsNeedCastKeys below, so a prop added here is not in that
        // list unless it is also added there.
        var props: Map<String, Map<String, Any?>> = _nP(_uM("type" to _uM("type" to "String"), "__param2" to _uM("type" to "Boolean"), "info" to _uM("type" to "Object"), "orderList" to _uM("type" to "Object"), "hotTags" to _uM("type" to "Object"), "tagId" to _uM("type" to "String"), "scene" to _uM("type" to "String"), "printDisabled" to _uM("type" to "Boolean")))
        // These entries must match keys declared in props above.
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "tagId",
            "scene",
            "printDisabled"
        )
        // Empty, so no child components are registered locally here.
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
