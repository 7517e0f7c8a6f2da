/*
 * Implements a callback-style BLE central API on Android: adapter open and close, LE scanning,
 * GATT connection, service and characteristic discovery, reads, notification subscription, single
 * and packetised writes, and MTU negotiation. Public methods run check helpers whose failures go
 * through callOnAPIFailed, which throws IgnorableError unless breakCode is false; the method's
 * catch hands that to callOnAPIFailed10008, which drops it. GATT results come back through the
 * lambdas newGattCallback wires into GattCallback, which read stored options and shared maps keyed
 * by uppercased device address. The checks require a discovered device before connecting, a
 * connection before service discovery, and discovered services before characteristic, read, notify
 * or write calls.
 */
package uts.sdk.modules.xlUtsBluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.ParcelUuid
import io.dcloud.uniapp.UniError
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.and
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts.toUpperCase
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.regex.Pattern

open class UTSBluetoothManager : BaseUTSBluetoothManager() {
    /**
     * Read on every access rather than cached; the !! turns a missing app context into a
     * NullPointerException at the first use.
     */
    protected open val context: Context
        get() = UTSAndroid.getAppContext()!!

    protected open val packageManager: PackageManager
        get() = context.getPackageManager()

    /**
     * Null until openBluetoothAdapter obtains it; checkBluetoothAdapter reports 10000 while it is
     * null, and the methods below use !! only after that check has passed.
     */
    private var mBluetoothAdapter: BluetoothAdapter? = null
    /**
     * Set only on the API 21+ scan path and left in place after a stop, while the scan callback
     * itself is cleared.
     */
    private var mBluetoothLeScanner: BluetoothLeScanner? = null
    /**
     * During a scan exactly one of mScanCallback and mLeScanCallback is set, matching isLollipop;
     * stopLeScanningWithoutCallback must stop with that same instance and then nulls it.
     */
    private var mScanCallback: BluetoothScanCallback? = null
    private var mLeScanCallback: BluetoothLeScanCallback? = null
    /**
     * Registered at most once by openBluetoothAdapter, and unregistered and nulled by
     * closeBluetoothAdapter, so a later open registers a fresh receiver.
     */
    private var mAdapterSateReceiver: BluetoothStateBroadcastReceiver? = null
    
    /**
     * True from a successful scan start until stopLeScanningWithoutCallback; reported as
     * discovering by getBluetoothAdapterState and passed to the adapter-state listener.
     * startBluetoothDevicesDiscovery resets it when starting throws.
     */
    private var scanning = false;

    /**
     * Set true by getBLEDeviceServices once discoverServices is accepted and false by the services
     * callback; runWhenServicesDiscovered polls it, and a deleted entry reads as not discovering.
     */
    private val serviceDiscovering: Map<String, Boolean> = Map() // 标记 discoverServices 是否进行中

    /**
     * Platform device objects keyed by uppercased MAC address, filled on the first scan sighting;
     * connectWithDelay needs them to open a GATT, and the scan callbacks test this map to tell new
     * devices from repeat sightings.
     */
    private var mDiscoveredBluetoothDevices: Map<String, BluetoothDevice> = Map()
    /**
     * At most one GATT per device id; closeOldGatt removes and closes it, connectWithDelay stores
     * the GATT as soon as connectGatt returns, and the status callback stores the gatt it was
     * called with.
     */
    private var mConnectionBluetoothGatts: Map<String, BluetoothGatt> = Map()
    /**
     * True after a connected state callback, false after a disconnect, deleted on release;
     * isBLEConnected treats a missing entry as not connected.
     */
    private val mConnectedFlags: Map<String, Boolean> = Map()
    /**
     * Holds only MTU values confirmed by a successful MTU callback; getBLEMTU falls back to 23
     * when a device has no entry.
     */
    private val mConnectionMTU: Map<String, Number> = Map()

    /**
     * One pending setBLEMTU request per device; a second call before the callback replaces the
     * first, whose callbacks are then never invoked.
     */
    private val mSetBLEMTUOptions: Map<String, SetBLEMTUOptions> = Map()
    /**
     * Service and characteristic keys are deleted per device by deleteIfKeyStartsWith with the
     * device id as prefix when a connection is released.
     */
    private var mDiscoveredBluetoothGattServices: Map<String, BluetoothGattService> = Map()
    private var mDiscoveredBluetoothGattCharacteristics: Map<String, BluetoothGattCharacteristic> = Map()

    /**
     * Stored as Number so the UTS comparison operators can serve the SDK version helpers below.
     */
    private val currentApiLevel:Number = Build.VERSION.SDK_INT

    /**
     * Accepts six hex pairs joined all by colons or all by dashes, in either letter case:
     * "aa:BB:01:23:45:67" matches, "AA:BB-01:23:45:67" does not.
     */
    private val MAC_ADDRESS_PATTERN = Pattern.compile("^(?:[0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}\$|^(?:[0-9A-Fa-f]{2}-){5}[0-9A-Fa-f]{2}\$")
    /**
     * Standard Client Characteristic Configuration descriptor (0x2902);
     * notifyBLECharacteristicValueChange writes the enable or disable value into it.
     */
    private val UUID_CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR:UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    /**
     * state改变回调函数，不建议业务直接调用
     */
    private val onBluetoothAdapterStateChangeCallback: (state:Number)->Unit = {state:Number->
        when {
            // STATE_OFF and STATE_ON only forward availability to the user listener; cleanup is
            // done on the turning-off transition, and turning on does nothing.
            numberEquals(state, BluetoothAdapter.STATE_OFF) -> {
                callWhenAdapterStateUpdate()
            }
            numberEquals(state, BluetoothAdapter.STATE_TURNING_OFF) -> {
                // For every device ever discovered, not only connected ones, a pending close is
                // failed with "adapter off", a pending create with code 10008, and the connection
                // state is released. Errors are logged rather than rethrown so they do not escape
                // the state callback.
                try {
                    // 适配器关闭时释放扫描和连接相关的资源
                    stopLeScanningWithoutCallback()
                    this.mBluetoothAdapter!!.cancelDiscovery()
                    this.mDiscoveredBluetoothDevices.forEach(fun(device: BluetoothDevice){
                        val deviceId = device.getAddress().toUpperCase()
                        this.callWhenCloseBLEConnectionFail(deviceId,"adapter off")
                        this.callWhenCreateBLEConnectionFail(deviceId, 10008, "adapter off")
                        this.releaseConnectionByDeviceId(deviceId)
                    })
                } catch (e:Throwable) {
                    console.error("在蓝牙适配器的状态监听函数中释放链接相关的资源时出错",e)
                }
            }
            numberEquals(state, BluetoothAdapter.STATE_ON) -> {
                callWhenAdapterStateUpdate()
            }
            numberEquals(state, BluetoothAdapter.STATE_TURNING_ON) -> { }
            else -> { }
        }
    }

    /**
     * Rebuilds the key that write requests were stored under, using the characteristic's own
     * instance id, so a write completion finds its request.
     */
    private fun getCharacteristicOptionKeyFromObject(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic): String {
        val options = getCharacteristicOptionsFromGatt(gatt, characteristic)
        return getCharacteristicOptionKeyFromString(
            options.deviceId,
            options.service,
            options.characteristic,
            characteristic.getInstanceId()
        )
    }

    /**
     * Device, service and characteristic ids are uppercased so they match the ids recorded during
     * scanning and discovery.
     */
    private fun getCharacteristicOptionsFromGatt(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic): CharacteristicOptions {
        val deviceId = gatt.getDevice().getAddress().toUpperCase()
        val serviceId = characteristic.getService().getUuid().toString()
            .toUpperCase()
        val characteristicId = characteristic.getUuid().toString()
            .toUpperCase()
        return CharacteristicOptions(deviceId, serviceId, characteristicId)
    }

    /**
     * UTS是否已销毁
     * @return 是否已销毁
     */
    private fun isUTSDestoryed(): Boolean {
        // A missing uni activity counts as destroyed, the same as a destroyed one.
        val uniActivity = UTSAndroid.getUniActivity()
        if (uniActivity === null) {
            return true
        }
        if (uniActivity.isDestroyed()) {
            return true
        }
        return false
    }

    /**
     * UTS销毁时，若JS回调，则抛出异常.用于预防某些异步api的JS调用
     */
    private fun preventJSWhenUTSDestoryed() {
        // Called first in the GATT handlers; once the activity is gone the throw stops them before
        // any user callback or shared-state update runs.
        if (this.isUTSDestoryed()) {
            throw UTSError("[" + TAG + "] UTS运行时已销毁，后续JS桥通信不安全将自动禁止")
        }
    }

    /**
     * SDK gates used here: 21 for BluetoothLeScanner and requestMtu, 23 for the LE transport and
     * location permissions, 31 for the BluetoothManager adapter and runtime Bluetooth permissions,
     * 33 for the value-taking write methods.
     */
    private fun isLollipop():Boolean {
        return this.currentApiLevel >= Build.VERSION_CODES.LOLLIPOP //Android 5
    }

    private fun isMarshmallow():Boolean {
        return this.currentApiLevel >= Build.VERSION_CODES.M //Android 6
    }

    private fun isSnowCone():Boolean {
        return this.currentApiLevel >= Build.VERSION_CODES.S //Android 12
    }
    private fun isRedVelvetCake():Boolean {
        return this.currentApiLevel >= Build.VERSION_CODES.R //Android 11
    }

    private fun isTiramisu():Boolean {
        return this.currentApiLevel >= Build.VERSION_CODES.TIRAMISU //Android 13
    }

