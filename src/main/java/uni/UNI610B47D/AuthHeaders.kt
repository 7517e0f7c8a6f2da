/*
 * JSON object of request headers, with a JSON content type and a bearer token copied from the ref
 * when it is built.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class AuthHeaders internal constructor(ref: Ref<String>) : UTSJSONObject() {
    var Content_Type: String = "application/json";
    var Authorization: String = "Bearer " + ref.value;
}
