/*
 * Builds JSON request headers whose bearer token is read from accessToken once, at construction,
 * so later changes to the ref are not reflected.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class GeConfigMessageHeaders(accessToken: Ref<String>) : UTSJSONObject() {
    var Content_Type: String = "application/json"
    var Authorization: String = "Bearer " + accessToken.value
}
