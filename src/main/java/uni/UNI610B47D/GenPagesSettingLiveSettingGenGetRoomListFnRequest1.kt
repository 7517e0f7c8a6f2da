/*
 * Captures ApiResponse of a RoomInfo array as a runtime type for JSON parsing.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingLiveSettingGenGetRoomListFnRequest1 : TypeToken<ApiResponse<UTSArray<RoomInfo>>>()
