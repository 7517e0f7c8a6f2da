package uni.UNI610B47D

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

open class GenComponentsTagTemplateTagTemplate : VueComponent {
    private var getToolList = ::loadToolList
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        val _component_l_tag = resolveEasyComponent("l-tag", GenUniModulesLimeTagComponentsLTagLTagClass)
        val _component_l_input = resolveEasyComponent("l-input", GenUniModulesLimeInputComponentsLInputLInputClass)
        val _component_l_stepper = resolveEasyComponent("l-stepper", GenUniModulesLimeStepperComponentsLStepperLStepperClass)
        val _component_l_popup = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
        return _cE("view", _uM("class" to "bigContent", "ref" to "tagTemplateRoot"), _uA(
            _cE("view", _uM("class" to "bigContent", "onClick" to fun(){
                activeIndex = null
            }), _uA(
                _cE("scroll-view", _uM("class" to "tagsScroll", "style" to _nS(_uM("bottom" to (tagsScrollBottom.toString(10) + "px"))), "scroll-y" to "true", "show-scrollbar" to false), _uA(
                    _cE("view", _uM("class" to "tags", "style" to _nS("height:" + tagH.toString(10) + "px;")), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(labelArray, fun(item: LabelItem, number: Number, __index: Number, _cached: Any?): Any {
                            return _cE("view", _uM("class" to _nC(_uA(
                                "draggable-box",
                                _uM("dragging" to (numberEquals(activeIndex, number) && isDraggingLabel))
                            )), "data-index" to number, "key" to ("dragLabel" + number.toString(10)), "ref_for" to true, "ref" to ("dragLabel" + number.toString(10)), "style" to _nS(_uM("left" to (item.lastX + item.moveX), "top" to (item.lastY + item.moveY), "border" to if (numberEquals(number, activeIndex)) {
                                "1px solid #1c97fd"
                            } else {
                                "none"
                            })), "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            )), "onTouchstart" to withModifiers(fun(event: UniTouchEvent){
                                onTouchStart(event, number)
                            }
                            , _uA(
                                "stop"
                            )), "onTouchcancel" to onTouchCancel, "onTouchmove" to onTouchMove, "onTouchend" to onTouchEnd), _uA(
                                _cE("view", _uM("class" to _nC("textBox " + (if (item.mirrorImage) {
                                    "horizontal"
                                } else {
                                    "nomalHor"
                                })), "data-index" to number), _uA(
                                    _cE("text", _uM("class" to "labelText nickLabel", "style" to _nS(_uM("fontSize" to (item.fontSize * devicePixelRatio), "fontWeight" to if (item.bond) {
                                        "bold"
                                    } else {
                                        "normal"
                                    }))), _tD(if (item.title) {
                                        item.labelName
                                    } else if (item.tagElementType == "TIME") {
                                        nowTime
                                    } else if (item.labelValue == "") {
                                        item.remark
                                    } else {
                                        item.labelValue
                                    }), 5),
                                    if (isTrue(item.title)) {
                                        _cE("text", _uM("key" to 0, "class" to "labelText grayBg", "style" to _nS(_uM("fontSize" to ((item.fontSize * devicePixelRatio) - 4), "fontWeight" to if (item.bond) {
                                            "bold"
                                        } else {
                                            "normal"
                                        }))), "[" + _tD(item.labelValue) + "]", 5)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 10, _uA(
                                    "data-index"
                                ))
                            ), 46, _uA(
                                "data-index",
                                "onClick",
                                "onTouchstart",
                                "onTouchcancel",
                                "onTouchmove",
                                "onTouchend"
                            ))
                        }
                        ), 128)
                    ), 4)
                ), 4),
                _cE("view", _uM("class" to "toolBar", "ref" to "toolBar", "onClick" to withModifiers(fun(){}, _uA(
                    "stop"
                ))), _uA(
                    _cE("view", _uM("class" to "toolMethod"), _uA(
                        _cE("view", _uM("class" to "perBtn", "onClick" to delLabel), _uA(
                            _cV(_component_uni_icons, _uM("fontFamily" to "fast-sort", "size" to "22", "color" to if (activeIndex != null) {
                                "#2c2c2c"
                            } else {
                                "#bdbdbd"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD("\ue6b5")
                                )
                            }
                            ), "_" to 1
                            ), 8, _uA(
                                "color"
                            )),
                            _cE("text", _uM("class" to "text", "style" to _nS("color: " + if (activeIndex != null) {
                                "#2c2c2c"
                            } else {
                                "#bdbdbd"
                            })), "删除", 4)
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "perBtn", "onClick" to boldText), _uA(
                            _cV(_component_uni_icons, _uM("fontFamily" to "fast-sort", "size" to "22", "color" to if (activeIndex != null) {
                                if (activeLabel.bond) {
                                    "#1c97fd"
                                } else {
                                    "#2c2c2c"
                                }
                            } else {
                                "#bdbdbd"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD("\uec83")
                                )
                            }
                            ), "_" to 1
                            ), 8, _uA(
                                "color"
                            )),
                            _cE("text", _uM("class" to "text", "style" to _nS("color: " + if (activeIndex != null) {
                                "#2c2c2c"
                            } else {
                                "#bdbdbd"
                            })), "加粗", 4)
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "perBtn", "onClick" to toggleMirror), _uA(
                            _cV(_component_uni_icons, _uM("fontFamily" to "fast-sort", "size" to "22", "color" to if (activeIndex != null) {
                                if (activeLabel.mirrorImage) {
                                    "#1c97fd"
                                } else {
                                    "#2c2c2c"
                                }
                            } else {
                                "#bdbdbd"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD("\ue645")
                                )
                            }
                            ), "_" to 1
                            ), 8, _uA(
                                "color"
                            )),
                            _cE("text", _uM("class" to "text", "style" to _nS("color: " + if (activeIndex != null) {
                                "#2c2c2c"
                            } else {
                                "#bdbdbd"
                            })), "镜像", 4)
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "rightTool", "onClick" to toggleToolPanel), _uA(
                            _cV(_component_uni_icons, _uM("type" to if (showLarge) {
                                "arrow-down"
                            } else {
                                "arrow-up"
                            }, "size" to "25"), null, 8, _uA(
                                "type"
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    if (isTrue(showLarge)) {
                        _cE("view", _uM("key" to 0, "class" to "toolContent"), _uA(
                            if (activeIndex == null) {
                                _cE("view", _uM("key" to 0, "class" to "addContent"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(toolList, fun(item: toolItem, index: Number, __index: Number, _cached: Any?): Any {
                                        return _cE("view", _uM("class" to "addItem", "key" to "tool" + index), _uA(
                                            _cV(_component_uni_icons, _uM("fontFamily" to item.icon, "size" to "22", "color" to "#2c2c2c"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD("")
                                                )
                                            }
                                            ), "_" to 1
                                            ), 8, _uA(
                                                "fontFamily"
                                            )),
                                            _cE("text", _uM("class" to "text"), _tD(item.text), 1)
                                        ))
                                    }
                                    ), 128)
                                ))
                            } else {
                                _cE("view", _uM("key" to 1, "class" to "editContent"), _uA(
                                    _cE("view", _uM("class" to "perInput"), _uA(
                                        _cV(_component_l_tag, _uM("type" to "warning"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(activeLabel.remark)
                                            )
                                        }
                                        ), "_" to 1
                                        ))
                                    )),
                                    if (isTrue(activeLabel.title)) {
                                        _cE("view", _uM("key" to 0, "class" to "perInput"), _uA(
                                            _cE("text", _uM("class" to "editLabel"), "标题:"),
                                            _cV(_component_l_input, _uM("class" to "contenInput", "onChange" to inputChange, "modelValue" to activeLabel.labelName, "onUpdate:modelValue" to fun(`$event`: String){
                                                activeLabel.labelName = `$event`
                                            }, "placeholder" to "请输入内容"), null, 8, _uA(
                                                "onChange",
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(isBatchPrint())) {
                                        _cE("view", _uM("key" to 1, "class" to "perInput"), _uA(
                                            _cE("text", _uM("class" to "editLabel"), "类型:"),
                                            _cE("view", _uM("class" to "formRadio compact"), _uA(
                                                _cE("button", _uM("onClick" to fun(){
                                                    setBatchMode("CUSTOM_TEXT")
                                                }, "type" to if (batchPrintConfig.mode == "CUSTOM_TEXT") {
                                                    "primary"
                                                } else {
                                                    ""
                                                }, "size" to "mini"), "自定义文本", 8, _uA(
                                                    "onClick",
                                                    "type"
                                                )),
                                                _cE("button", _uM("onClick" to fun(){
                                                    setBatchMode("SERIAL_NUMBER")
                                                }, "type" to if (batchPrintConfig.mode == "SERIAL_NUMBER") {
                                                    "primary"
                                                } else {
                                                    ""
                                                }, "size" to "mini"), "流水号", 8, _uA(
                                                    "onClick",
                                                    "type"
                                                ))
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue((activeLabel.tagElementType != "TIME" && (!isBatchPrint() || (batchPrintConfig.mode == "CUSTOM_TEXT"))))) {
                                        _cE("view", _uM("key" to 2, "class" to "perInput"), _uA(
                                            _cE("text", _uM("class" to "editLabel"), _tD(if (activeLabel.title) {
                                                "测试"
                                            } else {
                                                ""
                                            }) + "内容:", 1),
                                            _cV(_component_l_input, _uM("class" to "contenInput", "onChange" to inputChangeContent, "modelValue" to activeLabel.labelValue, "onUpdate:modelValue" to fun(`$event`: String){
                                                activeLabel.labelValue = `$event`
                                            }, "placeholder" to "请输入内容"), null, 8, _uA(
                                                "onChange",
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue((isBatchPrint() && (batchPrintConfig.mode == "SERIAL_NUMBER")))) {
                                        _cE("view", _uM("key" to 3, "class" to "perInput"), _uA(
                                            _cE("text", _uM("class" to "editLabel"), "起始值:"),
                                            _cV(_component_l_input, _uM("class" to "contenInput", "onChange" to changeSerialStart, "modelValue" to serialStartStr, "onUpdate:modelValue" to fun(`$event`: String){
                                                serialStartStr = `$event`
                                            }, "placeholder" to "请输入起始值"), null, 8, _uA(
                                                "onChange",
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue((isBatchPrint() && (batchPrintConfig.mode == "SERIAL_NUMBER")))) {
                                        _cE("view", _uM("key" to 4, "class" to "perInput"), _uA(
                                            _cE("text", _uM("class" to "editLabel"), "步长:"),
                                            _cV(_component_l_input, _uM("class" to "contenInput", "onChange" to changeSerialStep, "modelValue" to serialStepStr, "onUpdate:modelValue" to fun(`$event`: String){
                                                serialStepStr = `$event`
                                            }, "placeholder" to "请输入步长"), null, 8, _uA(
                                                "onChange",
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(isBatchPrint() && (batchPrintConfig.mode == "SERIAL_NUMBER"))) {
                                        _cE("view", _uM("key" to 5, "class" to "perInput"), _uA(
                                            _cE("text", _uM("class" to "editLabel"), "最大值:"),
                                            _cV(_component_l_input, _uM("class" to "contenInput", "onChange" to changeSerialMax, "modelValue" to serialMaxStr, "onUpdate:modelValue" to fun(`$event`: String){
                                                serialMaxStr = `$event`
                                            }, "placeholder" to "请输入最大值"), null, 8, _uA(
                                                "onChange",
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "perInput"), _uA(
                                        _cE("text", _uM("class" to "editLabel"), "字号(磅):"),
                                        _cV(_component_l_stepper, _uM("size" to "large", "onChange" to changeSize, "modelValue" to activeLabel.fontSize, "onUpdate:modelValue" to fun(`$event`: Number){
                                            activeLabel.fontSize = `$event`
                                        }), null, 8, _uA(
                                            "onChange",
                                            "modelValue",
                                            "onUpdate:modelValue"
                                        ))
                                    ))
                                ))
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "footBox", "ref" to "footBox"), _uA(
                    _cE("view", _uM("class" to "perBtn", "onClick" to saveTemplate), _uA(
                        _cV(_component_uni_icons, _uM("fontFamily" to "fast-sort", "size" to "20", "color" to "#2c2c2c"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD("\ue638")
                            )
                        }
                        ), "_" to 1
                        )),
                        _cE("text", _uM("class" to "text"), "保存")
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to _nC(_uA(
                        "perBtn",
                        _uM("disabledBtn" to printDisabled)
                    )), "onClick" to onPrintClick), _uA(
                        _cV(_component_uni_icons, _uM("fontFamily" to "fast-sort", "size" to "25", "color" to if (printDisabled) {
                            "#bdbdbd"
                        } else {
                            "#1c97fd"
                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD("\ue630")
                            )
                        }
                        ), "_" to 1
                        ), 8, _uA(
                            "color"
                        )),
                        _cE("text", _uM("class" to "text", "style" to _nS("color:" + if (!printDisabled) {
                            "#1c97fd"
                        } else {
                            "#bdbdbd"
                        })), "打印", 4)
                    ), 10, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "perBtn", "onClick" to fun(){
                        showSetting = true
                    }), _uA(
                        _cV(_component_uni_icons, _uM("type" to "gear", "size" to "25")),
                        _cE("text", _uM("class" to "text"), "设置")
                    ), 8, _uA(
                        "onClick"
                    ))
                ), 512),
                _cV(_component_l_popup, _uM("closeOnClickOverlay" to false, "modelValue" to showSetting, "onUpdate:modelValue" to fun(`$event`: Boolean){
                    showSetting = `$event`
                }, "lStyle" to "padding: 0 15px;", "position" to "bottom"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Settings popup content, built with the l-input component
                    return renderSettingPopup(_component_l_input, this)
                }
                ), "_" to 1
                ), 8, _uA(
                    "modelValue",
                    "onUpdate:modelValue"
                ))
            ), 8, _uA(
                "onClick"
            ))
        ), 512)
    }
    open var isBatchPrint = ::checkBatchPrint
}
