/*
 * JSON request body with an id and the tags joined by commas, so ["a","b"] becomes "a,b".
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class PriceTagsPayload internal constructor(ref: Ref<String>, tagsRef: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<String>>) : UTSJSONObject() {
    var id: String? = ref.value;
    var priceTags: String = tagsRef.element.join(",");
}
