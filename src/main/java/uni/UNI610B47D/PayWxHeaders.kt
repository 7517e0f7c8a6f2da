/*
 * Header object with only a JSON content type and no Authorization.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

class PayWxHeaders internal constructor() : UTSJSONObject() {
    var Content_Type: String = "application/json";
}
