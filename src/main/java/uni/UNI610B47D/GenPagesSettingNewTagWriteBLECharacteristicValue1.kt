/*
 * Wraps a GenPagesSettingNewTag as a function from a number array to a promise, delegating to
 * gen_writeBLECharacteristicValue_fn.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import uts.sdk.modules.xlUtsBluetooth.ApiCommonResult

internal open class GenPagesSettingNewTagWriteBLECharacteristicValue1 (private val `$receiver`: GenPagesSettingNewTag): Function1<UTSArray<Number>, UTSPromise<ApiCommonResult>> {
    override fun invoke(buffer: UTSArray<Number>): UTSPromise<ApiCommonResult> {
        // The promise is returned as-is, so callers await the receiver's own ApiCommonResult.
        return `$receiver`.gen_writeBLECharacteristicValue_fn(buffer)
    }
}
