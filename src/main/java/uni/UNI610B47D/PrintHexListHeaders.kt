package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

// Request headers for the print hex list request.
class PrintHexListHeaders (
    authorizationToken: Ref<String>
) : UTSJSONObject() {
    var `Content_Type`: String = "application/json"
    /**
     * The token is read once, here; build a new instance after it changes.
     */
    var Authorization: String = "Bearer ${authorizationToken.value}"
}
