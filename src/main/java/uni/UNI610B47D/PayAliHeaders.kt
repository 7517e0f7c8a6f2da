/*
 * Header object holding a JSON content type and a Bearer token from userId in base 10.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString_number_nullable

class PayAliHeaders : UTSJSONObject {
    var Content_Type: String = "application/json";
    var Authorization: String;
    internal constructor(userId: Any?) : super() {
        this.Authorization = "Bearer " + userId.toString_number_nullable(10);
    }
}
