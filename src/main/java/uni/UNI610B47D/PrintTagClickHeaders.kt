/*
 * Builds JSON request headers with a bearer token taken from authorize at construction time.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class PrintTagClickHeaders(authorize: Ref<String>) : UTSJSONObject() {
    var Content_Type: String = "application/json"
    var Authorization: String = "Bearer " + authorize.value
}
