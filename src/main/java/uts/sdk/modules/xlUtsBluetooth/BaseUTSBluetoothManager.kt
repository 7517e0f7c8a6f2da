/*
 * Keeps the shared bookkeeping for a Bluetooth LE module: pending API option objects, registered
 * event listeners, discovered devices and timers, held in maps keyed by device id or by
 * comma-joined device, service and characteristic strings. Callers queue options with the put
 * methods, then report an outcome through the callWhen methods, which drain the queue and invoke
 * each request's success or fail and complete callbacks. Discovery results pass through a pending
 * id set that is flushed to the device-found listener either at once or on an interval timer.
 * Close success, close failure and create failure all run releaseConnectionByDeviceId, which fails
 * pending writes with 10006 and drops per-device state.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.toUpperCase
import io.dcloud.uts._uA

/**
 * Open, and its state is protected, so subclasses drive it and can override
 * releaseConnectionByDeviceId.
 */
open class BaseUTSBluetoothManager {

    /**
     * Single listener slot: registering replaces the previous one and the matching off method sets
     * it back to null; the next two fields work the same way.
     */
    protected var mOnBLECharacteristicValueChangeCallback: ((OnBLECharacteristicValueChangeListenerResult) -> Unit)? = null

    protected var mOnBluetoothAdapterStateChangeCallback: ((OnBluetoothAdapterStateChangeListenerResult) -> Unit)? = null

    protected var mOnBluetoothDeviceFoundCallback: ((OnBluetoothDeviceFoundListenerResult) -> Unit)? = null

    /**
     * Ids reported since the last flush; being a Set, repeated updates of one device between
     * flushes are reported once, and it is emptied after every flush.
     */
    protected var mFoundOrUpdatedDevices: Set<String> = Set<String>()

    /**
     * Device info by id; onNotifyAllFoundOrUpdatedByList only reports ids that have an entry here.
     */
    protected var mDiscoveredDeviceInfos: Map<String, BlueToothDevice> = Map<String, BlueToothDevice>()

    /**
     * Removed per device by releaseConnectionByDeviceId using the exact device id as key.
     */
    protected var mBLEDiscoveredServices: Map<String, UTSArray<BLEService>> = Map<String, UTSArray<BLEService>>()

    /**
     * Keys begin with the device id, since release removes every key starting with it.
     */
    protected var mBLEDeviceCharacteristics: Map<String, UTSArray<BLECharacteristic>> = Map<String, UTSArray<BLECharacteristic>>()

    /**
     * Listeners added without a callbackId; being a Set, adding the same function reference twice
     * keeps one copy.
     */
    protected var mOnBLEConnectionStateChangeCallback: Set<(OnBLEConnectionStateChangeListenerResult) -> Unit> =
        Set<(OnBLEConnectionStateChangeListenerResult) -> Unit>()

    protected var mOnBLEMTUChangeCallback: Set<(OnBLEMTUChangeListenerResult) -> Unit> =
        Set<(OnBLEMTUChangeListenerResult) -> Unit>()

    /**
     * Listeners added with a callbackId; a second registration under the same id replaces the
     * first.
     */
    protected var mOnBLEConnectionStateChangeCallbackMap: Map<Number, (OnBLEConnectionStateChangeListenerResult) -> Unit> =
        Map<Number, (OnBLEConnectionStateChangeListenerResult) -> Unit>()

    protected var mOnBLEMTUChangeCallbackMap: Map<Number, (OnBLEMTUChangeListenerResult) -> Unit> =
        Map<Number, (OnBLEMTUChangeListenerResult) -> Unit>()

    /**
     * Pending createBLEConnection requests per upper-cased device id; an existing entry means a
     * connect is still waiting for its outcome.
     */
    protected var mCreateBLEConnectionOptions: Map<String, UTSArray<CreateBLEConnectionOptions>> =
        Map<String, UTSArray<CreateBLEConnectionOptions>>()

    /**
     * Same queueing for closeBLEConnection; it is private, so subclasses reach it only through the
     * put and callWhen methods.
     */
    private val mCloseBLEConnectionOptions: Map<String, UTSArray<CloseBLEConnectionOptions>> =
        Map<String, UTSArray<CloseBLEConnectionOptions>>()

