/*
 * Builds a help page with a heading, an auto-advancing two-slide image swiper, a numbered caption
 * and two dot buttons under it. The companion's setup creates reactive state and returns a render
 * function that reads that state each time the tree is rebuilt. The swiper's change events write
 * currentSwiper, which picks the step number, the caption and the highlighted dot. Dot clicks
 * write currentSwiperId, which is bound to the swiper's current-item-id. Styling comes from
 * styles0 merged with the app-wide styles.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniSwiperElementImpl
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesRapidClarification : io.dcloud.uniapp.framework.Page {
    /**
     * The constructor only forwards to Page; all page behaviour lives in the companion's setup and
     * style maps.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer){
    }
    companion object {
        /**
         * Runs once per page instance; the handlers and render function created here close over
         * the same refs, so they share one copy of the state.
         */
        var setup: (GenPagesRapidClarification) -> Any? = fun(__props: GenPagesRapidClarification): Any? {
            // The !! throws if setup runs while no component instance is current.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesRapidClarification
            val __ret = __ins!!.renderCache
            var image = ref(null as Any?)
            // Every path below sets this to 0 or 1, and it starts at 0. A value of 0 selects step
            // "1", the first caption and the first dot; 1 selects the others.
            var currentSwiper = ref(0)
            // Holds an item-id, "A" or "B"; item A shows swiper2.jpg and item B shows swiper1.jpg.
            var currentSwiperId = ref("A")
            // Runs on every swiper change, whether from autoplay or a swipe, and maps the swiper's
            // index onto currentSwiper.
            val tabsChange = fun(e: UniSwiperChangeEvent){
                image.value = e.detail
                val swiper = e.currentTarget as UniSwiperElementImpl
                // Index -1 takes the else branch and also yields 1, the same result as index 0.
                if (swiper.current != -1) {
                    // Trace: index 0 gives 1, and index 1 (or any other non-negative index) gives
                    // 0.
                    currentSwiper.value = if (swiper.current == 0) {
                        1
                    } else {
                        0
                    }
                } else {
                    currentSwiper.value = 1
                }
            }
            // Maps a dot index to an item id: 0 gives "A" and any other number gives "B". The
            // index is compared with numberEquals because it is typed as Number, not Int.
            val indicatorClick = fun(index: Number){
                console.log(index)
                if (numberEquals(index, 0)) {
                    // The new id takes effect through the swiper's current-item-id binding on the
                    // next render.
                    currentSwiperId.value = "A"
                } else {
                    currentSwiperId.value = "B"
                }
            }
            // Vue re-runs this render function when the refs it unwraps change. That keeps the
            // caption, step number and dot classes in step with currentSwiper, and the swiper in
            // step with currentSwiperId.
            return fun(): Any? {
                // The header is looked up by name, because this page's own components map is
                // empty.
                val _component_app_header = resolveComponent("app-header")
                // Each class name in this tree needs a matching key in styles0 or GenApp.styles to
                // receive any style.
                return _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_app_header),
                    _cE("image", _uM("class" to "background-image", "src" to "/static/rapid/background.png")),
                    _cE("view", _uM("class" to "content-container clarification-container"), _uA(
                        _cE("view", null, _uA(
                            _cE("text", _uM("class" to "comment"), "抖音号查找说明")
                        )),
                        _cE("view", _uM("class" to "clarification-box"), _uA(
                            _cE("swiper", _uM("id" to "swiper-view", "onChange" to tabsChange, "class" to "clarification-swiper", "autoplay" to true, "circular" to false, "interval" to 6000, "current-item-id" to unref(currentSwiperId)), _uA(
                                _cE("swiper-item", _uM("item-id" to "A", "class" to "clarification-swiper-item"), _uA(
                                    _cE("image", _uM("src" to "/static/rapid/swiper2.jpg", "class" to "clarification-swiper-image", "mode" to "widthFix"))
                                )),
                                _cE("swiper-item", _uM("item-id" to "B", "class" to "clarification-swiper-item"), _uA(
                                    _cE("image", _uM("src" to "/static/rapid/swiper1.jpg", "class" to "clarification-swiper-image", "mode" to "widthFix"))
                                ))
                            ), 40, _uA(
                                "current-item-id"
                            ))
                        )),
                        _cE("view", _uM("class" to "clarification-step-box"), _uA(
                            _cE("view", _uM("class" to "clarification-step-mark mr-8"), _uA(
                                _cE("text", _uM("class" to "clarification-step-num"), _tD(if (numberEquals(unref(currentSwiper), 0)) {
                                    "1"
                                } else {
                                    "2"
                                }), 1)
                            )),
                            _cE("text", _uM("class" to "clarification-step-text"), _tD(if (numberEquals(unref(currentSwiper), 0)) {
                                "首页点击【我】进入账号详情页"
                            } else {
                                "抖音号如图所示"
                            }), 1)
                        )),
                        _cE("view", _uM("class" to "indicator-dots-box"), _uA(
                            _cE("view", _uM("class" to "indicator-dots-area", "onClick" to fun(){
                                // The first dot area sends 0 and the second sends 1. The dot
                                // inside each area is highlighted from currentSwiper, not from
                                // currentSwiperId.
                                indicatorClick(0)
                            }), _uA(
                                _cE("view", _uM("class" to _nC(if (numberEquals(unref(currentSwiper), 0)) {
                                    "indicator-dots-selected"
                                } else {
                                    "indicator-dots"
                                })), null, 2)
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "indicator-dots-area", "onClick" to fun(){
                                // Here the test reads "not 1 gives plain", the mirror of the first
                                // dot's test. For the values 0 and 1, exactly one of the two dots
                                // is selected.
                                indicatorClick(1)
                            }), _uA(
                                _cE("view", _uM("class" to _nC(if (!numberEquals(unref(currentSwiper), 1)) {
                                    "indicator-dots"
                                } else {
                                    "indicator-dots-selected"
                                })), null, 2)
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    ))
                ))
            }
        }
        /**
         * Attributes passed to the page fall through to its root view.
         */
        var inheritAttrs = true
        /**
         * The page declares no injections, emitted events, props, cast keys or local components,
         * so all of these stay empty.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits = _uM<String,Any?>()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first access. styles0 is passed first, in its own list, and GenApp.styles
         * is passed separately.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * The getter builds a new map on every call; the lazy styles above reads it once and keeps
         * the result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The step mark is 45rpx square with a 23rpx radius, which draws a circle. Both
                // dot classes are 20rpx high with a 10rpx radius; the plain dot is 20rpx wide and
                // the selected one 40rpx. Switching class therefore animates the width and colour
                // over 0.6s. The @TRANSITION entry repeats the transition values of the two dot
                // classes, so a change to one must be made in both places.
                return _uM("clarification-container" to _pS(_uM<String, Any>("alignItems" to "center")), "comment" to _pS(_uM("fontFamily" to "tezhan", "fontSize" to 30, "fontWeight" to "bold", "marginTop" to 10, "marginBottom" to 20)), "clarification-box" to _pS(_uM("width" to "480rpx", "alignItems" to "center")), "clarification-swiper" to _pS(_uM<String, Any>("width" to "100%")), "clarification-swiper-item" to _pS(_uM("width" to "100%", "alignItems" to "center", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15)), "clarification-swiper-image" to _pS(_uM<String, Any>("width" to "480rpx")), "clarification-step-box" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "30rpx")), "clarification-step-mark" to _pS(_uM("width" to "45rpx", "height" to "45rpx", "borderTopLeftRadius" to "23rpx", "borderTopRightRadius" to "23rpx", "borderBottomRightRadius" to "23rpx", "borderBottomLeftRadius" to "23rpx", "backgroundColor" to "#1c97fd", "alignItems" to "center", "justifyContent" to "center")), "clarification-step-num" to _pS(_uM("color" to "#ffffff", "fontWeight" to "bold", "fontSize" to "30rpx")), "clarification-step-text" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to "bold")), "indicator-dots-box" to _pS(_uM("alignItems" to "center", "flexDirection" to "row", "height" to "60rpx")), "indicator-dots-area" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "alignItems" to "center", "justifyContent" to "center")), "indicator-dots" to _pS(_uM("height" to "20rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "transitionProperty" to "all", "transitionDuration" to "0.6s", "transitionTimingFunction" to "cubic-bezier(0.4,0,0.2,1)", "WebkitTransition" to "all 0.6s cubic-bezier(0.4, 0, 0.2, 1)", "backgroundColor" to "#d0dcf4", "width" to "20rpx")), "indicator-dots-selected" to _pS(_uM("height" to "20rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "transitionProperty" to "all", "transitionDuration" to "0.6s", "transitionTimingFunction" to "cubic-bezier(0.4,0,0.2,1)", "WebkitTransition" to "all 0.6s cubic-bezier(0.4, 0, 0.2, 1)", "backgroundColor" to "#1c97fd", "width" to "40rpx")), "@TRANSITION" to _uM("indicator-dots" to _uM("property" to "all", "duration" to "0.6s", "timingFunction" to "cubic-bezier(0.4,0,0.2,1)"), "indicator-dots-selected" to _uM("property" to "all", "duration" to "0.6s", "timingFunction" to "cubic-bezier(0.4,0,0.2,1)")))
            }
    }
}
