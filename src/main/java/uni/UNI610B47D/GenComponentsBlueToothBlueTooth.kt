/*
 * Runs a printer link inside a page. setup creates the shared reactive refs and wraps each
 * companion function as a local function, which the others receive as references. A search runs
 * BLE discovery, plus classic discovery when the user asks, into two caches that are merged into
 * one device list. connectDevice, or the silent reconnect on mount, connects over BLE and then
 * picks a write channel, and a 3 s watch keeps probing that channel. A new printJobId queues its
 * hex list; processJobs writes the jobs one at a time through ensureBleReadyForWrite,
 * doPrintHexList and batchWrite, and answers printResult for each. connectToken and
 * printCancelToken are counters: bumping one abandons the connect or print in progress.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.replace
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import io.dcloud.uts.toUpperCase
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.xlUtsBluetooth.ApiCommonResult
import uts.sdk.modules.xlUtsBluetooth.BLECharacteristic
import uts.sdk.modules.xlUtsBluetooth.BLEService
import uts.sdk.modules.xlUtsBluetooth.BatchWriteBLECharacteristicValueOptions
import uts.sdk.modules.xlUtsBluetooth.BlueToothDevice
import uts.sdk.modules.xlUtsBluetooth.CloseBLEConnectionOptions
import uts.sdk.modules.xlUtsBluetooth.CreateBLEConnectionOptions
import uts.sdk.modules.xlUtsBluetooth.GetBLEDeviceCharacteristicsOptions
import uts.sdk.modules.xlUtsBluetooth.GetBLEDeviceServicesOptions
import uts.sdk.modules.xlUtsBluetooth.GetBLEMTUOptions
import uts.sdk.modules.xlUtsBluetooth.OnBLEConnectionStateChangeListenerResult
import uts.sdk.modules.xlUtsBluetooth.OpenBluetoothAdapterOptions
import uts.sdk.modules.xlUtsBluetooth.StartBluetoothDevicesDiscoveryOptions
import uts.sdk.modules.xlUtsBluetooth.StopBluetoothDevicesDiscoveryOptions
import uts.sdk.modules.xlUtsBluetooth.WriteBLECharacteristicValueOptions
import uts.sdk.modules.xlUtsBluetooth.batchWriteBLECharacteristicValue
import uts.sdk.modules.xlUtsBluetooth.getBLEDeviceCharacteristics
import uts.sdk.modules.xlUtsBluetooth.getBLEDeviceServices
import uts.sdk.modules.xlUtsBluetooth.getBLEMTU
import uts.sdk.modules.xlUtsBluetooth.offBLEConnectionStateChange
import uts.sdk.modules.xlUtsBluetooth.offBluetoothDeviceFound
import uts.sdk.modules.xlUtsBluetooth.onBLEConnectionStateChange
import uts.sdk.modules.xlUtsBluetooth.startBluetoothDevicesDiscovery
import uts.sdk.modules.xlUtsBluetooth.stopBluetoothDevicesDiscovery
import uts.sdk.modules.xlUtsBluetooth.writeBLECharacteristicValue

/**
 * The printer connection the tag pages host (`blue-tooth`): it finds printers, connects one (and
 * the last one again, silently, when it mounts), and writes each print job it is given
 * (printJobId, printJobHexList) to the printer's writable channel. It reports connected,
 * disconnected, error and printResult(jobId, success, msg).
 *
 * Its `setup` wires the helper objects of the files beside it; each forwards to one of the
 * members of the companion below.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
open class GenComponentsBlueToothBlueTooth(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    /**
     * Becomes the writeType of every packet unless the picked channel set writeTypeRef to "write",
     * which forces acknowledged writes. The default is "write".
     */
    open var bleWriteType: String by `$props`
    /**
     * Passed as the packet size of every batch write. The default is 20 bytes.
     */
    open var bleWriteSize: Number by `$props`
    /**
     * A watcher queues printJobHexList under this id each time the value changes. The page must
     * therefore give each job a new non-zero id; setting the same id again queues nothing.
     */
    open var printJobId: Number by `$props`
    open var printJobHexList: UTSArray<String>? by `$props`
    /**
     * Only a change matters, not the value itself. Any new number cancels the job being written
     * and the queued ones.
     */
    open var cancelPrintToken: Number by `$props`

    /** A writable characteristic and its score: higher is more likely the printer's data channel. */
    open class ScoredCharItem(open var u: String, open var score: Number)

    companion object {
        /**
         * printJobHexList defaults to null, so the job watcher ignores ids until the page has
         * given a list.
         */
        var props = _nP(_uM("bleWriteType" to _uM("type" to "String", "default" to "write"), "bleWriteSize" to _uM("type" to "Number", "default" to 20), "printJobId" to _uM("type" to "Number", "default" to 0), "printJobHexList" to _uM("type" to "Array", "default" to null), "cancelPrintToken" to _uM("type" to "Number", "default" to 0)))
        /**
         * printResult is emitted with three separate arguments (jobId, success, msg), not one
         * payload object. The other events go through emit with a single payload.
         */
        var emits: Map<String, Any?> = _uM("connected" to null, "disconnected" to null, "error" to null, "printResult" to null)
        /**
         * Normalised once, on first use.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() = _uM(
                "bt-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
                "bt-state" to _pS(_uM("fontSize" to 12, "color" to "#333333")),
                "bt-btn" to _pS(_uM("fontSize" to 12, "color" to "#ffffff", "backgroundColor" to "#1c97fd")),
                "bt-panel" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)),
                "bt-tabs" to _pS(_uM("display" to "flex", "flexDirection" to "row")),
                "bt-tab" to _pS(_uM("fontSize" to 13, "color" to "#808080", "marginRight" to 15)),
                "bt-tab-active" to _pS(_uM("color" to "#1c97fd")),
                "bt-device" to _pS(_uM("fontSize" to 14, "color" to "#333333", "paddingTop" to 8, "paddingBottom" to 8)),
                "dot" to _pS(_uM("width" to 6, "height" to 6, "backgroundColor" to "#333333", "opacity" to 0.3)),
                "show" to _pS(_uM("opacity" to 1))
            )

        /**
         * With 50 jobs already waiting, enqueueJob refuses a new one at once with a failed
         * printResult.
         */
        val maxQueueLen: Number = 50
        /**
         * With 3 or more jobs still queued, pacing speeds up: 80 ms instead of 300 ms between
         * jobs, and 10 ms instead of 30 ms between chunks of image jobs.
         */
        val fastModeThreshold: Number = 3
        /**
         * How long processJobs waits for a connected, not-connecting printer before failing a job.
         * It polls every 200 ms, so this is at most 40 checks per job.
         */
        val pageWaitMs: Number = 8000
        val jobGapFastMs: Number = 80
        val jobGapNormalMs: Number = 300
        /**
         * Pauses between written chunks. They apply only to jobs that isLikelyImageHexList marks
         * as images, in either mode.
         */
        val CLASSIC_SLEEP_FAST_MS: Number = 10
        val CLASSIC_SLEEP_NORMAL_MS: Number = 30
        /**
         * Each chunk's batch write must settle within 15 s. Otherwise withTimeout rejects and the
         * job fails with a "timeout 15000ms" message.
         */
        val WRITE_TIMEOUT_MS: Number = 15000
        /** How long one search for printers runs. */
        val FIND_DEVICE_MS: Number = 15000
        /**
         * isPrintCancelledError matches this message exactly. A job stopped this way answers
         * printResult with success false and an empty msg.
         */
        val PRINT_CANCELLED = "print cancelled"

        /**
         * Full lower-case uuids. Channel picking and the fingerprint skip a service that matches
         * one of them exactly.
         */
        private val SYSTEM_SERVICES = _uA("00001800-0000-1000-8000-00805f9b34fb", "00001801-0000-1000-8000-00805f9b34fb", "0000180a-0000-1000-8000-00805f9b34fb")
        /**
         * Full lower-case uuids. A characteristic that matches one exactly is never scored as a
         * write channel and is left out of the fingerprint.
         */
        private val SYSTEM_CHARS = _uA("00002a00-0000-1000-8000-00805f9b34fb", "00002a01-0000-1000-8000-00805f9b34fb", "00002a04-0000-1000-8000-00805f9b34fb")
        /** Service uuids that label printers advertise (18F0, the FFx0 serial services, ISSC and the E781 one). */
        private val PRINTER_SERVICES = _uA("000018f0-", "0000ff00-", "0000ffe0-", "0000fee7-", "49535343-fe7d-", "e7810a71-")
        /**
         * Prefixes matched with startsWith against the lower-cased uuid. A match adds 4 to a
         * characteristic's score.
         */
        private val PRINTER_CHARS = _uA("00002af1-", "0000ff02-", "0000ffe1-", "49535343-8841-", "bef8d6c9-")

        /** The runtime's `emit(event, payload)` of a setup component, on the instance given. */
        fun emit(ins: ComponentInternalInstance, event: String, payload: Any?) {
            // The single payload goes through the component proxy's $emit.
            ins.proxy.`$emit`(event, payload)
        }

        /** Rejects with a timeout error when [p] has not settled after [ms]. */
        fun <T> withTimeout(p: UTSPromise<T>, ms: Number): UTSPromise<T> {
            // The timer and p race, and whichever comes first settles the returned promise.
            // Clearing the timer once p settles stops it from firing later. p itself keeps
            // running, so a write that timed out may still finish.
            return UTSPromise(fun(resolve, reject) {
                val timer = setTimeout(fun() { reject(UTSError("timeout " + ms.toString(10) + "ms")) }, ms)
                p.then(fun(v: T) { clearTimeout(timer); resolve(v) }, fun(e: Any?) { clearTimeout(timer); reject(e) })
            })
        }

        /**
         * Never rejects; resolves after ms through setTimeout.
         */
        fun genSleepFn(ms: Number): UTSPromise<Unit> {
            return UTSPromise(fun(resolve, _) { setTimeout(fun() { resolve(Unit) }, ms) })
        }

        /** The time of day for log lines, e.g. "14:03:07.215". */
        fun gen__btNow_fn(): String {
            val d = Date()
            return d.getHours().toString(10).padStart(2, "0") + ":" + d.getMinutes().toString(10).padStart(2, "0") + ":" +
                d.getSeconds().toString(10).padStart(2, "0") + "." + d.getMilliseconds().toString(10).padStart(3, "0")
        }

        // ---- adapter, scanning, device list, panel ----

        fun `setup$lambda$81$gen_openBLEAdapter_fn`(instance: ComponentInternalInstance): UTSPromise<Unit> {
            // openBluetoothAdapter resolves even on failure, with the error's code, so only
            // errCode tells success apart. A non-zero code both emits error and throws, so callers
            // such as clickSearch can turn it into a toast.
            return wrapUTSPromise(suspend {
                val res = await(openBluetoothAdapter(OpenBluetoothAdapterOptions(mode = "central")))
                if (!numberEquals(res.errCode, 0)) {
                    emit(instance, "error", "打开适配器异常:" + res.errMsg)
                    throw UTSError("打开适配器异常:" + res.errMsg)
                }
            })
        }

        /** Listens for lost connections, then opens the adapter and searches; a failure shows as a toast. */
        fun `setup$lambda$81$gen_clickSearch_fn`(onBleConnectionStateChange: KFunction<Unit>, openBLEAdapter: KFunction<UTSPromise<Unit>>, startScan: KFunction<Unit>, findBluetoothDevices: KFunction<Unit>, value: Boolean) {
            // The state-change listener is registered on every call, before the adapter is opened.
            onBLEConnectionStateChange(onBleConnectionStateChange as (OnBLEConnectionStateChangeListenerResult) -> Unit)
            wrapUTSPromise(suspend {
                try {
                    // Any Throwable from opening or searching, including openBLEAdapter's error,
                    // ends up as a toast with its message. Without a message, the fixed fallback
                    // is shown.
                    clickSearchAfterGranted(openBLEAdapter as () -> UTSPromise<Unit>, startScan as (Boolean) -> Unit, value, findBluetoothDevices as (Boolean) -> Unit)
                } catch (e: Throwable) {
                    showToast(ShowToastOptions(title = e.message ?: "蓝牙不可用", icon = "none"))
                }
            })
        }

        /**
         * Starts BLE discovery; a search the user asked for ([fromRefresh]) shows the panel and also runs a
         * classic discovery beside it, a silent reconnect does neither.
         */
        fun genStartScanFn(isScanning: Ref<Boolean>, panelVisible: Ref<Boolean>, startClassicScanMerged: KFunction<Unit>, ins: ComponentInternalInstance?, fromRefresh: Boolean) {
            // Set before the module answers, so the panel shows searching at once. Only the fail
            // callback resets it here.
            isScanning.value = true
            // allowDuplicatesKey true reports the same device again on repeated advertisements.
            // The found-listener then updates the cached name instead of adding a second entry.
            startBluetoothDevicesDiscovery(StartBluetoothDevicesDiscoveryOptions(allowDuplicatesKey = true, powerLevel = "high", fail = fun(err) {
                isScanning.value = false
                // Without an instance, the failure is not reported at all.
                if (ins != null) emit(ins, "error", "搜索打印机失败:" + err.errMsg)
            }))
            // The silent reconnect passes false, so it neither opens the panel nor starts the 12 s
            // classic discovery.
            if (fromRefresh) {
                panelVisible.value = true
                (startClassicScanMerged as (Number) -> Unit)(12000)
            }
        }

        /** Collects each BLE device found into the cache and stops the search after FIND_DEVICE_MS. */
        fun setupLambda81GenFindBluetoothDevicesFn(stopFindDevices: KFunction<Unit>?, findDeviceTimerId: Ref<Number>?, bleDevicesCache: Ref<UTSArray<DeviceData>>?, refreshMergedDevices: KFunction<Unit>?, normalizeDeviceName: KFunction<String>?, generateShortCode: KFunction<String>?, isShow: Boolean) {
            // The cache is required; a null here throws.
            val cache = bleDevicesCache!!
            onBluetoothDeviceFound(fun(res) {
                res.devices.forEach(fun(device: BlueToothDevice) {
                    var name = (normalizeDeviceName as (BlueToothDevice) -> String)(device)
                    // Unnamed and non-connectable advertisers are not printers one can pick.
                    if (name == "" || device.connectable == false) return
                    // The uuid is compared in upper case, so the module's letter case does not
                    // matter. Two such printers with the same advertised name stay apart in the
                    // list, e.g. "P1-2s" and "P1-0z".
                    if (device.advertisServiceUUIDs.some(fun(u: String): Boolean { return u.toUpperCase() == "000018F0-0000-1000-8000-00805F9B34FB" })) {
                        name = name + "-" + (generateShortCode as (String) -> String)(device.deviceId)
                    }
                    // Matched by deviceId. A known device only gets its name updated and keeps its
                    // place in the list.
                    val known = cache.value.find(fun(d: DeviceData): Boolean { return d.deviceId == device.deviceId })
                    if (known != null) {
                        known.deviceName = name
                    } else {
                        cache.value.push(DeviceData(device.deviceId, name, "ble"))
                    }
                })
                (refreshMergedDevices as () -> Unit)()
            })
            // Clearing the previous timer first means each call gives a full FIND_DEVICE_MS from
            // now, rather than two timers stopping the search.
            if (findDeviceTimerId != null) {
                clearTimeout(findDeviceTimerId.value)
                findDeviceTimerId.value = setTimeout(fun() { (stopFindDevices as () -> Unit)() }, FIND_DEVICE_MS)
            }
        }

        /**
         * Resets the timer id to 0, stops discovery and removes the found-listener. No further
         * advertisements are collected until findBluetoothDevices runs again.
         */
        fun `setup$lambda$81$gen_stopFindDevices_fn`(findDeviceTimerId: Ref<Number>) {
            clearTimeout(findDeviceTimerId.value)
            findDeviceTimerId.value = 0
            stopBluetoothDevicesDiscovery(StopBluetoothDevicesDiscoveryOptions())
            offBluetoothDeviceFound()
        }

        /**
         * Ends both searches and then clears isScanning, which hides the searching indicator.
         */
        fun `setup$lambda$81$gen_stopScan_fn`(stopFindDevices: KFunction<Unit>, stopClassicScanMerged: KFunction<Unit>, isScanning: Ref<Boolean>) {
            (stopFindDevices as () -> Unit)()
            (stopClassicScanMerged as () -> Unit)()
            isScanning.value = false
        }

        /** Classic discovery: what it found goes to the classic list when it ends. */
        fun genStartClassicScanMergedFn(classicScanning: Ref<Boolean>, classicShortCode: KFunction<String>, upsertClassicDevice: KFunction<Unit>, timeoutMs: Number) {
            // A second call while classic discovery runs is ignored. Without this guard,
            // startScanInternal would restart discovery and clear the list collected so far.
            if (classicScanning.value) return
            classicScanning.value = true
            try {
                // The callback runs once, when the discovery timeout or the end of discovery hands
                // over the list. An unnamed device gets "BT-" and the last four hex digits of its
                // address, e.g. "BT-7A3F".
                startScanInternal(timeoutMs, fun(list: UTSArray<ClassicDevice>) {
                    classicScanning.value = false
                    list.forEach(fun(d: ClassicDevice) {
                        val name = if (d.name != "") d.name else "BT-" + (classicShortCode as (String) -> String)(d.id)
                        (upsertClassicDevice as (String, String) -> Unit)(d.id, name)
                    })
                })
            } catch (e: Throwable) {
                // Leaves the flag false after any failure to start, so a later search can try
                // again.
                classicScanning.value = false
                console.log("classic scan:", e.message)
            }
        }

        /**
         * Acts only while this component's classic discovery runs. Without the receiver, the timer
         * and scanResolve, the list collected so far is never handed over, so upsertClassicDevice
         * does not run for it.
         */
        fun genStopClassicScanMergedFn(classicScanning: Ref<Boolean>) {
            if (!classicScanning.value) return
            stopScanInternal()
            scanning = false
            scanResolve = null
            classicScanning.value = false
        }

        /** The classic devices already paired with the phone. */
        fun `setup$lambda$81$gen_loadBondedClassicDevices_fn`(classicShortCode: KFunction<String>, upsertClassicDevice: KFunction<Unit>) {
            // Reading paired devices can throw SecurityException without the Bluetooth permission.
            // That case is logged and leaves the classic list as it was.
            try {
                classicAdapter()?.getBondedDevices()?.forEach { device ->
                    val name = device.getName() ?: ""
                    (upsertClassicDevice as (String, String) -> Unit)(device.getAddress(), if (name != "") name else "BT-" + (classicShortCode as (String) -> String)(device.getAddress()))
                }
            } catch (e: SecurityException) {
                console.log("bonded devices:", e.message)
            }
        }

        /**
         * An existing entry is renamed in place and a new one is appended; either way the merged
         * list is rebuilt. makeDeviceData takes the name first and the id second.
         */
        fun `setup$lambda$81$gen_upsertClassicDevice_fn`(classicDevices: Ref<UTSArray<DeviceData>>, refreshMergedDevices: KFunction<Unit>, makeDeviceData: KFunction<DeviceData>, deviceId: String, name: String) {
            val known = classicDevices.value.find(fun(d: DeviceData): Boolean { return d.deviceId == deviceId })
            if (known != null) {
                known.deviceName = name
            } else {
                classicDevices.value.push((makeDeviceData as (String, String, String) -> DeviceData)(name, deviceId, "classic"))
            }
            (refreshMergedDevices as () -> Unit)()
        }

        /** The last four hex digits of a classic address, e.g. "7A3F". */
        fun `setup$lambda$81$gen_classicShortCode_fn`(code: String): String {
            // Separators are stripped and the result is upper-cased: "00:11:22:33:7a:3f" gives
            // "001122337A3F", then "7A3F". Four digits or fewer come back whole.
            val hex = code.replace(UTSRegExp("[^0-9A-Fa-f]", "g"), "").toUpperCase()
            return if (hex.length > 4) hex.substring(hex.length - 4) else hex
        }

        /** A device of the list; the third value is its mode, "ble" or "classic". */
        fun `setup$lambda$81$gen_makeDeviceData_fn`(name: String, deviceId: String, uuid: String): DeviceData {
            // DeviceData takes the id first, so the first two arguments swap places here.
            return DeviceData(deviceId, name, uuid)
        }

        /** BLE devices first, then the classic ones that BLE did not already list. */
        fun `setup$lambda$81$gen_mergeDeviceLists_fn`(makeDeviceData: KFunction<DeviceData>, bleDevices: UTSArray<DeviceData>, classicDevices: UTSArray<DeviceData>): UTSArray<DeviceData> {
            // Each entry is rebuilt through make, so the merged list holds new objects rather than
            // the cache entries. Duplicates are judged by deviceId only. Example: BLE [A] with
            // classic [A, B] gives [A (ble), B (classic)].
            val make = makeDeviceData as (String, String, String) -> DeviceData
            val out = UTSArray<DeviceData>()
            bleDevices.forEach(fun(d: DeviceData) { out.push(make(d.deviceName, d.deviceId, d.mode)) })
            classicDevices.forEach(fun(d: DeviceData) {
                if (!out.some(fun(o: DeviceData): Boolean { return o.deviceId == d.deviceId })) out.push(make(d.deviceName, d.deviceId, d.mode))
            })
            return out
        }

        fun `setup$lambda$81$gen_refreshMergedDevices_fn`(devices: Ref<UTSArray<DeviceData>>, mergeDeviceLists: KFunction<UTSArray<DeviceData>>, bleDevicesCache: Ref<UTSArray<DeviceData>>, classicDevices: Ref<UTSArray<DeviceData>>) {
            // Assigning a new array, rather than changing the old one, is what triggers the
            // re-render.
            devices.value = (mergeDeviceLists as (UTSArray<DeviceData>, UTSArray<DeviceData>) -> UTSArray<DeviceData>)(bleDevicesCache.value, classicDevices.value)
        }

        /** The advertised local name on Android (the name on iOS), trimmed. */
        fun `setup$lambda$81$gen_normalizeDeviceName_fn`(device: BlueToothDevice): String {
            // iOS always uses name. Elsewhere localName is used unless it is empty, in which case
            // name is the fallback.
            val name = if (getSystemInfoSync().platform == "ios" || device.localName == "") device.name else device.localName
            return name.trim()
        }

        /** 生成短码: two base-36 characters from the hex digits of the device id. */
        fun gen_generateShortCode_fn(p0: String): String {
            // The remainder modulo 1296 (36 × 36) always fits two base-36 digits, and toString(36)
            // gives lower case. Example: "00:00:00:00:00:64" gives hex "000000000064", which is
            // 100, 100 % 1296 = 100, and 100 in base 36 is "2s". A value of 35 gives "z", padded
            // to "0z".
            val str = p0.replace(UTSRegExp("[^0-9A-Fa-f]", "g"), "").toUpperCase()
            val num = parseInt(str, 16)
            val code = num % 1296
            return code.toString(36).padStart(2, "0")
        }

        /** Polls the device list until the device (by id, or else by name) shows up; rejects after [timeout] ms. */
        fun `setup$lambda$81$gen_waitFindDevice_fn`(devices: Ref<UTSArray<DeviceData>>, sleep: KFunction<UTSPromise<Unit>>, deviceId: String, name: String, timeout: Number): UTSPromise<DeviceData> {
            // Checks every 200 ms against the merged list. A match by id wins; a name match counts
            // only when name is non-empty. With a timeout of 10000 that is about 50 checks before
            // the rejection.
            return wrapUTSPromise(suspend {
                val deadline = Date.now() + timeout
                var found: DeviceData? = null
                while (found == null) {
                    found = devices.value.find(fun(d: DeviceData): Boolean { return d.deviceId == deviceId })
                        ?: devices.value.find(fun(d: DeviceData): Boolean { return name != "" && d.deviceName == name })
                    if (found == null) {
                        if (Date.now() >= deadline) throw UTSError("未找到设备 " + deviceId)
                        await((sleep as (Number) -> UTSPromise<Unit>)(200))
                    }
                }
                found
            })
        }

        fun `setup$lambda$81$gen_switchListTab_fn`(listTab: Ref<String>, tab: String) {
            listTab.value = tab
        }

        /**
         * The tab follows btMode: "classic" opens the classic tab and any other value the BLE tab.
         * The search then runs with value passed through.
         */
        fun `setup$lambda$81$gen_openPanel_fn`(panelVisible: Ref<Boolean>, listTab: Ref<String>, btMode: Ref<String>, clickSearch: KFunction<Unit>, value: Boolean) {
            panelVisible.value = true
            listTab.value = if (btMode.value == "classic") "classic" else "ble"
            (clickSearch as (Boolean) -> Unit)(value)
        }

        /**
         * Hides the panel first, then stops BLE discovery and the whole scan, including classic
         * discovery.
         */
        fun `setup$lambda$81$gen_closePanel_fn`(panelVisible: Ref<Boolean>, stopFindDevices: KFunction<Unit>, stopScan: KFunction<Unit>) {
            panelVisible.value = false
            (stopFindDevices as () -> Unit)()
            (stopScan as () -> Unit)()
        }

        /**
         * Stopping first keeps a single interval running. Every 500 ms the index steps -1 → 0 → 1
         * → 2 → 3 → 0, and the render lights each dot whose index is at most this value.
         */
        fun genStartAnimationFn(stopAnimation: KFunction<Unit>, animationTimerId: Ref<Number?>, animateIndex: Ref<Number>) {
            (stopAnimation as () -> Unit)()
            animationTimerId.value = setInterval(fun() { animateIndex.value = (animateIndex.value + 1) % 4 }, 500)
        }

        fun genStopAnimationFn(animationTimerId: Ref<Number?>, animateIndex: Ref<Number>) {
            if (animationTimerId.value != null) {
                clearInterval(animationTimerId.value!!)
                animationTimerId.value = null
            }
            // -1 lights no dot.
            animateIndex.value = -1
        }

        // ---- connecting, the write channel, the fingerprint ----

        /**
         * Connects the device the user picked (or a silent reconnect asked for): drops any earlier
         * printer, tries BLE up to three times, then picks the write channel.
         */
        fun connectDevice(generateShortCode: KFunction<String>, nextToken: KFunction<Number>, _connBusy: Ref<Boolean>, closePanelOnConnected: Ref<Boolean>, stopConnWatch: KFunction<Unit>, stopFindDevices: KFunction<Unit>, stopScan: KFunction<Unit>, connectedDeviceId: Ref<String>, disconnectInner: KFunction<UTSPromise<Unit>>, sleep: KFunction<UTSPromise<Unit>>, getToken: KFunction<Number>, connectingDeviceId: Ref<String>, isConnecting: Ref<Boolean>, startAnimation: KFunction<Unit>, isConnected: Ref<Boolean>, writeTypeRef: Ref<String>, tryBleConnectOnce: KFunction<UTSPromise<Boolean>>, clearConnectedState: KFunction<Unit>, btMode: Ref<String>, serviceId: Ref<String>, characteristicId: Ref<String>, connectedPrint: Ref<DeviceData>, printDeviceId: Ref<String>, setServiceAndCharacteristic: KFunction<Unit>, stopAnimation: KFunction<Unit>, __ins: ComponentInternalInstance, panelVisible: Ref<Boolean>, startConnWatch: KFunction<Unit>, makeConnectedPayload: KFunction<Any>, processJobs: KFunction<UTSPromise<Unit>>, deviceId: String, deviceName: String, silent: Boolean, closePanel: Boolean): UTSPromise<Unit> {
            // While one call runs, a second returns at once rather than queueing. Each call takes
            // a new token; disconnect, destroyBle and later calls bump it too, and the checks
            // after each await then abandon this attempt. finally always releases the busy flag.
            return wrapUTSPromise(suspend w@{
                if (_connBusy.value) return@w
                _connBusy.value = true
                try {
                    val token = (nextToken as () -> Number)()
                    closePanelOnConnected.value = closePanel
                    (stopConnWatch as () -> Unit)()
                    (stopFindDevices as () -> Unit)()
                    (stopScan as () -> Unit)()
                    // Any earlier printer is closed first, followed by a 300 ms pause before the
                    // new connect.
                    if (isConnected.value || connectedDeviceId.value != "") {
                        await((disconnectInner as () -> UTSPromise<Unit>)())
                        await((sleep as (Number) -> UTSPromise<Unit>)(300))
                    }
                    // The disconnect above awaited, so a newer connect or a disconnect may have
                    // taken over meanwhile.
                    if (!numberEquals((getToken as () -> Number)(), token)) return@w
                    connectingDeviceId.value = deviceId
                    isConnecting.value = true
                    isConnected.value = false
                    (startAnimation as () -> Unit)()
                    // The channel is cleared here, so ensureBleReadyForWrite waits until
                    // setServiceAndCharacteristic picks a new one.
                    btMode.value = "ble"
                    writeTypeRef.value = ""
                    serviceId.value = ""
                    characteristicId.value = ""
                    connectedPrint.value = DeviceData(deviceId, deviceName, "ble")
                    printDeviceId.value = deviceId
                    var ok = false
                    var attempt: Number = 1
                    // Up to three connects of at most 5 s each, with a 500 ms pause after every
                    // failed one, the last included. The worst case is about 16.5 s.
                    while (!ok && attempt <= 3) {
                        ok = await((tryBleConnectOnce as (String, Number) -> UTSPromise<Boolean>)(deviceId, attempt))
                        if (!numberEquals((getToken as () -> Number)(), token)) return@w
                        if (!ok) await((sleep as (Number) -> UTSPromise<Unit>)(500))
                        attempt = attempt + 1
                    }
                    // silent only suppresses the toast. The error event and the reset of the state
                    // happen either way.
                    if (!ok) {
                        if (!silent) showToast(ShowToastOptions(title = "打印机连接失败", icon = "error"))
                        emit(__ins, "error", "打印机连接失败")
                        (clearConnectedState as () -> Unit)()
                        return@w
                    }
                    (setServiceAndCharacteristic as () -> Unit)()
                } finally {
                    // setServiceAndCharacteristic does not wait for the channel, so the flag is
                    // released before the channel has been picked.
                    _connBusy.value = false
                }
            })
        }

        /** One BLE connect; true when connected (also when it already was). */
        fun `setup$lambda$81$gen_tryBleConnectOnce_fn`(deviceId: String, attempt: Number): UTSPromise<Boolean> {
            // Never rejects; every failure resolves false, except the one errCode that counts as
            // connected. An error that is not a UniError counts as code 0, so false. attempt is
            // only used in the log line.
            return UTSPromise(fun(resolve, _) {
                createBLEConnection(CreateBLEConnectionOptions(deviceId = deviceId, timeout = 5000)).then(fun(_: ApiCommonResult) { resolve(true) }, fun(err: Any?) {
                    console.log("connect attempt " + attempt.toString(10) + " failed:", (err as? io.dcloud.uniapp.UniError)?.errMsg)
                    resolve(numberEquals((err as? io.dcloud.uniapp.UniError)?.errCode ?: 0, -1))
                })
            })
        }

        /**
         * Resolves even when the close fails, so disconnect and reconnect paths always go on.
         */
        fun `setup$lambda$81$gen_closeBleConnectionSilently_fn`(deviceId: String): UTSPromise<Unit> {
            return UTSPromise(fun(resolve, _) {
                closeBLEConnection(CloseBLEConnectionOptions(deviceId = deviceId)).then(fun(_: ApiCommonResult) { resolve(Unit) }, fun(_: Any?) { resolve(Unit) })
            })
        }

        /** The device's services, asking again up to [maxRetry] times; null when none came. */
        fun `setup$lambda$81$gen_getServicesWithRetry_fn`(sleep: KFunction<UTSPromise<Unit>>, deviceId: String, maxRetry: Number): UTSPromise<UTSArray<BLEService>?> {
            // An empty service list counts as a miss, just like a failure. With maxRetry 2, that
            // is at most two requests, and a 300 ms pause after each miss, the last one included.
            return wrapUTSPromise(suspend {
                var result: UTSArray<BLEService>? = null
                var i: Number = 0
                while (result == null && i < maxRetry) {
                    result = await(UTSPromise<UTSArray<BLEService>?>(fun(resolve, _) {
                        getBLEDeviceServices(GetBLEDeviceServicesOptions(deviceId = deviceId, success = fun(res) {
                            resolve(if (res.services.length > 0) res.services else null)
                        }, fail = fun(_) { resolve(null) }))
                    }))
                    if (result == null) await((sleep as (Number) -> UTSPromise<Unit>)(300))
                    i = i + 1
                }
                result
            })
        }

        /** The same box, typed as the helpers that may see null in it want it. */
        private fun <T> optional(ref: Ref<T>): Ref<T?> = ref as Ref<T?>

        /**
         * A failure resolves null instead of rejecting, so callers treat it like "no
         * characteristics".
         */
        private fun getCharacteristics(deviceId: String, serviceId: String): UTSPromise<UTSArray<BLECharacteristic>?> {
            return UTSPromise(fun(resolve, _) {
                getBLEDeviceCharacteristics(GetBLEDeviceCharacteristicsOptions(deviceId = deviceId, serviceId = serviceId, success = fun(res) { resolve(res.characteristics) }, fail = fun(_) { resolve(null) }))
            })
        }

        /**
         * Picks the service's best writable characteristic (printer-like uuids first, then
         * write-without-response) and keeps it as the write channel. [deviceId] is the service's uuid.
         */
        fun genSetCharacteristicFn(isSystemServiceUuid: KFunction<Boolean>, connectedPrint: Ref<DeviceData?>, isYinmaiQr368Device: KFunction<Boolean>, isSystemCharUuid: KFunction<Boolean>, isLikelyPrinterChar: KFunction<Boolean>, btNow: KFunction<String>, serviceId: Ref<String?>, characteristicId: Ref<String?>, writeTypeRef: Ref<String?>, deviceId: String): UTSPromise<Boolean> {
            // Returns false for a system service, for no recorded printer, or for a failed
            // characteristic lookup. Only a true result changes serviceId, characteristicId and
            // writeTypeRef.
            return wrapUTSPromise(suspend w@{
                if ((isSystemServiceUuid as (String) -> Boolean)(deviceId)) return@w false
                val device = connectedPrint.value ?: return@w false
                val chars = await(getCharacteristics(device.deviceId, deviceId)) ?: return@w false
                console.log((btNow as () -> String)(), "characteristics", ServiceCandidates(deviceId, chars))
                val yinmai = (isYinmaiQr368Device as () -> Boolean)()
                val scored = UTSArray<ScoredCharItem>()
                val byUuid = Map<String, BLECharacteristic>()
                chars.forEach(fun(c: BLECharacteristic) {
                    val lower = c.uuid.toLowerCase()
                    // Only characteristics that can be written to and are not system ones take
                    // part.
                    if (!c.properties.write || (isSystemCharUuid as (String) -> Boolean)(lower)) return
                    // Example: a printer-like uuid with writeNoResponse and writeDefault scores 4
                    // + 2 + 1 = 7, and a plain write-only one scores 0. On the QR368 the +2 is
                    // never given, so its top score is 5.
                    var score: Number = 0
                    if ((isLikelyPrinterChar as (String) -> Boolean)(lower)) score = score + 4
                    // The QR368 drops data written without response, so it wants acknowledged writes.
                    if (c.properties.writeNoResponse && !yinmai) score = score + 2
                    if (c.properties.writeDefault) score = score + 1
                    scored.push(ScoredCharItem(c.uuid, score))
                    byUuid.set(c.uuid, c)
                })
                // A service without a writable, non-system characteristic leaves the current
                // channel untouched.
                if (scored.length == 0) return@w false
                // Sorted from highest to lowest score; the first entry becomes the channel.
                scored.sort(fun(a: ScoredCharItem, b: ScoredCharItem): Number { return b.score - a.score })
                console.log((btNow as () -> String)(), "scored", ScoredCharGroup(deviceId, scored))
                // byUuid holds every scored uuid, so the lookup finds the winner.
                val best = byUuid.get(scored[0].u)!!
                serviceId.value = deviceId
                characteristicId.value = best.uuid
                // writeNoResponse is chosen only when the winner supports it and the printer is
                // not the QR368. batchWrite turns "write" into acknowledged writes whatever the
                // page's bleWriteType is.
                writeTypeRef.value = if (best.properties.writeNoResponse && !yinmai) "writeNoResponse" else "write"
                console.log((btNow as () -> String)(), "channel", ServiceCharacteristic(deviceId, characteristicId as Ref<String>))
                true
            })
        }

        /**
         * Returns at once when no printer is recorded. Otherwise SetServiceAndCharacteristicRun
         * starts without being awaited, so this call returns before the channel exists. ins must
         * not be null.
         */
        fun genSetServiceAndCharacteristicFn(connectedPrint: Ref<DeviceData?>, getServicesWithRetry: KFunction<UTSPromise<UTSArray<BLEService>>>, clearConnectedState: KFunction<Unit>, ins: ComponentInternalInstance?, isSystemService: KFunction<Boolean>, isLikelyPrinterService: KFunction<Boolean>, setCharacteristic: KFunction<UTSPromise<Boolean>>, serviceId: Ref<String?>, characteristicId: Ref<String?>, isConnected: Ref<Boolean>, isConnecting: Ref<Boolean>, connectedDeviceId: Ref<String?>, stopAnimation: KFunction<Unit>, stopFindDevices: KFunction<Unit>, stopScan: KFunction<Unit>, closePanelOnConnected: Ref<Boolean>, panelVisible: Ref<Boolean>, getSafeConnectedName: KFunction<String>, btMode: Ref<String?>, startConnWatch: KFunction<Unit>, makeConnectedPayload: KFunction<Any?>, buildBleFingerprint: KFunction<UTSPromise<String>>, processJobs: KFunction<UTSPromise<Unit>>) {
            val device = connectedPrint.value ?: return
            val run = SetServiceAndCharacteristicRun(
                getServicesWithRetry as (String, Number) -> UTSPromise<UTSArray<BLEService>?>, device.deviceId,
                clearConnectedState as () -> Unit, ins!!, isSystemService as (String) -> Boolean, isLikelyPrinterService as (String) -> Boolean,
                setCharacteristic as (String) -> UTSPromise<Boolean>, serviceId as Ref<String>, characteristicId as Ref<String>, isConnected, isConnecting,
                connectedDeviceId as Ref<String>, connectedPrint as Ref<DeviceData>, stopAnimation as () -> Unit, stopFindDevices as () -> Unit, stopScan as () -> Unit,
                closePanelOnConnected, panelVisible, getSafeConnectedName as () -> String, btMode as Ref<String>, startConnWatch as () -> Unit,
                makeConnectedPayload as (String, String) -> Any, buildBleFingerprint as (String) -> UTSPromise<String>, processJobs as () -> UTSPromise<Unit>
            )
            wrapUTSPromise(suspend { run() })
        }

        /** A hash of the device's non-system services and characteristics, to know the same printer again. */
        fun gen_buildBleFingerprint_fn(getServicesWithRetry: KFunction<UTSPromise<UTSArray<BLEService>>>, hashDjb2: KFunction<String>, isSystemService: KFunction<Boolean>, isSystemCharUuid: KFunction<Boolean>, deviceId: String): UTSPromise<String> {
            // Makes two tries for the service list. With none, the result is "", which
            // gen_autoConnectBleRetry_fn treats as unknown rather than as a mismatch.
            return wrapUTSPromise(suspend w@{
                val services = await((getServicesWithRetry as (String, Number) -> UTSPromise<UTSArray<BLEService>?>)(deviceId, 2)) ?: return@w ""
                val parts = UTSArray<String>()
                for (s in services) {
                    val svc = s.uuid.toLowerCase()
                    if ((isSystemService as (String) -> Boolean)(svc)) continue
                    // A failed lookup counts as an empty list, so the service still adds "uuid:"
                    // to the fingerprint.
                    val chars = await(getCharacteristics(deviceId, s.uuid)) ?: UTSArray()
                    val ids = chars.map(fun(c: BLECharacteristic): String { return c.uuid.toLowerCase() })
                        .filter(fun(u: String): Boolean { return !(isSystemCharUuid as (String) -> Boolean)(u) })
                    ids.sort(fun(a: String, b: String): Number { return a.compareTo(b) })
                    parts.push(svc + ":" + ids.join(","))
                }
                // Sorting both the characteristic ids and the service parts makes the hash
                // independent of the order the module reports them in. Parts look like
                // "svc:char1,char2" and are joined with "|".
                parts.sort(fun(a: String, b: String): Number { return a.compareTo(b) })
                if (parts.length == 0) "" else (hashDjb2 as (String) -> String)(parts.join("|"))
            })
        }

        /** DJB2 (hash * 33 + char) on 32 bits, as 8 hex digits. */
        fun `setup$lambda$81$gen_hashDjb2_fn`(input: String): String {
            // Masking with 0xffffffff after each step keeps the value in 32 bits. Example: "a"
            // gives 5381 × 33 + 97 = 177670, which is hex "2b606", padded to "0002b606"; the
            // digits are lower case.
            var h = 5381L
            for (c in input) h = (h * 33 + c.code.toLong()) and 0xffffffffL
            return java.lang.Long.toHexString(h).padStart(8, "0")
        }

        /**
         * isSystemService expects a uuid already in lower case. isSystemServiceUuid and
         * isSystemCharUuid lower-case it themselves.
         */
        fun `setup$lambda$81$gen_isSystemService_fn`(lowerUuid: String): Boolean = SYSTEM_SERVICES.includes(lowerUuid)
        fun `setup$lambda$81$gen_isSystemServiceUuid_fn`(uuid: String): Boolean = SYSTEM_SERVICES.includes(uuid.toLowerCase())
        fun `setup$lambda$81$gen_isSystemCharUuid_fn`(uuid: String): Boolean = SYSTEM_CHARS.includes(uuid.toLowerCase())
        /**
         * A prefix match is enough: "0000ffe0-0000-1000-8000-00805f9b34fb" matches "0000ffe0-".
         */
        fun `setup$lambda$81$gen_isLikelyPrinterService_fn`(lowerUuid: String): Boolean = PRINTER_SERVICES.some(fun(p: String): Boolean { return lowerUuid.startsWith(p) })
        fun `setup$lambda$81$gen_isLikelyPrinterChar_fn`(lowerUuid: String): Boolean = PRINTER_CHARS.some(fun(p: String): Boolean { return lowerUuid.startsWith(p) })

        /** The Yinmai QR368, known by its name. */
        fun `setup$lambda$81$gen_isYinmaiQr368Device_fn`(connectedPrint: Ref<DeviceData?>): Boolean {
            // Letter case and hyphens do not matter, so a name such as "qr-368" still matches.
            // Without a printer, the name is "" and the result is false.
            val name = (connectedPrint.value?.deviceName ?: "").toUpperCase().replace("-", "")
            return name.contains("QR368")
        }

        /** 安全获取已连接设备名: its name, or "打印机-" and its short code when it has none. */
        fun gen_getSafeConnectedName_fn(connectedPrint: Ref<DeviceData>, generateShortCode: (String) -> String): String {
            // Blank names, including whitespace-only ones, fall back to the short code, e.g.
            // "打印机-2s".
            val name = connectedPrint.value.deviceName.trim()
            return if (name != "") name else "打印机-" + generateShortCode(connectedPrint.value.deviceId)
        }

        /**
         * The second argument is stored under deviceName.
         */
        fun `setup$lambda$81$gen_makeConnectedPayload_fn`(deviceId: String, token: String): Any {
            return _uO("deviceId" to deviceId, "deviceName" to token)
        }

        /**
         * Each call invalidates every earlier token. A holder compares its token with getToken
         * after each await and stops on a mismatch.
         */
        fun `setup$lambda$81$gen_nextToken_fn`(connectToken: Ref<Number>): Number {
            connectToken.value = connectToken.value + 1
            return connectToken.value
        }

        fun `setup$lambda$81$gen_getToken_fn`(connectToken: Ref<Number>): Number = connectToken.value

        /**
         * Only a disconnect of the recorded printer clears the state; events for other devices and
         * connect events are ignored.
         */
        fun `setup$lambda$81$gen_onBLEConnectionStateChange_fn`(connectedPrint: Ref<DeviceData>, clearConnectedState: KFunction<Unit>, result: OnBLEConnectionStateChangeListenerResult) {
            if (!result.connected && result.deviceId == connectedPrint.value.deviceId) {
                console.log("printer link closed:", result.deviceId)
                (clearConnectedState as () -> Unit)()
            }
        }

        /** Forgets the connection; a printer that was connected is reported as disconnected. */
        fun `setup$lambda$81$gen_clearConnectedState_fn`(stopConnWatch: KFunction<Unit>, isConnected: Ref<Boolean>, isConnecting: Ref<Boolean>, stopAnimation: KFunction<Unit>, connectedPrint: Ref<DeviceData>, serviceId: Ref<String>, characteristicId: Ref<String>, connectedDeviceId: Ref<String>, connectingDeviceId: Ref<String>, writeTypeRef: Ref<String>, ins: ComponentInternalInstance) {
            // The old flag is read before the reset. That way disconnected is emitted only when a
            // printer had been connected, not after a failed attempt.
            val wasConnected = isConnected.value
            (stopConnWatch as () -> Unit)()
            (stopAnimation as () -> Unit)()
            isConnected.value = false
            isConnecting.value = false
            connectedPrint.value = DeviceData("", "", "ble")
            serviceId.value = ""
            characteristicId.value = ""
            connectedDeviceId.value = ""
            connectingDeviceId.value = ""
            writeTypeRef.value = ""
            if (wasConnected) emit(ins, "disconnected", null)
        }

        /**
         * Every 3 s asks the module whether the printer is still connected. A miss first tries to
         * pick the channel again; three misses in a row count as a lost printer.
         */
        fun genStartConnWatchFn(stopConnWatch: KFunction<Unit>, connWatchTimerId: Ref<Number?>, connectedDeviceId: Ref<String?>, btMode: Ref<String?>, clearConnectedState: KFunction<Unit>, bleMissCount: Ref<Number>, connWatchRecovering: Ref<Boolean>, refreshBleChannelFunc: ObjectRef<() -> UTSPromise<Boolean>?>, isConnected: Ref<Boolean>) {
            (stopConnWatch as () -> Unit)()
            // Every 3 s; a tick does nothing while not connected, while a refresh runs, without a
            // device id, or outside BLE mode.
            connWatchTimerId.value = setInterval(fun() {
                val deviceId = connectedDeviceId.value ?: ""
                if (!isConnected.value || connWatchRecovering.value || deviceId == "" || btMode.value != "ble") return
                // Asking for the MTU serves only as a liveness probe; any success resets the miss
                // count.
                getBLEMTU(GetBLEMTUOptions(deviceId = deviceId, success = fun(_) { bleMissCount.value = 0 }, fail = fun(_) {
                    bleMissCount.value = bleMissCount.value + 1
                    // The first two misses in a row try a channel refresh. The third clears the
                    // connection and emits disconnected.
                    if (bleMissCount.value >= 3) {
                        console.log("printer not answering:", deviceId)
                        (clearConnectedState as () -> Unit)()
                        return
                    }
                    // Without a refresh function, a miss only adds to the count.
                    val refreshing = refreshBleChannelFunc.element?.invoke() ?: return
                    // Set while the refresh runs, so the next ticks skip their probe until it
                    // settles. A successful refresh also resets the misses.
                    connWatchRecovering.value = true
                    refreshing.then(fun(ok: Boolean) {
                        connWatchRecovering.value = false
                        if (ok) bleMissCount.value = 0
                    }, fun(_: Any?) { connWatchRecovering.value = false })
                }))
            }, 3000)
        }

        /**
         * Also resets the miss count and the recovering flag, so the next watch starts fresh.
         */
        fun genStopConnWatchFn(connWatchTimerId: Ref<Number?>, bleMissCount: Ref<Number>, connWatchRecovering: Ref<Boolean>) {
            if (connWatchTimerId.value != null) {
                clearInterval(connWatchTimerId.value!!)
                connWatchTimerId.value = null
            }
            bleMissCount.value = 0
            connWatchRecovering.value = false
        }

        /** Picks the write channel again on the connected printer, without reconnecting. */
        fun `setup$lambda$81$gen_refreshBleChannel_fn`(connectedPrint: Ref<DeviceData>, getServicesWithRetry: KFunction<UTSPromise<UTSArray<BLEService>>>, isYinmaiQr368Device: KFunction<Boolean>, serviceId: Ref<String>, characteristicId: Ref<String>, writeTypeRef: Ref<String>, btNow: KFunction<String>, isSystemService: KFunction<Boolean>, isLikelyPrinterService: KFunction<Boolean>, setCharacteristic: KFunction<UTSPromise<Boolean>>): UTSPromise<Boolean> {
            // Only primary, non-system services are tried: printer-like ones first, then the rest
            // in the order reported. The first service whose characteristic can be set wins. If
            // none succeeds, the channel stays as it was and the result is false.
            return wrapUTSPromise(suspend w@{
                val deviceId = connectedPrint.value.deviceId
                if (deviceId == "") return@w false
                val services = await((getServicesWithRetry as (String, Number) -> UTSPromise<UTSArray<BLEService>?>)(deviceId, 2)) ?: return@w false
                val printerLike = UTSArray<String>()
                val others = UTSArray<String>()
                for (s in services) {
                    val lower = s.uuid.toLowerCase()
                    if (!s.isPrimary || (isSystemService as (String) -> Boolean)(lower)) continue
                    if ((isLikelyPrinterService as (String) -> Boolean)(lower)) printerLike.push(s.uuid) else others.push(s.uuid)
                }
                for (uuid in printerLike.concat(others)) {
                    if (await((setCharacteristic as (String) -> UTSPromise<Boolean>)(uuid))) {
                        console.log((btNow as () -> String)(), "channel refreshed", serviceId.value, characteristicId.value, writeTypeRef.value, (isYinmaiQr368Device as () -> Boolean)())
                        return@w true
                    }
                }
                false
            })
        }

        /** Waits until there is a write channel (picking it again if need be); rejects after [timeoutMs]. */
        fun setupLambda81GenEnsureBleReadyForWriteFn(btMode: Ref<String>?, connectedPrint: Ref<DeviceData>?, serviceId: Ref<String>?, characteristicId: Ref<String>?, sleep: KFunction<UTSPromise<Unit>>?, refreshBleChannelFunc: ObjectRef<() -> UTSPromise<Boolean>>?, isYinmaiQr368DeviceFunc: ObjectRef<() -> Boolean>?, props: GenComponentsBlueToothBlueTooth, btNow: KFunction<String>?, timeoutMs: Number): UTSPromise<Unit> {
            // Outside BLE mode, this returns at once without checks. Each round tries a refresh
            // and sleeps 200 ms only when the refresh fails. It throws once the deadline passes or
            // the printer's id is empty.
            return wrapUTSPromise(suspend w@{
                if (btMode?.value != "ble") return@w
                val deadline = Date.now() + timeoutMs
                while (serviceId?.value.isNullOrEmpty() || characteristicId?.value.isNullOrEmpty()) {
                    if (Date.now() >= deadline || connectedPrint?.value?.deviceId.isNullOrEmpty()) throw UTSError("打印通道未就绪")
                    val refreshed = refreshBleChannelFunc?.element?.let { await(it()) } ?: false
                    if (!refreshed) await((sleep as (Number) -> UTSPromise<Unit>)(200))
                }
                // The QR368 wants a moment between jobs before it takes more data.
                if (isYinmaiQr368DeviceFunc?.element?.invoke() == true) await((sleep as (Number) -> UTSPromise<Unit>)(100))
                console.log((btNow as () -> String)(), "ready to write", props.bleWriteType, props.bleWriteSize)
            })
        }

        /**
         * Reconnects the stored printer: searches until it shows up (at most [attempt] ms), connects
         * (once more after [maxAttempts] ms), checks its fingerprint [code], then picks the channel.
         */
        fun gen_autoConnectBleRetry_fn(isScanning: Ref<Boolean>, startScan: KFunction<Unit>, findBluetoothDevices: KFunction<Unit>, sleep: KFunction<UTSPromise<Unit>>, waitFindDevice: KFunction<UTSPromise<DeviceData>>, closeBleConnectionSilently: KFunction<UTSPromise<Unit>>, tryBleConnectOnce: KFunction<UTSPromise<Boolean>>, buildBleFingerprint: KFunction<UTSPromise<String>>, connectedPrint: Ref<DeviceData>, generateShortCode: KFunction<String>, printDeviceId: Ref<String>, isConnected: Ref<Boolean>, isConnecting: Ref<Boolean>, connectingDeviceId: Ref<String>, connectedDeviceId: Ref<String>, stopAnimation: KFunction<Unit>, setServiceAndCharacteristic: KFunction<Unit>, deviceId: String, deviceName: String, code: String, attempt: Number, maxAttempts: Number): UTSPromise<Boolean> {
            // The search starts silently unless one already runs. attempt is the milliseconds
            // given to find the device, and maxAttempts the pause before the second connect.
            return wrapUTSPromise(suspend w@{
                if (!isScanning.value) (startScan as (Boolean) -> Unit)(false)
                (findBluetoothDevices as (Boolean) -> Unit)(false)
                val found = try {
                    await((waitFindDevice as (String, String, Number) -> UTSPromise<DeviceData>)(deviceId, deviceName, attempt))
                } catch (e: Throwable) {
                    return@w false
                }
                val id = found.deviceId
                val connect = tryBleConnectOnce as (String, Number) -> UTSPromise<Boolean>
                // Two connects at most, with a silent close and a pause of maxAttempts ms between
                // them.
                var ok = await(connect(id, 1))
                if (!ok) {
                    await((closeBleConnectionSilently as (String) -> UTSPromise<Unit>)(id))
                    await((sleep as (Number) -> UTSPromise<Unit>)(maxAttempts))
                    ok = await(connect(id, 2))
                }
                if (!ok) return@w false
                // The check runs only when a fingerprint was stored. An unreadable fingerprint
                // ("") is let through; a different one closes the link and gives up.
                if (code != "") {
                    val fp = await((buildBleFingerprint as (String) -> UTSPromise<String>)(id))
                    if (fp != "" && fp != code) {
                        console.log("another device at " + id + ", not reconnecting")
                        await((closeBleConnectionSilently as (String) -> UTSPromise<Unit>)(id))
                        return@w false
                    }
                }
                // Name fallback order: the name just found, then the stored one, then "打印机-" plus
                // the short code.
                val name = if (found.deviceName != "") found.deviceName else deviceName
                connectedPrint.value = DeviceData(id, if (name != "") name else "打印机-" + (generateShortCode as (String) -> String)(id), "ble")
                printDeviceId.value = id
                connectingDeviceId.value = id
                (setServiceAndCharacteristic as () -> Unit)()
                true
            })
        }

        /** On mount: reconnects the printer used last time, without a word when that fails. */
        fun gen_autoConnectLastSilently_fn(_autoConnBusy: Ref<Boolean>, _lastAutoConnAt: Ref<Number>, onBLEConnectionStateChange: KFunction<Unit>, openBLEAdapter: KFunction<UTSPromise<Unit>>, connectingDeviceId: Ref<String>, isConnecting: Ref<Boolean>, startAnimation: KFunction<Unit>, btMode: Ref<String>, autoConnectBleRetry: KFunction<UTSPromise<Boolean>>, clearConnectedState: KFunction<Unit>) {
            // A try already running, or a connect in progress, blocks a new one.
            if (_autoConnBusy.value || isConnecting.value) return
            // At most one try every 3 s.
            val now = Date.now()
            // Example: a mount at t and another at t + 1000 ms; the second is skipped.
            if (now - _lastAutoConnAt.value < 3000) return
            _lastAutoConnAt.value = now
            // A stored value that is not a String counts as missing. A missing mode counts as
            // "ble", and any other mode means no reconnect.
            val lastId = getStorageSync("printDeviceId") as? String ?: ""
            if (lastId == "" || (getStorageSync("printDeviceMode") as? String ?: "ble") != "ble") return
            val lastName = getStorageSync("printDeviceName") as? String ?: ""
            val lastFp = getStorageSync("printDeviceFingerprint") as? String ?: ""
            // The listener is set before the attempt, so a drop during the reconnect is seen.
            onBLEConnectionStateChange(onBLEConnectionStateChange as (OnBLEConnectionStateChangeListenerResult) -> Unit)
            wrapUTSPromise(suspend {
                try {
                    autoConnectLastSilently(_autoConnBusy, openBLEAdapter as () -> UTSPromise<Unit>, connectingDeviceId, lastId, isConnecting, startAnimation as () -> Unit, btMode,
                        autoConnectBleRetry as (String, String, String, Number?, Number?) -> UTSPromise<Boolean>, lastName, lastFp, clearConnectedState as () -> Unit)
                } catch (e: Throwable) {
                    // Failures are only logged; the user sees nothing.
                    console.log("silent reconnect:", e.message)
                }
            })
        }

        /**
         * Bumping the token makes a running connectDevice stop at its next check. Clearing
         * connBusy directly lets a new connect start before the old call's finally runs.
         */
        fun `setup$lambda$81$gen_disconnect_fn`(nextToken: KFunction<Number>, isConnecting: Ref<Boolean>, connectingDeviceId: Ref<String>, stopAnimation: KFunction<Unit>, connBusy: Ref<Boolean>, disconnectInner: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            (nextToken as () -> Number)()
            isConnecting.value = false
            connectingDeviceId.value = ""
            (stopAnimation as () -> Unit)()
            connBusy.value = false
            return (disconnectInner as () -> UTSPromise<Unit>)()
        }

        /**
         * The watch stops first, so the close is not counted as probe misses. The link is closed,
         * 100 ms pass, then clearConnectedState emits disconnected if a printer was connected.
         */
        fun `setup$lambda$81$gen_disconnectInner_fn`(stopConnWatch: KFunction<Unit>, stopFindDevices: KFunction<Unit>, stopScan: KFunction<Unit>, connectedPrint: Ref<DeviceData>, clearConnectedState: KFunction<Unit>, serviceId: Ref<String>, characteristicId: Ref<String>, isConnecting: Ref<Boolean>, stopAnimation: KFunction<Unit>, sleep: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                (stopConnWatch as () -> Unit)()
                (stopFindDevices as () -> Unit)()
                (stopScan as () -> Unit)()
                val deviceId = connectedPrint.value.deviceId
                if (deviceId != "") {
                    await(`setup$lambda$81$gen_closeBleConnectionSilently_fn`(deviceId))
                    await((sleep as (Number) -> UTSPromise<Unit>)(100))
                }
                (clearConnectedState as () -> Unit)()
                serviceId.value = ""
                characteristicId.value = ""
                isConnecting.value = false
                (stopAnimation as () -> Unit)()
            })
        }

        /** Unmount: no connect attempt goes on, no timer runs and no listener stays. */
        fun `setup$lambda$81$gen_destroyBle_fn`(nextToken: KFunction<Number>, stopConnWatch: KFunction<Unit>, stopFindDevices: KFunction<Unit>, stopScan: KFunction<Unit>, onBleConnectionStateChange: KFunction<Unit>) {
            (nextToken as () -> Number)()
            (stopConnWatch as () -> Unit)()
            (stopFindDevices as () -> Unit)()
            (stopScan as () -> Unit)()
            // Only the listener is removed here; destroyBle itself does not close the link.
            offBLEConnectionStateChange(onBleConnectionStateChange as (OnBLEConnectionStateChangeListenerResult) -> Unit)
        }

        // ---- the print queue and writing bytes ----

        fun `setup$lambda$81$gen_printHexList_fn`(enqueueJob: KFunction<Unit>, cloneStringArray: KFunction<UTSArray<String>>, hexList: UTSArray<String>) {
            (enqueueJob as (Number, UTSArray<String>) -> Unit)(Date.now(), (cloneStringArray as (UTSArray<String>) -> UTSArray<String>)(hexList))
        }

        /** Queues a job (a full queue or an empty job is answered at once with a failed printResult) and runs the queue. */
        fun setupLambda81GenEnqueueJobFn(jobQueue: Ref<UTSArray<PrintJob>>?, maxQueueLen: Number, cloneStringArray: KFunction<UTSArray<String>>?, processJobs: KFunction<UTSPromise<Unit>>?, ins: ComponentInternalInstance, id: Number, hexList: UTSArray<String>) {
            // jobQueue is required. An empty job and a full queue are answered synchronously and
            // never enter the queue. Example: with 50 jobs queued, job 51 is refused.
            val queue = jobQueue!!
            if (hexList.length == 0) {
                ins.proxy.`$emit`("printResult", id, false, "打印数据为空")
                return
            }
            if (queue.value.length >= maxQueueLen) {
                ins.proxy.`$emit`("printResult", id, false, "打印队列已满")
                return
            }
            // Starting processJobs on each enqueue is harmless, since its processing flag makes
            // extra calls return at once.
            queue.value.push(PrintJob(id, (cloneStringArray as (UTSArray<String>) -> UTSArray<String>)(hexList), Date.now()))
            (processJobs as () -> UTSPromise<Unit>)()
        }

        fun `setup$lambda$81$gen_cloneStringArray_fn`(arr: UTSArray<String>): UTSArray<String> {
            return UTSArray(arr)
        }

        /** A plain copy of a (reactive) prop array, every item as text. */
        fun `setup$lambda$81$gen_toPlainStringArray_fn`(array: UTSArray<String>): UTSArray<String> {
            // Items are read as Any?: null becomes "" and anything else its toString.
            return (array as UTSArray<Any?>).map(fun(v: Any?): String { return (v ?: "").toString() })
        }

        /**
         * Runs the queued jobs one at a time: waits up to pageWaitMs for a printer, writes the job,
         * and answers printResult(jobId, success, msg) for each.
         */
        fun `setup$lambda$81$gen_processJobs_fn`(processing: Ref<Boolean>, jobQueue: Ref<UTSArray<PrintJob>>, isConnected: Ref<Boolean>, pageWaitMs: Number, btMode: Ref<String>, isConnecting: Ref<Boolean>, sleep: KFunction<UTSPromise<Unit>>, isFastMode: KFunction<Boolean>, jobGapFastMs: Number, jobGapNormalMs: Number, ensureBleReadyForWrite: KFunction<UTSPromise<Unit>>, doPrintHexList: KFunction<UTSPromise<Unit>>, isPrintCancelledError: KFunction<Boolean>, btNow: KFunction<String>, instance: ComponentInternalInstance, connectedPrint: Ref<DeviceData>): UTSPromise<Unit> {
            // One loop at a time. Before each job it waits, in 200 ms steps, up to pageWaitMs for
            // a connected, not-connecting printer. Without a printer, three queued jobs take about
            // 24 s plus the gaps before all three fail.
            val pause = sleep as (Number) -> UTSPromise<Unit>
            return wrapUTSPromise(suspend w@{
                if (processing.value) return@w
                processing.value = true
                try {
                    while (jobQueue.value.length > 0) {
                        var waited: Number = 0
                        while ((!isConnected.value || isConnecting.value) && waited < pageWaitMs) {
                            await(pause(200))
                            waited = waited + 200
                        }
                        // The job is taken only after the wait, so a cancel during the wait
                        // empties the queue and the break ends the loop.
                        val job = jobQueue.value.shift() ?: break
                        if (!isConnected.value) {
                            showToast(ShowToastOptions(title = "打印机未连接", icon = "none"))
                            instance.proxy.`$emit`("printResult", job.id, false, "打印机未连接")
                            continue
                        }
                        console.log((btNow as () -> String)(), "print job", ProcessJobsItem(job, btMode, connectedPrint))
                        try {
                            // Gives the write channel up to 3 s.
                            await((ensureBleReadyForWrite as (Number) -> UTSPromise<Unit>)(3000))
                            await((doPrintHexList as (UTSArray<String>) -> UTSPromise<Unit>)(job.hexList))
                            instance.proxy.`$emit`("printResult", job.id, true, "")
                        } catch (e: Throwable) {
                            // A cancel answers like a dropped queued job: failed, with an empty
                            // message.
                            if ((isPrintCancelledError as (Any) -> Boolean)(e)) {
                                instance.proxy.`$emit`("printResult", job.id, false, "")
                            } else {
                                console.log("print job failed:", e.message)
                                instance.proxy.`$emit`("printResult", job.id, false, "打印失败：" + (e.message ?: ""))
                            }
                        }
                        // The gap depends on the jobs still queued once this one was taken off.
                        await(pause(if ((isFastMode as () -> Boolean)()) jobGapFastMs else jobGapNormalMs))
                    }
                } finally {
                    processing.value = false
                }
            })
        }

        /**
         * Counts only jobs still waiting, not the one being written.
         */
        fun `setup$lambda$81$gen_isFastMode_fn`(jobQueue: Ref<UTSArray<PrintJob>>, fastModeThreshold: Number): Boolean {
            return jobQueue.value.length >= fastModeThreshold
        }

        /** Writes each hex chunk of the job; image jobs get a pause between chunks. A cancel stops it between chunks. */
        fun `setup$lambda$81$gen_doPrintHexList_fn`(printCancelToken: Ref<Number>, isFastMode: KFunction<Boolean>, preprocessHexListForStablePrint: KFunction<UTSArray<String>>, isLikelyImageHexList: KFunction<Boolean>, btMode: Ref<String>, CLASSIC_SLEEP_FAST_MS: Number, CLASSIC_SLEEP_NORMAL_MS: Number, sleep: KFunction<UTSPromise<Unit>>, WRITE_TIMEOUT_MS: Number, batchWrite: KFunction<UTSPromise<ApiCommonResult>>, hexList: UTSArray<String>): UTSPromise<Unit> {
            // The token is read at the start; a cancel bumps it. It is checked before each chunk
            // and once after the last, so a cancel during the final write still reports a cancel.
            // A failed write comes back as a non-zero errCode; a timeout comes back as a
            // rejection.
            return wrapUTSPromise(suspend {
                val token = printCancelToken.value
                val chunks = (preprocessHexListForStablePrint as (UTSArray<String>) -> UTSArray<String>)(hexList)
                val image = (isLikelyImageHexList as (UTSArray<String>) -> Boolean)(chunks)
                for (hex in chunks) {
                    if (!numberEquals(printCancelToken.value, token)) throw UTSError(PRINT_CANCELLED)
                    val bytes = hexToBytes(hex)
                    // A chunk that yields no bytes is skipped rather than written.
                    if (bytes.length == 0) continue
                    val res = await(withTimeout((batchWrite as (UTSArray<Number>) -> UTSPromise<ApiCommonResult>)(bytes), WRITE_TIMEOUT_MS))
                    if (!numberEquals(res.errCode, 0)) throw UTSError(res.errMsg)
                    if (image) await((sleep as (Number) -> UTSPromise<Unit>)(if ((isFastMode as () -> Boolean)()) CLASSIC_SLEEP_FAST_MS else CLASSIC_SLEEP_NORMAL_MS))
                }
                if (!numberEquals(printCancelToken.value, token)) throw UTSError(PRINT_CANCELLED)
                console.log("printed", chunks.length, "chunks in", btMode.value, "mode")
            })
        }

        /** "1B40" as [0x1B, 0x40]. */
        fun hexToBytes(hex: String): UTSArray<Number> {
            // Reads two hex digits per byte; an odd trailing digit is dropped, so "1B4" gives
            // [0x1B]. The input is expected to be normalised hex already.
            val out = UTSArray<Number>()
            var i = 0
            while (i + 1 < hex.length) {
                out.push(hex.substring(i, i + 2).toInt(16))
                i += 2
            }
            return out
        }

        /** Normalised chunks; a GS v 0 raster image is cut into bands the printer takes one at a time. */
        fun `setup$lambda$81$gen_preprocessHexListForStablePrint_fn`(splitGsV0ToHexList: KFunction<UTSArray<String>>, normalizeHexStr: KFunction<String>, hexList: UTSArray<String>): UTSArray<String> {
            // A chunk that is empty after normalising is dropped. A chunk containing GS v 0 is
            // replaced by its bands, in order.
            val out = UTSArray<String>()
            hexList.forEach(fun(h: String) {
                val n = (normalizeHexStr as (String) -> String)(h)
                if (n == "") return
                if (gsV0Start(n) >= 0) out.push(*(splitGsV0ToHexList as (String) -> UTSArray<String>)(n).toTypedArray()) else out.push(n)
            })
            return out
        }

        /** Where the GS v 0 command (1D 76 30) starts on a byte boundary, or -1. */
        private fun gsV0Start(hex: String): Int {
            // An odd index would straddle two bytes. In "01D76300", the match at index 1 is
            // skipped for that reason.
            var i = hex.indexOf("1D7630")
            while (i >= 0 && i % 2 != 0) i = hex.indexOf("1D7630", i + 1)
            return i
        }

        /** Bands of 24 rows: [what came before] + one GS v 0 command per band + [the commands after the image]. */
        fun genSplitGsV0ToHexListFn(normalizeHexStr: KFunction<String>, extractTailCommands: KFunction<TailSplitResult>, gsv0Hex: String): UTSArray<String> {
            // The GS v 0 header is 8 bytes (1D 76 30 m xL xH yL yH), so 16 hex digits. Anything
            // shorter is returned as it was.
            val s = (normalizeHexStr as (String) -> String)(gsv0Hex)
            val start = gsV0Start(s)
            if (start < 0 || s.length < start + 16) return _uA(s)
            val out = UTSArray<String>()
            if (start > 0) out.push(s.substring(0, start))
            val split = (extractTailCommands as (String) -> TailSplitResult)(s.substring(start))
            val body = split.body
            val m = body.substring(6, 8)
            // Width is bytes per row, as xL + xH × 256; height is rows, as yL + yH × 256.
            val width = body.substring(8, 10).toInt(16) + body.substring(10, 12).toInt(16) * 256
            val height = body.substring(12, 14).toInt(16) + body.substring(14, 16).toInt(16) * 256
            val data = body.substring(16)
            // Example: width 48 (30 00) and height 60 give 96 hex digits per row. The bands are
            // 24, 24 and 12 rows, with height fields "1800", "1800" and "0C00".
            val rowHex = width * 2
            var row = 0
            while (row < height && rowHex > 0) {
                val rows = minOf(24, height - row)
                // Clamping to the data length gives short or empty bands instead of an exception
                // when the image data is truncated.
                val band = data.substring(minOf(data.length, row * rowHex), minOf(data.length, (row + rows) * rowHex))
                // Each band repeats m and the width bytes; only the row count changes. At most 24
                // rows means the high byte is always 00.
                out.push("1D7630" + m + body.substring(8, 12) + String.format("%02X%02X", rows % 256, rows / 256) + band)
                row += rows
            }
            // Commands that followed the image in the same chunk are sent after the last band.
            if (split.tail != "") out.push(split.tail)
            return out
        }

        /** Cuts a hex string that starts with GS v 0 after its image data (width × height bytes). */
        fun setupLambda81GenExtractTailCommandsFn(s: String): TailSplitResult {
            // Example: width 2 and height 3 end the image at 16 + 12 = 28 hex digits; the rest is
            // the tail. The end is clamped to the string length.
            if (s.length < 16) return TailSplitResult(s, "")
            val width = s.substring(8, 10).toInt(16) + s.substring(10, 12).toInt(16) * 256
            val height = s.substring(12, 14).toInt(16) + s.substring(14, 16).toInt(16) * 256
            val end = minOf(s.length, 16 + width * height * 2)
            return TailSplitResult(s.substring(0, end), s.substring(end))
        }

        /** Upper-case hex digits only: spaces, "0x" prefixes and separators go. */
        fun `setup$lambda$81$gen_normalizeHexStr_fn`(hex: String): String {
            // "0x" is removed before the non-hex filter. Otherwise "0x1B" would keep its 0 and
            // become "01B".
            return hex.replace(Regex("0[xX]"), "").replace(Regex("[^0-9A-Fa-f]"), "").toUpperCase()
        }

        /** A job with a raster image (GS v 0, or TSPL's BITMAP) wants slower pacing. */
        fun `setup$lambda$81$gen_isLikelyImageHexList_fn`(normalizeHexStr: KFunction<String>, hexChunks: UTSArray<String>): Boolean {
            // The BITMAP bytes are looked for anywhere in the normalised string, without the byte
            // alignment that gsV0Start requires.
            return hexChunks.some(fun(h: String): Boolean {
                val n = (normalizeHexStr as (String) -> String)(h)
                return gsV0Start(n) >= 0 || n.contains("4249544D4150")
            })
        }

        /**
         * Writes the bytes to the channel in packets of bleWriteSize; settles with the module's answer.
         * The page's bleWriteType is used unless the channel was picked for acknowledged writes only.
         */
        fun gen_batchWrite_fn(connectedPrint: Ref<DeviceData>, serviceId: Ref<String>, characteristicId: Ref<String>, writeTypeRef: Ref<String>, props: GenComponentsBlueToothBlueTooth, _btNow: KFunction<String>, values: UTSArray<Number>): UTSPromise<ApiCommonResult> {
            // Never rejects; a failure resolves with the module's code and message, and
            // doPrintHexList checks that code. Example: with writeTypeRef "writeNoResponse" and
            // the prop "write", packets go as "write".
            return UTSPromise(fun(resolve, _) {
                batchWriteBLECharacteristicValue(BatchWriteBLECharacteristicValueOptions(deviceId = connectedPrint.value.deviceId, serviceId = serviceId.value, characteristicId = characteristicId.value,
                    value = values, size = props.bleWriteSize, writeType = if (writeTypeRef.value == "write") "write" else props.bleWriteType, success = fun(res: ApiCommonResult) { resolve(res) }, fail = fun(err) {
                        console.log((_btNow as () -> String)(), "write failed:", err.errMsg)
                        resolve(ApiCommonResult(err.errCode, err.errMsg))
                    }))
            })
        }

        /** One write of [chunk]; [value] is the write type. */
        fun `setup$lambda$81$gen_writeBleChunk_fn`(connectedPrint: Ref<DeviceData?>, serviceId: Ref<String>, characteristicId: Ref<String>, chunk: UTSArray<Number>, value: String): UTSPromise<Unit> {
            // Unlike batchWrite, this rejects on failure and sends the chunk in one write. Without
            // a printer, the device id is "".
            return UTSPromise(fun(resolve, reject) {
                writeBLECharacteristicValue(WriteBLECharacteristicValueOptions(deviceId = connectedPrint.value?.deviceId ?: "", serviceId = serviceId.value, characteristicId = characteristicId.value,
                    value = chunk, writeType = value, success = fun(_) { resolve(Unit) }, fail = fun(err) { reject(err) }))
            })
        }

        /** Stops the job being written (between chunks) and drops the queued ones. */
        fun `setup$lambda$81$gen_cancelPrintJobs_fn`(printCancelToken: Ref<Number>, jobQueue: Ref<UTSArray<PrintJob>>, processing: Ref<Boolean>, ins: ComponentInternalInstance) {
            // The token is bumped first, so the running job stops before its next chunk and
            // reports itself through PRINT_CANCELLED. The queue is swapped for a new array, and
            // every dropped job is answered as failed with an empty message.
            printCancelToken.value = printCancelToken.value + 1
            val dropped = jobQueue.value
            jobQueue.value = UTSArray()
            dropped.forEach(fun(job: PrintJob) { ins.proxy.`$emit`("printResult", job.id, false, "") })
            console.log("print cancelled,", dropped.length, "queued jobs dropped, writing:", processing.value)
        }

        /**
         * Only an exact match of the message counts as a cancel.
         */
        fun `setup$lambda$81$gen_isPrintCancelledError_fn`(error: Any): Boolean {
            return (error as? Throwable)?.message == PRINT_CANCELLED
        }

        /**
         * Runs once per component instance. All refs below are shared by the helpers through
         * references. Local functions wrap the helper objects so that ::name yields the KFunction
         * arguments the companion functions take, and so each helper is built only after the ones
         * it needs.
         */
        var setup = fun(__props: GenComponentsBlueToothBlueTooth): Any? {
            val __ins = getCurrentInstance()!!
            val isScanning = ref(false)
            val panelVisible = ref(false)
            val listTab = ref("ble")
            val btMode = ref("ble")
            val connectedPrint = ref(DeviceData("", "", "ble"))
            val serviceId = ref("")
            val characteristicId = ref("")
            val writeTypeRef = ref("")
            val isConnected = ref(false)
            val isConnecting = ref(false)
            val connectingDeviceId = ref("")
            val connectedDeviceId = ref("")
            val printDeviceId = ref("")
            val closePanelOnConnected = ref(true)
            // null while no connect animation runs.
            val animationTimerId = ref<Number?>(null)
            val animateIndex = ref<Number>(-1)
            val connWatchTimerId = ref<Number?>(null)
            val bleMissCount = ref<Number>(0)
            val connWatchRecovering = ref(false)
            // 0 while no search timeout is pending.
            val findDeviceTimerId = ref<Number>(0)
            val bleDevicesCache = ref(UTSArray<DeviceData>())
            val classicDevices = ref(UTSArray<DeviceData>())
            val devices = ref(UTSArray<DeviceData>())
            val classicScanning = ref(false)
            // Bumped by nextToken on every connect, disconnect and unmount.
            val connectToken = ref<Number>(0)
            // _connBusy guards connectDevice. _autoConnBusy and _lastAutoConnAt guard and throttle
            // the silent reconnect.
            val _connBusy = ref(false)
            val _autoConnBusy = ref(false)
            val _lastAutoConnAt = ref<Number>(0)
            // The queue, the flag of the running processJobs loop, and the cancel counter read by
            // doPrintHexList.
            val jobQueue = ref(UTSArray<PrintJob>())
            val processing = ref(false)
            val printCancelToken = ref<Number>(0)
            // Holders filled further down. startConnWatchFn and ensureBleReadyForWriteFn are built
            // with the holder and read it only when they run, after refreshBleChannel has been
            // set.
            val refreshBleChannelFunc = ObjectRef<() -> UTSPromise<Boolean>?>()
            val isYinmaiQr368DeviceFunc = ObjectRef<() -> Boolean>()

            fun btNow(): String = BtNowFunction()
            fun sleep(ms: Number): UTSPromise<Unit> = SleepFunc(ms)
            fun generateShortCode(id: String): String = ShortCodeFunction(id)
            fun hashDjb2(input: String): String = HashDjb2(input)
            fun isSystemService(lowerUuid: String): Boolean = IsSystemService(lowerUuid)
            fun isSystemServiceUuid(uuid: String): Boolean = IsSystemServiceUuid(uuid)
            fun isSystemCharUuid(uuid: String): Boolean = IsSystemCharUuid(uuid)
            fun isLikelyPrinterService(lowerUuid: String): Boolean = IsLikelyPrinterService(lowerUuid)
            fun isLikelyPrinterChar(lowerUuid: String): Boolean = IsLikelyPrinterChar(lowerUuid)
            fun makeDeviceData(name: String, deviceId: String, mode: String): DeviceData = MakeDeviceData(name, deviceId, mode)
            fun makeConnectedPayload(deviceId: String, deviceName: String): Any = MakeConnectedPayload(deviceId, deviceName)
            fun classicShortCode(code: String): String = ClassicShortCodeFn(code)
            fun cloneStringArray(arr: UTSArray<String>): UTSArray<String> = CloneStringArrayFn(arr)
            fun extractTailCommands(s: String): TailSplitResult = ExtractTailCommands(s)
            fun isPrintCancelledError(error: Any): Boolean = IsPrintCancelledError(error)
            fun closeBleConnectionSilently(deviceId: String): UTSPromise<Unit> = CloseBleConnectionSilentlyFn(deviceId)
            val getServicesWithRetryFn = GetServicesWithRetry(::sleep)
            fun getServicesWithRetry(deviceId: String, maxRetry: Number): UTSPromise<UTSArray<BLEService>?> = getServicesWithRetryFn(deviceId, maxRetry)
            // Typed as a non-null result for the helpers, which cast it back to the nullable
            // signature before calling.
            val servicesWithRetry = ::getServicesWithRetry as KFunction<UTSPromise<UTSArray<BLEService>>>
            val nextTokenFn = NextToken(connectToken)
            fun nextToken(): Number = nextTokenFn()
            val getTokenFn = GetToken(connectToken)
            fun getToken(): Number = getTokenFn()

            val stopFindDevices = StopFindDevicesFn(findDeviceTimerId) as KFunction<Unit>
            val stopClassicScanMergedFn = StopClassicScanMergedFunc(classicScanning)
            fun stopClassicScanMerged() = stopClassicScanMergedFn()
            // Stopping a scan ends BLE discovery and classic discovery, then clears isScanning.
            val stopScan = StopScanFn(stopFindDevices, ::stopClassicScanMerged, isScanning) as KFunction<Unit>
            val stopAnimationFn = StopAnimationFunc(animationTimerId, animateIndex)
            fun stopAnimation() = stopAnimationFn()
            val startAnimationFn = StartAnimationFunc(::stopAnimation, animationTimerId, animateIndex)
            fun startAnimation() = startAnimationFn()
            val mergeDeviceListsFn = MergeDeviceLists(::makeDeviceData)
            fun mergeDeviceLists(ble: UTSArray<DeviceData>, classic: UTSArray<DeviceData>): UTSArray<DeviceData> = mergeDeviceListsFn(ble, classic)
            // Built before upsertClassicDevice and findBluetoothDevices, since both rebuild the
            // merged list through it.
            val refreshMergedDevices = RefreshMergedDevicesFunction(devices, ::mergeDeviceLists, bleDevicesCache, classicDevices) as KFunction<Unit>
            val upsertClassicDevice = UpsertClassicDeviceFn(classicDevices, refreshMergedDevices, ::makeDeviceData) as KFunction<Unit>
            val loadBondedClassicDevices = LoadBondedClassicDevices(::classicShortCode, upsertClassicDevice)
            val startClassicScanMergedFn = StartClassicScanMergedFunc(classicScanning, ::classicShortCode, upsertClassicDevice)
            fun startClassicScanMerged(timeoutMs: Number) = startClassicScanMergedFn(timeoutMs)
            val startScanFn = StartScanFunc(isScanning, panelVisible, ::startClassicScanMerged, __ins)
            fun startScan(fromRefresh: Boolean) = startScanFn(fromRefresh)
            val findBluetoothDevicesFn = FindBluetoothDevices(stopScan, findDeviceTimerId, bleDevicesCache, refreshMergedDevices, NormalizeDeviceNameFunction as KFunction<String>, ::generateShortCode)
            fun findBluetoothDevices(isShow: Boolean) = findBluetoothDevicesFn(isShow)
            val waitFindDevice = WaitFindDeviceFn(devices, ::sleep) as KFunction<UTSPromise<DeviceData>>
            val switchListTab = SwitchListTabFn(listTab) as (String) -> Unit

            val stopConnWatchFn = StopConnWatchFunc(connWatchTimerId, bleMissCount, connWatchRecovering)
            fun stopConnWatch() = stopConnWatchFn()
            // clearConnectedState stops the connection watch and the animation, so both of those
            // are built before it.
            val clearConnectedStateFn = ClearConnectedStateFn(::stopConnWatch, isConnected, isConnecting, ::stopAnimation, connectedPrint, serviceId, characteristicId, connectedDeviceId, connectingDeviceId, writeTypeRef, __ins)
            fun clearConnectedState() = clearConnectedStateFn()
            val onBleConnectionStateChange = OnBLEConnectionStateChangeFunction(connectedPrint, ::clearConnectedState) as KFunction<Unit>
            val openBLEAdapter = OpenBleAdapterFunction(__ins) as KFunction<UTSPromise<Unit>>
            val clickSearchFn = ClickSearchFn(onBleConnectionStateChange, openBLEAdapter, ::startScan, ::findBluetoothDevices)
            fun clickSearch(value: Boolean) = clickSearchFn(value)
            val openPanel = OpenPanelFunction(panelVisible, listTab, btMode, ::clickSearch) as (Boolean) -> Unit
            val closePanel = ClosePanelFn(panelVisible, stopFindDevices, stopScan)

            // The same box as connectedPrint, only typed as nullable, so a write through either
            // one is seen by both.
            val nullablePrint = optional(connectedPrint)
            val isYinmaiQr368DeviceFn = IsYinmaiQr368Device(nullablePrint)
            fun isYinmaiQr368Device(): Boolean = isYinmaiQr368DeviceFn()
            // From here on, ensureBleReadyForWrite can ask whether the printer is the QR368.
            isYinmaiQr368DeviceFunc.element = isYinmaiQr368DeviceFn
            val setCharacteristicFn = SetCharacteristicFunc(::isSystemServiceUuid, nullablePrint, ::isYinmaiQr368Device, ::isSystemCharUuid, ::isLikelyPrinterChar, ::btNow, optional(serviceId), optional(characteristicId), optional(writeTypeRef))
            fun setCharacteristic(uuid: String): UTSPromise<Boolean> = setCharacteristicFn(uuid)
            val safeConnectedNameFn = SafeConnectedNameFunction(connectedPrint, ShortCodeFunction)
            fun getSafeConnectedName(): String = safeConnectedNameFn()
            val startConnWatchFn = StartConnWatchFunc(::stopConnWatch, connWatchTimerId, optional(connectedDeviceId), optional(btMode), ::clearConnectedState, bleMissCount, connWatchRecovering, refreshBleChannelFunc, isConnected)
            fun startConnWatch() = startConnWatchFn()
            val buildBleFingerprintFn = BuildBleFingerprintFunction(servicesWithRetry, ::hashDjb2, ::isSystemService, ::isSystemCharUuid)
            fun buildBleFingerprint(deviceId: String): UTSPromise<String> = buildBleFingerprintFn(deviceId)
            val refreshBleChannel: () -> UTSPromise<Boolean> = RefreshBleChannelFunction(connectedPrint, servicesWithRetry, ::isYinmaiQr368Device, serviceId, characteristicId, writeTypeRef, ::btNow, ::isSystemService, ::isLikelyPrinterService, ::setCharacteristic)
            // Fills the holder the connection watch reads on its misses.
            refreshBleChannelFunc.element = refreshBleChannel

            val isFastModeFn = IsFastMode(jobQueue, fastModeThreshold)
            fun isFastMode(): Boolean = isFastModeFn()
            val normalizeHexStr = NormalizeHexStrFunction as KFunction<String>
            val splitGsV0ToHexListFn = SplitGsV0ToHexListFunc(normalizeHexStr, ::extractTailCommands)
            fun splitGsV0ToHexList(gsv0Hex: String): UTSArray<String> = splitGsV0ToHexListFn(gsv0Hex)
            val preprocessHexListForStablePrint = PreprocessHexListForStablePrintFunction(::splitGsV0ToHexList, normalizeHexStr) as KFunction<UTSArray<String>>
            val isLikelyImageHexListFn = IsLikelyImageHexList(normalizeHexStr)
            fun isLikelyImageHexList(chunks: UTSArray<String>): Boolean = isLikelyImageHexListFn(chunks)
            val batchWriteFn = BatchWriteFunction(connectedPrint, serviceId, characteristicId, writeTypeRef, __props, ::btNow)
            fun batchWrite(values: UTSArray<Number>): UTSPromise<ApiCommonResult> = batchWriteFn(values)
            val doPrintHexListFn = DoPrintHexListFn(printCancelToken, ::isFastMode, preprocessHexListForStablePrint, ::isLikelyImageHexList, btMode, CLASSIC_SLEEP_FAST_MS, CLASSIC_SLEEP_NORMAL_MS, ::sleep, WRITE_TIMEOUT_MS, ::batchWrite)
            fun doPrintHexList(hexList: UTSArray<String>): UTSPromise<Unit> = doPrintHexListFn(hexList)
            // The holder is filled by now, so it is passed as non-null.
            val ensureBleReadyForWriteFn = EnsureBleReadyForWrite(btMode, connectedPrint, serviceId, characteristicId, ::sleep, refreshBleChannelFunc as ObjectRef<() -> UTSPromise<Boolean>>, isYinmaiQr368DeviceFunc, __props, ::btNow)
            fun ensureBleReadyForWrite(timeoutMs: Number): UTSPromise<Unit> = ensureBleReadyForWriteFn(timeoutMs)
            // processJobs is shared by enqueueJob, connectDevice and setServiceAndCharacteristic.
            val processJobs = ProcessJobsFunction(processing, jobQueue, isConnected, pageWaitMs, btMode, isConnecting, ::sleep, ::isFastMode, jobGapFastMs, jobGapNormalMs, ::ensureBleReadyForWrite, ::doPrintHexList, ::isPrintCancelledError, ::btNow, __ins, connectedPrint) as KFunction<UTSPromise<Unit>>

            // Built from most of the helpers above, so it comes after them. connectDevice and the
            // reconnect below depend on it.
            val setServiceAndCharacteristicFn = SetServiceAndCharacteristicFunc(nullablePrint, servicesWithRetry, ::clearConnectedState, __ins, ::isSystemService, ::isLikelyPrinterService, ::setCharacteristic, optional(serviceId), optional(characteristicId), isConnected, isConnecting, optional(connectedDeviceId), ::stopAnimation, stopFindDevices, stopScan, closePanelOnConnected, panelVisible, ::getSafeConnectedName, optional(btMode), ::startConnWatch, ::makeConnectedPayload, ::buildBleFingerprint, processJobs)
            fun setServiceAndCharacteristic() = setServiceAndCharacteristicFn()
            val disconnectInnerFn = DisconnectInnerFn(::stopConnWatch, stopFindDevices, stopScan, connectedPrint, ::clearConnectedState, serviceId, characteristicId, isConnecting, ::stopAnimation, ::sleep)
            fun disconnectInner(): UTSPromise<Unit> = disconnectInnerFn()
            val disconnect = DisconnectFn(::nextToken, isConnecting, connectingDeviceId, ::stopAnimation, _connBusy, ::disconnectInner)
            val destroyBle = DestroyBleFn(::nextToken, ::stopConnWatch, stopFindDevices, stopScan, onBleConnectionStateChange)
            val connectDevice = ConnectDeviceFunction(::generateShortCode, ::nextToken, _connBusy, closePanelOnConnected, ::stopConnWatch, stopFindDevices, stopScan, connectedDeviceId, ::disconnectInner, ::sleep, ::getToken, connectingDeviceId, isConnecting, ::startAnimation, isConnected, writeTypeRef, TryBleConnectOnceFn as KFunction<UTSPromise<Boolean>>, ::clearConnectedState, btMode, serviceId, characteristicId, connectedPrint, printDeviceId, ::setServiceAndCharacteristic, ::stopAnimation, __ins, panelVisible, ::startConnWatch, ::makeConnectedPayload, processJobs)
            val autoConnectBleRetryFn = AutoConnectBleRetryFunction(isScanning, ::startScan, ::findBluetoothDevices, ::sleep, waitFindDevice, ::closeBleConnectionSilently, TryBleConnectOnceFn as KFunction<UTSPromise<Boolean>>, ::buildBleFingerprint, connectedPrint, ::generateShortCode, printDeviceId, isConnected, isConnecting, connectingDeviceId, connectedDeviceId, ::stopAnimation, ::setServiceAndCharacteristic)
            fun autoConnectBleRetry(deviceId: String, deviceName: String, code: String, attempt: Number, maxAttempts: Number): UTSPromise<Boolean> = autoConnectBleRetryFn(deviceId, deviceName, code, attempt, maxAttempts)
            val autoConnectLastSilently = AutoConnectLastSilentlyAction(_autoConnBusy, _lastAutoConnAt, onBleConnectionStateChange, openBLEAdapter, connectingDeviceId, isConnecting, ::startAnimation, btMode, ::autoConnectBleRetry, ::clearConnectedState)
            val enqueueJobFn = EnqueueJob(jobQueue, maxQueueLen, ::cloneStringArray, processJobs, __ins)
            fun enqueueJob(id: Number, hexList: UTSArray<String>) = enqueueJobFn(id, hexList)
            val cancelPrintJobs = CancelPrintJobsFn(printCancelToken, jobQueue, processing, __ins)

            // A new job id from the page is a job to print; its hex list was set just before.
            watch(fun(): Any? { return __props.printJobId }, fun(id: Number) {
                // The list is read at the moment the id changes, which is why the page sets it
                // first.
                val list = __props.printJobHexList
                // Id 0, the default, and a missing list are both ignored.
                if (numberEquals(id, 0) || list == null) return
                enqueueJob(id, (ToPlainStringArrayFn as (UTSArray<String>) -> UTSArray<String>)(list))
            })
            // Any change cancels, whatever the new value.
            watch(fun(): Any? { return __props.cancelPrintToken }, fun() { cancelPrintJobs() })
            // A throttled, silent reconnect of the stored printer on each mount.
            onMounted(fun() { autoConnectLastSilently() }, __ins)
            onUnmounted(fun() {
                // On unmount, nextToken, the inner disconnect and destroyBle are handed to
                // DisconnectSequence without waiting for it.
                wrapUTSPromise(suspend { DisconnectSequence(nextTokenFn, disconnectInnerFn, destroyBle).run() })
            }, __ins)

            return fun(): Any? {
                // Only devices whose mode equals the chosen tab are listed.
                val shown = devices.value.filter(fun(d: DeviceData): Boolean { return d.mode == listTab.value })
                return _cE("view", _uM("class" to "blue-tooth"), _uA(
                    _cE("view", _uM("class" to "bt-bar"), _uA(
                        _cE("text", _uM("class" to "bt-state"), if (isConnected.value) "已连接：" + connectedPrint.value.deviceName else if (isConnecting.value) "正在连接打印机" else "打印机未连接"),
                        if (isConnected.value) {
                            // Shown only while connected; it bumps the token and closes the link.
                            _cE("button", _uM("class" to "bt-btn", "size" to "mini", "onClick" to fun() { disconnect() }), "断开")
                        } else {
                            // Opens the panel on the tab matching btMode and starts a search the
                            // user asked for.
                            _cE("button", _uM("class" to "bt-btn", "size" to "mini", "onClick" to fun() { openPanel(true) }), "搜索打印机")
                        }
                    )),
                    if (panelVisible.value) {
                        // Switching to the classic tab also loads the devices already paired with
                        // the phone.
                        _cE("view", _uM("class" to "bt-panel"), _uA(
                            _cE("view", _uM("class" to "bt-tabs"), _uA(
                                _cE("text", _uM("class" to _nC(_uA("bt-tab", _uM("bt-tab-active" to (listTab.value == "ble")))), "onClick" to fun() { switchListTab("ble") }), "BLE打印机"),
                                _cE("text", _uM("class" to _nC(_uA("bt-tab", _uM("bt-tab-active" to (listTab.value == "classic")))), "onClick" to fun() { switchListTab("classic"); loadBondedClassicDevices() }), "经典蓝牙")
                            )),
                            if (isScanning.value) {
                                _cE("view", _uM("class" to "bt-searching"), _uA(
                                    _cE("text", null, "搜索中"),
                                    _cE(Fragment, null, RenderHelpers.renderList(3, fun(n, i, _, _): Any {
                                        // Dot i is lit once animateIndex reaches i.
                                        return _cE("view", _uM("key" to i, "class" to _nC(_uA("dot", if (animateIndex.value >= i) "show" else ""))))
                                    }))
                                ))
                            } else if (shown.length == 0) {
                                // Shown only when no search is running and the chosen tab has no
                                // device.
                                _cE("text", null, "未发现打印机")
                            } else {
                                // A placeholder node keeps the child positions stable when the
                                // list has items.
                                _cC("v-if", true)
                            },
                            _cE(Fragment, null, RenderHelpers.renderList(shown, fun(item, _, _, _): Any {
                                // A tap connects with toasts on (silent false) and asks for the
                                // panel to close once connected.
                                return _cE("text", _uM("key" to item.deviceId, "class" to "bt-device", "onClick" to fun() { connectDevice(item.deviceId, item.deviceName, false, true) }), item.deviceName)
                            })),
                            _cE("button", _uM("size" to "mini", "onClick" to fun() { clickSearch(true) }), "重新搜索"),
                            _cE("button", _uM("size" to "mini", "onClick" to fun() { closePanel() }), "关闭")
                        ))
                    } else {
                        // A placeholder keeps the root's children in the same positions while the
                        // panel is hidden.
                        _cC("v-if", true)
                    }
                ))
            }
        }
    }
}
