/*
 * Configures the label size, connects a Bluetooth printer and prints a test label. The label width
 * and height live in storage and are saved again whenever both fields are filled in. Choosing a
 * printer starts a device scan and opens the print-list component. Once the list reports a
 * connection, setService probes the device's services until a writable characteristic is found,
 * and an animation timer marks the "connecting" state meanwhile. A test print asks the server for
 * hex commands and writes them in 20-byte packets to connectedDeviceId, serviceId and
 * characteristicId, all of which must be set first. isPrinting keeps prints from overlapping.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.xlUtsBluetooth.ApiCommonResult
import uts.sdk.modules.xlUtsBluetooth.BLECharacteristic
import uts.sdk.modules.xlUtsBluetooth.CloseBLEConnectionOptions
import uts.sdk.modules.xlUtsBluetooth.GetBLEDeviceCharacteristicsOptions
import uts.sdk.modules.xlUtsBluetooth.GetBLEDeviceServicesOptions
import uts.sdk.modules.xlUtsBluetooth.OnBLEConnectionStateChangeListenerResult
import uts.sdk.modules.xlUtsBluetooth.StartBluetoothDevicesDiscoveryOptions
import uts.sdk.modules.xlUtsBluetooth.StopBluetoothDevicesDiscoveryOptions
import uts.sdk.modules.xlUtsBluetooth.WriteBLECharacteristicValueOptions
import uts.sdk.modules.xlUtsBluetooth.getBLEDeviceCharacteristics
import uts.sdk.modules.xlUtsBluetooth.getBLEDeviceServices
import uts.sdk.modules.xlUtsBluetooth.offBLEConnectionStateChange as bt_offBLEConnectionStateChange
import uts.sdk.modules.xlUtsBluetooth.offBluetoothDeviceFound
import uts.sdk.modules.xlUtsBluetooth.onBLEConnectionStateChange as bt_onBLEConnectionStateChange
import uts.sdk.modules.xlUtsBluetooth.startBluetoothDevicesDiscovery
import uts.sdk.modules.xlUtsBluetooth.stopBluetoothDevicesDiscovery
import uts.sdk.modules.xlUtsBluetooth.writeBLECharacteristicValue as bt_writeBLECharacteristicValue

/**
 * The older tag page: the label size, a printer picked in the device list (`print-list`) and
 * connected by the page itself, and a test print written chunk by chunk.
 */
