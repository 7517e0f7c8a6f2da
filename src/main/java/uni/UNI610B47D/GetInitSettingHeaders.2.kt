package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

/**
 * Token is read once here; later ref changes aren't seen.
 */
class GetInitSettingHeaders(Authorization: Ref<String>) : UTSJSONObject() {
    var Content_Type: String = "application/json"
    /**
     * Prefixes the current token value with the Bearer scheme.
     */
    var Authorization: String = "Bearer " + Authorization.value
}