    /**
     * An IgnorableError, or a cause whose message equals IgnorableError.MSG, returns without
     * calling anything, so an abort already reported is not reported again. Otherwise a
     * BluetoothFail with the code is built whose message is the default plus the cause's message:
     * default "setBLEMTU:fail" and cause "android requestMtu() return false" give "setBLEMTU:fail
     * android requestMtu() return false". fail then complete are invoked, and unless breakCode is
     * false an IgnorableError is thrown to unwind the caller.
     */
    private fun callOnAPIFailed(params: CallOnAPIFailedOptions) {
        if (params.errorObject is IgnorableError) {
            return
        }
        val result = BluetoothFail(params.code)
        var errMsg: String? = params.errMsgDefault
        // Without a cause, the default message replaces BluetoothFail's own message only when a
        // default is given.
        if (params.errorObject === null) {
            if (errMsg !== null) {
                result.errMsg = errMsg
            }
        } else {
            val cause: Throwable = params.errorObject!!
            val message = cause.message ?: ""
            if (message == IgnorableError.MSG) {
                return
            } else if (message.length > 0) {
                errMsg = errMsg + " " + message
            }
            result.errMsg = errMsg ?: "未知异常"
        }
        params.fail?.invoke(result)
        params.complete?.invoke(result)
        if (params.breakCode == null || params.breakCode == true) {
            throw IgnorableError()
        }
    }

    /**
     * Checks run in this order: no BLE feature gives 10009, no adapter obtained gives 10000,
     * adapter switched off gives 10001. callOnAPIFailed throws when breakCode is null or true, so
     * the caller stops at the first failed check.
     */
    private fun checkBluetoothAdapter(fail: ((res: UniError) -> Unit)?,complete: ((result: Any) -> Unit)?) {
        if (!this.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            callOnAPIFailed(CallOnAPIFailedOptions(10009, fail, complete))
            return
        }
        if (this.mBluetoothAdapter == null) {
            callOnAPIFailed(CallOnAPIFailedOptions(10000, fail, complete))
            return
        }
        val bluetoothAdapter = this.mBluetoothAdapter!!
        if (!bluetoothAdapter.isEnabled()) {
            callOnAPIFailed(CallOnAPIFailedOptions(10001, fail, complete))
            return
        }
    }

    /**
     * Format check only; a mismatch reports 10013.
     */
    private fun checkMacAddress(macAddress:String,fail: ((res: UniError) -> Unit)?,complete: ((result: Any) -> Unit)?){
        if (!this.MAC_ADDRESS_PATTERN.matcher(macAddress).matches()) {
            callOnAPIFailed(CallOnAPIFailedOptions(10013, fail, complete))
            return
        }
    }

    /**
     * Runs the MAC format check first, then requires an entry in mDiscoveredDeviceInfos, giving
     * 10002. The lookup is exact and scanned ids are uppercased, so "aa:bb:cc:dd:ee:ff" passes the
     * format check but gets 10002 when only "AA:BB:CC:DD:EE:FF" was recorded.
     */
    private fun checkDiscoveredDevices(deviceId:String,fail: ((res: UniError) -> Unit)?,complete: ((result: Any) -> Unit)?){
        this.checkMacAddress(deviceId,fail,complete)
        if (!this.mDiscoveredDeviceInfos.has(deviceId)) {
            callOnAPIFailed(CallOnAPIFailedOptions(10002, fail, complete))
            return
        }
    }

    private fun isBLEConnected(deviceId: String): Boolean {
        if (this.mConnectedFlags.has(deviceId)) {
            return this.mConnectedFlags.get(deviceId)!!
        }
        return false
    }
    
    /**
     * Reports 10006 unless the device has a true connected flag.
     */
    private fun checkConnctedDevices(deviceId:String,fail: ((res: UniError) -> Unit)?,complete: ((result: Any) -> Unit)?){
        if (!this.isBLEConnected(deviceId)) {
            callOnAPIFailed(CallOnAPIFailedOptions(10006, fail, complete))
            return
        }
    }

    /**
     * Reports 10004 until the services callback has recorded a service list for the device.
     */
    private fun checkDiscoveredServices(deviceId:String,fail: ((res: UniError) -> Unit)?,complete: ((result: Any) -> Unit)?){
        if (!this.mBLEDiscoveredServices.has(deviceId)) {
            callOnAPIFailed(CallOnAPIFailedOptions(10004, fail, complete))
            return
        }
    }

    /**
     * Reports 10004 when no discovered service is stored under the key built from this device and
     * service id.
     */
    private fun checkBLEService(deviceId:String,serviceId:String,fail: ((res: UniError) -> Unit)?,complete: ((result: Any) -> Unit)?){
        val key = this.getServiceOptionKeyFromString(deviceId,serviceId)
        if (!this.mDiscoveredBluetoothGattServices.has(key)) {
            callOnAPIFailed(CallOnAPIFailedOptions(10004, fail, complete))
            return
        }
    }
    
    /**
     * An explicit handle is returned as is. Otherwise the discovered-characteristic keys are
     * searched for one starting with the key built with instance id -1, and the fourth
     * comma-separated field of the first match is parsed as the id; matches that do not split into
     * four fields are passed over. No match yields -1. With several instances of one
     * characteristic UUID, the first match in the map's iteration order wins.
     */
    private fun getValidCharacteristicInstanceId(deviceId:String,serviceId:String,characteristicId:String,instanceId: Number?): Number {
        if (instanceId != null){
            return instanceId!!
        }
        // 未指定 instanceId 时，从已发现的特征 key 中取出 instanceId
        for (optionKey in this.mDiscoveredBluetoothGattCharacteristics.keys) {
            if (optionKey.startsWith(this.getCharacteristicOptionKeyFromString(deviceId,serviceId,characteristicId,-1))) {
                val instanceKey = optionKey.split(",")

                if (numberEquals(instanceKey.length, 4)) {
                    return parseInt(instanceKey.get(3))
                }
            }
        }
        return -1
    }
    
    /**
     * Resolves the instance id as getValidCharacteristicInstanceId does and reports 10005 when no
     * characteristic is stored under the resulting key.
     */
    private fun checkServiceCharacteristic(deviceId:String,serviceId:String,characteristicId:String,instanceId:Number?,fail: ((res: UniError) -> Unit)?,complete: ((result: Any) -> Unit)?){
        val instanceIdValue = this.getValidCharacteristicInstanceId(deviceId,serviceId,characteristicId,instanceId)
        
        val key = this.getCharacteristicOptionKeyFromString(deviceId,serviceId,characteristicId,instanceIdValue)
        if (!this.mDiscoveredBluetoothGattCharacteristics.has(key)) {
            callOnAPIFailed(CallOnAPIFailedOptions(10005, fail, complete))
            return
        }
    }

    /**
     * Generic 10008 failure with breakCode false: it reports and returns instead of throwing, so
     * catch blocks and GATT callbacks can use it without raising anything further, and an
     * IgnorableError cause makes it do nothing.
     */
    private fun callOnAPIFailed10008(errMsgDefault:String?, errorObject: Throwable?, fail: ((result: UniError) -> Unit)?, complete: ((result: Any) -> Unit)?) {
        callOnAPIFailed(CallOnAPIFailedOptions(10008, fail, complete, errorObject, errMsgDefault, false))
    }

