/*
 * Exposes Bluetooth operations as top-level functions that each post their work to the main
 * dispatcher and forward the options to one shared UTSBluetoothManager. Results reach callers only
 * through the callbacks inside the options or through registered listeners, never through return
 * values. Helpers turn little-endian UUID byte arrays into standard UUID strings, UTF-8 bytes into
 * text, and advertising bytes into a SimpleScanRecord. UTSCallback listeners are wrapped in
 * lambdas that are cached in `callbacks` by the callback's hash code, so the matching off call can
 * hand the manager the same lambda instance. openBluetoothAdapter registers
 * releaseBluetoothResource to run on activity destroy, and closeBluetoothAdapter removes it again.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSNumber
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

val UniErrorSubject = "xl-uts-bluetooth"

/**
 * Maps each numeric error code to its English message, built from [code, text] pairs.
 */
val UniErrorsEN = Map<Number, String>(
  _uA(
    _uA(0, "ok"),
    _uA(-1, "already connect"),
    _uA(10000, "not init"),
    _uA(10001, "not available"),
    _uA(10002, "no device"),
    _uA(10003, "connection fail"),
    _uA(10004, "no service"),
    _uA(10005, "no characteristic"),
    _uA(10006, "no connection"),
    _uA(10007, "property not support"),
    _uA(10008, "system error"),
    _uA(10009, "system not support"),
    _uA(10012, "operate time out"),
    _uA(10013, "invalid_data"),
  )
);

/**
 * Uses the same fourteen codes as UniErrorsEN, with Chinese messages.
 */
val UniErrorsZH = Map<Number, String>(
  _uA(
    _uA(0, "正常"),
    _uA(-1, "已连接"),
    _uA(10000, "未初始化蓝牙适配器"),
    _uA(10001, "当前蓝牙适配器不可用"),
    _uA(10002, "没有找到指定设备"),
    _uA(10003, "连接失败"),
    _uA(10004, "没有找到指定服务"),
    _uA(10005, "没有找到指定特征"),
    _uA(10006, "当前连接已断开"),
    _uA(10007, "当前特征不支持此操作"),
    _uA(10008, "系统异常"),
    _uA(10009, "Android 系统特有，系统版本低于 4.3 不支持 BLE"),
    _uA(10012, "连接超时"),
    _uA(10013, "连接 deviceId 为空或者是格式不正确"),
  )
);

/**
 * These are the byte lengths of the only three UUID forms that parseUuidBytes accepts.
 */
val UUID_BYTES_16_BIT: Number = 2;
val UUID_BYTES_32_BIT: Number = 4;
val UUID_BYTES_128_BIT: Number = 16;


/**
 * Shared by getUniqueCallback and getAndDelCallback, this maps a UTSCallback's hash-code id to the
 * wrapper lambda built for it.
 */
var callbacks: Map<Number, Any> = Map();
/**
 * Every exported function forwards to this single instance, so adapter state and listeners are
 * shared across all calls.
 */
var manager: UTSBluetoothManager = UTSBluetoothManager();// 拿到蓝牙适配器



/**
 * It is kept as one function reference so that the off and on calls in openBluetoothAdapter and
 * closeBluetoothAdapter match the same registration.
 */
var releaseBluetoothResource: (() -> Unit) = {
  console.info("开始释放蓝牙适配器相关的资源");
  closeBluetoothManager {
    console.info("关闭蓝牙适配器完成，已经释放相关的资源。");
  };
};


/**
 * Input bytes are little-endian and come out reversed. For example, [0x0D, 0x18] gives "180D",
 * which is expanded to "0000180D-0000-1000-8000-00805F9B34FB".
 */