    /**
     * FIFO queue of write requests per characteristic key, consumed one at a time by
     * getWriteBLECharacteristicValueOptions.
     */
    protected var mWriteBLECharacteristicValueOptions: Map<String, UTSArray<WriteBLECharacteristicValueOptions>> =
        Map<String, UTSArray<WriteBLECharacteristicValueOptions>>()

    /**
     * At most one batch write per key; its presence makes checkWriteBLECharacteristicValueBusy
     * report the key busy.
     */
    protected var mBatchWriteBLECharacteristicValueOptions: Map<String, BatchWriteBLECharacteristicValueOptions> =
        Map<String, BatchWriteBLECharacteristicValueOptions>()

    /**
     * Send offset per key, removed by prefix on release.
     */
    protected var mPacketSpiltSendPosition: Map<String, Number> = Map<String, Number>()

    /**
     * Interval id of the periodic discovery flush, or -1 when none is running.
     */
    protected var deviceFoundIntervalId: Number = -1

    /**
     * Timeout timer ids per device, several if more than one connect with a timeout was started.
     */
    protected var mCreateBLEConnectionTimeout: Map<String, UTSArray<Number>> = Map<String, UTSArray<Number>>()


///////////////////////////////创建和关闭蓝牙连接///////////////////////////////

    protected fun putCloseBLEConnectionOptions(options: CloseBLEConnectionOptions): Unit {
        // Keys are upper-cased here, so the callWhen methods, which look up the id as given, only
        // find these options when passed the upper-cased id.
        val resKey = options.deviceId.toUpperCase()
        val resRef = if (!mCloseBLEConnectionOptions.has(resKey)) {
            UTSArray<CloseBLEConnectionOptions>()
        } else {
            mCloseBLEConnectionOptions.get(resKey) as UTSArray<CloseBLEConnectionOptions>
        }
        // Concurrent requests for one device accumulate and are all answered by the same outcome.
        resRef.push(options)
        mCloseBLEConnectionOptions.set(resKey, resRef)
    }

    protected fun callWhenCloseBLEConnectionSuccess(deviceId: String): Unit {
        if (mCloseBLEConnectionOptions.has(deviceId)) {
            val resArray = mCloseBLEConnectionOptions.get(deviceId) as UTSArray<CloseBLEConnectionOptions>

            // The array is read before release deletes the map entry, so the callbacks below still
            // run; release also fails pending writes with 10006 before close success is reported.
            this.releaseConnectionByDeviceId(deviceId)

            // One result object is shared by every queued request.
            val resCommonRes = ApiCommonResult(0, "closeBLEConnection:ok")

            for (options in resArray) {
                // Each request has its own try so a throwing callback does not stop the others
                // being notified.
                try {
                    options.success?.invoke(resCommonRes)
                    options.complete?.invoke(resCommonRes)
                } catch (err: Throwable) {
                    console.error("在通知关闭链接成功时出现异常", err)
                }
            }
        }
    }

    protected fun callWhenCloseBLEConnectionFail(deviceId: String, errMsg: String): Unit {
        if (mCloseBLEConnectionOptions.has(deviceId)) {
            val resArray = mCloseBLEConnectionOptions.get(deviceId) as UTSArray<CloseBLEConnectionOptions>

            this.releaseConnectionByDeviceId(deviceId)

            for (options in resArray) {
                try {
                    val fail = options.fail
                    val complete = options.complete

                    // Every queued close request gets code 10008 with the given message; for
                    // errMsg "timeout" the error text is "closeBLEConnection:fail timeout".
                    this.apiFailedAndComplete("closeBLEConnection", 10008, errMsg, fail, complete)
                } catch (err: Throwable) {
                    console.error("在通知关闭链接失败时出现异常", err)
                }
            }
        }
    }

    protected fun putCreateBLEConnectionOptions(options: CreateBLEConnectionOptions): Unit {
        val resKey = options.deviceId.toUpperCase()
        val resRef = if (!mCreateBLEConnectionOptions.has(resKey)) {
            UTSArray<CreateBLEConnectionOptions>()
        } else {
            mCreateBLEConnectionOptions.get(resKey) as UTSArray<CreateBLEConnectionOptions>
        }
        resRef.push(options)
        mCreateBLEConnectionOptions.set(resKey, resRef)
    }

