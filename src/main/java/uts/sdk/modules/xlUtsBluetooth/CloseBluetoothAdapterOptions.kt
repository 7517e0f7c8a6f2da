/*
 * Holds the optional success, fail and complete callbacks for closing the Bluetooth adapter; it
 * has no other fields, so every argument may be omitted.
 */
package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSObject

open class CloseBluetoothAdapterOptions(
    var success: ((res: ApiCommonResult) -> Unit)? = null,
    var fail: ((res: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