fun parseUuidBytes(uuidBytes: UTSArray<Number>): String {
  val uuidBytesLength = uuidBytes.length;

  // uuid 一定是三种长度，其他长度不做处理
  if (!numberEquals(uuidBytesLength, UUID_BYTES_16_BIT) && !numberEquals(uuidBytesLength, UUID_BYTES_32_BIT)
    && !numberEquals(uuidBytesLength, UUID_BYTES_128_BIT)) {
    throw UTSError("uuidBytes length invalid - " + uuidBytesLength.toString(10));
  }

  var i: Number;
  var tempStr: String;

  // uuidCharater 是最终的 uuid 标准写法，为 string 格式
  var uuidCharater = ""

  // 128 位的数据用最原始的方式操作
  if (numberEquals(uuidBytesLength, UUID_BYTES_128_BIT)) {
    // 从后往前遍历拿到对应的 uuid，转出来的单个字节如果只有一位，需要在前面补 0
    i = 0
    while (i < uuidBytesLength) {
      // The byte conversion plus the 0xFF mask maps a negative value such as -1 to 255, so it
      // prints as "FF" rather than with a minus sign.
      var numberStr = (uuidBytes.get(uuidBytesLength - 1 - i).toByte().toInt() and 0xFF).toString(16).uppercase()
      if (numberStr.length == 1) {
        numberStr = "0" + numberStr;
      }
      uuidCharater = uuidCharater + numberStr

      // 添加 - 的位置
      if (numberEquals(i, 3) || numberEquals(i, 5) || numberEquals(i, 7) || numberEquals(i, 9)) {
        uuidCharater += "-"
      }
      i++;
    }
    return uuidCharater;
  }

  // UUID_LENGTH 是 2 的情况下，前面增加 0000 ，后面增加 -0000-1000-8000-00805F9B34FB，也就是标准 UUID
  // UUID_LENGTH 是 4 的情况下，后面增加 -0000-1000-8000-00805F9B34FB，也就是标准 UUID
  i = 0;
  while (i < uuidBytesLength) {
    val number = uuidBytes.get(i).toByte().toInt() and 0xFF
    var numberStr = number.toString(16).uppercase()

    // 只有一位时需要在前面补 0
    tempStr = if (numberStr.length == 1) "0" + numberStr else numberStr

    // 从后往前，直接拼接到前面即可
    uuidCharater = tempStr + uuidCharater;
    i++;
  }

  // 16 位的情况增加 0000 ，后面增加-0000-1000-8000-00805F9B34FB，也就是标准 UUID
  return if (numberEquals(uuidBytesLength, UUID_BYTES_16_BIT)) "0000" + uuidCharater + "-0000-1000-8000-00805F9B34FB" else
  // 32 位的情况 后面增加 -0000-1000-8000-00805F9B34FB，也就是标准 UUID
    if (numberEquals(uuidBytesLength, UUID_BYTES_32_BIT)) uuidCharater + "-0000-1000-8000-00805F9B34FB" else "";
}

/**
 * Each byte becomes a two-digit %XX escape before URI decoding, so [0x41, 0x42] becomes "%41%42"
 * and decodes to "AB". A null decode result becomes "".
 */
fun utf8BytesToString(bytes: UTSArray<Number>): String {
  var uriStr = "";
  
  for (i in 0 until bytes.length.toInt()) {
    var hex = (bytes.get(i).toByte().toInt() and 0xFF).toString(16);
    
    if (hex.length < 2) {
      hex = "0" + hex;
    }
    uriStr += "%" + hex;
  }
  
  return decodeURIComponent(uriStr) ?: "";
}


/**
 * When parsing fails, an empty SimpleScanRecord is returned. Otherwise only non-empty fields are
 * copied, so empty ones keep SimpleScanRecord's defaults.
 */
fun parseScanRecordFromBytes(bytes: UTSArray<Number>): SimpleScanRecord {
  val record = UTSScanRecord.parseFromBytes(bytes);

  if (record == null) {
    return SimpleScanRecord();
  }

  var simpleScanRecord = SimpleScanRecord();

  record.manufacturerSpecificData.let {
     // 处理制造业特定数据
    if (it.size != 0) {
      // The manufacturer data arrays are concatenated in iteration order into one flat array. Only
      // the map's values are visited, so its keys are not carried into advertisData.
      var uintArrayAdvertisData = UTSArray<Number>();

      it.forEach { arrayAdvertisData1: UTSArray<Number> ->
          for (arrayAdvertisData2 in arrayAdvertisData1) {
              uintArrayAdvertisData.push(arrayAdvertisData2)
          }
      }
      
      if (!numberEquals(uintArrayAdvertisData.length, 0)) {
        simpleScanRecord.advertisData = uintArrayAdvertisData;
      }
    }
  }
  
  record.serviceUuids.let {

    // 处理服务 UUID
    if (!numberEquals(it.length, 0)) {
      simpleScanRecord.advertisServiceUUIDs =  it;
    }
  }

  record.deviceName.let {
    // 设备名
    if (it.length != 0) {
      simpleScanRecord.localName = it;
    }
  }

  record.serviceData.let {
    if (it.size != 0) {
      simpleScanRecord.serviceData = it;
    }
  }

  return simpleScanRecord;
}

/**
 * The work is queued asynchronously, so every wrapper below returns before the manager call runs.
 */
fun runOnMain(callback: () -> Unit) {
  UTSAndroid.getDispatcher("main").async({
    callback();
  }, null);
}