    /**
     * True when no connect is pending for this id; the caller must pass the same upper-cased form
     * used by putCreateBLEConnectionOptions.
     */
    protected fun isFirstCreateBLEConnection(deviceId: String): Boolean {
        return !mCreateBLEConnectionOptions.has(deviceId)
    }

    protected fun callWhenCreateBLEConnectionSuccess(deviceId: String): Unit {
        if (mCreateBLEConnectionOptions.has(deviceId)) {
            val resOptionsArray = mCreateBLEConnectionOptions.get(deviceId) as UTSArray<CreateBLEConnectionOptions>
            // Deleted before notifying, so a callback that starts a new connect sees
            // isFirstCreateBLEConnection return true; no other per-device state is released on
            // success.
            mCreateBLEConnectionOptions.delete(deviceId)

            val resCommonRes = ApiCommonResult(0, "createBLEConnection:ok")

            for (resOptions in resOptionsArray) {
                try {
                    resOptions.success?.invoke(resCommonRes)
                    resOptions.complete?.invoke(resCommonRes)
                } catch (err: Throwable) {
                    console.error("在通知创建链接完成时出现异常", err)
                }
            }
        }
    }

    protected fun callWhenCreateBLEConnectionFail(deviceId: String, errCode: Number, errMsg: String): Unit {
        if (mCreateBLEConnectionOptions.has(deviceId)) {
            val resOptionsArray = mCreateBLEConnectionOptions.get(deviceId) as UTSArray<CreateBLEConnectionOptions>

            // Release drops the create entry too, but the local array still holds the requests to
            // fail.
            this.releaseConnectionByDeviceId(deviceId)

            for (resOptions in resOptionsArray) {
                try {
                    val fail = resOptions.fail
                    val complete = resOptions.complete

                    // Unlike close failure, the error code comes from the caller.
                    this.apiFailedAndComplete("createBLEConnection", errCode, errMsg, fail, complete)
                } catch (err: Throwable) {
                    console.error("在通知创建链接失败时出现异常", err)
                }
            }
        }
    }

///////////////////////////////创建和关闭蓝牙连接///////////////////////////////

///////////////////////////////向低功耗蓝牙设备特征值中写入二进制数据///////////////////////////////

    protected fun putWriteBLECharacteristicValueOptions(optionsKey: String, options: WriteBLECharacteristicValueOptions): Unit {
        // Appends to the existing queue or starts a one-element queue, keeping requests in arrival
        // order.
        if (mWriteBLECharacteristicValueOptions.has(optionsKey)) {
            val resRef = mWriteBLECharacteristicValueOptions.get(optionsKey) as UTSArray<WriteBLECharacteristicValueOptions>
            resRef.push(options)
            mWriteBLECharacteristicValueOptions.set(optionsKey, resRef)
        } else {
            mWriteBLECharacteristicValueOptions.set(optionsKey, _uA(options))
        }
    }

    protected fun getWriteBLECharacteristicValueOptions(optionsKey: String): WriteBLECharacteristicValueOptions? {
        if (!mWriteBLECharacteristicValueOptions.has(optionsKey)) {
            return null;
        }

        // A present key can still yield null here; that case just removes the key.
        val resRef = mWriteBLECharacteristicValueOptions.get(optionsKey) as UTSArray<WriteBLECharacteristicValueOptions>?
        if (resRef == null) {
            mWriteBLECharacteristicValueOptions.delete(optionsKey)
            return null;
        }

        // Takes the oldest request. Example: queue [a, b] returns a and leaves [b].
        val resOptions = resRef.splice(0, 1)[0];
        // The key is removed when the queue empties, so a key present in the map means at least
        // one write is pending.
        if (numberEquals(resRef.length, 0)) {
            mWriteBLECharacteristicValueOptions.delete(optionsKey)
        } else {
            // 全部设置完成后写回
            mWriteBLECharacteristicValueOptions.set(optionsKey, resRef)
        }

        return resOptions

    }

///////////////////////////////向低功耗蓝牙设备特征值中写入二进制数据///////////////////////////////

///////////////////////////////发现设备相关方法///////////////////////////////

