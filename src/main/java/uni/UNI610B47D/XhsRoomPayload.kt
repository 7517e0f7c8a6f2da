/*
 * Request body with the room's id plus a separately given title and cover.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

class XhsRoomPayload(info: RoomInfo, title: String, cover: String) : UTSJSONObject() {
    var id: String = info.id
    var title: String = title
    var cover: String = cover
}
