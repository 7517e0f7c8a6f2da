package uni.UNI610B47D

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.xlUtsBluetooth.ApiCommonResult
import uts.sdk.modules.xlUtsBluetooth.CloseBLEConnectionOptions
import uts.sdk.modules.xlUtsBluetooth.CreateBLEConnectionOptions
import uts.sdk.modules.xlUtsBluetooth.OnBluetoothDeviceFoundListenerResult
import uts.sdk.modules.xlUtsBluetooth.OpenBluetoothAdapterOptions

// The Bluetooth module's calls as the pages use them: each still runs the options' own callbacks,
// and the promise settles with the same result.

/**
 * Calls the module with the caller's own callbacks chained to the promise's: success resolves; a failure
 * rejects, or resolves with what [failResult] makes of it.
 */
private fun settle(
    success: ((ApiCommonResult) -> Unit)?,
    fail: ((UniError) -> Unit)?,
    failResult: ((UniError) -> ApiCommonResult)?,
    call: (success: (ApiCommonResult) -> Unit, fail: (UniError) -> Unit) -> Unit
): UTSPromise<ApiCommonResult> {
    return UTSPromise(fun(resolve, reject) {
        call(fun(res: ApiCommonResult) {
            success?.invoke(res)
            resolve(res)
        }, fun(err: UniError) {
            fail?.invoke(err)
            if (failResult != null) resolve(failResult(err)) else reject(err)
        })
    })
}

/**
 * Settles with the module's answer: errCode 0 when the adapter opened, the failure's code and
 * message otherwise.
 */
fun openBluetoothAdapter(options: OpenBluetoothAdapterOptions): UTSPromise<ApiCommonResult> {
    return settle(options.success, options.fail, fun(err: UniError): ApiCommonResult { return ApiCommonResult(err.errCode, err.errMsg) }, fun(success, fail) {
        options.success = success
        options.fail = fail
        uts.sdk.modules.xlUtsBluetooth.openBluetoothAdapter(options)
    })
}

/** Resolves when the connection is made; rejects with the module's error. */
fun createBLEConnection(options: CreateBLEConnectionOptions): UTSPromise<ApiCommonResult> {
    return settle(options.success, options.fail, null, fun(success, fail) {
        options.success = success
        options.fail = fail
        uts.sdk.modules.xlUtsBluetooth.createBLEConnection(options)
    })
}

/** Resolves when the connection is closed; rejects with the module's error. */
fun closeBLEConnection(options: CloseBLEConnectionOptions): UTSPromise<ApiCommonResult> {
    return settle(options.success, options.fail, null, fun(success, fail) {
        options.success = success
        options.fail = fail
        uts.sdk.modules.xlUtsBluetooth.closeBLEConnection(options)
    })
}

fun onBluetoothDeviceFound(callback: (result: OnBluetoothDeviceFoundListenerResult) -> Unit) {
    uts.sdk.modules.xlUtsBluetooth.onBluetoothDeviceFound(callback)
}
