/*
 * JSON object holding a JSON content type and a bearer authorization built from the token.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

class GenPagesSettingNewTagTestPrintHeaders(token: String) : UTSJSONObject() {
    var Content_Type: String = "application/json"
    var Authorization: String = "Bearer " + token
}
