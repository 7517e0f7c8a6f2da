package uni.UNI610B47D

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM

/**
 * This is the page class. All of its configuration lives in the companion object, so every
 * instance shares one setup, one style table and one set of options.
 */
open class GenPagesLiveIndexTB : io.dcloud.uniapp.framework.Page {
    companion object {
        /**
         * This must be assigned before anything reads it. Reading a lateinit property that was
         * never set throws UninitializedPropertyAccessException.
         */
        lateinit var setup: (__props: GenPagesLiveIndexTB) -> Any?
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // The style table is built only once, on the first read of styles. Kotlin's default
            // lazy is synchronized, so concurrent first reads still call getStyles0 only once.
            getStyles0()
        }
        /**
         * This flag is a mutable companion var, so changing it affects every instance of the page.
         */
        var inheritAttrs = true
        /**
         * The inject table starts empty, so nothing is injected unless another part assigns it.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * No events are declared, so this map starts empty.
         */
        var emits: Map<String, Any> = _uM()
        /**
         * An empty prop table is passed through _nP, so this page declares no props of its own.
         */
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        /**
         * This list stays empty, matching the empty prop table above.
         */
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        /**
         * No child components are registered here, so this map starts empty.
         */
        var components: Map<String, CreateVueComponent> = _uM()

