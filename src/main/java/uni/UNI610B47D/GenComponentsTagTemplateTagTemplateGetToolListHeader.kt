/*
 * A JSON object of request headers: the content type is fixed, and a Bearer authorization value is
 * built from the given token.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString_number_nullable

class GenComponentsTagTemplateTagTemplateGetToolListHeader (
    token: Any?
) : UTSJSONObject() {
    var Content_Type: String = "application/json"
    /**
     * If the token is a number, it is rendered in base 10 before being appended after "Bearer ".
     */
    var Authorization: String = "Bearer " + token.toString_number_nullable(10)
}
