/*
 * Provides a horizontal scroll container with an optional indicator, a track holding a bar that
 * slides as the content scrolls. The setup function builds reactive style maps from the optional
 * track and bar props and keeps element refs for the scroll view, track and bar. It returns the
 * render function. The scroll view's onScroll handler reads the rendered widths of those three
 * elements and writes a translateX transform straight onto the bar's style, outside reactive
 * state. Class styles in the companion supply CSS-variable defaults for any prop left null.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.times
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.toString

open class GenUniModulesLimeScrollXComponentsLScrollXLScrollX : VueComponent, ScrollXProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Each prop is read from and written to the `$props` map through delegation. indicator is
     * non-null because its definition below is required with a default of true.
     */
    @Suppress("UNCHECKED_CAST")
    override var trackWidth: String? by `$props`
    @Suppress("UNCHECKED_CAST")
    override var trackHeight: String? by `$props`
    @Suppress("UNCHECKED_CAST")
    override var trackColor: String? by `$props`
    @Suppress("UNCHECKED_CAST")
    override var barColor: String? by `$props`
    @Suppress("UNCHECKED_CAST")
    override var barWidth: String? by `$props`
    @Suppress("UNCHECKED_CAST")
    override var indicator: Boolean by `$props`

    companion object {
        var setup: (props: GenUniModulesLimeScrollXComponentsLScrollXLScrollX) -> Any? = fun(props: GenUniModulesLimeScrollXComponentsLScrollXLScrollX): Any? {
            val vue = getCurrentInstance()!!
            val __ins = vue.proxy as GenUniModulesLimeScrollXComponentsLScrollXLScrollX
            val __renderCache = vue.renderCache
            // Only non-null props are added, so an empty map leaves the class styles and their
            // CSS-variable fallbacks in effect. The map is recomputed when a prop it reads
            // changes. trackColor is written as background.
            val trackStyles = computed(fun(): Map<String, Any?> {
                var trackStyles = Map<String, Any?>()
                if (props.trackColor != null) {
                    trackStyles["background"] = props.trackColor as String
                }
                if (props.trackHeight != null) {
                    trackStyles["height"] = props.trackHeight as String
                }
                if (props.trackWidth != null) {
                    trackStyles["width"] = props.trackWidth as String
                }
                return trackStyles
            }
            )
            // No height entry is produced here, so the bar keeps the class style's 100% of the
            // track height.
            val barStyles = computed(fun(): Map<String, Any?> {
                var barStyles = Map<String, Any?>()
                if (props.barColor != null) {
                    barStyles["background"] = props.barColor as String
                }
                if (props.barWidth != null) {
                    barStyles["width"] = props.barWidth as String
                }
                return barStyles
            }
            )
            // These refs are filled when render binds them through its "ref" entries, and they
            // stay null before mount. trackRef and barRef also stay null while indicator is false,
            // so the widths below fall back to 0.
            var scrollRef = ref(null as UniElement?)
            var trackRef = ref(null as UniElement?)
            var barRef = ref(null as UniElement?)
            // Moves the bar along the track in proportion to the horizontal scroll position
            var updateBar = fun(event: UniScrollEvent){
                var viewWidth = scrollRef.value?.offsetWidth ?: 0
                var trackWidth = trackRef.value?.offsetWidth ?: 0
                var barWidth = barRef.value?.offsetWidth ?: 0
                // The scroll ratio maps onto the bar's free travel. For example, scrollLeft 100,
                // scrollWidth 500 and viewWidth 300 give a ratio of 0.5. With a 24px track and a
                // 12px bar, that yields 6px. At scrollLeft 200 the ratio is 1 and the bar sits at
                // the track's end.
                val translateDistance = (
                    (event.detail.scrollLeft / (event.detail.scrollWidth - viewWidth))
                    * (trackWidth - barWidth)
                )
                // With no bar mounted the safe calls make this a no-op.
                barRef.value?.style?.setProperty("transform", "translateX(${translateDistance.toString(10)}px)")
            }
            return render@ fun(): Any? {
                return _cE("view", _uM("ref" to "scrollxRef", "class" to "l-scroll-x"), _uA(
                    _cE("scroll-view", _uM("ref_key" to "scrollRef", "ref" to scrollRef, "class" to "l-scroll-x__view", "direction" to "horizontal", "show-scrollbar" to false, "scroll-with-animation" to true, "onScroll" to updateBar), _uA(
                        renderSlot(__ins.`$slots`, "default")
                    ), 544 /* NEED_PATCH, NEED_HYDRATION */),
                    if (isTrue(__ins.indicator)) {
                        // The track and bar exist only while indicator is true. Their inline
                        // styles come from the computed maps and override the class defaults.
                        _cE("view", _uM("key" to 0, "ref_key" to "trackRef", "ref" to trackRef, "class" to "l-scroll-x__track", "style" to _nS(_uA(unref(trackStyles)))), _uA(
                            _cE("view", _uM("ref_key" to "barRef", "ref" to barRef, "class" to "l-scroll-x__bar", "style" to _nS(_uA(unref(barStyles)))), null, 4 /* STYLE */)
                        ), 4 /* STYLE */)
                    } else {
                        // A comment node holds this child position when the indicator is hidden.
                        _cC("v-if", true)
                    }
                    ), 512 /* NEED_PATCH */)
            }
        }
        /**
         * indicator is the only required prop and defaults to true. The other props are optional
         * strings with no default, so they arrive as null.
         */
        var props = _nP(_uM("trackWidth" to _uM("type" to "String", "required" to false), "trackHeight" to _uM("type" to "String", "required" to false), "trackColor" to _uM("type" to "String", "required" to false), "barColor" to _uM("type" to "String", "required" to false), "barWidth" to _uM("type" to "String", "required" to false), "indicator" to _uM("type" to "Boolean", "required" to true, "default" to true)))
        var propsNeedCastKeys = _uA(
            "indicator"
        )
        var emits: Map<String, Any?> = _uM()
        var components = _uM<String, CreateVueComponent>()
        /**
         * Normalizes styles0 once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Without props the track is 4px by 24px and the bar is 12px wide. A radius of 99
                // rounds both ends.
                return _uM("l-scroll-x__view" to _pS(_uM("flexDirection" to "row", "whiteSpace" to "nowrap")), "l-scroll-x__track" to _pS(_uM("position" to "relative", "height" to "var(--l-scrollx-track-height, 4px)", "width" to "var(--l-scrollx-track-width, 24px)", "backgroundColor" to "var(--l-scrollx-track-color, #e7e7e7)", "borderTopLeftRadius" to 99, "borderTopRightRadius" to 99, "borderBottomRightRadius" to 99, "borderBottomLeftRadius" to 99, "alignSelf" to "center")), "l-scroll-x__bar" to _pS(_uM("position" to "absolute", "height" to "100%", "width" to "var(--l-scrollx-bar-width, 12px)", "backgroundColor" to "var(--l-scrollx-bar-color, #3283ff)", "borderTopLeftRadius" to 99, "borderTopRightRadius" to 99, "borderBottomRightRadius" to 99, "borderBottomLeftRadius" to 99)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
