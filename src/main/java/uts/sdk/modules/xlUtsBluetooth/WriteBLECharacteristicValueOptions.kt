/*
 * Carries the arguments of one BLE characteristic write as a UTSObject: the device, service and
 * characteristic identifiers, the byte values to write, an optional handle and write type, and
 * optional success, fail and complete callbacks. The fields marked JsonNotNull have no default,
 * while the rest start as null.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Options for writing BLE characteristic value
 */
open class WriteBLECharacteristicValueOptions : UTSObject {
    /**
     * Device ID
     */
    @JsonNotNull
    var deviceId: String

    /**
     * Service ID
     */
    @JsonNotNull
    var serviceId: String

    /**
     * Characteristic ID
     */
    @JsonNotNull
    var characteristicId: String

    /**
     * Characteristic handle
     */
    var characteristicHandle: Number? = null

    /**
     * Value to write
     */
    @JsonNotNull
    var value: UTSArray<Number>

    /**
     * Write type
     */
    var writeType: String? = null

    /**
     * Success callback
     */
    var success: ((ApiCommonResult) -> Unit)? = null

    /**
     * Failure callback
     */
    var fail: ((UniError) -> Unit)? = null

    /**
     * Complete callback
     */
    var complete: ((Any) -> Unit)? = null

    /**
     * The optional parameters default to null, so callers can pass arguments by name and leave
     * those out.
     */
    constructor(
        deviceId: String,
        serviceId: String,
        characteristicId: String,
        characteristicHandle: Number? = null,
        value: UTSArray<Number>,
        writeType: String? = null,
        success: ((ApiCommonResult) -> Unit)? = null,
        fail: ((UniError) -> Unit)? = null,
        complete: ((Any) -> Unit)? = null
    ) : super() {
        // The non-null properties have no initializers, so Kotlin requires this constructor to
        // assign each of them before it returns.
        this.deviceId = deviceId
        this.serviceId = serviceId
        this.characteristicId = characteristicId
        this.characteristicHandle = characteristicHandle
        this.value = value
        this.writeType = writeType
        this.success = success
        this.fail = fail
        this.complete = complete
    }
}
