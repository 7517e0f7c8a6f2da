/*
 * Binds price tags, base URL, room id and token to the page's upDatePrice routine as a no-argument
 * action; baseUrl is fixed at construction, while the refs carry later value changes through.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class UpDatePrice (
    private val priceTagItems: Ref<UTSArray<priceTagItem__1>>,
    private val baseUrl: String,
    private val roomId: Ref<String>,
    private val token: Ref<String>,
) : (() -> Unit) {
    override fun invoke() {
        `GenPagesLiveIndexXHS`.`setup$lambda$117$gen_upDatePrice_fn`(priceTagItems, baseUrl, roomId, token)
    }
}
