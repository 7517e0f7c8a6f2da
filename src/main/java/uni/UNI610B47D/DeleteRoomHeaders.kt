/*
 * Request headers as a JSON object: JSON content type plus bearer token.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString_number_nullable

internal class DeleteRoomHeaders internal constructor(roomId: Any?): UTSJSONObject() {
    var Content_Type: String = "application/json";
    /**
     * roomId is rendered in radix 10, so 42 yields "Bearer 42".
     */
    var Authorization: String = "Bearer ".plus(roomId.toString_number_nullable(10));
}
