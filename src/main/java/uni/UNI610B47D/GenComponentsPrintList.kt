package uni.UNI610B47D

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.xlUtsBluetooth.ApiCommonResult
import uts.sdk.modules.xlUtsBluetooth.BlueToothDevice
import uts.sdk.modules.xlUtsBluetooth.CloseBLEConnectionOptions
import uts.sdk.modules.xlUtsBluetooth.CreateBLEConnectionOptions
import uts.sdk.modules.xlUtsBluetooth.OnBluetoothDeviceFoundListenerResult

open class GenComponentsPrintList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        this.`$watch`(fun(): Any? {
            return this.isVisible
        }, fun(`val`: Boolean){
            if (`val`) {
                this.onScreenHeight()
                val clearDeviceList = UTSArray<ViewDeviceData>()
                run {
                    var i: Number = 0
                    while(i < this.searchPrintList.length){
                        val item = this.searchPrintList[i] as ViewDeviceData
                        if (item.isConnected) {
                            if (this.isConnected) {
                                clearDeviceList.push(item)
                            }
                        }
                        i++
                    }
                }
                this.searchPrintList = clearDeviceList
                uni.UNI610B47D.onBluetoothDeviceFound(this.onBluetoothDeviceFound)
                this.startCheck()
                this.startAnimation()
            } else {
                this.stopAnimation()
                this.stopCheck()
            }
        })
        this.`$watch`(fun(): Any? {
            return this.isConnected
        }, fun(`val`: Boolean){
            if (!`val`) {
                run {
                    var i: Number = 0
                    while(i < this.searchPrintList.length){
                        val item = this.searchPrintList[i] as ViewDeviceData
                        if (item.isConnected) {
                            item.isConnected = false
                        }
                        i++
                    }
                }
            } else {
                if (numberEquals(this.searchPrintList.length, 0)) {
                    if (this.connectedDeviceId != "" && this.connectedDeviceName != "") {
                        this.searchPrintList.push(ViewDeviceData(this.connectedDeviceName, this.connectedDeviceId, 0, true, Date.now()))
                    }
                }
                if (this.searchPrintList.length > 0) {
                    run {
                        var index: Number = 0
                        while(true){
                            if (index >= this.searchPrintList.length) {
                                // no listed device matches: put the connected one at the top
                                if (this.connectedDeviceId != "") {
                                    this.searchPrintList.unshift(ViewDeviceData(this.connectedDeviceName, this.connectedDeviceId, 0, true, Date.now()))
                                }
                                break
                            }
                            val item = this.searchPrintList[index]
                            if (item.deviceId == this.connectedDeviceId) {
                                item.isConnected = true
                                break
                            }
                            index++
                        }
                    }
                }
            }
        })
    }
    open var isVisible: Boolean by `$props`
    open var isConnected: Boolean by `$props`
    open var connectedDeviceId: String by `$props`
    open var connectedDeviceName: String by `$props`
    open var searchPrintList: UTSArray<ViewDeviceData> by `$data`
    open var dialogheight: Number by `$data`
    open var scrollHeight: Number by `$data`
    open var animateIndex: Number by `$data`
    open var timer: Number? by `$data`
    open var animationTimer: Number? by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("searchPrintList" to UTSArray<ViewDeviceData>(), "dialogheight" to 0, "scrollHeight" to 0, "animateIndex" to -1, "timer" to null, "animationTimer" to null)
    }
    open var onScreenHeight = ::gen_onScreenHeight_fn
    open fun gen_onScreenHeight_fn() {
        val height = (getSystemInfoSync()).windowHeight * 0.4
        val scrollHeight = height * 0.7
        this.dialogheight = height
        this.scrollHeight = scrollHeight
    }
    open var closeDialog = ::gen_closeDialog_fn
    open fun gen_closeDialog_fn() {
        this.`$emit`("updateIsVisible", false)
    }
    open var startAnimation = ::gen_startAnimation_fn
    open fun gen_startAnimation_fn() {
        this.animationTimer = setInterval(fun(){
            this.animateIndex = (this.animateIndex + 1) % 4
        }, 500)
    }
    open var stopAnimation = ::gen_stopAnimation_fn
    open fun gen_stopAnimation_fn() {
        if (this.animationTimer != null) {
            clearInterval(this.animationTimer!!)
        }
    }
    open var startCheck = ::gen_startCheck_fn
    open fun gen_startCheck_fn() {
        this.timer = setInterval(fun(){
            this.checkDevice()
        }, 3000)
    }
    open var stopCheck = ::gen_stopCheck_fn
    open fun gen_stopCheck_fn() {
        if (this.timer != null) {
            clearInterval(this.timer!!)
            this.timer = null
        }
    }
    open var checkDevice = ::gen_checkDevice_fn
    // drops unconnected devices that have not been seen for more than 7 seconds
    open fun gen_checkDevice_fn() {
        run {
            var i: Number = this.searchPrintList.length - 1
            while(i >= 0){
                val item = this.searchPrintList[i] as ViewDeviceData
                var now = Date.now()
                if (!item.isConnected && (now - item.createTime) > 7000) {
                    this.searchPrintList.splice(i, 1)
                }
                i--
            }
        }
    }
    open var onConnectPrint = ::gen_onConnectPrint_fn
    open fun gen_onConnectPrint_fn(item: ViewDeviceData) {
        if (!item.isConnected) {
            run {
                var i: Number = 0
                while(i < this.searchPrintList.length){
                    val closeitem = this.searchPrintList[i] as ViewDeviceData
                    if (closeitem.isConnected) {
                        console.log("closeitem:", closeitem)
                        this.closeConnect(closeitem)
                        this.`$emit`("closeConnected")
                    }
                    i++
                }
            }
            showLoading(ShowLoadingOptions(title = "正在连接打印机", mask = true))
            console.log("item.deviceId:", item.deviceId)
            createBLEConnection(CreateBLEConnectionOptions(item.deviceId, success = fun(result: ApiCommonResult){
                console.log(result)
                item.isConnected = true
                this.`$emit`("connectedPrintDeviceData", item.deviceId, item.name)
            }
            , fail = fun(e: UniError){
                console.log("error:" + e)
                showToast(ShowToastOptions(title = "打印机连接失败", icon = "error"))
            }
            ))
        } else {
            showLoading(ShowLoadingOptions(title = "正在断开打印机", mask = true))
            this.closeConnect(item)
            this.`$emit`("closeConnected")
        }
    }
    open var closeConnect = ::gen_closeConnect_fn
    open fun gen_closeConnect_fn(item: ViewDeviceData) {
        closeBLEConnection(CloseBLEConnectionOptions(item.deviceId, success = fun(result: ApiCommonResult){
            console.log(result)
            item.isConnected = false
        }
        , fail = fun(e: UniError){
            console.log("error:" + e)
        }
        ))
    }
    open var generateShortCode = ::gen_generateShortCode_fn
    // two-character base-36 code taken from the hex digits of the device id
    open fun gen_generateShortCode_fn(deviceId: String): String {
        val str = deviceId.replace(UTSRegExp("[^0-9A-Fa-f]", "g"), "").toUpperCase()
        val num = parseInt(str, 16)
        val code = num % 1296
        return code.toString(36).padStart(2, "0")
    }
    open var onBluetoothDeviceFound = ::gen_onBluetoothDeviceFound_fn
    open fun gen_onBluetoothDeviceFound_fn(res: OnBluetoothDeviceFoundListenerResult) {
        run {
            var m: Number = 0
            while(m < res.devices.length){
                val itemDevices = res.devices[m]
                val itemDevicesName: String
                if ((getSystemInfoSync()).platform == "ios") {
                    if ((itemDevices as BlueToothDevice).name == "") {
                        m++
                        continue
                    } else {
                        itemDevicesName = (itemDevices as BlueToothDevice).name
                    }
                } else {
                    if ((itemDevices as BlueToothDevice).localName == "") {
                        m++
                        continue
                    } else {
                        itemDevicesName = (itemDevices as BlueToothDevice).localName
                    }
                }
                var deviceIndex: Number = -1
                run {
                    var n: Number = this.searchPrintList.length - 1
                    while(n >= 0){
                        if ((this.searchPrintList[n] as ViewDeviceData).deviceId == (itemDevices as BlueToothDevice).deviceId) {
                            deviceIndex = n
                        }
                        n--
                    }
                }
                var deviceName = itemDevicesName.trim()
                if ((itemDevices as BlueToothDevice).advertisServiceUUIDs.includes("000018F0-0000-1000-8000-00805F9B34FB") || (itemDevices as BlueToothDevice).advertisServiceUUIDs.includes("000018f0-0000-1000-8000-00805f9b34fb")) {
                    deviceName = deviceName + "-" + this.generateShortCode((itemDevices as BlueToothDevice).deviceId)
                }
                if (!numberEquals(deviceIndex, -1)) {
                    (this.searchPrintList[deviceIndex] as ViewDeviceData).rssi = (itemDevices as BlueToothDevice).RSSI
                    this.searchPrintList[deviceIndex].createTime = Date.now()
                } else {
                    if ((itemDevices as BlueToothDevice).connectable == null || (itemDevices as BlueToothDevice).connectable == false) {
                        if (this.connectedDeviceId == (itemDevices as BlueToothDevice).deviceId) {
                            this.searchPrintList.unshift(ViewDeviceData(deviceName, (itemDevices as BlueToothDevice).deviceId, (itemDevices as BlueToothDevice).RSSI, true, Date.now()))
                        }
                        m++
                        continue
                    }
                    this.searchPrintList.push(ViewDeviceData(deviceName, (itemDevices as BlueToothDevice).deviceId, (itemDevices as BlueToothDevice).RSSI, false, Date.now()))
                }
                m++
            }
        }
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        return if (isTrue(this.isVisible)) {
            _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                "print-list-dialog",
                _uM("print-list-dialog-active" to this.isVisible)
            ))), _uA(
                _cE("view", _uM("class" to _nC(_uA(
                    "dialog-content mt-8",
                    _uM("dialog-content-active" to this.isVisible)
                )), "style" to _nS(_uM("height" to (this.dialogheight + "px")))), _uA(
                    if (this.searchPrintList.length > 0) {
                        _cE("scroll-view", _uM("key" to 0, "class" to "print-content-area", "style" to _nS(_uM("maxHeight" to (this.scrollHeight + "px")))), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(this.searchPrintList, fun(item, index, __index, _cached): Any {
                                return _cE("view", _uM("key" to index, "class" to "print-content"), _uA(
                                    _cE("view", _uM("class" to "print-item"), _uA(
                                        _cE("text", _uM("class" to "fs-14"), _tD(item.name), 1),
                                        _cE("view", _uM("class" to "update-button", "onClick" to fun(){
                                            this.onConnectPrint(item)
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to "btn-text"), _tD(if (item.isConnected && this.isConnected) {
                                                "断开"
                                            } else {
                                                "选择"
                                            }
                                            ), 1)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    )),
                                    if (!numberEquals(this.searchPrintList.length - 1, index)) {
                                        _cE("view", _uM("key" to 0, "class" to "solid-line mt-15"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            }
                            ), 128)
                        ), 4)
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "search-printing"), _uA(
                            _cE("text", null, "搜索中"),
                            _cE("view", _uM("class" to "dot-container ml-4"), _uA(
                                _cE("view", _uM("class" to _nC(_uA(
                                    "dot",
                                    _uA(if (this.animateIndex >= 0) {
                                        "show"
                                    } else {
                                        ""
                                    }
                                    )
                                ))), null, 2),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "dot ml-2",
                                    _uA(if (this.animateIndex >= 1) {
                                        "show"
                                    } else {
                                        ""
                                    }
                                    )
                                ))), null, 2),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "dot ml-2",
                                    _uA(if (this.animateIndex < 2) {
                                        ""
                                    } else {
                                        "show"
                                    }
                                    )
                                ))), null, 2)
                            ))
                        ))
                    },
                    _cE("view", _uM("class" to "btn-container"), _uA(
                        _cE("button", _uM("class" to "close-btn", "onClick" to this.closeDialog), "关闭", 8, _uA(
                            "onClick"
                        ))
                    ))
                ), 6)
            ), 2)
        } else {
            _cC("v-if", true)
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenComponentsPrintList.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("print-list-dialog" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "rgba(0,0,0,0.5)", "paddingLeft" to 30, "paddingRight" to 30, "transitionProperty" to "opacity", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-in-out", "opacity" to 0, "visibility" to "hidden")), "print-list-dialog-active" to _pS(_uM("opacity" to 1, "visibility" to "visible")), "dialog-content" to _pS(_uM("width" to "90%", "backgroundColor" to "rgba(0,0,0,0)", "paddingTop" to 30, "paddingBottom" to 30, "display" to "flex", "alignItems" to "center", "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "backgroundImage" to "linear-gradient(to bottom, #d0dcf4, #ffffff)", "transitionProperty" to "transform", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-out", "transform" to "scale(0.8)", "position" to "relative", "overflow" to "visible")), "dialog-content-active" to _pS(_uM("transform" to "scale(1)")), "print-item" to _pS(_uM("width" to "100%", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "flex-end", "flexDirection" to "row")), "print-content-area" to _pS(_uM("width" to "90%", "backgroundColor" to "#ffffff", "paddingTop" to 5, "paddingBottom" to 5, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "overflow" to "hidden")), "update-button" to _pS(_uM("height" to 20, "width" to 40, "backgroundColor" to "#1c97fd", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "print-content" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "btn-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 12)), "btn-container" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%", "justifyContent" to "center", "position" to "absolute", "bottom" to 10)), "close-btn" to _pS(_uM("backgroundColor" to "#1c97fd", "color" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "width" to "50%")), "search-printing" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "dot-container" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "dot" to _pS(_uM("width" to 8, "height" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#333333", "opacity" to 0.3, "transitionProperty" to "opacity", "transitionDuration" to "0.3s")), "show" to _pS(_uM("opacity" to 1)), "@TRANSITION" to _uM("print-list-dialog" to _uM("property" to "opacity", "duration" to "0.3s", "timingFunction" to "ease-in-out"), "dialog-content" to _uM("property" to "transform", "duration" to "0.3s", "timingFunction" to "ease-out"), "dot" to _uM("property" to "opacity", "duration" to "0.3s")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("isVisible" to _uM("type" to "Boolean", "default" to false), "isConnected" to _uM("type" to "Boolean", "default" to false), "connectedDeviceId" to _uM("type" to "String", "default" to ""), "connectedDeviceName" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "isVisible",
            "isConnected",
            "connectedDeviceId",
            "connectedDeviceName"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