    protected fun onNotifyAllFoundOrUpdatedByList() {
        // Builds the batch from the pending ids in set order, skipping ids with no stored device
        // info.
        val resArray = UTSArray<BlueToothDevice>()
        for (key in mFoundOrUpdatedDevices) {
            if (this.mDiscoveredDeviceInfos.has(key)) {
                resArray.push(this.mDiscoveredDeviceInfos.get(key)!!)
            }
        }

        // The listener is not called with an empty list.
        if (resArray.length > 0) {
            mOnBluetoothDeviceFoundCallback?.invoke(OnBluetoothDeviceFoundListenerResult(resArray) as OnBluetoothDeviceFoundListenerResult)
        }
        // Cleared even when no listener is set, so devices found while nobody listens are not
        // reported later.
        this.mFoundOrUpdatedDevices.clear()
    }

    /**
     * Returns the timer id that clearInterval accepts; stopPeriodicNotifyFoundOrUpdate relies on
     * this.
     */
    fun setIntervalForPlatform(handle: () -> Unit, interval: Number): Number {
        // 如果有平台差异, 可以在这里进行处理
        return setInterval(handle, interval)
    }

    fun setTimeoutForPlatform(handle: () -> Unit, interval: Number): Number {
        // 如果有平台差异, 可以在这里进行处理
        return setTimeout(handle, interval)
    }

    protected fun startPeriodicNotifyFoundOrUpdate(interval: Number) {
        // Each tick flushes whatever ids accumulated since the last one.
        this.deviceFoundIntervalId = this.setIntervalForPlatform({
            this.onNotifyAllFoundOrUpdatedByList()
        }, interval)
    }

    protected fun stopPeriodicNotifyFoundOrUpdate() {
        // -1 marks no running timer, so calling stop twice does nothing the second time.
        if (!numberEquals(this.deviceFoundIntervalId, -1)) {
            clearInterval(this.deviceFoundIntervalId)
            this.deviceFoundIntervalId = -1
        }
        // Pending ids are dropped, not flushed.
        this.mFoundOrUpdatedDevices.clear()
    }

///////////////////////////////发现设备相关方法///////////////////////////////

    fun onBluetoothDeviceFound(callback: (OnBluetoothDeviceFoundListenerResult) -> Unit) {
        mOnBluetoothDeviceFoundCallback = callback
    }

    fun offBluetoothDeviceFound() {
        mOnBluetoothDeviceFoundCallback = null
    }

    fun onBLECharacteristicValueChange(callback: (OnBLECharacteristicValueChangeListenerResult) -> Unit) {
        mOnBLECharacteristicValueChangeCallback = callback
    }

    fun offBLECharacteristicValueChange() {
        mOnBLECharacteristicValueChangeCallback = null
    }

    fun onBluetoothAdapterStateChange(callback: (OnBluetoothAdapterStateChangeListenerResult) -> Unit) {
        mOnBluetoothAdapterStateChangeCallback = callback
    }

    fun offBluetoothAdapterStateChange() {
        mOnBluetoothAdapterStateChangeCallback = null
    }

    /**
     * Without an id the callback goes into the set; with an id it is stored under that id, so the
     * two kinds are removed differently.
     */
    fun onBLEConnectionStateChange(callback: (OnBLEConnectionStateChangeListenerResult) -> Unit, callbackId: Number? = null) {
        if (callbackId == null) {
            mOnBLEConnectionStateChangeCallback.add(callback)
        } else {
            mOnBLEConnectionStateChangeCallbackMap.set(callbackId, callback)
        }
    }

    fun offBLEConnectionStateChange(callback: ((OnBLEConnectionStateChangeListenerResult) -> Unit)?, callbackId: Number? = null) {
        // A null callback clears both the set and the id map whatever callbackId is; with a
        // callback and no id it removes by function identity; with an id it removes by id only and
        // ignores the callback.
        if (callback == null) {
            mOnBLEConnectionStateChangeCallback.clear()
            mOnBLEConnectionStateChangeCallbackMap.clear()
        } else if (callbackId == null) {
            mOnBLEConnectionStateChangeCallback.delete(callback)
        } else {
            mOnBLEConnectionStateChangeCallbackMap.delete(callbackId)
        }
    }