/**
 * The id is the callback's hash code, so two callbacks with equal hash codes would share one cache
 * entry.
 */
fun getIdFromUTSCallback(callbackUTS: UTSCallback?): Number? {
  if (callbackUTS == null) {
    return null;
  }
  return UTSNumber.from(callbackUTS.hashCode());
}

/**
 * The first call for a callback builds the wrapper with the factory and caches it. Later calls
 * with the same callback return that cached instance, which stops one UTSCallback from being
 * registered as several distinct lambdas.
 */
fun<T> getUniqueCallback(onCrateCallback: () -> T, callbackUTS: UTSCallback): T {
  val id = getIdFromUTSCallback(callbackUTS);

  if (id != null && callbacks.has(id)) {
    return callbacks.get(id) as T;
  }

  val callbackLambda: T = onCrateCallback();

  if (id != null) {
    callbacks.set(id, callbackLambda as Any);
  }

  return callbackLambda;
}

/**
 * This returns null when callbackUTS is null or was never registered, so in both cases the
 * manager's off method receives null.
 */
fun<T> getAndDelCallback(callbackUTS: UTSCallback?): T? {
  if (callbackUTS == null) {
    return null;
  }

  // The id cannot be null here, because a non-null callback always yields an id.
  val id = getIdFromUTSCallback(callbackUTS)!!;
  var callbackLambda: Any? = null;

  if (callbacks.has(id)) {
    callbackLambda = callbacks.get(id);
    callbacks.delete(id);
  }

  return callbackLambda as T?;
}

/**
 * The options carry only their third argument's callback, which ignores its result and calls
 * onDone.
 */
fun closeBluetoothManager(onDone: () -> Unit) {
  manager.closeBluetoothAdapter(CloseBluetoothAdapterOptions(null, null, { _ ->
    onDone();
  }));
}


fun openBluetoothAdapter(options: OpenBluetoothAdapterOptions) {
  // 防止重复应用
  UTSAndroid.offAppActivityDestroy(releaseBluetoothResource);
  UTSAndroid.onAppActivityDestroy(releaseBluetoothResource);

  runOnMain {
    manager.openBluetoothAdapter(options)
  }
}


fun closeBluetoothAdapter(options: CloseBluetoothAdapterOptions) {
  // Once the adapter is closed explicitly, the destroy hook is no longer needed.
  UTSAndroid.offAppActivityDestroy(releaseBluetoothResource);

  runOnMain {
    manager.closeBluetoothAdapter(options);
  }
}


fun getBluetoothAdapterState(options: GetBluetoothAdapterStateOptions) {
  runOnMain {
    manager.getBluetoothAdapterState(options);
  }
}


/**
 * Like every wrapper here, this only hops to the main thread. Success and failure come back
 * through the callbacks in options.
 */
fun startBluetoothDevicesDiscovery(options: StartBluetoothDevicesDiscoveryOptions) {
  runOnMain {
    manager.startBluetoothDevicesDiscovery(options);
  }
}


fun getBluetoothDevices(options: GetBluetoothDevicesOptions) {
  runOnMain {
    manager.getBluetoothDevices(options)
  }
}


fun stopBluetoothDevicesDiscovery(options: StopBluetoothDevicesDiscoveryOptions) {
  runOnMain {
    manager.stopBluetoothDevicesDiscovery(options)
  }
}


/**
 * Connection results arrive through the options callbacks, and later state changes arrive through
 * onBLEConnectionStateChange listeners.
 */
fun createBLEConnection(options: CreateBLEConnectionOptions) {
  runOnMain {
    manager.createBLEConnection(options);
  }
}


fun closeBLEConnection(options: CloseBLEConnectionOptions) {
  runOnMain {
    manager.closeBLEConnection(options)
  }
}

fun setBLEMTU(options: SetBLEMTUOptions) {
  runOnMain {
    manager.setBLEMTU(options)
  }
}


fun getBLEMTU(options: GetBLEMTUOptions) {
  runOnMain {
    manager.getBLEMTU(options)
  }
}


fun getBLEDeviceServices(options: GetBLEDeviceServicesOptions) {
  runOnMain {
    manager.getBLEDeviceServices(options)
  }
}


fun getBLEDeviceCharacteristics(options: GetBLEDeviceCharacteristicsOptions) {
  runOnMain {
    manager.getBLEDeviceCharacteristics(options)
  }
}


fun readBLECharacteristicValue(options: ReadBLECharacteristicValueOptions) {
  runOnMain {
    manager.readBLECharacteristicValue(options)
  }
}


