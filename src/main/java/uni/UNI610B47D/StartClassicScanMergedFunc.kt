/*
 * Wraps genStartClassicScanMergedFn as a function taking a timeout. It captures the scanning flag
 * and two helper functions.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.reflect.KFunction

/**
 * classicScanning is also held by StopClassicScanMergedFunc. timeoutMs is a Number and is passed
 * through without conversion.
 */
internal class StartClassicScanMergedFunc(private val classicScanning: Ref<Boolean>, private val classicShortCode: KFunction<String>, private val upsertClassicDevice: KFunction<Unit>): (Number) -> Unit {
    override fun invoke(timeoutMs: Number) {
    return GenComponentsBlueToothBlueTooth.genStartClassicScanMergedFn(classicScanning, classicShortCode, upsertClassicDevice, timeoutMs)}
}
