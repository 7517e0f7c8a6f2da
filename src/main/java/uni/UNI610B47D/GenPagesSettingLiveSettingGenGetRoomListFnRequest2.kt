/*
 * Holds the same captured type as its sibling token, ApiResponse of a RoomInfo array.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingLiveSettingGenGetRoomListFnRequest2 : TypeToken<ApiResponse<UTSArray<RoomInfo>>>()
