/*
 * Request header object whose Authorization value is fixed once, at construction, as "Bearer "
 * plus the token's toString(10) text.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

class GenPagesSettingLiveSettingGenGetRoomListFn1 internal constructor(token: Any?) : UTSJSONObject() {
    var Content_Type: String = "application/json"
    var Authorization: String = "Bearer " + token.toString(10)
}
