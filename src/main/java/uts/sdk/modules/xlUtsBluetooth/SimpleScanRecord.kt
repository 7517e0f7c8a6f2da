/*
 * Holds advertisement fields taken from one scan record; each field is optional.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Raw advertising bytes are kept as Number arrays, and serviceData maps string keys to such
 * arrays.
 */
open class SimpleScanRecord(
    var advertisData: UTSArray<Number>? = null,
    var advertisServiceUUIDs: UTSArray<String>? = null,
    var localName: String? = null,
    var serviceData: Map<String, UTSArray<Number>>? = null
) : UTSObject() {
}
