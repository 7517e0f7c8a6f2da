package uni.UNI610B47D

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus
import kotlin.reflect.KFunction

open class GenPagesLiveIndexTB : Page {
    // Builds the live page's view tree: header, settings button, mode controls, barrage list,
    // count and price tag panels and the popups.
    private fun renderPage(
        title: Ref<String>,
        onBackClick: () -> Unit,
        showSettings: Ref<Boolean>,
        fabOffset: Ref<UTSArray<Number>>,
        onModeChange: (UniRadioGroupChangeEvent) -> Unit,
        bleWriteType: Ref<String>,
        bleWriteSize: Ref<Number>,
        printJobId: Ref<Number>,
        printJobHexList: Ref<UTSArray<String>>,
        onPrintResult: KFunction<Unit>,
        printerRef: Ref<Any?>,
        mode: Ref<String>,
        bidActive: Ref<Boolean>,
        liveActive: ComputedRef<Boolean>,
        currentPrice: ComputedRef<String>,
        buyerSmall: ComputedRef<Boolean>,
        buyerName: ComputedRef<String>,
        countdown: ComputedRef<String>,
        intervalSeconds: ComputedRef<Number>,
        remainingBarrages: ComputedRef<Number>,
        uniqueMode: Ref<Boolean>,
        showJumpButton: Ref<Boolean>,
        onJumpToLatest: () -> Unit,
        refreshing: Ref<Boolean>,
        onRefresh: () -> UTSPromise<Unit>,
        barrageScrollTop: Ref<Number>,
        onBarrageScroll: (UniScrollEvent) -> Unit,
        barrageScrollIntoView: Ref<String>,
        barrageHeight: ComputedRef<Number>,
        hasMoreBarrages: Ref<Boolean>,
        onLoadMore: () -> Unit,
        barrageItems: Ref<UTSArray<barrageItem__3>>,
        panelVisible: Ref<Boolean>,
        onDividerMove: (UniTouchEvent) -> Unit,
        onDividerStart: (UniTouchEvent) -> Unit,
        selectedScrollTop: Ref<Number>,
        selectedHeight: Ref<Number>,
        unlimitedSelected: Ref<Boolean>,
        printCountItems: Ref<UTSArray<printCountItem__3>>,
        onPriceDividerMove: (UniTouchEvent) -> Unit,
        onPriceDividerStart: (UniTouchEvent) -> Unit,
        priceScrollTop: Ref<Number>,
        priceAreaHeight: Ref<Number>,
        priceTagItems: Ref<UTSArray<priceTagItem__3>>,
        detailVisible: Ref<Boolean>,
        priceTagVisible: Ref<Boolean>,
        onUpdatePriceVisible: (Boolean) -> Unit,
        onUpdateInputPrice: (String) -> Unit,
        countTagVisible: Ref<Boolean>,
        inputCountNumber: Ref<String>,
        onUpdateCountVisible: (Boolean) -> Unit,
        onUpdateInputCountNumber: (String) -> Unit,
        roomStatus: Ref<String>,
        barrageOffset: Ref<Number>,
        sliderValue: Ref<Number>,
        onBarrageAction: (String) -> Unit,
        onBarrageTouch: (UniPointerEvent, barrageItem__3) -> Unit,
        onClearSelected: () -> Unit,
        onPrintCountSelect: (printCountItem__3) -> Unit,
        onPriceTagSelect: (priceTagItem__3) -> Unit,
        onPriceChange: (Number) -> Unit,
        detailTitle: Ref<String>,
        numberBoxValue: Ref<Number>,
        numberBoxStep: Ref<Number>,
        onNumberBoxChange: (Number) -> Unit,
        sliderStep: Ref<Number>,
        onSliderChange: (Number) -> Unit,
        onSliderMove: (UniSliderChangeEvent) -> Unit,
        onSwitchChange: (UniSwitchChangeEvent) -> Unit,
        switchTimeout: ComputedRef<Number>,
        onAutoChange: (UniSwitchChangeEvent) -> Unit,
        autoValue: Ref<Number>,
        onAutoValueChange: (Number) -> Unit,
        extraValue: Ref<Number>,
        extraFlag: Ref<Boolean>,
        onExtraChange: (UniSwitchChangeEvent) -> Unit,
        extraNumber: Ref<Number>,
        onExtraNumberChange: (Number) -> Unit
    ): Any? {
        // Components are looked up by name on every render. The easy variant also takes the
        // component class, so these resolve even without a global registration.
        val headerComponent = resolveComponent("app-header")
        val iconComponent = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
        val fabComponent = resolveEasyComponent("l-fab", GenUniModulesLimeFabComponentsLFabLFabClass)
        val radioComponent = resolveComponent("radio")
        val radioGroupComponent = resolveComponent("radio-group")
        val bluetoothComponent = resolveEasyComponent("blue-tooth", GenComponentsBlueToothBlueToothClass)
        val uniIconsComponent = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        val detailComponent = resolveEasyComponent("blacklist-detail", GenComponentsBlacklistDetailBlacklistDetailClass)
        val popupComponent = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
        val numberBoxComponent = resolveComponent("number-box")
        val sliderComponent = resolveComponent("slider")
        val switchComponent = resolveComponent("switch")
        val addPriceComponent = resolveComponent("add-price")
        val addCountComponent = resolveComponent("addCount")
        return _cE("view", _uM("class" to "container"), _uA(
            _cV(headerComponent, _uM("title" to title.value, "onBackClick" to onBackClick), _uM("status" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(_cE("view", _uM("class" to "roomStatus"), _uA(_cE("text", _uM("class" to "room-status-text"), _tD(roomStatus.value), 1))))
            }
            ), "_" to 1), 8, _uA(
                "title"
            )),
            if (isTrue(!showSettings.value)) {
                // The floating button exists only while the settings popup is closed. Its offset
                // is two-way bound, so a drag writes the new position back into fabOffset.
                _cV(fabComponent, _uM("key" to 0, "offset" to fabOffset.value, "onUpdate:offset" to fun(v: UTSArray<Number>){
                    fabOffset.value = v
                }
                , "magnetic" to "x", "axis" to "xy", "onClick" to fun(){
                    // Setting this removes the floating button and opens the bottom settings
                    // popup, which is bound to the same flag.
                    showSettings.value = true
                }
                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cV(iconComponent, _uM("name" to "setting", "size" to "26", "color" to "#fff")))
                }
                ), "_" to 1), 8, _uA(
                    "offset",
                    "onUpdate:offset",
                    "onClick"
                ))
            } else {
                // A hidden branch renders as a comment node. This keeps every later sibling at the
                // same index, so toggling one branch never remounts its neighbours.
                _cC("v-if", true)
            }
            ,
            _cE("image", _uM("class" to "background-image", "src" to "/static/rapid/background.png")),
            _cE("view", _uM("class" to "content-container content-area"), _uA(
                _cE("view", _uM("class" to "topControl"), _uA(
                    _cV(radioGroupComponent, _uM("onChange" to onModeChange, "class" to "mode-group"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The mode radios are checked against mode. Changes go only through
                        // onModeChange; mode is not written here.
                        return renderModeRadios(radioComponent, mode)
                    }
                    ), "_" to 1)),
                    _cV(bluetoothComponent, _uM("class" to "printBox", "bleWriteType" to bleWriteType.value, "bleWriteSize" to bleWriteSize.value, "printJobId" to printJobId.value, "printJobHexList" to printJobHexList.value, "onPrintResult" to onPrintResult, "ref_key" to "printerRef", "ref" to printerRef), null, 8, _uA("bleWriteType", "bleWriteSize", "printJobId", "printJobHexList"))
                )),
                if (isTrue(mode.value == "full-auto" && (bidActive.value || liveActive.value))) {
                    // The status panel appears only in "full-auto" mode while bidding or live
                    // printing is active. The 4 marks its style as dynamic.
                    _cE("view", _uM("key" to 0, "style" to _nS(_uM("margin-top" to "20px"))), _uA(
                        _cE("view", _uM("class" to "number-view-box"), _uA(
                            if (isTrue(bidActive.value)) {
                                // When bidding and live are both active, the bid panel wins and
                                // the live tips are not shown.
                                _cE("view", _uM("key" to 0, "class" to "bid-panel"), _uA(
                                    _cE("view", _uM("class" to "bid-left"), _uA(
                                        _cE("view", _uM("class" to "bid-row"), _uA(
                                            _cE("text", _uM("class" to "bid-label"), "当前价格"),
                                            _cE("text", _uM("class" to "bid-price ml-4"), _tD(currentPrice.value), 1)
                                        )),
                                        _cE("view", _uM("class" to "bid-row bid-buyer-row"), _uA(
                                            _cE("text", _uM("class" to "bid-label"), "当前叫价买家"),
                                            _cE("text", _uM("class" to _nC(_uM("bid-buyer" to true, "ml-4" to true, "bid-buyer-small" to buyerSmall.value))), _tD(buyerName.value), 3)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "bid-right"), _uA(
                                        _cE("text", _uM("class" to "bid-countdown"), _tD(countdown.value), 1)
                                    ))
                                ))
                            } else {
                                // The live tips read as a sentence built from intervalSeconds and
                                // remainingBarrages. For example, 10 and 3 give "在 10 秒内，还可打印 3
                                // 条弹幕".
                                if (isTrue(liveActive.value)) {
                                    _cE("view", _uM("key" to 1, "class" to "tips-liveBox"), _uA(
                                        _cE("text", _uM("class" to "number-view-text"), "在"),
                                        _cE("text", _uM("class" to "time-interval ml-4"), _tD(intervalSeconds.value), 1),
                                        _cE("text", _uM("class" to "number-view-text"), "秒内，还可打印"),
                                        _cE("text", _uM("class" to "remaining-number ml-4"), _tD(remainingBarrages.value), 1),
                                        _cE("text", _uM("class" to "number-view-text"), "条弹幕")
                                    ))
                                } else {
                                    // The key values 0 and 1 tell the renderer that the bid panel
                                    // and the live tips are different nodes. Switching between
                                    // them replaces the node instead of patching it.
                                    _cC("v-if", true)
                                }
                            }
                        ))
                    ), 4)
                } else {
                    // This is the same comment placeholder. It keeps the barrage area at a fixed
                    // child index.
                    _cC("v-if", true)
                }
                ,
                _cE("view", _uM("class" to "barrage-area"), _uA(
                    if (isTrue(uniqueMode.value && mode.value == "full-auto")) {
                        // The banner is shown only in "full-auto" mode. uniqueMode can stay true
                        // in the other modes, but there it stays hidden.
                        _cE("view", _uM("key" to 0, "class" to "unique-mode-banner"), _uA(
                            _cE("text", _uM("class" to "unique-mode-banner-text"), "当前为孤品模式：连续相同数字只打印第一个")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(showJumpButton.value)) {
                        // The jump button's visibility depends only on showJumpButton. Whatever
                        // sets that flag decides when it appears.
                        _cE("button", _uM("key" to 1, "onClick" to onJumpToLatest, "type" to "primary", "size" to "mini", "class" to "barrage-bottom-btn"), "跳到最新")
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cE("view", _uM("class" to _nC("refreshBox " + if (refreshing.value) "dontTouch" else ""), "onClick" to onRefresh), _uA(
                        _cE("text", _uM("class" to "refreshBox-text"), _tD(if (refreshing.value) {
                            "正在连接，请稍后"
                        } else {
                            "点击此处刷新弹幕"
                        }
                        ), 1)
                    ), 2),
                    _cE("scroll-view", _uM("scroll-top" to barrageScrollTop.value, "onScroll" to onBarrageScroll, "show-scrollbar" to "false", "scroll-into-view" to barrageScrollIntoView.value, "class" to "barrage-scroll-box", "style" to _nS(_uM("height" to barrageHeight.value + "px"))), _uA(
                        if (isTrue(hasMoreBarrages.value)) {
                            // The load-more row sits at the top of the scroll list, above the
                            // barrage items.
                            _cE("view", _uM("key" to 0, "class" to "barrage-load-more-row"), _uA(
                                _cE("button", _uM("size" to "mini", "class" to "barrage-load-more-inner-btn", "onClick" to onLoadMore), "加载更多")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cE(Fragment, null, RenderHelpers.renderList(barrageItems.value, fun(item, index, count, slot): Any? {
                            // Items are rendered in a keyed fragment, flag 128, so their keys let
                            // the renderer reuse and reorder rows. The scroll-view's 44 is 32 + 8
                            // + 4: an event listener, the "scroll-top" and "scroll-into-view"
                            // props, and a dynamic style. The style carries the height, so a
                            // barrageHeight of 300 becomes "300px".
                            return renderBarrageItem(barrageItems, barrageOffset, sliderValue, onBarrageAction, onBarrageTouch, item, index, count, slot)
                        }
                        ), 128)
                    ), 44, _uA(
                        "scroll-top",
                        "scroll-into-view"
                    ))
                )),
                if (isTrue(panelVisible.value)) {
                    // This first divider is a drag handle. It is bound to touchstart and
                    // touchmove; the 32 marks it as carrying event listeners. The count and price
                    // panels and both dividers all share panelVisible, so they show and hide
                    // together.
                    _cE("view", _uM("key" to 1, "class" to "divider", "onTouchmove" to onDividerMove, "onTouchstart" to onDividerStart), _uA(
                        _cE("view", _uM("class" to "line")),
                        _cE("image", _uM("class" to "move-icon", "src" to "/static/live/move.png", "mode" to "aspectFit")),
                        _cE("view", _uM("class" to "line"))
                    ), 32)
                } else {
                    _cC("v-if", true)
                }
                ,
                if (isTrue(panelVisible.value)) {
                    // The height comes from selectedHeight in pixels, and scroll-top is re-applied
                    // on each update. The 12 is 8 + 4, meaning "scroll-top" as a prop plus a
                    // dynamic style.
                    _cE("scroll-view", _uM("key" to 2, "scroll-top" to selectedScrollTop.value, "direction" to "vertical", "show-scrollbar" to "false", "class" to "selected-area", "style" to _nS(_uM("height" to selectedHeight.value + "px"))), _uA(
                        _cE("view", _uM("class" to "add-price-tag mb-8"), _uA(
                            _cE("text", _uM("class" to "add-tag-text", "onClick" to fun(){
                                // This opens the add-count popup, which is the addCount component
                                // near the end of the tree bound to countTagVisible.
                                countTagVisible.value = true
                            }
                            ), "+ 添加数量标签", 8, _uA("onClick"))
                        )),
                        _cE("view", _uM("class" to "selected-container"), _uA(
                            _cE("view", _uM("class" to "selected-tag-area", "onClick" to fun(){
                                // Tapping "无限" goes through onClearSelected. Its highlight follows
                                // unlimitedSelected only, not the selected flags of the count
                                // items.
                                onClearSelected()
                            }
                            ), _uA(
                                _cE("view", _uM("class" to "selected-tag", "style" to _nS(_uM("backgroundColor" to if (unlimitedSelected.value) {
                                    "#8eb3b3"
                                } else {
                                    "#e9f0f8"
                                }
                                ))), _uA(
                                    _cE("text", _uM("class" to "selected-text", "style" to _nS(_uM("color" to if (unlimitedSelected.value) {
                                        "#fff"
                                    } else {
                                        "#8a8a8a"
                                    }, ))), "无限", 4)
                                ), 4)
                            ), 8, _uA("onClick")),
                            _cE(Fragment, null, RenderHelpers.renderList(printCountItems.value, fun(printCountItem, index, count, slot): VNode {
                                // Each count tag is keyed by its id, so ids must be unique within
                                // printCountItems. The text child's 5 is 1 + 4, meaning dynamic
                                // text and style.
                                return _cE("view", _uM("class" to "selected-tag-area", "key" to printCountItem.id, "onClick" to fun(){
                                    // Selection is handled by onPrintCountSelect. The selected
                                    // field read below only drives the tag's colours.
                                    onPrintCountSelect(printCountItem)
                                }
                                ), _uA(
                                    _cE("view", _uM("class" to "selected-tag", "style" to _nS(_uM("backgroundColor" to if (printCountItem.selected) {
                                        "#8eb3b3"
                                    } else {
                                        "#e9f0f8"
                                    }
                                    ))), _uA(
                                        _cE("text", _uM("class" to "selected-text", "style" to _nS(_uM("color" to if (printCountItem.selected) {
                                            "#fff"
                                        } else {
                                            "#8a8a8a"
                                        }
                                        ))), _tD(printCountItem.count), 5)
                                    ), 4)
                                ), 8, _uA("onClick"))
                            }
                            ), 128)
                        ))
                    ), 12, _uA("scroll-top"))
                } else {
                    _cC("v-if", true)
                }
                ,
                if (isTrue(panelVisible.value)) {
                    // The second divider sits between the count panel and the price panel and has
                    // its own drag handlers.
                    _cE("view", _uM("key" to 3, "class" to "divider", "onTouchmove" to onPriceDividerMove, "onTouchstart" to onPriceDividerStart), _uA(
                        _cE("view", _uM("class" to "line")),
                        _cE("image", _uM("class" to "move-icon", "src" to "/static/live/move.png", "mode" to "aspectFit")),
                        _cE("view", _uM("class" to "line"))
                    ), 32)
                } else {
                    _cC("v-if", true)
                }
                ,
                if (isTrue(panelVisible.value)) {
                    // The price panel's height comes from priceAreaHeight in pixels, the same way
                    // selectedHeight sizes the count panel.
                    _cE("scroll-view", _uM("key" to 4, "scroll-top" to priceScrollTop.value, "direction" to "vertical", "show-scrollbar" to "false", "class" to "price-tag-area", "style" to _nS(_uM("height" to priceAreaHeight.value + "px"))), _uA(
                        _cE("view", _uM("class" to "add-price-tag mb-8"), _uA(
                            _cE("text", _uM("class" to "add-tag-text", "onClick" to fun(){
                                // This opens the add-price popup, which is bound to
                                // priceTagVisible. Its result is reported through
                                // onUpdateInputPrice.
                                priceTagVisible.value = true
                            }
                            ), "+ 添加价格标签", 8, _uA("onClick"))
                        )),
                        _cE("view", _uM("class" to "price-container"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(priceTagItems.value, fun(item, index, count, slot): Any? {
                                // Price tags are passed no key here and the fragment is flagged
                                // 256 (unkeyed). They are therefore patched by position, so
                                // reordering priceTagItems reuses nodes in place.
                                return renderPriceTag(uniIconsComponent, onPriceTagSelect, onPriceChange, item, index, count, slot)
                            }
                            ), 256)
                        ))
                    ), 12, _uA("scroll-top"))
                } else {
                    _cC("v-if", true)
                }
            )),
            _cV(popupComponent, _uM("modelValue" to detailVisible.value, "onUpdate:modelValue" to fun(v: Boolean){
                // The detail popup is two-way bound. Closing it from inside, including with the
                // close button, writes false back to detailVisible.
                detailVisible.value = v
            }
            , "closeable" to true, "radius" to "20"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return renderBlacklistDetail(detailVisible, detailComponent, detailTitle)
            }
            ), "_" to 1), 8, _uA(
                "modelValue",
                "onUpdate:modelValue"
            )),
            _cV(popupComponent, _uM("modelValue" to showSettings.value, "onUpdate:modelValue" to fun(v: Boolean){
                // The settings popup shares showSettings with the floating button. Closing it
                // brings the button back.
                showSettings.value = v
            }
            , "position" to "bottom", "closeable" to true, "radius" to "20"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                // All settings controls are rendered in renderSettingsPopup. They read and write
                // the same refs the main view uses, such as mode, sliderValue, uniqueMode and
                // bidActive.
                return renderSettingsPopup(numberBoxValue, liveActive, numberBoxComponent, numberBoxStep, onNumberBoxChange, sliderStep, onSliderChange, sliderValue, sliderComponent, onSliderMove, mode, switchComponent, uniqueMode, onSwitchChange, switchTimeout, bidActive, onAutoChange, autoValue, onAutoValueChange, extraValue, extraFlag, onExtraChange, extraNumber, onExtraNumberChange)
            }
            ), "_" to 1), 8, _uA(
                "modelValue",
                "onUpdate:modelValue"
            )),
            _cV(addPriceComponent, _uM("isVisible" to priceTagVisible.value, "onUpdateIsVisible" to onUpdatePriceVisible, "onUpdateInputPrice" to onUpdateInputPrice), null, 8, _uA(
                "isVisible"
            )),
            _cV(addCountComponent, _uM("isVisible" to countTagVisible.value, "inputCountNumber" to inputCountNumber.value, "onUpdateIsCountVisible" to onUpdateCountVisible, "onUpdateInputCountNumber" to onUpdateInputCountNumber), null, 8, _uA(
                "isVisible",
                "inputCountNumber"
            ))
        ))
    }
}