open class GenPagesSettingNewTag : Page {
    /**
     * Registers the lifecycle hooks and the size watcher; the hooks run later, when the page loads
     * and unloads.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            // The stored sizes are cast to String; the inputs edit them as text.
            this.tagWidth = uni_getStorageSync("tagWidth") as String
            this.tagHeight = uni_getStorageSync("tagHeight") as String
            // The same function reference is passed to the off call in onUnload, so the listener
            // that was added is the one removed.
            bt_onBLEConnectionStateChange(this.onBLEConnectionStateChange)
            this.openBLEAdapter()
        }, __ins)
        // Stops scanning and the animation, drops the listener, and closes the link only if a
        // printer is connected.
        onUnload(fun() {
            this.stopScanClick()
            this.stopAnimation()
            bt_offBLEConnectionStateChange(this.onBLEConnectionStateChange)
            if (this.isConnected) {
                closeBLEConnection(CloseBLEConnectionOptions(deviceId = this.connectedDeviceId))
            }
        }, __ins)
        // Watching the combined "WxH" string makes a single watcher fire when either size changes.
        // Saving happens only when both sizes are non-empty, so clearing one field keeps the last
        // complete pair in storage, e.g. "40" and "" saves nothing.
        this.`$watch`(fun(): Any? {
            return this.tagWidth + "x" + this.tagHeight
        }, fun() {
            if (this.tagWidth != "" && this.tagHeight != "") {
                uni_setStorageSync("tagWidth", this.tagWidth)
                uni_setStorageSync("tagHeight", this.tagHeight)
            }
        })
    }
    /**
     * The status text shows the device name when connected. Otherwise it shows the connecting
     * message while animationTimer is set, and the not-connected message when it is not.
     */
    override fun `$render`(): Any? {
        val _component_print_list = resolveEasyComponent("print-list", GenComponentsPrintListClass)
        return _cE("view", _uM("class" to "bigConten"), _uA(
            _cE("view", _uM("class" to "print-icon"), _uA(
                _cE("text", _uM("class" to "print-icon-comment"), if (this.isConnected) "已连接：" + this.connectedDeviceName else if (this.animationTimer != null) "正在连接打印机" else "打印机未连接"),
                _cE("button", _uM("size" to "mini", "onClick" to fun() { this.clickSearch(true) }), "选择打印机", 8, _uA("onClick"))
            )),
            _cE("view", _uM("class" to "tag-setting-box"), _uA(
                _cE("view", _uM("class" to "tag-seeting-container"), _uA(
                    _cE("text", _uM("class" to "tag-setting-text"), "宽(mm)"),
                    _cE("input", _uM("class" to "tag-setting-input", "type" to "number", "value" to this.tagWidth, "placeholder" to "标签宽度", "onInput" to fun(e: UniInputEvent) { this.tagWidth = e.detail.value }), null, 40, _uA("value", "onInput"))
                )),
                _cE("view", _uM("class" to "tag-seeting-container"), _uA(
                    _cE("text", _uM("class" to "tag-setting-text"), "高(mm)"),
                    _cE("input", _uM("class" to "tag-setting-input", "type" to "number", "value" to this.tagHeight, "placeholder" to "标签高度", "onInput" to fun(e: UniInputEvent) { this.tagHeight = e.detail.value }), null, 40, _uA("value", "onInput"))
                )),
                _cE("button", _uM("type" to "primary", "onClick" to this.testPrint), "测试打印", 8, _uA("onClick"))
            )),
            _cV(_component_print_list, _uM("isVisible" to this.isVisible, "isConnected" to this.isConnected, "connectedDeviceId" to this.connectedDeviceId, "connectedDeviceName" to this.connectedDeviceName, "onUpdateIsVisible" to this.updateIsVisible, "onConnectedPrintDeviceData" to this.connectedPrintDeviceData, "onCloseConnected" to this.closeConnected), null, 8, _uA("isVisible", "isConnected", "connectedDeviceId", "connectedDeviceName"))
        ))
    }
    open var isVisible: Boolean by `$data`
    open var isConnected: Boolean by `$data`
    open var connectedDeviceId: String by `$data`
    open var connectedDeviceName: String by `$data`
    open var serviceId: String by `$data`
    open var characteristicId: String by `$data`
    open var tagWidth: String by `$data`
    open var tagHeight: String by `$data`
    open var baseUrl: String by `$data`
    open var isPrinting: Boolean by `$data`
    open var findTimer: Number? by `$data`
    open var animationTimer: Number? by `$data`
    /**
     * Counts 0 to 3 while the animation runs and is -1 when it is idle.
     */
    open var animateIndex: Number by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("isVisible" to false, "isConnected" to false, "connectedDeviceId" to "", "connectedDeviceName" to "", "serviceId" to "", "characteristicId" to "", "tagWidth" to "", "tagHeight" to "", "baseUrl" to "${baseHttp}://${baseIp}", "isPrinting" to false, "findTimer" to null, "animationTimer" to null, "animateIndex" to -1)
    }
    open var clickSearch = clickSearchReference()
    /**
     * Waits for the adapter to open before scanning. It passes false, so a scan already running is
     * not stopped first, and then shows the list and arms the timeout.
     */
    open fun gen_clickSearch_fn(isShow: Boolean) {
        wrapUTSPromise(suspend {
            await(this.openBLEAdapter())
            this.startScanClick(false)
            this.findBluetoothDevices(isShow)
        })
    }
    open var openBLEAdapter = openBLEAdapterReference()
    open fun gen_openBLEAdapter_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend { uni.UNI610B47D.openBLEAdapter() })
    }
    open var startScanClick: (Boolean) -> Unit = GenPagesSettingNewTagStartScanClick1(this)
    open fun gen_startScanClick_fn(reScan: Boolean) {
        // A rescan stops the previous discovery and listener before starting again.
        if (reScan) this.stopScanClick()
        // allowDuplicatesKey = true lets a device be reported again each time it advertises.
        // Failures are only logged.
        startBluetoothDevicesDiscovery(StartBluetoothDevicesDiscoveryOptions(allowDuplicatesKey = true, powerLevel = "high", fail = fun(err) { console.log("startBluetoothDevicesDiscovery:", err.errMsg) }))
    }
    open var findBluetoothDevices = findBluetoothDevicesReference()
    /** The device list listens for devices while it shows; the search stops by itself after 15 s. */
    open fun gen_findBluetoothDevices_fn(isShow: Boolean) {
        // Each call restarts the timer, so the 15 s count from the latest call. The timeout only
        // stops discovery; isVisible is left as it is.
        this.isVisible = isShow
        if (this.findTimer != null) clearTimeout(this.findTimer!!)
        this.findTimer = setTimeout(fun() { this.stopFindDevices() }, 15000)
    }
    open var stopFindDevices: () -> Unit = GenPagesSettingNewTagStopFindDevices1(this)
    /**
     * Works whether or not a timer is pending, and always asks discovery to stop.
     */
    open fun gen_stopFindDevices_fn() {
        if (this.findTimer != null) {
            clearTimeout(this.findTimer!!)
            this.findTimer = null
        }
        stopBluetoothDevicesDiscovery(StopBluetoothDevicesDiscoveryOptions())
    }
    open var stopScanClick: () -> Unit = GenPagesSettingNewTagStopScanClick1(this)
    /**
     * Also drops the device-found listener, which stopFindDevices alone leaves in place.
     */
    open fun gen_stopScanClick_fn() {
        this.stopFindDevices()
        offBluetoothDeviceFound()
    }
    open var onStopScanClick = onStopScanClickReference()
    /**
     * The full stop used when the list closes: end scanning and hide the list.
     */
    open fun gen_onStopScanClick_fn() {
        this.stopScanClick()
        this.isVisible = false
    }
    open var updateIsVisible: (Boolean) -> Unit = GenPagesSettingNewTagUpdateIsVisible1(this)
    /**
     * Handles the list's visibility event. Opening only sets the flag, while closing also stops
     * scanning.
     */
    open fun gen_updateIsVisible_fn(isVisible: Boolean) {
        if (isVisible) this.isVisible = true else this.onStopScanClick()
    }
    open var startAnimation: () -> Unit = GenPagesSettingNewTagStartAnimation1(this)
    open fun gen_startAnimation_fn() {
        // Clearing the old interval first keeps only one running. Every 500 ms animateIndex goes
        // -1, 0, 1, 2, 3, 0 and so on.
        this.stopAnimation()
        this.animationTimer = setInterval(fun() { this.animateIndex = (this.animateIndex + 1) % 4 }, 500)
    }
    open var stopAnimation: () -> Unit = GenPagesSettingNewTagStopAnimation1(this)
    open fun gen_stopAnimation_fn() {
        if (this.animationTimer != null) {
            clearInterval(this.animationTimer!!)
            this.animationTimer = null
        }
        // Setting -1 marks the animation idle; animationTimer being null is what switches the
        // status text away from "connecting".
        this.animateIndex = -1
    }
    open var onConnectPrint = onConnectPrintReference()
    /** Connects a printer the list has seen, then sets up its write channel. */
    open fun gen_onConnectPrint_fn(deviceId: String, deviceName: String): UTSPromise<Unit> {
        // A connection error is caught and shown as a toast, so the returned promise resolves in
        // both cases.
        return wrapUTSPromise(suspend {
            try {
                await(connectPrintBle(deviceId, this, deviceName))
                Unit
            } catch (e: Throwable) {
                uni_showToast(ShowToastOptions(title = "打印机连接失败", icon = "error"))
            }
        })
    }
    open var connectedPrintDeviceData = connectedPrintDeviceDataReference()
    /** The list connected a printer: close the list and find its write channel. */
    open fun gen_connectedPrintDeviceData_fn(deviceId: String, deviceName: String) {
        // isConnected is not set here. setService checks it after the services have been probed.
        this.connectedDeviceId = deviceId
        this.connectedDeviceName = deviceName
        this.onStopScanClick()
        // A running animationTimer makes the status text show "connecting" until setService
        // finishes.
        this.startAnimation()
        this.setService()
    }
    open var setService: () -> Unit = GenPagesSettingNewTagSetService1(this)
    open fun gen_setService_fn() {
        getBLEDeviceServices(GetBLEDeviceServicesOptions(deviceId = this.connectedDeviceId, success = fun(res) {
            // Once every service has been processed in order, the connecting state ends. A success
            // toast appears only if isConnected became true meanwhile.
            wrapUTSPromise(suspend {
                executeSequentially(this, res.services)
                this.stopAnimation()
                uni_hideLoading()
                if (this.isConnected) uni_showToast(ShowToastOptions(title = "打印机连接成功", icon = "success"))
            })
        }, fail = fun(err) {
            console.log("getBLEDeviceServices:", err.errMsg)
            uni_showToast(ShowToastOptions(title = "获取服务失败", icon = "error"))
            // Without its services the printer cannot be used, so the page's connection state is
            // cleared.
            this.closeConnected()
        }))
    }
    open var setCharacteristic = setCharacteristicReference()
    /** The first characteristic of the service that takes writes becomes the write channel. */
    open fun gen_setCharacteristic_fn(uuid: String): UTSPromise<Boolean> {
        // Never rejects: no writable characteristic or a failed lookup resolves false. serviceId
        // and characteristicId change only when a writable characteristic is found, and find takes
        // the first one.
        return UTSPromise(fun(resolve, _) {
            getBLEDeviceCharacteristics(GetBLEDeviceCharacteristicsOptions(deviceId = this.connectedDeviceId, serviceId = uuid, success = fun(res) {
                val writable = res.characteristics.find(fun(c: BLECharacteristic): Boolean { return c.properties.write })
                if (writable == null) {
                    resolve(false)
                    return
                }
                this.serviceId = uuid
                this.characteristicId = writable.uuid
                resolve(true)
            }, fail = fun(_) { resolve(false) }))
        })
    }
    open var closeConnected = closeConnectedReference()
    /**
     * Resets only this page's state. It does not close the Bluetooth link itself.
     */
    open fun gen_closeConnected_fn() {
        this.stopAnimation()
        uni_hideLoading()
        this.isConnected = false
        this.connectedDeviceId = ""
        this.connectedDeviceName = ""
        this.serviceId = ""
        this.characteristicId = ""
    }
    open var onBLEConnectionStateChange = onBLEConnectionStateChangeReference()
    open fun gen_onBLEConnectionStateChange_fn(res: OnBLEConnectionStateChangeListenerResult) {
        // Ignores connect events and disconnects from other devices, so only losing the current
        // printer clears the state.
        if (!res.connected && res.deviceId == this.connectedDeviceId) {
            this.closeConnected()
            uni_showToast(ShowToastOptions(title = "打印机已断开", icon = "none"))
        }
    }
    open var generateShortCode = generateShortCodeReference()
    open fun gen_generateShortCode_fn(deviceId: String): String {
        // Delegates to the shared Bluetooth component so both produce the same code.
        return GenComponentsBlueToothBlueTooth.gen_generateShortCode_fn(deviceId)
    }
    open var writeBLECharacteristicValue: (UTSArray<Number>) -> UTSPromise<ApiCommonResult> = GenPagesSettingNewTagWriteBLECharacteristicValue1(this)
    open fun gen_writeBLECharacteristicValue_fn(buffer: UTSArray<Number>): UTSPromise<ApiCommonResult> {
        // Turns the callback write into a promise. A failure rejects it, which makes the await in
        // print throw.
        return UTSPromise(fun(resolve, reject) {
            bt_writeBLECharacteristicValue(WriteBLECharacteristicValueOptions(deviceId = this.connectedDeviceId, serviceId = this.serviceId, characteristicId = this.characteristicId, value = buffer, writeType = "write", success = fun(res: ApiCommonResult) { resolve(res) }, fail = fun(err) { reject(err) }))
        })
    }
    open var print = printReference()
    /** Writes each hex command in packets of 20 bytes, one after the other. */
    open fun gen_print_fn(hexList: UTSArray<String>): UTSPromise<Unit> {
        // Packets are awaited one by one, so they reach the printer in order, and a failed write
        // skips every packet after it. Example: 45 bytes are sent as bytes 0–19, 20–39 and 40–44.
        return wrapUTSPromise(suspend {
            for (hex in hexList) {
                val bytes = GenComponentsBlueToothBlueTooth.hexToBytes(hex)
                var start = 0
                while (start < bytes.size) {
                    await(this.writeBLECharacteristicValue(UTSArray(bytes.subList(start, minOf(start + 20, bytes.size)))))
                    start += 20
                }
            }
        })
    }
    open var testPrint: () -> Unit = GenPagesSettingNewTagTestPrint1(this)
    /** Asks the server for a test label of the size typed and prints it on the connected printer. */
    open fun gen_testPrint_fn() {
        // The checks run in order: a connected printer, both sizes filled in, then no print
        // already running.
        if (!this.isConnected) {
            uni_showToast(ShowToastOptions(title = "请先连接打印机", icon = "none"))
            return
        }
        if (this.tagWidth == "" || this.tagHeight == "") {
            uni_showToast(ShowToastOptions(title = "请输入标签尺寸", icon = "none"))
            return
        }
        if (this.isPrinting) return
        // Set before the request starts and cleared on every outcome path below, so a failure
        // never leaves printing blocked.
        this.isPrinting = true
        val token = uni_getStorageSync("token") as String
        // The sizes are sent as integers through parseInt, so "40.5" is sent as 40.
        val options = RequestOptions<ApiResponse<UTSArray<String>>>(url = this.baseUrl + "/api/app/fsLiveTag/testPrintLiveTag", method = "POST", header = GenPagesSettingNewTagTestPrintHeaders(token), data = JSON.stringify(_uO("tagWidth" to parseInt(this.tagWidth), "tagHeight" to parseInt(this.tagHeight))), success = fun(res) {
            val result = res.data
            if (result == null || !result.success) {
                this.isPrinting = false
                uni_showToast(ShowToastOptions(title = "打印失败", icon = "error"))
                // Code 5001 clears the stored token and user and restarts the app at the login
                // page.
                if (result != null && numberEquals(result.code, 5001)) {
                    uni_removeStorageSync("token")
                    uni_removeStorageSync("user")
                    uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                }
                return
            }
            // A reply with no data prints an empty list, which resolves at once and reports
            // success.
            this.print(result.data ?: UTSArray()).then(fun(_: Unit) {
                this.isPrinting = false
                uni_showToast(ShowToastOptions(title = "打印成功", icon = "success"))
            }, fun(e: Any?) {
                this.isPrinting = false
                console.log("print:", e)
                uni_showToast(ShowToastOptions(title = "打印失败", icon = "error"))
            })
        }, fail = fun(_) {
            this.isPrinting = false
            uni_showToast(ShowToastOptions(title = "网络异常", icon = "error"))
        })
        // The two type arguments let the listener parse the body into
        // ApiResponse<UTSArray<String>>.
        NetworkManager.getInstance().request(options, RequestNetworkListener<ApiResponse<UTSArray<String>>>(options, GenPagesSettingNewTagTestPrintRequestType1().type, GenPagesSettingNewTagTestPrintRequestType2().rawType.name))
    }
    companion object {
        /**
         * Reuses the tag page's styles0, merged with the app-wide styles on first use.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(GenPagesSettingTag.styles0), _uA(GenApp.styles))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
