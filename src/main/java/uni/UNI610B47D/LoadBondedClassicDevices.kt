/*
 * No-argument action that passes the captured classicShortCode and upsertClassicDevice functions
 * to the helper; it returns Unit and gives callers no result.
 */
package uni.UNI610B47D

import kotlin.reflect.KFunction

class LoadBondedClassicDevices(private val classicShortCode: KFunction<String>, private val upsertClassicDevice: KFunction<Unit>) : () -> Unit {
	override fun invoke() {
		return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_loadBondedClassicDevices_fn`(this.classicShortCode, this.upsertClassicDevice);
	}
}
