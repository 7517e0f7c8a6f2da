/*
 * Wraps genStartScanFn as a function of one Boolean. It captures the scanning and panel Refs, the
 * classic-scan starter and the component instance.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.reflect.KFunction

internal class StartScanFunc(private val isScanning: Ref<Boolean>, private val panelVisible: Ref<Boolean>, private val startClassicScanMerged: KFunction<Unit>, private val ins: ComponentInternalInstance?): (Boolean) -> Unit {
    /**
     * fromRefresh is passed last and unchanged. ins may be null and is forwarded as is.
     */
    override fun invoke(fromRefresh: Boolean) {
    return GenComponentsBlueToothBlueTooth.genStartScanFn(isScanning, panelVisible, startClassicScanMerged, ins, fromRefresh)}
}
