package uni.UNI610B47D

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesSettingIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    open override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_app_header = resolveComponent("app-header")
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        return _cE("view", _uM("class" to "container container-area"), _uA(
            _cV(_component_app_header, _uM("title" to _ctx.title), null, 8 /* PROPS */, _uA(
                "title"
            )),
            _cE("view", _uM("class" to "content-container content-area"), _uA(
                _cE("view", _uM("class" to "setting-content"), _uA(
                    _cE("view", _uM("class" to "setting-item", "onClick" to fun(){
                        _ctx.setLive()
                    }), _uA(
                        _cE("view", _uM("class" to "charge-btn"), _uA(
                            _cV(_component_uni_icons, _uM("class" to "iconTips", "fontFamily" to "fast-sort", "size" to "18"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD("\ue69f")
                                )
                            }), "_" to 1)),
                            _cE("text", _uM("class" to "fs-14"), "直播间打印内容设置")
                        )),
                        _cE("view", _uM("class" to "right-icon"), _uA(
                            _cV(_component_uni_icons, _uM("size" to "14", "type" to "right"))
                        ))
                    ), 8 /* PROPS */, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "solid-line mt-15 mb-15")),
                    _cE("view", _uM("class" to "setting-item", "onClick" to fun(){
                        _ctx.setPrint()
                    }), _uA(
                        _cE("view", _uM("class" to "charge-btn"), _uA(
                            _cV(_component_uni_icons, _uM("class" to "iconTips", "fontFamily" to "fast-sort", "size" to "18"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD("\ue6d0")
                                )
                            }), "_" to 1)),
                            _cE("text", _uM("class" to "fs-14"), "标签模版设置")
                        )),
                        _cE("view", _uM("class" to "right-icon"), _uA(
                            _cV(_component_uni_icons, _uM("size" to "14", "type" to "right"))
                        ))
                    ), 8 /* PROPS */, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "solid-line mt-15 mb-15")),
                    _cE("view", _uM("class" to "setting-item", "onClick" to fun(){
                        _ctx.setMessage()
                    }), _uA(
                        _cE("view", _uM("class" to "charge-btn"), _uA(
                            _cV(_component_uni_icons, _uM("class" to "iconTips", "fontFamily" to "fast-sort", "size" to "18"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD("\ue613")
                                )
                            }), "_" to 1)),
                            _cE("text", _uM("class" to "fs-14"), "弹幕打印配置")
                        )),
                        _cE("view", _uM("class" to "right-icon"), _uA(
                            _cV(_component_uni_icons, _uM("size" to "14", "type" to "right"))
                        ))
                    ), 8 /* PROPS */, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "solid-line mt-15 mb-15")),
                    _cE("view", _uM("class" to "setting-item", "onClick" to _ctx.setMap), _uA(
                        _cE("view", _uM("class" to "charge-btn"), _uA(
                            _cV(_component_uni_icons, _uM("class" to "iconTips", "fontFamily" to "fast-sort", "size" to "18"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD("\ue68b")
                                )
                            }), "_" to 1)),
                            _cE("text", _uM("class" to "fs-14"), "弹幕映射配置")
                        )),
                        _cE("view", _uM("class" to "right-icon"), _uA(
                            _cV(_component_uni_icons, _uM("size" to "14", "type" to "right"))
                        ))
                    ), 8 /* PROPS */, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "solid-line mt-15 mb-15")),
                    _cE("view", _uM("class" to "setting-item", "onClick" to _ctx.setShel), _uA(
                        _cE("view", _uM("class" to "charge-btn"), _uA(
                            _cV(_component_uni_icons, _uM("class" to "iconTips", "fontFamily" to "fast-sort", "size" to "18"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD("\ue7a2")
                                )
                            }), "_" to 1)),
                            _cE("text", _uM("class" to "fs-14"), "理货端配置")
                        )),
                        _cE("view", _uM("class" to "right-icon"), _uA(
                            _cV(_component_uni_icons, _uM("size" to "14", "type" to "right"))
                        ))
                    ), 8 /* PROPS */, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "solid-line mt-15 mb-15")),
                    _cE("view", _uM("class" to "setting-item", "onClick" to fun(){
                        _ctx.setBlackListSeeting()
                    }), _uA(
                        _cE("view", _uM("class" to "charge-btn"), _uA(
                            _cV(_component_uni_icons, _uM("class" to "iconTips", "fontFamily" to "fast-sort", "size" to "18"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD("\ue637")
                                )
                            }), "_" to 1)),
                            _cE("text", _uM("class" to "fs-14"), "黑名单设置")
                        )),
                        _cE("view", _uM("class" to "right-icon"), _uA(
                            _cV(_component_uni_icons, _uM("size" to "14", "type" to "right"))
                        ))
                    ), 8 /* PROPS */, _uA(
                        "onClick"
                    ))
                ))
            ))
        ))
    }
    open var title: String by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("title" to "设置")
    }
    open var setLive = this::gen_setLive_fn
    open fun gen_setLive_fn() {
        navigateTo(NavigateToOptions(url = "/pages/setting/liveSetting"))
    }
    open var setPrint = this::gen_setPrint_fn
    open fun gen_setPrint_fn() {
        navigateTo(NavigateToOptions(url = "/pages/setting/tagList"))
    }
    open var setPrintNew = this::gen_setPrintNew_fn
    open fun gen_setPrintNew_fn() {
        navigateTo(NavigateToOptions(url = "/pages/setting/tag"))
    }
    open var setMap = this::gen_setMap_fn
    open fun gen_setMap_fn() {
        navigateTo(NavigateToOptions(url = "/pages/setting/messageMapSetting"))
    }
    open var setBlackListSeeting = this::gen_setBlackListSeeting_fn
    open fun gen_setBlackListSeeting_fn() {
        navigateTo(NavigateToOptions(url = "/pages/black-list/index"))
    }
    open var setShel = this::gen_setShel_fn
    open fun gen_setShel_fn() {
        navigateTo(NavigateToOptions(url = "/pages/setting/shelSetting"))
    }
    open var setMessage = this::gen_setMessage_fn
    open fun gen_setMessage_fn() {
        navigateTo(NavigateToOptions(url = "/pages/setting/messageList"))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("iconTips" to _pS(_uM("marginRight" to 5)), "charge-btn" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "right-icon" to _pS(_uM("width" to 19, "height" to 19, "backgroundColor" to "#cfcfcf", "borderTopLeftRadius" to 19, "borderTopRightRadius" to 19, "borderBottomRightRadius" to 19, "borderBottomLeftRadius" to 19, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to 5)), "setting-content" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "marginTop" to 25)), "setting-item" to _pS(_uM("width" to "100%", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
