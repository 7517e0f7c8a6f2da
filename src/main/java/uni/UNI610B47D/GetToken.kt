/*
 * A no-argument function object that hands the captured connectToken ref to the helper.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

class GetToken(private val connectToken: Ref<Number>) : () -> Number {
	override fun invoke(): Number {
		return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_getToken_fn`(this.connectToken);
	}
}
