/*
 * No-argument predicate handing the captured connectedPrint ref, whose value may be null, to the
 * helper.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

class IsYinmaiQr368Device(private val connectedPrint: Ref<DeviceData?>) : () -> Boolean {
	override fun invoke(): Boolean {
		return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_isYinmaiQr368Device_fn`(this.connectedPrint);
	}
}
