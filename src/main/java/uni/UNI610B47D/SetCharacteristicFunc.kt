/*
 * Wraps GenComponentsBlueToothBlueTooth.genSetCharacteristicFn as a (String) ->
 * UTSPromise<Boolean> function value, capturing nine helpers and Refs once at construction.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * A KFunction type fixes only the return type, so the parameter lists of these helpers are not
 * checked here. serviceId, characteristicId and writeTypeRef are passed as Ref holders, so the
 * generator works with live state.
 */
internal class SetCharacteristicFunc(private val isSystemServiceUuid: KFunction<Boolean>, private val connectedPrint: Ref<DeviceData?>, private val isYinmaiQr368Device: KFunction<Boolean>, private val isSystemCharUuid: KFunction<Boolean>, private val isLikelyPrinterChar: KFunction<Boolean>, private val btNow: KFunction<String>, private val serviceId: Ref<String?>, private val characteristicId: Ref<String?>, private val writeTypeRef: Ref<String?>): (String) -> UTSPromise<Boolean> {
    override fun invoke(deviceId: String): UTSPromise<Boolean> {
    // Arguments go by position in constructor order, with deviceId last, and the promise comes
    // back unchanged.
    return GenComponentsBlueToothBlueTooth.genSetCharacteristicFn(isSystemServiceUuid, connectedPrint, isYinmaiQr368Device, isSystemCharUuid, isLikelyPrinterChar, btNow, serviceId, characteristicId, writeTypeRef, deviceId)}
}
