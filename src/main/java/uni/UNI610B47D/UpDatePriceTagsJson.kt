/*
 * Builds a JSON body pairing an id with the tags joined into one string.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class UpDatePriceTagsJson : UTSJSONObject {
    internal constructor(id: Ref<String>, tags: UTSArray<String>) {
        this.id = id.value
        // For example, tags ["a","b"] become "a,b"; both values are copied at construction.
        this.priceTags = tags.join(",")
    }

    var id: String?

    var priceTags: String
}
