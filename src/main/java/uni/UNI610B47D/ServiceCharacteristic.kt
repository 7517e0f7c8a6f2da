/*
 * Pairs a service id with a characteristic id taken from a ref.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class ServiceCharacteristic(serviceId: String, ref: Ref<String>) : UTSJSONObject() {
  var serviceId: String
  var characteristicId: String
  init {
    this.serviceId = serviceId
    // Read once here, so later changes to the ref do not update this field.
    this.characteristicId = ref.value
  }
}