fun writeBLECharacteristicValue(options: WriteBLECharacteristicValueOptions) {
  runOnMain {
    manager.writeBLECharacteristicValue(options)
  }
}


fun batchWriteBLECharacteristicValue(options: BatchWriteBLECharacteristicValueOptions) {
  runOnMain {
    manager.batchWriteBLECharacteristicValue(options)
  }
}


fun notifyBLECharacteristicValueChange(options: NotifyBLECharacteristicValueChangeOptions) {
  runOnMain {
    manager.notifyBLECharacteristicValueChange(options)
  }
}


fun onBLEConnectionStateChange(callback: (res: OnBLEConnectionStateChangeListenerResult) -> Unit) {
  runOnMain {
    manager.onBLEConnectionStateChange(callback)
  }
}

/**
 * Removal depends on the manager matching this exact lambda instance.
 */
fun offBLEConnectionStateChange(callback: ((result: OnBLEConnectionStateChangeListenerResult) -> Unit)?) {
  runOnMain {
    manager.offBLEConnectionStateChange(callback)
  }
}

/**
 * The UTSCallback is wrapped through getUniqueCallback so that
 * offBLEConnectionStateChangeUTSCallback can later pass the identical lambda.
 */
fun onBLEConnectionStateChangeUTSCallback(callback: UTSCallback) {
  runOnMain {
    manager.onBLEConnectionStateChange(
            getUniqueCallback<(OnBLEConnectionStateChangeListenerResult) -> Unit>(
            { { result -> callback.invoke(result) } }, callback));
  }
}

/**
 * The cached wrapper is removed from the cache before it is handed to the manager, so a second off
 * call with the same callback passes null.
 */
fun offBLEConnectionStateChangeUTSCallback(callback: UTSCallback?) {
  runOnMain {
    manager.offBLEConnectionStateChange(
            getAndDelCallback<(OnBLEConnectionStateChangeListenerResult) -> Unit>(callback));
  }
}


fun onBLEMTUChange(callback: (result: OnBLEMTUChangeListenerResult) -> Unit) {
  runOnMain {
    manager.onBLEMTUChange(callback);
  }
}


fun offBLEMTUChange(callback: ((result: OnBLEMTUChangeListenerResult) -> Unit)?) {
  runOnMain {
    manager.offBLEMTUChange(callback);
  }
}


/**
 * This follows the same caching pattern as onBLEConnectionStateChangeUTSCallback, using the MTU
 * listener type.
 */
fun onBLEMTUChangeUTSCallback(callback: UTSCallback) {
  runOnMain {
    manager.onBLEMTUChange(
      getUniqueCallback<(OnBLEMTUChangeListenerResult) -> Unit>(
              { { result -> callback.invoke(result) } }, callback));
  }
}

/**
 * This pairs with onBLEMTUChangeUTSCallback through the shared callbacks cache.
 */
fun offBLEMTUChangeUTSCallback(callback: UTSCallback?) {
  runOnMain {
    manager.offBLEMTUChange(
            getAndDelCallback<(OnBLEMTUChangeListenerResult) -> Unit>(callback));
  }
}

/**
 * Unlike the connection and MTU listeners, this has no UTSCallback variant here.
 */
fun onBLECharacteristicValueChange(callback: (result: OnBLECharacteristicValueChangeListenerResult) -> Unit) {
  runOnMain {
    manager.onBLECharacteristicValueChange(callback);
  }
}


/**
 * No callback is passed, so this call cannot target a single listener.
 */
fun offBLECharacteristicValueChange() {
  runOnMain {
    manager.offBLECharacteristicValueChange();
  }
}


/**
 * Found devices are delivered to this callback while discovery started by
 * startBluetoothDevicesDiscovery is running.
 */
fun onBluetoothDeviceFound(callback: (result: OnBluetoothDeviceFoundListenerResult) -> Unit) {
  runOnMain {
    manager.onBluetoothDeviceFound(callback);
  }
}


/**
 * Like offBLECharacteristicValueChange, this takes no callback argument.
 */
fun offBluetoothDeviceFound() {
  runOnMain {
    manager.offBluetoothDeviceFound();
  }
}


fun onBluetoothAdapterStateChange(callback: (result: OnBluetoothAdapterStateChangeListenerResult) -> Unit) {
  runOnMain {
    manager.onBluetoothAdapterStateChange(callback);
  }
}


/**
 * This takes no callback, in contrast to offBLEMTUChange and offBLEConnectionStateChange.
 */
fun offBluetoothAdapterStateChange() {
  runOnMain {
    manager.offBluetoothAdapterStateChange();
  }
}
