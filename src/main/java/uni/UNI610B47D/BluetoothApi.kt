package uni.UNI610B47D

import io.dcloud.uts.UTSPromise
import uts.sdk.modules.xlUtsBluetooth.ApiCommonResult
import uts.sdk.modules.xlUtsBluetooth.CloseBLEConnectionOptions
import uts.sdk.modules.xlUtsBluetooth.CreateBLEConnectionOptions
import uts.sdk.modules.xlUtsBluetooth.OnBluetoothDeviceFoundListenerResult
import uts.sdk.modules.xlUtsBluetooth.OpenBluetoothAdapterOptions

// The Bluetooth module's calls as the pages use them: each still runs the options' own callbacks,
// and the promise settles with the same result.

/**
 * Settles with the module's answer: errCode 0 when the adapter opened, the failure's code and
 * message otherwise.
 */
fun openBluetoothAdapter(options: OpenBluetoothAdapterOptions): UTSPromise<ApiCommonResult> {
    return UTSPromise(fun(resolve, _) {
        val success = options.success
        val fail = options.fail
        options.success = fun(res: ApiCommonResult) {
            success?.invoke(res)
            resolve(res)
        }
        options.fail = fun(err) {
            fail?.invoke(err)
            resolve(ApiCommonResult(err.errCode, err.errMsg))
        }
        uts.sdk.modules.xlUtsBluetooth.openBluetoothAdapter(options)
    })
}

/** Resolves when the connection is made; rejects with the module's error. */
fun createBLEConnection(options: CreateBLEConnectionOptions): UTSPromise<ApiCommonResult> {
    return UTSPromise(fun(resolve, reject) {
        val success = options.success
        val fail = options.fail
        options.success = fun(res: ApiCommonResult) {
            success?.invoke(res)
            resolve(res)
        }
        options.fail = fun(err) {
            fail?.invoke(err)
            reject(err)
        }
        uts.sdk.modules.xlUtsBluetooth.createBLEConnection(options)
    })
}

/** Resolves when the connection is closed; rejects with the module's error. */
fun closeBLEConnection(options: CloseBLEConnectionOptions): UTSPromise<ApiCommonResult> {
    return UTSPromise(fun(resolve, reject) {
        val success = options.success
        val fail = options.fail
        options.success = fun(res: ApiCommonResult) {
            success?.invoke(res)
            resolve(res)
        }
        options.fail = fun(err) {
            fail?.invoke(err)
            reject(err)
        }
        uts.sdk.modules.xlUtsBluetooth.closeBLEConnection(options)
    })
}

fun onBluetoothDeviceFound(callback: (result: OnBluetoothDeviceFoundListenerResult) -> Unit) {
    uts.sdk.modules.xlUtsBluetooth.onBluetoothDeviceFound(callback)
}
