/*
 * Headers for the save request: a JSON content type and the token as a Bearer value, read once
 * when the object is built.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class SaveSettingHeaders(Authorization: Ref<String>) : UTSJSONObject() {
    var Content_Type: String = "application/json"
    var Authorization: String = "Bearer " + Authorization.value
}
