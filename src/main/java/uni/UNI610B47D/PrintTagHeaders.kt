package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

/**
 * Request headers with a JSON content type and a Bearer token taken from the Ref when the object
 * is built.
 */
class PrintTagHeaders (
    token: Ref<String>
): UTSJSONObject() {
    var Content_Type: String = "application/json"
    var Authorization: String = "Bearer " + token.value
}
