/*
 * Holds only the classicScanning Ref and passes it to genStopClassicScanMergedFn on each call.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

internal class StopClassicScanMergedFunc(private val classicScanning: Ref<Boolean>): () -> Unit {
    override fun invoke() {
    return GenComponentsBlueToothBlueTooth.genStopClassicScanMergedFn(classicScanning)}
}
