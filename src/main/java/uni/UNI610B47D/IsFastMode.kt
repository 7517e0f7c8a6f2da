/*
 * Predicate that passes the captured jobQueue ref, not a snapshot of it, and fastModeThreshold to
 * the helper on each call.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class IsFastMode(private val jobQueue: Ref<UTSArray<PrintJob>>, private val fastModeThreshold: Number) : () -> Boolean {
	override fun invoke(): Boolean {
		return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_isFastMode_fn`(this.jobQueue, this.fastModeThreshold);
	}
}
