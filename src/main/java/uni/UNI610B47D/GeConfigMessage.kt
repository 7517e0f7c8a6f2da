/*
 * Wraps the base URL, the room and token holders and the config, BLE write and price-tag holders
 * into a no-argument callable that forwards them to gen_geConfigMessage_fn.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Reference to the page's config-loading function with its captured state.
class GeConfigMessage (
    private val baseUrl: String,
    private val roomId: Ref<String>,
    private val token: Ref<String>,
    private val configRuleList: Ref<UTSArray<UTSArray<ConfigRule__1>>>,
    private val isDefault: Ref<Boolean>,
    private val bleWriteType: Ref<String>,
    private val bleWriteSize: Ref<Number>,
    private val messageMapList: Ref<UTSArray<Rule__1>>,
    private val priceTagItems: Ref<UTSArray<priceTagItem__1>>
) : Function0<Unit> {
    override fun invoke() {
        // baseUrl is fixed when the object is constructed, while roomId and token are read through
        // their Refs at call time.
        return GenPagesLiveIndexXHS.gen_geConfigMessage_fn(baseUrl,roomId,token,configRuleList,isDefault,bleWriteType,bleWriteSize,messageMapList,priceTagItems)
    }
}
