/*
 * Headers with JSON Content_Type and Bearer authorization built from argument.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

class XhsCacheHeaders(s: String) : UTSJSONObject() {
    var Content_Type: String = "application/json"
    var Authorization: String = "Bearer " + s
}