    /**
     * Same registration rules as onBLEConnectionStateChange.
     */
    fun onBLEMTUChange(callback: (OnBLEMTUChangeListenerResult) -> Unit, callbackId: Number? = null) {
        if (callbackId == null) {
            mOnBLEMTUChangeCallback.add(callback)
        } else {
            mOnBLEMTUChangeCallbackMap.set(callbackId, callback)
        }
    }

    fun offBLEMTUChange(callback: ((OnBLEMTUChangeListenerResult) -> Unit)?, callbackId: Number? = null) {
        // Same removal rules as offBLEConnectionStateChange.
        if (callback == null) {
            mOnBLEMTUChangeCallback.clear()
            mOnBLEMTUChangeCallbackMap.clear()
        } else if (callbackId == null) {
            mOnBLEMTUChangeCallback.delete(callback)
        } else {
            mOnBLEMTUChangeCallbackMap.delete(callbackId)
        }
    }

    protected fun startConnectTimeoutTimer(options: CreateBLEConnectionOptions, onTimeout: (() -> Unit)?): Unit {
        val resTimeout = options.timeout
        // No timer starts when timeout is null or not above 0. Example: timeout 0 starts none;
        // 5000 starts one 5000 ms timer whose id is stored.
        if (resTimeout != null) {
            if (resTimeout > 0) {
                // Keyed by options.deviceId as given, not upper-cased, and appended to, so several
                // timers per device can coexist.
                val resArray: UTSArray<Number> = if (this.mCreateBLEConnectionTimeout.has(options.deviceId)) {
                    this.mCreateBLEConnectionTimeout.get(options.deviceId)!!
                } else {
                    UTSArray<Number>()
                }
                // A null onTimeout still schedules a timer that does nothing when it fires.
                val handle: () -> Unit = {
                    if (onTimeout != null) {
                        onTimeout()
                    }
                }
                resArray.push(this.setTimeoutForPlatform(handle, resTimeout))
                this.mCreateBLEConnectionTimeout.set(options.deviceId, resArray)
            }
        }
    }

    protected fun stopConnectTimeoutTimer(deviceId: String): Unit {
        if (this.mCreateBLEConnectionTimeout.has(deviceId)) {
            val resArrays = this.mCreateBLEConnectionTimeout.get(deviceId)!!
            // The entry is removed before clearing, so repeated calls do nothing.
            this.mCreateBLEConnectionTimeout.delete(deviceId)
            for (item in resArrays) {
                clearTimeout(item)
            }
        }
    }

    protected fun notifyDeviceFoundOrUpdated(options: StartBluetoothDevicesDiscoveryOptions, deviceId: String): Unit {

        // Always recorded, even when the report is deferred.
        mFoundOrUpdatedDevices.add(deviceId)

        val resInterval = options.interval
        // With an interval above 0 the id waits for the periodic flush; with null or 0 every call
        // flushes at once. Example: interval 500 batches ids per 500 ms tick.
        if (resInterval != null) {
            if (resInterval > 0) {
                return
            }
        }

        this.onNotifyAllFoundOrUpdatedByList()
    }

    protected fun getServiceOptionKeyFromString(deviceId: String, service: String): String {
        // Example: "aa:bb" and "180d" give "AA:BB,180D".
        return (deviceId + "," + service).toUpperCase()
    }

    protected fun getCharacteristicOptionKeyFromString(deviceId: String, service: String, characteristic: String, handle: Number = 0): String {
        // -1 omits the handle while the default 0 still appends it. Example: "aa", "180d", "2a37"
        // with handle 5 give "AA,180D,2A37,5", and with -1 give "AA,180D,2A37".
        if (numberEquals(handle, -1)) {
            return (deviceId + "," + service + "," + characteristic).toUpperCase()
        } else {
            return (deviceId + "," + service + "," + characteristic + "," + handle.toString(10)).toUpperCase()
        }
    }

