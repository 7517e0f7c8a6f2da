/*
 * Builds JSON request headers carrying a JSON content type and bearer token.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class UpDatePriceHeaders : UTSJSONObject {
    internal constructor(token: Ref<String>) {
        this.Content_Type = "application/json"
        // The token is read once here, so later changes are not picked up.
        this.Authorization = "Bearer " + token.value
    }

    var Content_Type: String

    var Authorization: String
}