    /**
     * Builds the permission list by SDK level: API 23 to 30 ask for fine and coarse location, API
     * 31 and up for advertise, connect and scan, and below 23 the list stays empty. Errors thrown
     * by callback, by the request itself, or a refusal all end as 10008 with a message prefixed by
     * apiName.
     */
    private fun checkPermission(apiName: String, fail: ((res: UniError) -> Unit)?, complete: ((result: Any) -> Unit)?, callback: (() -> Unit)?) {
        try {
            val permissions: UTSArray<String> = UTSArray()
            // Android 6 到 11 需要定位权限
            if (this.isMarshmallow() && this.currentApiLevel <= 30) {
                permissions.push(PERMISSION_ACCESS_FINE_LOCATION)
                permissions.push(PERMISSION_ACCESS_COARSE_LOCATION)
            }
            // Android 12 及以上需要蓝牙运行时权限
            if (this.isSnowCone()) {
                permissions.push(PERMISSION_BLUETOOTH_ADVERTISE)
                permissions.push(PERMISSION_BLUETOOTH_CONNECT)
                permissions.push(PERMISSION_BLUETOOTH_SCAN)
            }
            // getUniActivity()!! throws when there is no activity, and the outer catch reports
            // that as "fail on check authorize".
            UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity()!!, permissions, fun(allRight: Boolean, grantedList: UTSArray<String>) {
                // 无论是否全部授权都继续执行回调
                try {
                    callback?.invoke()
                } catch (ex: Throwable) {
                    this.callOnAPIFailed10008(apiName + ":fail on authorized callback", ex, fail, complete)
                }
            }, fun(doNotAskAgain: Boolean, grantedList: UTSArray<String>) {
                // A refusal is always reported through fail and complete.
                this.callOnAPIFailed10008(apiName + ":fail on unauthorized", null, fail, complete)
            })
        } catch (ex: Throwable) {
            this.callOnAPIFailed10008(apiName + ":fail on check authorize", ex, fail, complete)
        }
    }

    /**
     * Obtains the adapter only once: through BluetoothManager on API 31+, through
     * getDefaultAdapter below. When checkBluetoothAdapter aborts, receiver registration and
     * success are skipped, and its IgnorableError is dropped in the catch after the check has
     * already reported. Only a passing check registers the state receiver and calls success and
     * complete with code 0.
     */
    private fun openBluetoothAdapterWithoutPermissionCheck(options: OpenBluetoothAdapterOptions) {
        try {
            val context = this.context
            if (this.mBluetoothAdapter == null) {
                if (isSnowCone()) {                    
                    this.mBluetoothAdapter = (context
                    .getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).getAdapter()
                } else {
                    this.mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                }
            }
            this.checkBluetoothAdapter(options.fail,options.complete)
            // 注册广播
            //注册一次
            if (this.mAdapterSateReceiver == null) {
                this.mAdapterSateReceiver = BluetoothStateBroadcastReceiver(onBluetoothAdapterStateChangeCallback)
                val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
                context.registerReceiver(this.mAdapterSateReceiver, intentFilter)
            }
            
            var res = ApiCommonResult(0, "openBluetoothAdapter:ok")
            options.success?.invoke(res)
            options.complete?.invoke(res)
        } catch (ex: Throwable) {
            this.callOnAPIFailed10008("openBluetoothAdapter:fail",ex,options.fail,options.complete)
        }
    }

    /**
     * available is false when there is no adapter or isEnabled throws; the listener also receives
     * the current scanning flag, so scan start and stop are announced through the same listener.
     */
    private fun callWhenAdapterStateUpdate(){
        var available = this.mBluetoothAdapter?.let {
            try{
                it.isEnabled()
            }catch(ex:Throwable){
                console.error("在检查蓝牙适配器是否开启时出错",ex)
                false
            }
        } ?: false
        this.mOnBluetoothAdapterStateChangeCallback?.invoke(OnBluetoothAdapterStateChangeListenerResult(available, this.scanning))
    }

    /**
     * 初始化蓝牙模块
     */
    open fun openBluetoothAdapter(options: OpenBluetoothAdapterOptions){
        // When the base-class peripheral-mode check returns true, nothing else runs here.
        if(this.checkOpenBluetoothAdapterIsPeripheralMode(options)){
            return
        }
        // The adapter is opened only inside the permission callback, so it never runs before the
        // permission request has returned.
        this.checkPermission("openBluetoothAdapter", options.fail, options.complete){
            this.openBluetoothAdapterWithoutPermissionCheck(options)
        }
    }

    /**
     * 关闭蓝牙模块。使用蓝牙结束后需调用，释放蓝牙资源。
     */
    open fun closeBluetoothAdapter(options: CloseBluetoothAdapterOptions){
        // Teardown order: the receiver is unregistered, scanning and classic discovery stop,
        // resetUserCallbacks runs, each GATT is asked to disconnect, releaseAdapterResource runs,
        // and discovered devices, services and characteristics are cleared. disconnect only starts
        // the link teardown; per-device release happens in the status callback. A failed adapter
        // check skips all of this.
        try {
            this.checkBluetoothAdapter(options.fail,options.complete)
            if (this.mAdapterSateReceiver !== null) {
                this.context.unregisterReceiver(this.mAdapterSateReceiver)
                this.mAdapterSateReceiver = null
            }
            this.stopLeScanningWithoutCallback()
            this.mBluetoothAdapter!!.cancelDiscovery()
            this.resetUserCallbacks();

            //关闭所有的 GATT（断开连接）
            this.mConnectionBluetoothGatts.forEach(fun(gatt: BluetoothGatt){
                gatt.disconnect()
            })
            this.releaseAdapterResource()
            this.mDiscoveredBluetoothDevices.clear() //清除之前扫描到的设备
            this.mDiscoveredBluetoothGattServices.clear()
            this.mDiscoveredBluetoothGattCharacteristics.clear()
            var res = ApiCommonResult(0, "closeBluetoothAdapter:ok")
            options.success?.invoke(res)
            options.complete?.invoke(res)
        } catch (ex: Throwable) {
            this.callOnAPIFailed10008("closeBluetoothAdapter:fail",ex,options.fail,options.complete)
        }
    }

    /**
     * 获取本机蓝牙适配器状态
     */
    open fun getBluetoothAdapterState(options: GetBluetoothAdapterStateOptions){
        // A missing adapter reports 10000 with breakCode false and returns, so nothing is thrown
        // into the catch below.
        try {
            if (this.mBluetoothAdapter == null) {
                this.callOnAPIFailed(CallOnAPIFailedOptions(10000, options.fail, options.complete, breakCode = false))
                return
            }
            var discovering = this.scanning
            var available = this.mBluetoothAdapter!!.isEnabled()
            var res = GetBluetoothAdapterStateSuccessCallbackResult(discovering,available,"getBluetoothAdapterState:ok")
            options.success?.invoke(res)
            options.complete?.invoke(res)
        } catch (ex: Throwable) {
            this.callOnAPIFailed10008("getBluetoothAdapterState:fail",ex,options.fail,options.complete)
        }
    }

    @Throws(BluetoothFail::class)
    open fun isEnabled(): Boolean {
        if (this.mBluetoothAdapter == null) {
            throw BluetoothFail(10000)
        }
        return this.mBluetoothAdapter!!.isEnabled()
    }

    /**
     * 发现新蓝牙设备
     */
    private fun onNewDeviceFound(
        options: StartBluetoothDevicesDiscoveryOptions,
        device: BluetoothDevice,
        deviceInfo: BlueToothDevice) {
        // The API-facing info and the platform device are stored under the same uppercased id
        // before the found notification is sent.
        this.mDiscoveredDeviceInfos.set(deviceInfo.deviceId,deviceInfo)
        this.mDiscoveredBluetoothDevices.set(deviceInfo.deviceId,device)

        this.notifyDeviceFoundOrUpdated(options, deviceInfo.deviceId)
    }

    /**
     * 更新旧蓝牙设备
     */
    private fun onOldDeviceUpdate(
        options: StartBluetoothDevicesDiscoveryOptions,
        deviceId: String,
        rssi: Number) {
        // Only RSSI is refreshed; name, advertising and service data keep the values from the
        // first sighting. Repeat sightings notify only when allowDuplicatesKey is true, though the
        // stored RSSI changes either way.
        val device = this.mDiscoveredDeviceInfos.get(deviceId)!!
        device.RSSI = rssi
        this.mDiscoveredDeviceInfos.set(deviceId,device)
        if (options.allowDuplicatesKey != null && options.allowDuplicatesKey == true) {
            this.notifyDeviceFoundOrUpdated(options, deviceId)
        }
    }
    
    /**
     * Concatenates every manufacturer-specific payload in SparseArray order and drops the
     * company-id keys, so payloads [1,2] and [3] become [1,2,3]. Bytes are pushed as signed Byte
     * values, so 0xFF appears as -1.
     */
    private fun mergeAdvertisDatas(scanRecord: ScanRecord): UTSArray<Number> {
        val advertisData = scanRecord.getManufacturerSpecificData()
        // 拼接所有厂商数据
        val advertisDatas:UTSArray<Number> = UTSArray()
        if(advertisData!=null){
            for(i in 0 until advertisData.size()){
                advertisDatas.push(*advertisData.valueAt(i).toTypedArray())
            }
        }
        return advertisDatas
    }
    
    /**
     * Service UUIDs keep their toString form and are not uppercased, unlike the service-data keys
     * below.
     */
    private fun convertServiceUUIDsFromScanRecord(scanRecord: ScanRecord): UTSArray<String> {
        val serviceUUIDs: UTSArray<String> = UTSArray()
        if (scanRecord.getServiceUuids() !== null) {
            UTSArray.fromNative(scanRecord.getServiceUuids()).forEach(fun(serviceUUID){
                serviceUUIDs.push(serviceUUID.toString())
            })
        }
        return serviceUUIDs
    }

    /**
     * Keys become uppercased UUID strings and values the raw bytes as a UTSArray; a null map
     * yields an empty Map.
     */
    private fun convertServiceDataFromScanRecord(serviceDataMap: HashMap<ParcelUuid, ByteArray>?): Map<String, UTSArray<Number>> {
        val serviceData: Map<String, UTSArray<Number>> = Map()
        if (serviceDataMap == null) {
            return serviceData
        }
        serviceDataMap.forEach(fun(uuid: ParcelUuid, bytes: ByteArray){
            serviceData.set(uuid.toString().toUpperCase(),UTSArray.fromNative(bytes.asList()))
        })
        return serviceData
    }

    /**
     * 适用于安卓5及以上的扫描接口
     */
    private fun scanOnLollipop(options: StartBluetoothDevicesDiscoveryOptions) {
        // A new callback is created on every start, so stopLeScanningWithoutCallback must stop the
        // scanner with this same instance.
        this.mBluetoothLeScanner = this.mBluetoothAdapter!!.getBluetoothLeScanner()//安卓5以上
        this.mScanCallback = BluetoothScanCallback { device, rssi, record ->
            val deviceId = device.getAddress().toUpperCase()
            // The platform-device map, not the info map, decides whether a result is a first
            // sighting.
            if (!mDiscoveredBluetoothDevices.has(deviceId)) {
                val name = device.getName()
                val advertisData = mergeAdvertisDatas(record)
                val serviceUUIDs = convertServiceUUIDsFromScanRecord(record)
                val localName = record.getDeviceName() ?: ""
                val serviceData = convertServiceDataFromScanRecord(HashMap(record.getServiceData()))
                //取广播标志的最低位（0为true,1为false）
                val advertiseFlags = record.getAdvertiseFlags()
                var connectable:Boolean? = null
                if(this@UTSBluetoothManager.currentApiLevel >= 16){
                    // getAdvertiseFlags returns -1 when the record has no flags field, and -1 has
                    // its low bit set, so connectable becomes false in that case.
                    connectable = (advertiseFlags and 1) == 0
                }
                this@UTSBluetoothManager.onNewDeviceFound(
                    options,
                    device,
                    BlueToothDevice(deviceId, name ?: "",localName,rssi,advertisData,serviceUUIDs,serviceData, connectable)
                )
            } else {
                this@UTSBluetoothManager.onOldDeviceUpdate(
                    options,
                    deviceId,
                    rssi
                )
            }
        }
        val settingBuilder = ScanSettings.Builder()
        // powerLevel "high" maps to SCAN_MODE_LOW_LATENCY, "low" to SCAN_MODE_LOW_POWER, and
        // anything else, null included, to SCAN_MODE_BALANCED.
        val scanMode = if (options.powerLevel == "high") ScanSettings.SCAN_MODE_LOW_LATENCY else if (options.powerLevel == "low") ScanSettings.SCAN_MODE_LOW_POWER else ScanSettings.SCAN_MODE_BALANCED
        val scanSetting = settingBuilder.setScanMode(scanMode).build()
        val filterList = ArrayList<ScanFilter>()
        // Each service id becomes a ScanFilter and results matching any filter are reported; an
        // empty list scans unfiltered. ParcelUuid.fromString throws on a malformed id, which
        // startBluetoothDevicesDiscovery turns into 10008.
        val services = options.services ?: UTSArray()
        if (services.length > 0) {
            options.services?.forEach(fun(serviceId){
                val filter = ScanFilter.Builder()
                        .setServiceUuid(ParcelUuid.fromString(serviceId))
                        .build();
                filterList.add(filter)
            })
        }
        this.mBluetoothLeScanner!!.startScan(filterList,scanSetting,this.mScanCallback!! as ScanCallback);
    }

    /**
     * 安卓5以下的扫描，不能使用BluetoothLeScanner模块和BluetoothScanSettings模块
     */
    private fun scanUnderLollipop(options: StartBluetoothDevicesDiscoveryOptions) {
        // The raw advertising bytes are parsed by parseScanRecordFromBytes, and fields it leaves
        // null become empty strings, arrays or maps.
        this.mLeScanCallback = BluetoothLeScanCallback(){ device, rssi, scanRecord ->
            val deviceId = device.getAddress().toUpperCase()
            if (!mDiscoveredBluetoothDevices.has(deviceId)) {
                    val name = device.getName()
                    //解析广播包数据
                    val record = parseScanRecordFromBytes(UTSArray.fromNative(scanRecord))
                    var onLollipopDevice = BlueToothDevice(
                        deviceId,
                        name ?: "",
                        record.localName ?: "",
                        rssi,
                        record.advertisData ?: UTSArray(),
                        record.advertisServiceUUIDs ?: UTSArray(),
                        record.serviceData ?: Map(),
                        null)
                    // 无法判断connectable特性，保持为null
                    this@UTSBluetoothManager.onNewDeviceFound(
                        options,
                        device,
                        onLollipopDevice
                    )
            }else {
                this@UTSBluetoothManager.onOldDeviceUpdate(
                    options,
                    deviceId,
                    rssi
                )
            }
        }
        // Must be stopped with the same callback object, which stopLeScanningWithoutCallback takes
        // from mLeScanCallback.
        this.mBluetoothAdapter!!.startLeScan(this.mLeScanCallback!! as BluetoothAdapter.LeScanCallback)
    }

    /**
     * 开始搜寻附近的蓝牙外围设备。
     */
    open fun startBluetoothDevicesDiscovery(options: StartBluetoothDevicesDiscoveryOptions) {
        val apiJson = ApiCommonResult(0, "startBluetoothDevicesDiscovery:ok")

        // A second start while scanning reports success at once and keeps the running scan's
        // filters, power level, duplicate setting and interval; the new options are ignored.
        if (this.scanning) {
            options.success?.invoke(apiJson)
            options.complete?.invoke(apiJson)
            return
        }

        try {
            this.checkBluetoothAdapter(options.fail,options.complete)
            if (this.isLollipop()) {
                this.scanOnLollipop(options)
            } else {
                this.scanUnderLollipop(options)
            }
            // scanning is set only after the platform start call returns; the periodic
            // found-or-updated notifier is started on the main dispatcher only for a positive
            // interval.
            this.scanning = true;
            if (options.interval != null && options.interval!! > 0) {
                UTSAndroid.getDispatcher("main").async({ _ ->
                    this.startPeriodicNotifyFoundOrUpdate(options.interval!!)
                }, null)
            }
            options.success?.invoke(apiJson)
            options.complete?.invoke(apiJson)
            // The adapter-state listener is told about the scan after success and complete have
            // run.
            this.callWhenAdapterStateUpdate()
        } catch (ex: Throwable) {
			// Resets the flag in case the failure came after it had been set, such as from the
			// dispatcher call.
			this.scanning = false;
            this.callOnAPIFailed10008("startBluetoothDevicesDiscovery:fail",ex,options.fail,options.complete)
        }

    }

    /**
     * Stops with the API that matched the start and drops that callback; with no scan running only
     * the periodic notifier is stopped. It calls no user callback, which lets stop, close and
     * adapter-off handling share it.
     */
    private fun stopLeScanningWithoutCallback() {            

        if (this.scanning) {
            if(this.isLollipop()){
                this.mBluetoothLeScanner!!.stopScan(this.mScanCallback!! as ScanCallback)
                this.mScanCallback = null            
            }else{
                this.mBluetoothAdapter!!.stopLeScan(this.mLeScanCallback!! as BluetoothAdapter.LeScanCallback)
                this.mLeScanCallback = null
            }
            this.scanning = false
        }
        this.stopPeriodicNotifyFoundOrUpdate()

    }

    /**
     * 获取已发现的蓝牙设备
     */
    open fun getBluetoothDevices(options: GetBluetoothDevicesOptions){
        // Lists every device currently in mDiscoveredDeviceInfos, which stopping a scan does not
        // clear, so devices from earlier scans are included.
        try {
            this.checkBluetoothAdapter(options.fail,options.complete)
            val devices: UTSArray<BlueToothDevice> = UTSArray()
            this.mDiscoveredDeviceInfos.forEach(fun(device: BlueToothDevice){
                devices.push(device)
            })
            var res = GetBluetoothDevicesSuccessCallbackResult(devices, "getBluetoothDevices:ok")
            options.success?.invoke(res)
            options.complete?.invoke(res)
        } catch (ex: Throwable) {
            this.callOnAPIFailed10008("getBluetoothDevices:fail",ex,options.fail,options.complete)
        }
    }

    /**
     * 停止搜寻附近的蓝牙外围设备。
     */
    open fun stopBluetoothDevicesDiscovery(options: StopBluetoothDevicesDiscoveryOptions){
        try {
            this.checkBluetoothAdapter(options.fail,options.complete)
            // Stopping when no scan is running still succeeds, since the helper then only stops
            // the periodic notifier.
            this.stopLeScanningWithoutCallback()
            var res = ApiCommonResult(0, "stopBluetoothDevicesDiscovery:ok")
            options.success?.invoke(res)
            options.complete?.invoke(res)
            this.callWhenAdapterStateUpdate()
        } catch (ex: Throwable) {
            this.callOnAPIFailed10008("stopBluetoothDevicesDiscovery:fail",ex,options.fail,options.complete)
        }
    }
    
    /**
     * 回调：writeBLECharacteristicValue接口写特征完成
     * 取出并删除存储的options后回调成功或失败
     */
    private fun onCharacteristicWriteCallbackNotBatch(optionsKey:String,success: Boolean) {
        val options = this.getWriteBLECharacteristicValueOptions(optionsKey)
        // A null result means no single write is pending for this key, as with batch writes, which
        // keep their options in a separate map, so nothing is reported here.
        if (options == null) {
            return
        }
        if (success) {
            val result = ApiCommonResult(0, "writeBLECharacteristicValue:ok")
            options!!.success?.invoke(result)
            options!!.complete?.invoke(result)
        } else {
            this.callOnAPIFailed10008("writeBLECharacteristicValue:fail",null,options!!.fail,options!!.complete)
        }
    }
    /**
     * 回调：批量写入时每包写完后调用
     * 1.数据发完表明写成功了
     * 2.否则继续发送下一包，出错则结束
     */
    private fun  onCharacteristicWriteCallbackIfBatch(optionsKey:String,success: Boolean,gatt: BluetoothGatt,characteristic: BluetoothGattCharacteristic) {
        // Runs after each packet's write completes. A bad status fails the whole batch; otherwise
        // the next packet is cut from the saved position. Example: 50 bytes with size 20 send
        // bytes 0 to 19 at start, then 20 to 39 and 40 to 49 from callbacks, and the callback
        // after the third packet finds length 0 and reports success. With 15 bytes and size 20,
        // isEnd is already true at the first callback.
        if (this.mBatchWriteBLECharacteristicValueOptions.has(optionsKey)) {
            val options = this.mBatchWriteBLECharacteristicValueOptions.get(optionsKey)!!
            if (!success) {
                //错误结束写入
                this.mBatchWriteBLECharacteristicValueOptions.delete(optionsKey)
                this.mPacketSpiltSendPosition.delete(optionsKey)
                this.callOnAPIFailed10008("batchWriteBLECharacteristicValue:fail callback status not success",null, options.fail, options.complete)
                return
            }
        
            var currentPositon = this.mPacketSpiltSendPosition.get(optionsKey)!!
            // Next packet size is the smaller of size and the bytes still unsent.
            var length = Math.min(options.size, options.value.length.minus(currentPositon))
            var isEnd = options.value.length <= options.size
            if (isEnd || currentPositon > options.value.length || numberEquals(length, 0)) {
                //多包发完了则成功结束写入
                this.mBatchWriteBLECharacteristicValueOptions.delete(optionsKey)
                this.mPacketSpiltSendPosition.delete(optionsKey)

                var res = ApiCommonResult(0, "batchWriteBLECharacteristicValue:ok")
                options.success?.invoke(res)
                options.complete?.invoke(res)
                return
            }
            //还有数据需要发送
            val value = this.numbersToByteArray(options.value, currentPositon, length)
            // The position is advanced before writing so the next completion continues after these
            // bytes; a thrown write clears the batch state below.
            this.mPacketSpiltSendPosition.set(optionsKey,currentPositon + value.size)
            try {
                this.writeBLECharacteristicValueCompatibility(gatt,characteristic,options.writeType,value)
            } catch (ex: Throwable) {
                this.mBatchWriteBLECharacteristicValueOptions.delete(optionsKey)
                this.mPacketSpiltSendPosition.delete(optionsKey)
                this.callOnAPIFailed10008("batchWriteBLECharacteristicValue:fail " + ex.message, null, options.fail, options.complete)
            }
        }
    }

    /**
     * Open so a subclass can supply its own GattCallback; the six lambdas route connection state,
     * MTU, service discovery, notifications, reads and write completions back into this manager.
     */
    open fun newGattCallback():GattCallback {
        return GattCallback(
            this.onStatusChangeCallbackByConnection,
            this.onConnectionMTUChangeCallbackByConnection,
            this.onServicesDiscoveredCallbackByConnection,
            this.onCharacteristicChangeCallbackByConnection,
            this.onCharacteristicReadCallbackByConnection,
            this.onCharacteristicWriteCallbackByConnection
        )
    }

    /**
     * Opens the GATT after delay milliseconds with autoConnect false, forcing the LE transport on
     * API 23+. The GATT is stored as soon as connectGatt returns, before any state callback, so
     * closeOldGatt can find an attempt that never reported back.
     */
    private fun connectWithDelay(deviceId: String, delay: Number) {
        setTimeout(fun(){
            val bluetoothDevice = this.mDiscoveredBluetoothDevices.get(deviceId)!!
            val gatt:BluetoothGatt
            var newGattCallback = this.newGattCallback()
            if(this.isMarshmallow()){
                gatt = bluetoothDevice.connectGatt(this.context,false,newGattCallback, BluetoothDevice.TRANSPORT_LE)!! //TRANSPORT_LE (int) 6.0以上
            }else{
                gatt = bluetoothDevice.connectGatt(this.context,false,newGattCallback)!!
            }
            this.mConnectionBluetoothGatts.set(deviceId,gatt)
        },delay)
    }
    /**
     * 连接低功耗蓝牙设备。
     */
    open fun createBLEConnection(options: CreateBLEConnectionOptions){
        // A request for an already connected device fails with code -1. When the timer fires
        // before a state callback, the request fails with 10012.
        val deviceId = options.deviceId
        val timeReconnect:Number = 200;
        var delay:Number = 0;
        try {
            this.checkBluetoothAdapter(options.fail,options.complete)
            this.checkDiscoveredDevices(deviceId,options.fail,options.complete)
            if (this.isBLEConnected(deviceId)) {
                this.callOnAPIFailed(CallOnAPIFailedOptions(-1, options.fail, options.complete))
                return
            }
            // isFirst is read before this request is stored, so a further call while a connection
            // is being opened only adds its options and timer and opens no second GATT.
            val isFirst = this.isFirstCreateBLEConnection(deviceId)
            this.putCreateBLEConnectionOptions(options)
            if (isFirst) {
                //上个gatt 回调无 connect 异常情况处理
                if (this.closeOldGatt(deviceId)) {
                    // A stale GATT had to be closed, so the new connect waits 200 ms for it.
                    delay = timeReconnect // 上个gatt连接未收到回调情况下，延迟后再重连
                }
                this.connectWithDelay(deviceId, delay)
            }
            // The timeout is extended by 200 ms whether or not the delay applies: 5000 becomes
            // 5200.
            if (options.timeout != null) {
                options.timeout = (options.timeout!! + timeReconnect)
            }
            this.startConnectTimeoutTimer(options){
                this@UTSBluetoothManager.callWhenCreateBLEConnectionFail(deviceId, 10012, "timeout")
            }
        } catch (ex: Throwable) {
            this.callOnAPIFailed10008("createBLEConnection:fail",ex,options.fail,options.complete)
        }
    }

    
    /**
     * 获取蓝牙设备的services（服务）
    */
    open fun getBLEDeviceServices(options: GetBLEDeviceServicesOptions){
        // Outcomes in order: cached services are returned at once; a discovery already running for
        // the device gives 10004; otherwise discoverServices starts and the result is delivered
        // once serviceDiscovering clears. A discovery callback without a service list leaves
        // nothing cached, so that path ends in 10004.
        try {
            this.checkBluetoothAdapter(options.fail,options.complete)
            var deviceId = options.deviceId
            this.checkDiscoveredDevices(deviceId,options.fail,options.complete)
            this.checkConnctedDevices(deviceId,options.fail,options.complete)
            if (this.mBLEDiscoveredServices.has(deviceId)) {
                val services = this.mBLEDiscoveredServices.get(deviceId)!!
                var result = GetBLEDeviceServicesSuccessCallbackResult(
                    "getBLEDeviceServices:ok",
                    services
                )
                options.success?.invoke(result)
                options.complete?.invoke(result)
                return
            }
            // 正在搜索服务时返回 10004
            if (this.serviceDiscovering.has(deviceId)) {
                val discovering = this.serviceDiscovering.get(deviceId)!!
                if (discovering) {
                    this.callOnAPIFailed(CallOnAPIFailedOptions(10004, options.fail, options.complete))
                    return
                }
            }
            val gatt = this.mConnectionBluetoothGatts.get(deviceId)!!
            // false means the request was not queued; the discovering flag stays unset and 10008
            // is reported.
            if (gatt.discoverServices()) {
                this.serviceDiscovering.set(deviceId,true)
                // 延时后根据已发现的服务回调结果
                this.runWhenServicesDiscovered(deviceId, fun(){
                    if (this.mBLEDiscoveredServices.has(deviceId)) {
                        val services = this.mBLEDiscoveredServices.get(deviceId)!!
                        var result = GetBLEDeviceServicesSuccessCallbackResult(
                            "getBLEDeviceServices:ok",
                            services
                        )
                        options.success?.invoke(result)
                        options.complete?.invoke(result)
                    } else {
                        this.callOnAPIFailed(CallOnAPIFailedOptions(10004, options.fail, options.complete, breakCode = false))
                    }
                })
            } else {
                this.callOnAPIFailed10008("getBLEDeviceServices:fail discoverServices not start",null,options.fail,options.complete)
            }
        } catch (ex: Throwable) {
            this.callOnAPIFailed10008("getBLEDeviceServices:fail",ex,options.fail,options.complete)
        }
    }
    
    /**
     * Polls every 15 ms, with no limit, while the flag is true. A released connection deletes the
     * flag, which reads as not true, so the callback then runs and, finding no services, reports
     * 10004.
     */
    private fun runWhenServicesDiscovered(deviceId: String, callback: () -> Unit) {
        setTimeout(fun(){
            if (this.serviceDiscovering.get(deviceId) == true) {
                this.runWhenServicesDiscovered(deviceId, callback)
                return
            }
            callback()
        }, 15)
    }

    /**
     * Bitmask test: properties 0x0A (READ 0x02 | WRITE 0x08) masked with PROPERTY_WRITE give 0x08,
     * so true; masked with PROPERTY_NOTIFY 0x10 they give 0, so false.
     */
    private fun isPropertiesSupported(characteristic: BluetoothGattCharacteristic, propertiesMask:Number):Boolean {
        return !numberEquals(characteristic.getProperties().and(propertiesMask), 0)
    }
    
    /**
     * Stores each platform characteristic under a key that includes its instance id, so two
     * characteristics with one UUID in a service stay apart, and caches the API list under the
     * service key. write is true when either write mode is supported, while writeNoResponse and
     * writeDefault report each mode alone.
     */
    private fun setupCharacteristics(deviceId: String, serviceId:String, characteristics: ArrayList<BluetoothGattCharacteristic>) {
        val characteristicItems = UTSArray<BLECharacteristic>()
        for(characteristic in characteristics){
            val characteristicId = characteristic.getUuid().toString().toUpperCase();
            var instanceId:Number = characteristic.getInstanceId()
            val key = this.getCharacteristicOptionKeyFromString(deviceId,serviceId,characteristicId,instanceId)
            //此处记录所有可用characteristics,此为app中特征ID唯一标识
            this.mDiscoveredBluetoothGattCharacteristics.set(key,characteristic);
            val writeNoResponse = this.isPropertiesSupported(characteristic, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)
            val writeDefault = this.isPropertiesSupported(characteristic, BluetoothGattCharacteristic.PROPERTY_WRITE)
            characteristicItems.push(BLECharacteristic(
                characteristicId,
                CharacteristicProperties(
                    this.isPropertiesSupported(characteristic, BluetoothGattCharacteristic.PROPERTY_READ),
                    writeDefault || writeNoResponse,
                    this.isPropertiesSupported(characteristic, BluetoothGattCharacteristic.PROPERTY_NOTIFY),
                    this.isPropertiesSupported(characteristic, BluetoothGattCharacteristic.PROPERTY_INDICATE),
                    writeNoResponse,
                    writeDefault
                ),
                instanceId
            ))
        }
        val key = this.getServiceOptionKeyFromString(deviceId, serviceId)
        this.mBLEDeviceCharacteristics.set(key,characteristicItems)
    }

    /**
     * 获取蓝牙设备的characteristics 
     */
    open fun getBLEDeviceCharacteristics(options: GetBLEDeviceCharacteristicsOptions){
        // Needs the whole chain: discovered, connected, services discovered, service known. A
        // service whose characteristic list was empty never got an entry from
        // setupCharacteristics, so it ends in 10005.
        try {
            this.checkBluetoothAdapter(options.fail, options.complete)
            val deviceId = options.deviceId
            val serviceId = options.serviceId
            this.checkDiscoveredDevices(deviceId,options.fail,options.complete)
            this.checkConnctedDevices(deviceId,options.fail,options.complete)
            this.checkDiscoveredServices(deviceId,options.fail,options.complete)
            this.checkBLEService(deviceId,serviceId,options.fail,options.complete)
            
            var key = this.getServiceOptionKeyFromString(deviceId,serviceId)
            if(this.mBLEDeviceCharacteristics.has(key)){
                var res = GetBLEDeviceCharacteristicsSuccessCallbackResult(
                    this.mBLEDeviceCharacteristics.get(key) as UTSArray<BLECharacteristic>? ?: UTSArray<BLECharacteristic>(),
                    "getBLEDeviceCharacteristics:ok"
                )
                options.success?.invoke(res)
                options.complete?.invoke(res)
                return
            }
            this.callOnAPIFailed(CallOnAPIFailedOptions(10005, options.fail, options.complete, breakCode = false))
        } catch (ex: Throwable) {
            this.callOnAPIFailed10008("getBLEDeviceCharacteristics:fail",ex,options.fail,options.complete)
        }
    }

    open fun readBLECharacteristicValue(options: ReadBLECharacteristicValueOptions){
        try {
            this.checkBluetoothAdapter(options.fail,options.complete);
            var deviceId = options.deviceId;
            var serviceId = options.serviceId;
            var characteristicId = options.characteristicId;
            // characteristicHandle is the optional instance id; null means the first discovered
            // instance is used.
            var characteristicInstanceId = options.characteristicHandle;
            this.checkDiscoveredDevices(deviceId,options.fail,options.complete)
            this.checkConnctedDevices(deviceId,options.fail,options.complete)
            this.checkDiscoveredServices(deviceId,options.fail,options.complete);
            this.checkBLEService(deviceId,serviceId,options.fail,options.complete);
            this.checkServiceCharacteristic(deviceId,serviceId,characteristicId,characteristicInstanceId,options.fail,options.complete); 
            // instanceId 会影响回调中查找 options 的 key
            characteristicInstanceId = this.getValidCharacteristicInstanceId(deviceId,serviceId,characteristicId,characteristicInstanceId)
            
            val optionsKey = this.getCharacteristicOptionKeyFromString(deviceId,serviceId,characteristicId,characteristicInstanceId)
            val characteristic = this.mDiscoveredBluetoothGattCharacteristics.get(optionsKey)!!
            // A characteristic without the read property reports 10007 and returns without
            // throwing.
            if (!this.isPropertiesSupported(characteristic,BluetoothGattCharacteristic.PROPERTY_READ)) {
                this.callOnAPIFailed(CallOnAPIFailedOptions(10007, options.fail, options.complete, breakCode = false))
                return
            }
            var gatt = this.mConnectionBluetoothGatts.get(deviceId)!!
            
            // Success only means the read was queued; the value arrives later through
            // onCharacteristicReadCallbackByConnection, which hands it to the value-change
            // listener and not to this call's callbacks.
            if (!gatt.readCharacteristic(characteristic)) {
                throw UTSError("readCharacteristic return false")
            }
            val res =  ApiCommonResult(0, "readBLECharacteristicValue:ok")
            options.success?.invoke(res)
            options.complete?.invoke(res)
        } catch (ex: Throwable) {
            this.callOnAPIFailed10008("readBLECharacteristicValue:fail",ex,options.fail,options.complete)
        }
    }

    /**
     * API 33+ uses the value-taking writeDescriptor and checks its int status against
     * GATT_SUCCESS; older levels set the value on the descriptor and then write it. Every
     * rejection becomes a UTSError for the caller's catch.
     */
    @Throws(UTSError::class)
	open fun writeBLEDescriptorValueCompatibility(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, value: ByteArray) {
		if (this.isTiramisu()) {
			val status = gatt.writeDescriptor(descriptor, value)
			if (status != BluetoothGatt.GATT_SUCCESS) {
				throw UTSError("writeDescriptor return status ${status}")
			}
			return
		}

		if (!descriptor.setValue(value)) {
			throw UTSError("descriptor.setValue return false")
		}

		if (!gatt.writeDescriptor(descriptor)) {
			throw UTSError("writeDescriptor return false")
		}
	}
    /**
     * state 为 true 时订阅特征值变化，为 false 时取消订阅。
     */
    open fun notifyBLECharacteristicValueChange(options: NotifyBLECharacteristicValueChangeOptions){
        //给指定 characteristic 的 CCC Descriptor(0x2902) 写入开启或关闭的值
        try {
            this.checkBluetoothAdapter(options.fail,options.complete);
            val deviceId = options.deviceId;
            val serviceId = options.serviceId;
            val characteristicId = options.characteristicId;
            var characteristicInstanceId = options.characteristicHandle;
            val enable = options.state;
            this.checkDiscoveredDevices(deviceId,options.fail,options.complete);
            this.checkConnctedDevices(deviceId,options.fail,options.complete);
            this.checkDiscoveredServices(deviceId,options.fail,options.complete);
            this.checkBLEService(deviceId,serviceId,options.fail,options.complete);
            this.checkServiceCharacteristic(deviceId,serviceId,characteristicId,characteristicInstanceId,options.fail,options.complete);
            
            // Indication is the default; only type "notification" selects notifications. When
            // state is false the disable value is written whatever the type.
            var notifySetValue = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
            if (options.type == "notification") {
                notifySetValue = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
            }
            // instanceId 会影响回调中查找 options 的 key
            characteristicInstanceId = this.getValidCharacteristicInstanceId(deviceId,serviceId,characteristicId,characteristicInstanceId)
            val optionsKey = this.getCharacteristicOptionKeyFromString(deviceId,serviceId,characteristicId,characteristicInstanceId)
            val characteristic = this.mDiscoveredBluetoothGattCharacteristics.get(optionsKey)!!;

            if (!this.isPropertiesSupported(characteristic,BluetoothGattCharacteristic.PROPERTY_NOTIFY) && !this.isPropertiesSupported(characteristic,BluetoothGattCharacteristic.PROPERTY_INDICATE)) {
                this.callOnAPIFailed(CallOnAPIFailedOptions(10007, options.fail, options.complete, breakCode = false))
                return
            }
            
            val gatt = this.mConnectionBluetoothGatts.get(deviceId)!!;
            // Local notification routing is set first, and the descriptor write that asks the
            // device to send follows; a rejected local step reports 10007.
            val isSuccess = gatt.setCharacteristicNotification(characteristic, enable)
            if (!isSuccess) {
                this.callOnAPIFailed(CallOnAPIFailedOptions(10007, options.fail, options.complete, breakCode = false))
                return
            }
            
            var descriptor = characteristic.getDescriptor(this.UUID_CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR);// 纯CC数据 不带用户描述
            notifySetValue = if (enable) notifySetValue else BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;

            // Success is reported once the descriptor write is queued, not when the device
            // confirms it.
            this.writeBLEDescriptorValueCompatibility(gatt, descriptor, notifySetValue)
            
            val res = ApiCommonResult(0, "notifyBLECharacteristicValueChange:ok")
            options.success?.invoke(res)
            options.complete?.invoke(res)
        } catch (ex: Throwable) {
            this.callOnAPIFailed10008("notifyBLECharacteristicValueChange:fail",ex,options.fail,options.complete)
        }
    }
    
	/**
	 * Copies a slice of numbers into bytes, keeping each value's low 8 bits, so 255 becomes -1 and
	 * 256 becomes 0. A start at or past the end throws, which means an empty array always throws,
	 * even with the defaults. length is clipped to what remains: five numbers with start 3 and
	 * length 4 give the two bytes at indexes 3 and 4.
	 */
	open fun numbersToByteArray(data: UTSArray<Number>, start: Number = 0, length: Number = data.length): ByteArray {
		//尽量不要对源数据进行破坏，这里对于start length的判断应放在调用这里之前
		if (start >= data.length) {
			throw UTSError("Index Out Of Bounds")
		}
		var truelength = length
		if (start + length > data.length) {
			truelength = data.length - start
		}

		val buffer: ByteArray = ByteArray(truelength.toInt())
		var cursor: Number = 0
		var i: Number = start
		while (i < start + truelength) {
			buffer[cursor.toInt()] = data.get(i).toInt().toByte()
            cursor = cursor.inc()
            i = i.inc()
        }

		return buffer
	}

	/**
	 * writeType "write" selects WRITE_TYPE_DEFAULT, which waits for an acknowledgement; any other
	 * value, null included, selects WRITE_TYPE_NO_RESPONSE. API 33+ passes value and type in one
	 * call and checks the status; older levels set type and value on the characteristic before
	 * writing. Every rejection throws UTSError.
	 */
	@Throws(UTSError::class)
	open fun writeBLECharacteristicValueCompatibility(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, writeType: String?, value: ByteArray) {
		val writeType2type: Int

		if(writeType == "write"){
            writeType2type = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
        }else{
            writeType2type = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;
        }
		if (this.isTiramisu()) {
			val status = gatt.writeCharacteristic(characteristic, value, writeType2type)
			if (status != BluetoothGatt.GATT_SUCCESS) {
				throw UTSError("writeCharacteristic return status ${status}")
			}
			console.log("在Android13及以上的平台写特征成功！")
			return
		}
		characteristic.setWriteType(writeType2type)

		if (!characteristic.setValue(value)) {
			throw UTSError("characteristic.setValue return false")
		}

		if (!gatt.writeCharacteristic(characteristic)) {
			throw UTSError("writeCharacteristic return false")
		}
	}

	/**
	 * Runs the validation chain, resolves the characteristic, rejects one lacking both write
	 * properties with 10007, and calls beforeWrite just before the write. Callers store their
	 * pending state in beforeWrite, so nothing is stored when validation stops the call, and if
	 * the write throws the caller's catch must undo it.
	 */
	@Throws(UTSError::class)
    private fun writeBLECharacteristicValueStartup(deviceId: String, serviceId: String, characteristicId: String, characteristicInstanceId: Number?, value: ByteArray, writeType: String?, beforeWrite: (() -> Unit)?, fail: ((res: UniError) -> Unit)?, complete: ((result: Any) -> Unit)?) {
        //校验
        this.checkBluetoothAdapter(fail,complete)
        this.checkDiscoveredDevices(deviceId,fail,complete)
        this.checkConnctedDevices(deviceId,fail,complete)
        this.checkDiscoveredServices(deviceId,fail,complete)
        this.checkBLEService(deviceId,serviceId,fail,complete)
        this.checkServiceCharacteristic(deviceId,serviceId,characteristicId,characteristicInstanceId,fail,complete)
        val optionsKey = this.getCharacteristicOptionKeyFromString(deviceId,serviceId,characteristicId,this.getValidCharacteristicInstanceId(deviceId,serviceId,characteristicId,characteristicInstanceId))
        val characteristic = this.mDiscoveredBluetoothGattCharacteristics.get(optionsKey)!!
        //校验特征是否支持
        if (!this.isPropertiesSupported(characteristic, BluetoothGattCharacteristic.PROPERTY_WRITE) && !this.isPropertiesSupported(characteristic, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) {
            this.callOnAPIFailed(CallOnAPIFailedOptions(10007, fail, complete, breakCode = false))
            return
        }
        val gatt = this.mConnectionBluetoothGatts.get(deviceId)!!
        beforeWrite?.invoke()
        this.writeBLECharacteristicValueCompatibility(gatt,characteristic,writeType,value)
    }

    
    /**
     * 向蓝牙设备特征值中写入二进制数据。注意：必须设备的特征值支持 write 才可以成功调用。
     */
    open fun writeBLECharacteristicValue(options: WriteBLECharacteristicValueOptions){
        val deviceId = options.deviceId
        val serviceId = options.serviceId
        val characteristicId = options.characteristicId
        val characteristicInstanceId = options.characteristicHandle
        val value = options.value
        // instanceId 会影响回调中查找 options 的 key
        val validInstanceId = this.getValidCharacteristicInstanceId(deviceId,serviceId,characteristicId,characteristicInstanceId)
        // The busy check uses the same key that the write completion rebuilds from the platform
        // characteristic.
        var key = this.getCharacteristicOptionKeyFromString(deviceId,serviceId,characteristicId,validInstanceId)
        
        //错误回调,流程检测
        if (this.checkWriteBLECharacteristicValueBusy("writeBLECharacteristicValue",key,options.fail,options.complete)) {
            return
        }
        try {
            // The whole value goes out in one write; splitting into packets is done only by
            // batchWriteBLECharacteristicValue.
            val characteristicValue = this.numbersToByteArray(value)
            this.writeBLECharacteristicValueStartup(deviceId,serviceId,characteristicId,characteristicInstanceId,characteristicValue,options.writeType,beforeWrite = fun(){
                //存在key表示任务还在进行中
                this.putWriteBLECharacteristicValueOptions(key, options)
            },options.fail,options.complete)
        } catch (ex: Throwable) {
            this.getWriteBLECharacteristicValueOptions(key)
            this.callOnAPIFailed10008("writeBLECharacteristicValue:fail",ex,options.fail,options.complete)
        }
    }
    
    /**
     * 批量向蓝牙设备指定特征值写入二进制数据。注意：必须设备的特征值支持 write 才可以成功调用。
     * 分包逻辑，option中的需要保存一个已发送的位置position,这里需要map去保存每一个动作的位置
     */
    open fun batchWriteBLECharacteristicValue(options: BatchWriteBLECharacteristicValueOptions) {
        val deviceId = options.deviceId
        val serviceId = options.serviceId
        val characteristicId = options.characteristicId
        val characteristicInstanceId = options.characteristicHandle
        val value = options.value
        // Only the first size bytes are written here; the remaining packets go out from
        // onCharacteristicWriteCallbackIfBatch as each write completes.
        val size = options.size
        
        // instanceId 会影响回调中查找 options 的 key
        val validInstanceId = this.getValidCharacteristicInstanceId(deviceId,serviceId,characteristicId,characteristicInstanceId)
        var key = this.getCharacteristicOptionKeyFromString(deviceId,serviceId,characteristicId,validInstanceId)

        //错误回调,流程检测
        if (this.checkWriteBLECharacteristicValueBusy("batchWriteBLECharacteristicValue",key,options.fail,options.complete)) {
            return
        }
        // A pending single write on the same key also makes a batch busy, because one completion
        // handler serves both kinds of write for a characteristic.
        if (this.mWriteBLECharacteristicValueOptions.has(key)) {
            this.callWriteBusyError("batchWriteBLECharacteristicValue",options.fail,options.complete)
            return
        }
        
        try {
            val characteristicValue = this.numbersToByteArray(value, 0, size)
            this.writeBLECharacteristicValueStartup(deviceId,serviceId,characteristicId,characteristicInstanceId,characteristicValue,options.writeType,beforeWrite = fun(){
                //存在key表示任务还在进行中
                this.mPacketSpiltSendPosition.set(key,characteristicValue.size)
                this.mBatchWriteBLECharacteristicValueOptions.set(key,options)
            },options.fail,options.complete)
        } catch (ex: Throwable) {
            // 出错时清理保存的写入状态
            this.getWriteBLECharacteristicValueOptions(key)
            // Clears the batch state set by beforeWrite so this key is not left marked as in
            // progress after a failed start.
            this.mPacketSpiltSendPosition.delete(key)
            this.mBatchWriteBLECharacteristicValueOptions.delete(key)
            this.callOnAPIFailed10008("batchWriteBLECharacteristicValue:fail",ex,options.fail,options.complete)
        }
    }

    /**
     * 关闭并移除旧的 gatt 连接，有旧连接时返回 true
     */
    private fun closeOldGatt(deviceId: String): Boolean {
        // The entry is removed before disconnect and close, and their errors are ignored, so the
        // map is cleared even when a platform call fails.
        if (this.mConnectionBluetoothGatts.has(deviceId)) {
            val gatt = this.mConnectionBluetoothGatts.get(deviceId)!!
            this.mConnectionBluetoothGatts.delete(deviceId)
            try {
                gatt.disconnect()
                gatt.close()
            } catch (ex: Throwable) {
                // 关闭旧连接出错时忽略
            }
            return true
        }
        return false
    }
    
    /**
     * 不要直接使用该方法
     */
    private val onStatusChangeCallbackByConnection: (status: Number,newState: Boolean,gatt: BluetoothGatt)->Unit = (fun (status:Number,newState:Boolean,gatt:BluetoothGatt) {
        // UTS销毁后禁止回调
		this.preventJSWhenUTSDestoryed();
        // Any state report ends the connect timeout. On connect, a pending close is failed because
        // the link is still up, while success and the state listener fire only on the change from
        // not connected, so repeated connected reports are not announced again. On disconnect the
        // GATT is closed, a pending create fails with 10003 and the platform status ("android ble
        // status 8" for status 8), a pending close succeeds, listeners are told, and release runs
        // even when one of those throws.
        val deviceId = gatt.getDevice().getAddress().toUpperCase()
        this.stopConnectTimeoutTimer(deviceId)
        if (newState) {
            val isConnected = this.isBLEConnected(deviceId);
            this.mConnectedFlags.set(deviceId, true)
            this.callWhenCloseBLEConnectionFail(deviceId,"Unable to close BLE connection. status "+status.toString(10))
            if (!isConnected) {
                this.mConnectionBluetoothGatts.set(deviceId,gatt)
                this.callWhenCreateBLEConnectionSuccess(deviceId)
                this.callWhenBLEConnectionStateUpdate(deviceId,newState)
            }
        } else {
            this.mConnectedFlags.set(deviceId, false)
            gatt.close();
            try {
                this.callWhenCreateBLEConnectionFail(deviceId,10003,"android ble status "+ status.toString(10))
                this.callWhenCloseBLEConnectionSuccess(deviceId)
                this.callWhenBLEConnectionStateUpdate(deviceId,newState)
            }catch(ex:Throwable){
                console.log(ex)
            }finally{
                this.releaseConnectionByDeviceId(deviceId);
            }
        }
    })
	
    /**
     * Extends the base release with this class's state: the GATT is closed and removed, connected,
     * discovery and MTU entries are dropped, a pending setBLEMTU is failed through
     * apiFailedWhenDisconnected, and every service and characteristic key starting with the device
     * id is deleted.
     */
    override fun releaseConnectionByDeviceId(deviceId: String) {
		super.releaseConnectionByDeviceId(deviceId);
		this.closeOldGatt(deviceId);
		this.mConnectedFlags.delete(deviceId);
		this.serviceDiscovering.delete(deviceId);

		this.mConnectionMTU.delete(deviceId);

		val options = this.mSetBLEMTUOptions.get(deviceId)

		if (options != null) {
			this.apiFailedWhenDisconnected("setBLEMTU", options.fail, options.complete)
		}

		this.mSetBLEMTUOptions.delete(deviceId);

		this.deleteIfKeyStartsWith(this.mDiscoveredBluetoothGattServices, deviceId);
		this.deleteIfKeyStartsWith(this.mDiscoveredBluetoothGattCharacteristics, deviceId);
	}
    
    /**
     * 断开与蓝牙低功耗设备的连接
     */
    open fun closeBLEConnection(options: CloseBLEConnectionOptions){
        // Only starts the disconnect; the outcome is delivered from the status callback through
        // the options stored by putCloseBLEConnectionOptions.
        try {
            this.checkBluetoothAdapter(options.fail,options.complete)
            val deviceId = options.deviceId
            this.checkDiscoveredDevices(deviceId,options.fail,options.complete)
            this.checkConnctedDevices(deviceId,options.fail,options.complete)
            this.putCloseBLEConnectionOptions(options)
            this.mConnectionBluetoothGatts.get(deviceId)!!.disconnect()
            
        } catch (ex: Throwable) {
            this.callOnAPIFailed10008("closeBLEConnection:fail",ex,options.fail,options.complete)
        }
    }
    /**
     * Options are stored before requestMtu so the MTU callback can find them. On failure they are
     * removed only if the stored entry is still this call's object, so a newer request for the
     * same device is kept. Below API 21 the call fails with 10008.
     */
    open fun setBLEMTU(options: SetBLEMTUOptions) {
        try {
            this.checkBluetoothAdapter(options.fail,options.complete)
            val deviceId = options.deviceId
            this.checkDiscoveredDevices(deviceId,options.fail,options.complete)
            this.checkConnctedDevices(deviceId,options.fail,options.complete)
            if (!this.isLollipop()) {
                throw UTSError("android version too low")
            }
            //保存options，在mtu回调时回调结果
            this.mSetBLEMTUOptions.set(deviceId, options)
            var gatt = this.mConnectionBluetoothGatts.get(deviceId)!!
            if (!gatt.requestMtu(options.mtu.toInt())) {
                throw UTSError("android requestMtu() return false")
            }
        } catch(ex: Throwable){
            if (this.mSetBLEMTUOptions.get(options.deviceId) === options) {
                this.mSetBLEMTUOptions.delete(options.deviceId)
            }
            this.callOnAPIFailed10008("setBLEMTU:fail",ex,options.fail,options.complete)
        }
    }
    
    /**
     * Status 0 is GATT_SUCCESS. The stored MTU and the MTU listener change only when the value
     * differs: requesting 185 twice calls success both times but notifies the listener once. A
     * failure keeps the previous MTU and reports 10008 with the status.
     */
    private val onConnectionMTUChangeCallbackByConnection: (status:Number,mtu:Number,gatt: BluetoothGatt)->Unit = fun(status:Number,mtu:Number,gatt: BluetoothGatt) {
        val deviceId = gatt.getDevice().getAddress().toUpperCase()
        val options = this.mSetBLEMTUOptions.get(deviceId);
        this.mSetBLEMTUOptions.delete(deviceId)
        
        if (numberEquals(status, 0)) {
            
            val needCallBack = !this.mConnectionMTU.has(deviceId) || !numberEquals(this.mConnectionMTU.get(deviceId), mtu)
            if (needCallBack) {
                this.mConnectionMTU.set(deviceId,mtu)
            }
            val res = ApiCommonResult(0, "setBLEMTU:ok")
            options?.success?.invoke(res)
            options?.complete?.invoke(res);

            if (needCallBack) {
                this.callWhenBLEMTUUpdate(deviceId, mtu);
            }

        } else {
            this.callOnAPIFailed10008("setBLEMTU:fail android ble status " + status.toString(10), null, options?.fail, options?.complete)
        }
    }

    open fun getBLEMTU(options: GetBLEMTUOptions) {
        try {
            this.checkBluetoothAdapter(options.fail,options.complete);
            val deviceId = options.deviceId
            this.checkDiscoveredDevices(deviceId,options.fail,options.complete);
            this.checkConnctedDevices(deviceId,options.fail,options.complete);
            var mtu:Number = 23// 未设置过时返回默认值 23
            // Returns what the last successful MTU callback reported, not what setBLEMTU
            // requested.
            if (this.mConnectionMTU.has(deviceId)) {
                mtu = this.mConnectionMTU.get(deviceId)!!
            }
            val res = GetBLEMTUSuccessCallbackResult(mtu, "getBLEMTU:ok");
            options.success?.invoke(res);
            options.complete?.invoke(res);
            
        } catch (ex: Throwable) {
            this.callOnAPIFailed10008("getBLEMTU:fail",ex,options.fail,options.complete)
        }
    }
    
    /**
     * onServicesDiscovered 搜寻服务回调
     */
    private val onServicesDiscoveredCallbackByConnection: (gatt: BluetoothGatt,callbackServices: ArrayList<BluetoothGattService>?)->Unit = (fun (gatt:BluetoothGatt,callbackServices:ArrayList<BluetoothGattService>?) {
        // UTS销毁后禁止回调
		this.preventJSWhenUTSDestoryed();

        // Each service is listed with isPrimary true only for SERVICE_TYPE_PRIMARY, stored under
        // its service key, and its characteristics set up when its list is non-empty. A null list
        // records nothing, but the flag is still cleared so the poll in getBLEDeviceServices ends
        // and reports 10004.
        val deviceId = gatt.getDevice().getAddress().toUpperCase()
        if (callbackServices != null) {
            //记录发现的服务及其特征
            
            val services = UTSArray<BLEService>()
            for(callbackService:BluetoothGattService in callbackServices){
                var uuid = callbackService.getUuid().toString().toUpperCase()
                var type = callbackService.getType()
                services.push(BLEService(
                    uuid,
                    type == BluetoothGattService.SERVICE_TYPE_PRIMARY
                ))
                var key = this.getServiceOptionKeyFromString(deviceId,uuid)
				this.mDiscoveredBluetoothGattServices.set(key,callbackService)
                val characteristics = callbackService.getCharacteristics() as ArrayList<BluetoothGattCharacteristic>?
				if (characteristics != null && !characteristics.isEmpty()) {
					this.setupCharacteristics(deviceId, uuid, characteristics)
				}
            }
            this.mBLEDiscoveredServices.set(deviceId,services)
            
        }
        this.serviceDiscovering.set(deviceId,false) //解锁队列流程
    })
    
    /**
     * 特征值变化回调，notify 和 indicate 都使用此回调
     */
    private val onCharacteristicChangeCallbackByConnection: (readBuffer: ByteArray?,gatt: BluetoothGatt,characteristic: BluetoothGattCharacteristic)->Unit = (fun (readBuffer:ByteArray?,gatt:BluetoothGatt,characteristic:BluetoothGattCharacteristic) {
        // UTS销毁后禁止回调
		this.preventJSWhenUTSDestoryed();
        
		// Null buffers are ignored; the listener gets uppercased ids and the bytes as an array but
		// no instance id, so two instances of one UUID look the same here.
		if (readBuffer != null) {
            val options = this.getCharacteristicOptionsFromGatt(gatt,characteristic);
			this.mOnBLECharacteristicValueChangeCallback?.invoke(OnBLECharacteristicValueChangeListenerResult(
                options.deviceId,
                options.service,
                options.characteristic,
                UTSArray.fromNative(readBuffer)
            ))
        }
    })
    
    /**
     * onCharacteristicRead，与特征值变化使用相同的处理
     */
    private val onCharacteristicReadCallbackByConnection: (readBuffer: ByteArray?,gatt: BluetoothGatt,characteristic: BluetoothGattCharacteristic)->Unit = (fun (readBuffer:ByteArray?,gatt:BluetoothGatt,characteristic:BluetoothGattCharacteristic) {
        // Read results therefore reach only the value-change listener, behind the same
        // destroyed-runtime check.
        this.onCharacteristicChangeCallbackByConnection.invoke(readBuffer, gatt, characteristic)
    })

    /**
     * 写入后处理回调，不要直接使用该方法
     * @param success 返回true否则false
     */
    private val onCharacteristicWriteCallbackByConnection: (success:Boolean,gatt: BluetoothGatt,characteristic: BluetoothGattCharacteristic)->Unit = fun(success:Boolean,gatt: BluetoothGatt,characteristic: BluetoothGattCharacteristic) {
        // UTS销毁后禁止回调
		this.preventJSWhenUTSDestoryed();
        // Both handlers run for every completion, and each does nothing when its own options are
        // absent, so which map holds the key decides whether a single write or a batch is
        // answered.
        val optionsKey = this.getCharacteristicOptionKeyFromObject(gatt, characteristic)
        this.onCharacteristicWriteCallbackNotBatch(optionsKey,success)
        this.onCharacteristicWriteCallbackIfBatch(optionsKey,success,gatt,characteristic)
    }

    /**
     * Runtime permission names requested by checkPermission, and the tag used in the
     * destroyed-runtime error message.
     */
    companion object {
        var PERMISSION_ACCESS_FINE_LOCATION: String = "android.permission.ACCESS_FINE_LOCATION"
        var PERMISSION_ACCESS_COARSE_LOCATION: String = "android.permission.ACCESS_COARSE_LOCATION"
        var PERMISSION_BLUETOOTH_ADVERTISE: String = "android.permission.BLUETOOTH_ADVERTISE"
        var PERMISSION_BLUETOOTH_CONNECT: String = "android.permission.BLUETOOTH_CONNECT"
        var PERMISSION_BLUETOOTH_SCAN: String = "android.permission.BLUETOOTH_SCAN"
        var TAG: String = "UTSBluetoothManager"
    }

}