    protected fun bytes2Hex(bytes: UTSArray<Number>): String {
        var hex: String = "";
        for (i in bytes.indices) {
            val item = bytes[i];
            // Masks to the low byte, so -1 becomes "ff" and 300 becomes 44, "2c"; output is
            // lowercase with two digits per byte, so [10, 255] gives "0aff".
            var temp = (item.toInt() and 0xFF).toString(16)
            if (temp.length == 1) // 高位为0的将被忽略，这里进行补齐
                temp = "0$temp"
            hex += temp;
        }
        return hex;
    }

    protected fun resetUserCallbacks(): Unit {
        // Only the set-registered connection and MTU listeners are cleared; id-keyed ones stay in
        // their maps.
        mOnBLEConnectionStateChangeCallback.clear()


        this.mOnBluetoothDeviceFoundCallback = null
        this.mOnBLECharacteristicValueChangeCallback = null
        this.mOnBluetoothAdapterStateChangeCallback = null
        this.mOnBLEMTUChangeCallback.clear()
    }

    // 提取 map 的 keys
    protected fun <K, V> getKeysFromMap(mapRef: Map<K, V>): UTSArray<K> {
        // Copies the keys into an array so callers can delete from the map while looping over the
        // copy.
        var resArray: UTSArray<K> = UTSArray<K>()
        for (key in mapRef.keys()) {
            resArray.push(key)
        }
        return resArray
    }

    // 删除符合条件的字符串的键
    protected fun <T> deleteIfKeyStartsWith(mapRef: Map<String, T>, withString: String): Map<String, T> {
        // Works on the key snapshot so deletions do not disturb iteration; the map is modified in
        // place and the same map is returned.
        val resKeys = getKeysFromMap(mapRef)
        for (key in resKeys) {
            if (key.startsWith(withString)) {
                mapRef.delete(key)
            }
        }

        return mapRef
    }

    // 调用错误回调
    protected fun apiFailedAndComplete(apiName: String, errCode: Number, errReason: String, fail: ((UniError) -> Unit)?, complete: ((Any) -> Unit)?) {
        // The same error object goes to fail and then complete; errMsg has the form
        // "<apiName>:fail <reason>".
        val resFailReason = BluetoothFail(errCode)
        resFailReason.errMsg = apiName + ":fail " + errReason
        fail?.invoke(resFailReason)
        complete?.invoke(resFailReason)
    }

    protected fun apiFailedWhenDisconnected(apiName: String, fail: ((UniError) -> Unit)?, complete: ((Any) -> Unit)?) {
        // Code 10006 is the shared code for requests cut short by disconnection.
        this.apiFailedAndComplete(apiName, 10006, "task terminated due to device disconnection", fail, complete)
    }

    protected open fun releaseConnectionByDeviceId(deviceId: String): Unit {

        // Services, timers and create and close options are removed by exact id; the maps below
        // are matched by prefix because their keys start with the device id.
        mBLEDiscoveredServices.delete(deviceId) // 释放设备的连接
        stopConnectTimeoutTimer(deviceId);
        mCreateBLEConnectionOptions.delete(deviceId) // 释放设备的连接
        mCloseBLEConnectionOptions.delete(deviceId) // 释放设备的连接

        // Keys are snapshotted first because entries are deleted inside the loop.
        var resKeysBLEDeviceCharacteristics = getKeysFromMap(mBLEDeviceCharacteristics)
        for (key in resKeysBLEDeviceCharacteristics) {
            if (key.startsWith(deviceId)) {
                mBLEDeviceCharacteristics.delete(key)
            }
        }

        var resKeysWriteOptions = getKeysFromMap(mWriteBLECharacteristicValueOptions)
        for (key in resKeysWriteOptions) {
            if (key.startsWith(deviceId)) {

                var optionsRef = mWriteBLECharacteristicValueOptions.get(key) as UTSArray<WriteBLECharacteristicValueOptions>?
                if (optionsRef != null) {

                    // Every queued write on the device fails with 10006 before its queue is
                    // dropped.
                    for (options in optionsRef) {
                        this.apiFailedWhenDisconnected("writeBLECharacteristicValue", options.fail, options.complete)
                    }
                }

                mWriteBLECharacteristicValueOptions.delete(key)
            }
        }

        var resKeysBatchWriteOptions = getKeysFromMap(mBatchWriteBLECharacteristicValueOptions)
        for (key in resKeysBatchWriteOptions) {
            if (key.startsWith(deviceId)) {

                // optionsRef may be null; the failure call then invokes nothing.
                var optionsRef = this.mBatchWriteBLECharacteristicValueOptions.get(key) as BatchWriteBLECharacteristicValueOptions?
                this.apiFailedWhenDisconnected("batchWriteBLECharacteristicValue", optionsRef?.fail, optionsRef?.complete)

                mBatchWriteBLECharacteristicValueOptions.delete(key)
            }
        }

        var resKeysPacketSpiltSendPosition = getKeysFromMap(mPacketSpiltSendPosition)
        for (key in resKeysPacketSpiltSendPosition) {
            if (key.startsWith(deviceId)) {
                mPacketSpiltSendPosition.delete(key)
            }
        }
    }

