/*
 * Request header object pairing a JSON content type with a bearer Authorization built from the
 * token formatted in base 10.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString_number_nullable

class GenComponentsPaymentPagePaymentPageGenTestHasNoOrderFn1Lambda1 internal constructor(token: Any?) : UTSJSONObject() {
    var Content_Type: String = "application/json"
    var Authorization: String = "Bearer " + toString_number_nullable(token, 10)
}
