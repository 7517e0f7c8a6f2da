package uni.UNI610B47D

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString

// Render helpers of the live page's setup: the quality mode radios, the barrage rows,
// the price tag rows and the black-box dialog content.
open class GenPagesLiveIndexTB : Page {
    /**
     * A radio is checked only when qualityModeControl equals its value exactly. Any other value,
     * including an empty one, leaves all three unchecked.
     */
    private fun qualityModeRadios(radio: Any, qualityModeControl: Ref<String>): UTSArray<Any> {
        return _uA(
            _cE("view", _uM("class" to "radio-item mr-10"), _uA(
                _cV(radio, _uM("value" to "manual", "color" to "#4cd964", "checked" to (qualityModeControl.value === "manual")), null, 8, _uA(
                    "checked"
                )),
                _cE("text", _uM("class" to "mt-8"), "手动")
            )),
            _cE("view", _uM("class" to "radio-item mr-10"), _uA(
                _cV(radio, _uM("value" to "semi-auto", "color" to "#4cd964", "checked" to (qualityModeControl.value === "semi-auto")), null, 8, _uA(
                    "checked"
                )),
                _cE("text", _uM("class" to "mt-8"), "半自动")
            )),
            _cE("view", _uM("class" to "radio-item"), _uA(
                _cV(radio, _uM("value" to "full-auto", "color" to "#4cd964", "checked" to (qualityModeControl.value === "full-auto")), null, 8, _uA(
                    "checked"
                )),
                _cE("text", _uM("class" to "mt-8"), "全自动")
            ))
        )
    }

