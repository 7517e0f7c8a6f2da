/*
 * Records a service id with the uuid of each of its characteristics as a JSON object.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.xlUtsBluetooth.BLECharacteristic

/* ===== UTS 强类型辅助类 ===== */
class ServiceCandidates(serviceId: String, characteristics: UTSArray<BLECharacteristic>) : UTSJSONObject() {
  var serviceId: String
  var candidates: UTSArray<String>
  init {
    this.serviceId = serviceId
    // One uuid per characteristic, in the same order, with duplicates kept.
    this.candidates = characteristics.map(fun(c): String { return c.uuid })
  }
}
