/*
 * Request headers: a JSON content type and a bearer token read at construction.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

open class QuitLiveHeaders (
    token: Ref<String>,
) : UTSJSONObject() {
    var Content_Type: String = "application/json"
    var Authorization: String = "Bearer ${token.value}"
}