    private fun barrageRow(
        barrageList: Ref<UTSArray<barrageItem__3>>,
        barrageContainerWidth: Ref<Number>,
        barrageFontSize: Ref<Number>,
        blackClick: (String) -> Unit,
        usernameClick: (UniPointerEvent, barrageItem__3) -> Unit,
        barrageItem: barrageItem__3,
        index: Number,
        keyIndex: Number,
        cached: Any?
    ): Any {
        // Only the row at index length - 1 gets the last-barrage-content class. The id is used as
        // both the key and the element id ("b_" + id), so two barrages with the same id would
        // share both.
        return _cE("view", _uM("class" to _nC("barrage-content " + (if (numberEquals(index, barrageList.value.length - 1)) {
            "last-barrage-content"
        } else {
            ""
        })), "key" to barrageItem.id, "id" to "b_" + barrageItem.id, "style" to _nS(_uM("backgroundColor" to barrageItem.bgColor))), _uA(
            // Entries whose id holds "refresh" are system notices, all others are user barrages
            if (numberEquals(barrageItem.id.indexOf("refresh"), -1)) {
                // The text box is capped at the container width in px. Name and content use a line
                // height of 1.5 times the font size, so size 16 gives a line-height of 24px.
                _cE("view", _uM("key" to 0, "class" to "barrage-text-box", "style" to _nS(_uM("maxWidth" to barrageContainerWidth.value + "px"))), _uA(
                    if (barrageItem.orderNumber != "") {
                        _cE("view", _uM("key" to 0, "class" to "barage-number-box"), _uA(
                            _cE("text", _uM("class" to "barrage-number"), _tD(barrageItem.orderNumber), 1)
                        ))
                    } else {
                        // When the order number is empty, a placeholder comment node takes its
                        // place, so the badges after it keep their keys 0 to 3 in fixed positions.
                        _cC("v-if", true)
                    },
                    if (isTrue(barrageItem.isMyBlack)) {
                        _cE("view", _uM("key" to 1, "class" to "barrage-black-box", "onClick" to fun() {
                            blackBoxClick(blackClick, barrageItem)
                        }), _uA(
                            _cE("text", _uM("class" to "barrage-black"), "黑")
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        // This placeholder holds the black badge's position when isMyBlack is
                        // false.
                        _cC("v-if", true)
                    },
                    if (isTrue(barrageItem.blackLevel)) {
                        // A blackLevel of 0 hides this badge and is not counted toward the text
                        // box size class. A level of 3 shows as "Lv3".
                        _cE("view", _uM("key" to 2, "class" to "barrage-black-box", "onClick" to fun() {
                            levelBadgeClick(blackClick, barrageItem)
                        }), _uA(
                            _cE("text", _uM("class" to "barrage-black"), "Lv" + _tD(barrageItem.blackLevel.toString(10)), 1)
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        // This placeholder holds the level badge's position when blackLevel is 0.
                        _cC("v-if", true)
                    },
                    if (barrageItem.fansStatus == "1") {
                        _cE("view", _uM("key" to 3, "class" to "fans-logo-box"), _uA(
                            _cE("image", _uM("class" to "fans-logo", "src" to "/static/live/fans_logo.png", "mode" to "aspectFit"))
                        ))
                    } else {
                        // This placeholder holds the fans logo's position unless fansStatus is
                        // exactly "1".
                        _cC("v-if", true)
                    },
                    // The text box class depends on how many badges are shown in front of it
                    _cE("text", _uM("onClick" to fun(e: UniPointerEvent) {
                        usernameClick(e, barrageItem)
                    }, "class" to _nC("barrage-content-text-box-" + (if ((if (barrageItem.blackLevel > 0) 1 else 0) + (if (barrageItem.orderNumber != "") 1 else 0) + (if (barrageItem.isMyBlack) 1 else 0) + (if (barrageItem.fansStatus == "1") 1 else 0) == 4) {
                        "mini-small"
                    } else if ((if (barrageItem.blackLevel > 0) 1 else 0) + (if (barrageItem.orderNumber != "") 1 else 0) + (if (barrageItem.isMyBlack) 1 else 0) + (if (barrageItem.fansStatus == "1") 1 else 0) == 3) {
                        "mini"
                    } else if ((if (barrageItem.blackLevel > 0) 1 else 0) + (if (barrageItem.orderNumber != "") 1 else 0) + (if (barrageItem.isMyBlack) 1 else 0) + (if (barrageItem.fansStatus == "1") 1 else 0) == 2) {
                        "small"
                    } else if ((if (barrageItem.blackLevel > 0) 1 else 0) + (if (barrageItem.orderNumber != "") 1 else 0) + (if (barrageItem.isMyBlack) 1 else 0) + (if (barrageItem.fansStatus == "1") 1 else 0) >= 1) {
                        "media"
                    } else {
                        "big"
                    }))), _uA(
                        _cE("text", _uM("class" to "barrage-nickname", "style" to _nS("font-size: " + barrageFontSize.value.toString(10) + "px;line-height:" + (barrageFontSize.value + barrageFontSize.value / 2).toString(10) + "px"), "onClick" to fun(e: UniPointerEvent) {
                            // Tapping the nickname or the content passes the same barrage to
                            // usernameClick as tapping the box does.
                            usernameClick(e, barrageItem)
                        }), _tD(barrageItem.nickname) + ":", 13, _uA(
                            "onClick"
                        )),
                        _cE("text", _uM("class" to "barrage-text", "style" to _nS("font-size: " + barrageFontSize.value.toString(10) + "px;line-height:" + (barrageFontSize.value + barrageFontSize.value / 2).toString(10) + "px"), "onClick" to fun(e: UniPointerEvent) {
                            usernameClick(e, barrageItem)
                        }), _tD(barrageItem.content), 13, _uA(
                            "onClick"
                        ))
                    ), 10, _uA(
                        "onClick"
                    ))
                ), 4)
            } else {
                // A system notice shows only its content, without badges, nickname or width cap.
                _cE("view", _uM("key" to 1, "class" to "barrage-content system-notify"), _uA(
                    _cE("text", _uM("class" to "notify-text"), _tD(barrageItem.content), 1)
                ))
            }
        ), 14, _uA(
            "id"
        ))
    }

    /**
     * The black badge passes the barrage sender's danmuUserId, not the barrage id.
     */
    private fun blackBoxClick(blackClick: (String) -> Unit, barrageItem: barrageItem__3) {
        blackClick(barrageItem.danmuUserId)
    }
    /**
     * The level badge goes to the same handler with the same user id as the black badge.
     */
    private fun levelBadgeClick(blackClick: (String) -> Unit, barrageItem: barrageItem__3) {
        blackClick(barrageItem.danmuUserId)
    }
    private fun priceTagRow(
        uniIcons: Any,
        tapTagItem: (priceTagItem__3) -> Unit,
        removePriceTag: (Number) -> Unit,
        priceTagItem: priceTagItem__3,
        index: Number,
        keyIndex: Number,
        cached: Any?
    ): Any {
        // Tapping anywhere on the tag hands the whole tag item to tapTagItem.
        return _cE("view", _uM("class" to "price-tag", "onClick" to fun() {
            tapTagItem(priceTagItem)
        }), _uA(
            _cE("view", _uM("class" to "price-tag-text-box", "style" to _nS(_uM("backgroundColor" to if (priceTagItem.selected == true) {
                "#1c97fd"
            } else {
                "#e9f0f8"
            }))), _uA(
                _cE("text", _uM("class" to "price-text", "style" to _nS(_uM("color" to if (priceTagItem.selected == true) {
                    "#fff"
                } else {
                    "#8a8a8a"
                }))), "￥" + _tD(priceTagItem.price), 5)
            ), 4),
            _cV(uniIcons, _uM("class" to "remove-icon", "type" to "clear", "size" to "18", "onClick" to fun() {
                // The tag is removed by its position in the list, so the index must match the
                // current list order.
                removePriceTag(index)
            }), null, 8, _uA(
                "onClick"
            ))
        ), 8, _uA(
            "onClick"
        ))
    }
    
    private fun blackBoxRow(isShowBlackDialog: Ref<Boolean>, blackBox: Any, blackId: Ref<String>): UTSArray<Any> {
        return _uA(
            _cE("view", _uM("style" to _nS(_uM("width" to "600rpx", "height" to "500px"))), _uA(
                if (isTrue(isShowBlackDialog.value)) {
                    // The dialog is mounted only while isShowBlackDialog is true, so each opening
                    // creates it again with the current blackId.
                    _cV(blackBox, _uM("key" to 0, "blackId" to blackId.value), null, 8, _uA(
                        "blackId"
                    ))
                } else {
                    _cC("v-if", true)
                }
            ), 4)
        )
    }
}