        // Style table of the page: selector name to its style properties.
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM(
                "printBox" to _pS(_uM("height" to 40, "right" to 0, "zIndex" to 2)),
                "blackDetaiPop" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "width" to "80%", "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                "content-container" to _pS(_uM("zIndex" to 990)),
                "topControl" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
                "container" to _pS(_uM("position" to "relative", "overflow" to "visible")),
                "background-image" to _pS(_uM("width" to "100%", "height" to "100%")),
                "roomStatus" to _pS(_uM("position" to "absolute", "right" to "10%", "top" to "50%", "transform" to "translateY(-50%)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 24, "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5, "backgroundColor" to "#fef0f0", "color" to "#f56c6c", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d9ecff", "borderRightColor" to "#d9ecff", "borderBottomColor" to "#d9ecff", "borderLeftColor" to "#d9ecff", "marginLeft" to 20)),
                "room-status-text" to _pS(_uM("color" to "#f56c6c", "fontSize" to 12)),
                "mode-group" to _pS(_uM("display" to "flex", "flexDirection" to "row", "zIndex" to 10)),
                "radio-item" to _pS(_uM("display" to "flex", "alignItems" to "center", "marginLeft" to "8rpx", "fontSize" to "28rpx")),
                "number-box-area" to _pS(_uM("flexDirection" to "row")),
                "number-box-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                "number-view-box" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                "tips-liveBox" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                "sliderBox" to _pS(_uM("position" to "relative", "width" to 260)),
                "dotText" to _pS(_uM("position" to "absolute", "zIndex" to 100000000, "top" to "50%", "color" to "#000000", "fontSize" to 10, "transform" to "translateY(-50%)", "pointerEvents" to "none")),
                "number-view-text" to _pS(_uM("fontSize" to 14)),
                "time-interval" to _pS(_uM("color" to "#4cd964", "fontSize" to 50)),
                "remaining-number" to _pS(_uM("color" to "#1c97fd", "fontSize" to 50)),
                "bid-label" to _pS(_uM("fontSize" to 16, "color" to "#606266")),
                "bid-panel" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "width" to "100%", "gap" to "12px")),
                "bid-left" to _pS(_uM("display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)),
                "bid-right" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexShrink" to 0, "minWidth" to 96, "justifyContent" to "flex-end")),
                "bid-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 6, "marginTop:first-child" to 0)),
                "bid-buyer-row" to _pS(_uM("alignItems" to "flex-start")),
                "bid-price" to _pS(_uM("fontSize" to 22, "color" to "#1c97fd")),
                "bid-buyer" to _pS(_uM("flexShrink" to 1, "fontSize" to 20, "lineHeight" to "22px", "color" to "#ff6a00", "WebkitBoxOrient" to "vertical", "WebkitLineClamp" to 2, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "normal", "wordBreak" to "break-all")),
                "bid-buyer-small" to _pS(_uM("fontSize" to 16, "lineHeight" to "18px")),
                "bid-countdown" to _pS(_uM("fontSize" to 40, "color" to "#ff3b30", "fontWeight" to "700", "whiteSpace" to "nowrap", "textAlign" to "right")),
                "barrage-area" to _pS(_uM("position" to "relative", "backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#1c97fd", "borderRightColor" to "#1c97fd", "borderBottomColor" to "#1c97fd", "borderLeftColor" to "#1c97fd", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "marginTop" to 10, "marginBottom" to 5, "paddingTop" to 30)),
                "barrage-load-more-row" to _pS(_uM("display" to "flex", "justifyContent" to "center", "paddingTop" to 6, "paddingRight" to 0, "paddingBottom" to 2, "paddingLeft" to 0)),
                "barrage-load-more-inner-btn" to _pS(_uM("paddingTop" to 2, "paddingRight" to 10, "paddingBottom" to 2, "paddingLeft" to 10, "fontSize" to 12, "lineHeight" to 1.6)),
                "unique-mode-banner" to _pS(_uM("position" to "absolute", "top" to 44, "left" to 8, "zIndex" to 2, "paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10, "backgroundColor" to "#fff3cd", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffe08a", "borderRightColor" to "#ffe08a", "borderBottomColor" to "#ffe08a", "borderLeftColor" to "#ffe08a", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
                "unique-mode-banner-text" to _pS(_uM("color" to "#8a6d3b", "fontSize" to 12)),
                "unique-mode-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                "unique-mode-text" to _pS(_uM("color" to "#666666", "fontSize" to 14)),
                "barrage-scroll-box" to _pS(_uM("position" to "relative", "display" to "flex", "alignItems" to "center", "height" to "100%")),
                "refreshBox" to _pS(_uM("position" to "absolute", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "top" to -1, "left" to -1, "right" to -1, "backgroundColor" to "#409eff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#409eff", "borderRightColor" to "#409eff", "borderBottomColor" to "#409eff", "borderLeftColor" to "#409eff", "boxSizing" to "border-box", "zIndex" to 99, "paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0)),
                "dontTouch" to _pS(_uM("backgroundColor" to "#a0cfff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#a0cfff", "borderRightColor" to "#a0cfff", "borderBottomColor" to "#a0cfff", "borderLeftColor" to "#a0cfff")),
                "refreshBox-text" to _pS(_uM("color" to "#ffffff")),
                "barrage-content" to _pS(_uM("minHeight" to 30, "width" to "100%", "paddingLeft" to 10, "paddingRight" to 10, "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "boxSizing" to "border-box", "overflow" to "visible")),
                "last-barrage-content" to _pS(_uM("borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15)),
                "system-notify" to _pS(_uM("marginTop" to 5, "alignItems" to "center", "justifyContent" to "center")),
                "notify-text" to _pS(_uM("color" to "#ffffff", "backgroundColor" to "#f5dab1", "textAlign" to "center", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f5dab1", "borderRightColor" to "#f5dab1", "borderBottomColor" to "#f5dab1", "borderLeftColor" to "#f5dab1", "paddingTop" to 2, "paddingRight" to 5, "paddingBottom" to 2, "paddingLeft" to 5, "fontSize" to 13, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)),
                "barrage-bottom-btn" to _pS(_uM("position" to "absolute", "bottom" to 30, "left" to 10, "zIndex" to 999, "fontSize" to 11, "color" to "#ffffff", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "backgroundColor" to "#87CEFA")),
                "barrage-text-box" to _pS(_uM("position" to "relative", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "overflow" to "visible")),
                "barrage-content-text-box-mini-small" to _pS(_uM("width" to "280rpx")),
                "barrage-content-text-box-mini" to _pS(_uM("width" to "370rpx")),
                "barrage-content-text-box-small" to _pS(_uM("width" to "480rpx")),
                "barrage-content-text-box-media" to _pS(_uM("width" to "580rpx")),
                "barrage-content-text-box-big" to _pS(_uM("width" to "640rpx")),
                "barrage-text" to _pS(_uM("width" to "100%", "fontSize" to 12, "lineHeight" to 1)),
                "barrage-nickname" to _pS(_uM("fontSize" to 14, "color" to "#1c97fd")),
                "barrage-number" to _pS(_uM("minWidth" to 16, "textAlign" to "center", "fontSize" to 14, "color" to "#ffffff")),
                "barage-number-box" to _pS(_uM("width" to "80rpx", "paddingTop" to 2, "paddingRight" to 2, "paddingBottom" to 2, "paddingLeft" to 2, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundImage" to "none", "backgroundColor" to "#B399FF", "marginRight" to 3)),
                "barrage-black" to _pS(_uM("color" to "#ffffff", "fontSize" to 12, "textAlign" to "center")),
                "barrage-black-box" to _pS(_uM("width" to "80rpx", "paddingTop" to 2, "paddingRight" to 2, "paddingBottom" to 2, "paddingLeft" to 2, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginRight" to 3, "backgroundImage" to "none", "backgroundColor" to "#000000")),
                "fans-logo" to _pS(_uM("width" to 16, "height" to 16, "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "verticalAlign" to "middle")),
                "fans-logo-box" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "paddingTop" to 2, "paddingRight" to 4, "paddingBottom" to 2, "paddingLeft" to 4, "backgroundImage" to "none", "backgroundColor" to "#ffe99190", "borderTopLeftRadius" to 9999, "borderTopRightRadius" to 9999, "borderBottomRightRadius" to 9999, "borderBottomLeftRadius" to 9999, "boxSizing" to "border-box", "marginRight" to 4)),
                "divider" to _pS(_uM("height" to 20, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                "line" to _pS(_uM("width" to "30%", "transform" to "translateY(-50%)", "borderBottomWidth" to 1, "borderBottomStyle" to "dashed", "borderBottomColor" to "#1c97fd")),
                "move-icon" to _pS(_uM("height" to "100%", "width" to 100)),
                "selected-area" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#1c97fd", "borderRightColor" to "#1c97fd", "borderBottomColor" to "#1c97fd", "borderLeftColor" to "#1c97fd", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "marginTop" to 10, "marginBottom" to 5, "paddingBottom" to 10, "paddingRight" to 10)),
                "selected-container" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")),
                "selected-tag-area" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                "selected-tag" to _pS(_uM("flexGrow" to 0, "flexShrink" to 1, "flexBasis" to "auto", "height" to 30, "width" to 50, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "marginLeft" to 10, "marginTop" to 10)),
                "selected-text" to _pS(_uM("fontSize" to 12, "marginRight" to 5)),
                "price-tag-area" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#1c97fd", "borderRightColor" to "#1c97fd", "borderBottomColor" to "#1c97fd", "borderLeftColor" to "#1c97fd", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "marginTop" to 5, "paddingBottom" to 20)),
                "add-price-tag" to _pS(_uM("width" to "100%", "display" to "flex", "alignItems" to "flex-end", "paddingTop" to 10, "paddingRight" to 10)),
                "price-container" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")),
                "price-tag" to _pS(_uM("display" to "flex", "position" to "relative", "paddingTop" to 6, "paddingRight" to 6, "paddingBottom" to 6, "paddingLeft" to 6)),
                "price-tag-text-box" to _pS(_uM("height" to 30, "width" to 50, "borderTopLeftRadius" to 20, "borderBottomLeftRadius" to 20)),
                "add-tag-text" to _pS(_uM("fontSize" to 12, "color" to "#1c97fd")),
                "price-text" to _pS(_uM("fontSize" to 12, "position" to "absolute", "bottom" to 8.5, "right" to 14)),
                "remove-icon" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0))
            )
        }
    }
}
