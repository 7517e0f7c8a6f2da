/*
 * Renders a guide page with three screenshots in an auto-playing swiper, a numbered caption for
 * the current step and three indicator dots. The companion's setup creates reactive refs and
 * handlers, then returns a render function that reads them, so any change to a ref re-renders the
 * page. A tapped dot writes an item id that is bound to the swiper's current-item-id. The swiper's
 * change event then updates currentIndex, and the step number, the caption and the dot highlight
 * are all derived from that index. Page styles are merged with the app-wide styles in the
 * companion object.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The class body adds nothing beyond the constructor, which passes the instance and renderer
 * straight to Page; setup, styles and component options sit in the companion object.
 */
open class GenPagesRapidClarificationTb : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance, so the refs and handlers created here persist across
         * re-renders through the returned closure and are not shared between instances.
         */
        var setup: (__props: GenPagesRapidClarificationTb) -> Any? = fun(__props: GenPagesRapidClarificationTb): Any? {
            // The non-null assertion throws if setup runs while no component instance is current.
            val __ins = getCurrentInstance()!!;
            val __this = __ins.proxy as GenPagesRapidClarificationTb;
            val __cache = __ins.renderCache;
            // Holds the most recent swiper change detail; the render function never reads it.
            val swiperDetail: Ref<Any?> = ref<Any?>(null);
            // Zero-based index of the visible slide, written only in onChange; the badge, the
            // caption and the dot highlight all derive from it.
            val currentIndex: Ref<Number> = ref<Number>(0);
            // Item id bound to the swiper's current-item-id; it starts at "A" so the first slide
            // shows, and it changes only when a dot is tapped.
            val currentItemId = ref("A");
            // Called on each swiper change event; it copies the reported current position into
            // currentIndex so the caption and dots follow the slide on screen, whether autoplay or
            // a dot moved it.
            fun onChange(event: UniSwiperChangeEvent) {
                val detail = event.detail;
                swiperDetail.value = detail;
                val current = detail.current;
                console.log(current, detail);
                // -1 falls back to the second step
                if (!numberEquals(current, -1)) {
                    currentIndex.value = current;
                } else {
                    currentIndex.value = 1;
                }
            }
            // The index argument is only logged; currentIndex is not set here and follows the
            // swiper only through onChange after the new id reaches current-item-id.
            fun onIndicatorClick(index: Number, id: String) {
                console.log(index);
                currentItemId.value = id;
            }
            // Render function; reading refs through unref ties it to currentIndex and
            // currentItemId, so changing either one re-runs it.
            return fun(): Any? {
                // Resolved by name from globally registered components, because the page's own
                // components map is empty.
                val _component_app_header = resolveComponent("app-header");
                // The tree holds a header, a background image, a title, the swiper, a step badge
                // and caption, and a row of dots. The badge shows currentIndex + 1, so index 0
                // reads as step 1 and index 2 reads as step 3.
                return _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_app_header),
                    _cE("image", _uM("class" to "background-image", "src" to "/static/rapid/background.png")),
                    _cE("view", _uM("class" to "content-container clarification-container"), _uA(
                        _cE("view", null, _uA(
                            _cE("text", _uM("class" to "comment"), "淘宝直播间链接获取步骤")
                        )),
                        _cE("view", _uM("class" to "clarification-box"), _uA(
                            _cE("swiper", _uM("id" to "swiper-view", "onChange" to ::onChange, "class" to "clarification-swiper", "autoplay" to true, "circular" to false, "interval" to 6000, "current-item-id" to unref(currentItemId)), _uA(
                                _cE("swiper-item", _uM("item-id" to "A", "class" to "clarification-swiper-item"), _uA(
                                    _cE("image", _uM("src" to "/static/rapid/swiperTb1.png", "class" to "clarification-swiper-image", "mode" to "widthFix"))
                                )),
                                _cE("swiper-item", _uM("item-id" to "B", "class" to "clarification-swiper-item"), _uA(
                                    _cE("image", _uM("src" to "/static/rapid/swiperTb2.png", "class" to "clarification-swiper-image", "mode" to "widthFix"))
                                )),
                                _cE("swiper-item", _uM("item-id" to "C", "class" to "clarification-swiper-item"), _uA(
                                    _cE("image", _uM("src" to "/static/rapid/swiperTb3.png", "class" to "clarification-swiper-image", "mode" to "widthFix"))
                                ))
                            ), 40, _uA(
                                "current-item-id"
                            ))
                        )),
                        _cE("view", _uM("class" to "clarification-step-box"), _uA(
                            _cE("view", _uM("class" to "clarification-step-mark mr-8"), _uA(
                                _cE("text", _uM("class" to "clarification-step-num"), _tD(unref(currentIndex) + 1), 1)
                            )),
                            _cE("text", _uM("class" to "clarification-step-text"), _tD(
                                if (numberEquals(unref(currentIndex), 0)) {
                                    "直播间点击右上角【...】"
                                } else {
                                    // The caption is chosen by index: 0 gives the first
                                    // instruction, 1 the second, and any other value, including 2,
                                    // gives the third.
                                    if (numberEquals(unref(currentIndex), 1)) {
                                        "点击【复制链接】"
                                    } else {
                                        "进入弹幕页面，在输入框中粘贴链接"
                                    }
                                }
                            ), 1)
                        )),
                        _cE("view", _uM("class" to "indicator-dots-box"), _uA(
                            _cE("view", _uM("class" to "indicator-dots-area", "onClick" to fun(){
                                // Each dot passes a matching position and item id: 0/"A", 1/"B"
                                // and 2/"C" line up with the swiper-item ids above.
                                onIndicatorClick(0, "A");
                            }
                            ), _uA(
                                _cE("view", _uM("class" to _nC(if (numberEquals(unref(currentIndex), 0)) {
                                    "indicator-dots-selected"
                                } else {
                                    "indicator-dots"
                                }
                                )), null, 2)
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "indicator-dots-area", "onClick" to fun(){
                                // A dot's highlight compares currentIndex with the dot's own
                                // position, so it tracks the slide being shown rather than the dot
                                // tapped last.
                                onIndicatorClick(1, "B");
                            }
                            ), _uA(
                                _cE("view", _uM("class" to _nC(if (numberEquals(unref(currentIndex), 1)) {
                                    "indicator-dots-selected"
                                } else {
                                    "indicator-dots"
                                }
                                )), null, 2)
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "indicator-dots-area", "onClick" to fun(){
                                // The third dot's class test below is written negated but selects
                                // the same way: the dot is highlighted only when currentIndex
                                // equals 2.
                                onIndicatorClick(2, "C");
                            }
                            ), _uA(
                                _cE("view", _uM("class" to _nC(if (!numberEquals(unref(currentIndex), 2)) {
                                    "indicator-dots"
                                } else {
                                    "indicator-dots-selected"
                                }
                                )), null, 2)
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    ))
                ))
            }
            ;
        }
        ;
        /**
         * Built on first access and then cached; the page's own styles come first in the list,
         * followed by the GenApp styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesRapidClarificationTb.styles0), _uA(GenApp.styles))
        }
        /**
         * Because this is a getter, each read builds a new map; styles reads it only once, through
         * the lazy delegate.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The indicator-dots and indicator-dots-selected classes differ only in colour and
                // width (20rpx against 40rpx). With the shared 0.6s transition, the selected dot
                // stretches to twice the width, and the @TRANSITION block repeats those transition
                // settings for each class.
                return _uM(
                    "clarification-container" to _pS(_uM("alignItems" to "center")),
                    "comment" to _pS(_uM("fontFamily" to "tezhan", "fontSize" to 30, "fontWeight" to "bold", "marginTop" to 10, "marginBottom" to 20)),
                    "clarification-box" to _pS(_uM("width" to "480rpx", "alignItems" to "center")),
                    "clarification-swiper" to _pS(_uM("width" to "100%")),
                    "clarification-swiper-item" to _pS(_uM("width" to "100%", "alignItems" to "center", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15)),
                    "clarification-swiper-image" to _pS(_uM("width" to "480rpx")),
                    "clarification-step-box" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "30rpx")),
                    "clarification-step-mark" to _pS(_uM("width" to "45rpx", "height" to "45rpx", "borderTopLeftRadius" to "23rpx", "borderTopRightRadius" to "23rpx", "borderBottomRightRadius" to "23rpx", "borderBottomLeftRadius" to "23rpx", "backgroundColor" to "#1c97fd", "alignItems" to "center", "justifyContent" to "center")),
                    "clarification-step-num" to _pS(_uM("color" to "#ffffff", "fontWeight" to "bold", "fontSize" to "30rpx")),
                    "clarification-step-text" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to "bold")),
                    "indicator-dots-box" to _pS(_uM("alignItems" to "center", "flexDirection" to "row", "height" to "60rpx")),
                    "indicator-dots-area" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "alignItems" to "center", "justifyContent" to "center")),
                    "indicator-dots" to _pS(_uM("height" to "20rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "transitionProperty" to "all", "transitionDuration" to "0.6s", "transitionTimingFunction" to "cubic-bezier(0.4,0,0.2,1)", "WebkitTransition" to "all 0.6s cubic-bezier(0.4, 0, 0.2, 1)", "backgroundColor" to "#d0dcf4", "width" to "20rpx")),
                    "indicator-dots-selected" to _pS(_uM("height" to "20rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "transitionProperty" to "all", "transitionDuration" to "0.6s", "transitionTimingFunction" to "cubic-bezier(0.4,0,0.2,1)", "WebkitTransition" to "all 0.6s cubic-bezier(0.4, 0, 0.2, 1)", "backgroundColor" to "#1c97fd", "width" to "40rpx")),
                    "@TRANSITION" to _uM(
                        "indicator-dots" to _uM("property" to "all", "duration" to "0.6s", "timingFunction" to "cubic-bezier(0.4,0,0.2,1)"),
                        "indicator-dots-selected" to _uM("property" to "all", "duration" to "0.6s", "timingFunction" to "cubic-bezier(0.4,0,0.2,1)")
                    )
                )
            }
        /**
         * Attributes that are not declared as props pass through to the root view.
         */
        var inheritAttrs = true;
        /**
         * The remaining options are empty: the page injects nothing, declares no events or props,
         * needs no prop casting and registers no local components.
         */
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