    protected fun releaseAdapterResource(): Unit {

        // Clears discovery, service, characteristic and write state; connection options, timers,
        // send offsets and listeners are left untouched.
        this.mFoundOrUpdatedDevices.clear()
        this.mDiscoveredDeviceInfos.clear()
        this.mBLEDiscoveredServices.clear()
        this.mBLEDeviceCharacteristics.clear()
        this.mWriteBLECharacteristicValueOptions.clear()
        this.mBatchWriteBLECharacteristicValueOptions.clear()
    }

    protected fun callWriteBusyError(apiName: String, fail: ((UniError) -> Unit)?, complete: ((Any) -> Unit)?) {
        // Reported as 10008 with a fixed reason.
        this.apiFailedAndComplete(apiName, 10008, "characteristic handler is busy", fail, complete)
    }

    protected fun checkWriteBLECharacteristicValueBusy(apiName: String, optionsKey: String, fail: ((UniError) -> Unit)?, complete: ((Any) -> Unit)?): Boolean {
        // A pending batch write on the same key blocks any new write there; the caller should stop
        // when true is returned, as fail and complete have already run.
        if (this.mBatchWriteBLECharacteristicValueOptions.has(optionsKey)) {
            this.callWriteBusyError(apiName, fail, complete)
            return true
        }

        return false
    }

    protected fun checkOpenBluetoothAdapterIsPeripheralMode(options: OpenBluetoothAdapterOptions): Boolean {
        // Only "peripheral" is rejected; any other mode, including null, returns false.
        if (options.mode == "peripheral") {
            this.apiFailedAndComplete(
                "openBluetoothAdapter", 10008, "plugin unsupport peripheral mode not yet",
                options.fail, options.complete)
            return true
        }

        return false
    }

    protected fun callWhenBLEConnectionStateUpdate(deviceId: String, connected: Boolean) {
        // Set listeners are called first, then id-keyed ones; each gets its own result object and
        // its own try, so one throwing listener does not stop the rest.
        for (cb in mOnBLEConnectionStateChangeCallback) {
            try {
                cb(OnBLEConnectionStateChangeListenerResult(deviceId, connected))
            } catch (err: Throwable) {
                console.log("Error call on connection state changed", err)
            }
        }

        for ((_, cb) in mOnBLEConnectionStateChangeCallbackMap.entries) {
            try {
                cb(OnBLEConnectionStateChangeListenerResult(deviceId, connected))
            } catch (err: Throwable) {
                console.log("Error call on connection state changed", err)
            }
        }
    }

    protected fun callWhenBLEMTUUpdate(deviceId: String, mtu: Number) {
        // Same order and isolation as callWhenBLEConnectionStateUpdate.
        for (cb in mOnBLEMTUChangeCallback) {
            try {
                cb(OnBLEMTUChangeListenerResult(deviceId, mtu))
            } catch (err: Throwable) {
                console.log("Error call on mtu changed", err)
            }
        }

        for ((_, cb) in mOnBLEMTUChangeCallbackMap.entries) {
            try {
                cb(OnBLEMTUChangeListenerResult(deviceId, mtu))
            } catch (err: Throwable) {
                console.log("Error call on mtu changed", err)
            }
        }
    }

}
