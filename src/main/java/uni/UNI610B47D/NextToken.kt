/*
 * No-argument function passing the captured connectToken ref to the helper and returning its
 * Number result.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref

class NextToken(private val connectToken: Ref<Number>) : () -> Number {
	override fun invoke(): Number {
		return GenComponentsBlueToothBlueTooth.`setup$lambda$81$gen_nextToken_fn`(this.connectToken);
	}
}
